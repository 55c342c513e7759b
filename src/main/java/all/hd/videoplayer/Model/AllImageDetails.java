package all.hd.videoplayer.Model;

/**
 * One image, or a date header when the path is null.
 */
public class AllImageDetails {
    private String imagePath;
    private String dateTaken;

    public AllImageDetails(String imagePath, String dateTaken) {
        this.imagePath = imagePath;
        this.dateTaken = dateTaken;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getDateTaken() {
        return dateTaken;
    }
}
