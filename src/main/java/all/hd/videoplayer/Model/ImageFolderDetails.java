/*
 * One folder that holds images: its name and its images. CommonMthds.scanMedia builds it with an
 * empty list and adds the images after construction.
 */
package all.hd.videoplayer.Model;

import java.util.ArrayList;

public class ImageFolderDetails {
    private String folderName;
    private ArrayList<AllImageDetails> listImage;

    public ImageFolderDetails(String folderName, ArrayList<AllImageDetails> listImage) {
        this.folderName = folderName;
        this.listImage = listImage;
    }

    public String getFolderName() {
        return folderName;
    }

    public ArrayList<AllImageDetails> getListImage() {
        return listImage;
    }
}
