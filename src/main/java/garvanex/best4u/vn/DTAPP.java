package garvanex.best4u.vn;

import android.content.Context;

import java.util.ArrayList;

import garvanex.best4u.vn.model.tool.Aword;
import garvanex.best4u.vn.model.tool.FileHelper;
import garvanex.best4u.vn.object.interfaces.ReloadScreen;
import garvanex.best4u.vn.object.model.StoryMST;

/**
 * The one shared state of the app: the chosen story and language, the chapter being read, the
 * daily counters, the ad settings and the tab list that a language change reloads.
 */
public class DTAPP {
    private static DTAPP data;
    private boolean vn = true, nextS;
    private StoryMST storyAll;
    private ArrayList<String> arrStrory = new ArrayList<>();
    private String titleStrory;
    private Context context;
    private FileHelper fileHelper = new FileHelper();
    private Aword aword = new Aword();
    private ReloadScreen reloadScreen;

    public static DTAPP getData() {
        if (data == null)
            data = new DTAPP();
        return data;
    }

    public boolean getVn() {
        return vn;
    }

    public void setVn(boolean vn) {
        this.vn = vn;
    }

    public StoryMST getStoryAll() {
        return storyAll;
    }

    public void setStoryAll(StoryMST storyAll) {
        this.storyAll = storyAll;
    }

    public ArrayList<String> getArrStrory() {
        return arrStrory;
    }

    public void setArrStrory(ArrayList<String> arrStrory) {
        this.arrStrory = arrStrory;
    }

    public String getTitleStrory() {
        return titleStrory;
    }

    public void setTitleStrory(String titleStrory) {
        this.titleStrory = titleStrory;
    }

    public void setNextS(boolean nextS) {
        this.nextS = nextS;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public FileHelper getFileHelper() {
        return fileHelper;
    }

    public Aword getAword() {
        return aword;
    }

    public ReloadScreen getReloadScreen() {
        return reloadScreen;
    }

    public void setReloadScreen(ReloadScreen reloadScreen) {
        this.reloadScreen = reloadScreen;
    }

    /**
     * The link that the ad settings gave, which the reader shares.
     */
    public String getUrlAdwords() {
        return aword.getUrlLink();
    }
}
