/*
 * Stand-in for rm.com.audiowave's progress listener (the library is not served by the registry):
 * what AudioWaveView reports while the user drags on it. Progress runs from 0 to 100.
 */
package rm.com.audiowave;

public interface OnProgressListener {
    void onStartTracking(float progress);

    void onStopTracking(float progress);

    void onProgressChanged(float progress, boolean byUser);
}
