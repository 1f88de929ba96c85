/*
 * Turns JSON text into lists of app model objects. Each public list method parses a string whose
 * top-level object holds an array under "arr". It hands each element to the matching single-item
 * converter and collects the results. The story and video converters return null for entries that
 * fail their checks, and those entries are skipped. A missing key or wrong type raises
 * JSONException, which aborts the whole list rather than skipping that one entry.
 * stringCovertArrStroryAll also reorders its result by the first letter of each name.
 */
package garvanex.best4u.vn.model.tool;

import java.util.ArrayList;

import garvanex.best4u.vn.object.model.Chap;
import garvanex.best4u.vn.object.model.ImageDraw;
import garvanex.best4u.vn.object.model.StoryMST;
import garvanex.best4u.vn.object.model.Video;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Convert {

    /**
     * Builds an ImageDraw from the "url" key alone; every other property keeps whatever the
     * constructor with an empty string gives it.
     */
    public ImageDraw jsonExImageDraw(JSONObject js) throws JSONException {
        ImageDraw im = new ImageDraw("");
        im.setUrlImage(js.getString("url"));
        return im;
    }

    /**
     * Keeps every entry, unlike the story and video lists, since jsonExImageDraw never returns
     * null.
     */
    public ArrayList<ImageDraw> getAllDataAnhche(String s) throws Exception {
        ArrayList<ImageDraw> arr = new ArrayList<>();
        JSONObject jsRu = new JSONObject(s);
        JSONArray jsArr = jsRu.getJSONArray("arr");
        for (int i = 0; i < jsArr.length(); i++) {
            ImageDraw ct = jsonExImageDraw(jsArr.getJSONObject(i));
            arr.add(ct);
        }
        return arr;
    }

    /**
     * Returns null unless "arrImage" has at least two entries and its first entry is non-empty;
     * empty later entries are dropped. For ["a","","b"] the chapter keeps a and b, while ["","x"]
     * and ["a"] both give null.
     */
    public Chap jsonExStory(JSONObject js) throws JSONException {
        Chap ct = new Chap();
        ct.setTitle(js.getString("title"));
        ct.setUrlImage(js.getString("urlImage"));
        ct.setId(js.getString("id"));
        JSONArray jsArr = js.getJSONArray("arrImage");
        // a chapter whose first image is empty is treated as not yet available
        boolean err = false;
        for (int i = 0; i < jsArr.length(); i++) {
            // Only index 0 can set err, and the break skips the remaining entries because the
            // chapter will be rejected anyway.
            if (jsArr.getString(i).length() == 0 && i == 0) {
                err = true;
                break;
            }
            if (jsArr.getString(i).length() > 0)
                ct.getArrImage().add(jsArr.getString(i));
        }
        // The length test counts raw entries, empties included, so ["a",""] passes with one stored
        // image.
        if (jsArr != null && jsArr.length() > 1) {
            if (err == true)
                return null;
            return ct;
        }
        return null;
    }

    public ArrayList<Chap> getAllData(String s) throws Exception {
        ArrayList<Chap> arr = new ArrayList<>();
        JSONObject jsRu = new JSONObject(s);
        JSONArray jsArr = jsRu.getJSONArray("arr");
        for (int i = 0; i < jsArr.length(); i++) {
            Chap ct = jsonExStory(jsArr.getJSONObject(i));
            if (ct != null)
                arr.add(ct);
        }
        return arr;
    }

    /**
     * A video is usable only when its "video" string is longer than three characters: "abcd" is
     * kept, while "abc" yields null and is then skipped by getAllDataVideo.
     */
    public Video jsonExVideo(JSONObject js) throws JSONException {
        Video ct = new Video();
        ct.setTile(js.getString("title"));
        ct.setUrlImage(js.getString("urlImage"));
        ct.setTime(js.getString("time"));
        ct.setUrlVideo(js.getString("video"));
        if (ct.getUrlVideo().length() > 3)
            return ct;
        else
            return null;

    }

    public ArrayList<Video> getAllDataVideo(String s) throws Exception {
        ArrayList<Video> arr = new ArrayList<>();
        JSONObject jsRu = new JSONObject(s);
        JSONArray jsArr = jsRu.getJSONArray("arr");
        // Writes the entry count, and then each raw entry, to standard output as it goes.
        System.out.println("popopopop " + jsArr.length() + "==");
        for (int i = 0; i < jsArr.length(); i++) {
            Video ct = jsonExVideo(jsArr.getJSONObject(i));
            System.out.println("popopopop " + jsArr.getJSONObject(i).toString());
            if (ct != null)
                arr.add(ct);
        }
        return arr;
    }

    /**
     * Copies eleven string keys into a StoryMST; each key must be present or getString throws.
     */
    public StoryMST jsoncoverStoryAll(JSONObject js) throws JSONException {
        StoryMST st = new StoryMST();

        st.setLogo(js.getString("logo"));
        st.setBoxHeader(js.getString("boxHeader"));
        st.setBbg(js.getString("bbg"));
        st.setBoxmot(js.getString("boxmot"));
        st.setBoxhai(js.getString("boxhai"));
        st.setBoxba(js.getString("boxba"));
        st.setAPI_ADWORD(js.getString("API_ADWORD"));
        st.setURLCHEANH(js.getString("URLCHEANH"));
        st.setAPIVideo(js.getString("APIVideo"));
        st.setAPIStory(js.getString("APIStory"));
        st.setTen(js.getString("ten"));
        return st;

    }

    public ArrayList<StoryMST> stringCovertArrStroryAll(String s) throws JSONException {
        JSONObject js = new JSONObject(s);
        ArrayList<StoryMST> ac = new ArrayList<>();
        JSONArray jarr = js.getJSONArray("arr");
        for (int i = 0; i < jarr.length(); i++) {
            ac.add(jsoncoverStoryAll(jarr.getJSONObject(i)));
        }
        // order by the first letter of the name
        for (int j = 0; j < ac.size(); j++) {
            StoryMST c = ac.get(j);
            // Swap sort: after pass j, position j holds an entry with the smallest initial among
            // those from j onward. For example, beta, Alpha, cat: pass 0 swaps beta and Alpha, and
            // Alpha then stays ahead of cat, giving Alpha, beta, cat.
            for (int k = j; k < ac.size(); k++) {
                // Compares only the upper-cased first character, so names sharing an initial are
                // not ordered further, and an empty name throws StringIndexOutOfBoundsException.
                if (c.getTen().toUpperCase().charAt(0) > ac.get(k).getTen().toUpperCase().charAt(0)) {
                    ac.set(j, ac.get(k));
                    ac.set(k, c);
                    // Re-reads the new occupant of j so later comparisons use the current smallest
                    // entry, not the one just moved away.
                    c = ac.get(j);
                }
            }
        }
        return ac;
    }
}
