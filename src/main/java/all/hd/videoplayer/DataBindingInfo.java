package all.hd.videoplayer;

/**
 * This is a new class every time you change include, variable, import, whatever tags in any
 * of your layout files.
 *
 * You can see this class as a dynamic version of BR.
 */
public class DataBindingInfo {
}
