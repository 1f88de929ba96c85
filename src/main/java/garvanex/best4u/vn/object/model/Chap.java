package garvanex.best4u.vn.object.model;

import java.util.ArrayList;

/**
 * One chapter: its title, cover image, id and the addresses of its pages.
 */
public class Chap {
    private String title, urlImage, id;
    private ArrayList<String> arrImage = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ArrayList<String> getArrImage() {
        return arrImage;
    }
}
