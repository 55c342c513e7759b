/*
 * Holds one video's display texts and its path, or a date header when the path is null. It is
 * Serializable so a whole entry can be passed as an intent extra, as VideoPlayerActivity receives
 * it.
 */
package all.hd.videoplayer.Model;

import java.io.Serializable;

/**
 * One video, or a date header when the path is null. Every value is the text the screens show.
 */
public class VideoDetails implements Serializable {
    private String videoName;
    private String videoPath;
    private String dateTaken;
    private String duration;
    private String size;
    private boolean selected;

    /**
     * scanMedia passes selected as false, together with date, duration and size texts that are
     * already formatted for display.
     */
    public VideoDetails(String videoName, String videoPath, String dateTaken, String duration, String size, boolean selected) {
        this.videoName = videoName;
        this.videoPath = videoPath;
        this.dateTaken = dateTaken;
        this.duration = duration;
        this.size = size;
        this.selected = selected;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getDateTaken() {
        return dateTaken;
    }

    public String getDuration() {
        return duration;
    }

    public String getSize() {
        return size;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
