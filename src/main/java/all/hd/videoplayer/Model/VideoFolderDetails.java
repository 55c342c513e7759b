/*
 * One folder that holds videos: its name, its absolute path and the videos in it. The path is the
 * key scanMedia groups by, and scanMedia adds the videos after construction, newest first.
 */
package all.hd.videoplayer.Model;

import java.util.ArrayList;

public class VideoFolderDetails {
    private String folderName;
    private String folderPath;
    private ArrayList<VideoDetails> listVideo;

    public VideoFolderDetails(String folderName, String folderPath, ArrayList<VideoDetails> listVideo) {
        this.folderName = folderName;
        this.folderPath = folderPath;
        this.listVideo = listVideo;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getFolderPath() {
        return folderPath;
    }

    public ArrayList<VideoDetails> getListVideo() {
        return listVideo;
    }
}
