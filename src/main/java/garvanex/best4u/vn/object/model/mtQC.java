/*
 * Holds two counts and three string settings, starting from the constructor's values: max 10, tyle
 * 5, and one entry in each list. The fields are package-private, so classes in this package can
 * read or change them without going through the accessors.
 */
package garvanex.best4u.vn.object.model;

import java.util.ArrayList;

public class mtQC {
    int max, tyle;
    String adBank;
    ArrayList<String> arrID;
    ArrayList<String> arrIDVideo;

    public mtQC() {
        this.max = 10;
        this.tyle = 5;
        this.adBank = "ca-app-pub-0000000000000000~0000000000";
        this.arrID=new ArrayList<>();
        arrID.add("ca-app-pub-0000000000000000/0000000000");
        this.arrIDVideo=new ArrayList<>();
        arrIDVideo.add("ca-app-pub-3940256099942544/5224354917");
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getTyle() {
        return tyle;
    }

    public void setTyle(int tyle) {
        this.tyle = tyle;
    }

    public String getAdBank() {
        return adBank;
    }

    public void setAdBank(String adBank) {
        this.adBank = adBank;
    }

    /**
     * Returns the list itself, not a copy, so adding to the result changes this object.
     */
    public ArrayList<String> getArrID() {
        return arrID;
    }

    public void setArrID(ArrayList<String> arrID) {
        this.arrID = arrID;
    }

    public ArrayList<String> getArrIDVideo() {
        return arrIDVideo;
    }

    public void setArrIDVideo(ArrayList<String> arrIDVideo) {
        this.arrIDVideo = arrIDVideo;
    }
}
