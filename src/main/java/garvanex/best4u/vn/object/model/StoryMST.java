/*
 * Plain holder for eleven strings describing one entry of the list that
 * Convert.stringCovertArrStroryAll builds. Each field is filled from the JSON key with the same
 * spelling and has no default, so a field that is never set stays null.
 */
package garvanex.best4u.vn.object.model;

public class StoryMST {
    /**
     * ten drives the ordering in Convert, so it must be non-empty; APIVideo and APIStory are the
     * base strings that Language extends with a language suffix.
     */
    private String logo,boxHeader,bbg,boxmot,boxhai,boxba,API_ADWORD,URLCHEANH,APIVideo,APIStory,ten;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getBoxHeader() {
        return boxHeader;
    }

    public void setBoxHeader(String boxHeader) {
        this.boxHeader = boxHeader;
    }

    public String getBbg() {
        return bbg;
    }

    public void setBbg(String bbg) {
        this.bbg = bbg;
    }

    public String getBoxmot() {
        return boxmot;
    }

    public void setBoxmot(String boxmot) {
        this.boxmot = boxmot;
    }

    public String getBoxhai() {
        return boxhai;
    }

    public void setBoxhai(String boxhai) {
        this.boxhai = boxhai;
    }

    public String getBoxba() {
        return boxba;
    }

    public void setBoxba(String boxba) {
        this.boxba = boxba;
    }

    public String getAPI_ADWORD() {
        return API_ADWORD;
    }

    public void setAPI_ADWORD(String API_ADWORD) {
        this.API_ADWORD = API_ADWORD;
    }

    public String getURLCHEANH() {
        return URLCHEANH;
    }

    public void setURLCHEANH(String URLCHEANH) {
        this.URLCHEANH = URLCHEANH;
    }

    public String getAPIVideo() {
        return APIVideo;
    }

    public void setAPIVideo(String APIVideo) {
        this.APIVideo = APIVideo;
    }

    public String getAPIStory() {
        return APIStory;
    }

    public void setAPIStory(String APIStory) {
        this.APIStory = APIStory;
    }

    /**
     * Only the first character of this value is used when Convert sorts entries.
     */
    public String getTen() {
        return ten;
    }

    public void setTen(String ten) {
        this.ten = ten;
    }
}
