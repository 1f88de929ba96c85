/*
 * Holds one picture address, given to the constructor and replaceable through setUrlImage.
 */
package garvanex.best4u.vn.object.model;

/**
 * One picture of the picture tab.
 */
public class ImageDraw {
    private String urlImage;

    public ImageDraw(String urlImage) {
        this.urlImage = urlImage;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }
}
