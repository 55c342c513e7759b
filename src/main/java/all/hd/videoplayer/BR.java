/*
 * Integer ids for data-binding variable names, which generated binding code uses to refer to each
 * variable.
 */
package all.hd.videoplayer;

public class BR {
  /**
   * _all is 0; the named ids then run from 1 to 21 in alphabetical order of their names.
   */
  public static final int _all = 0;

  public static final int album = 1;

  public static final int albumCount = 2;

  public static final int artist = 3;

  public static final int artistCount = 4;

  public static final int dialog = 5;

  public static final int didPermissionsGrant = 6;

  public static final int favorite = 7;

  public static final int folder = 8;

  public static final int mainViewModel = 9;

  public static final int playlist = 10;

  public static final int settings = 11;

  public static final int settingsViewModel = 12;

  public static final int showBottomControllers = 13;

  public static final int showScroller = 14;

  public static final int song = 15;

  public static final int songCount = 16;

  public static final int status = 17;

  public static final int totalDuration = 18;

  public static final int type = 19;

  public static final int viewModel = 20;

  public static final int width = 21;
}
