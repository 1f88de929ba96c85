package garvanex.best4u.vn.view.screen;

import android.content.Intent;

import java.util.ArrayList;

import garvanex.best4u.vn.DTAPP;
import garvanex.best4u.vn.object.interfaces.ListStory;
import garvanex.best4u.vn.object.interfaces.ReloadScreen;
import garvanex.best4u.vn.object.model.Chap;

/**
 * The chapter tab, a Fragment despite its name. A tap opens the chapter in the reader while reads
 * remain, else the video-ads screen.
 */
public class ListStoryActivity extends TabFragment implements ListStory, ReloadScreen {

    /**
     * Runs each time the view is made, and registers this tab for a language change.
     */
    @Override
    public void reload() {
        DTAPP.getData().setReloadScreen(this);
        load(language.getAPIStory());
    }

    @Override
    void endRequet(String s) throws Exception {
        endRequetGetStory(convert.getAllData(s));
    }

    @Override
    public void endRequetGetStory(final ArrayList<Chap> c) {
        ArrayList<String[]> rows = new ArrayList<>();
        for (Chap chap : c)
            rows.add(new String[]{chap.getUrlImage(), chap.getTitle(), ""});
        showRows(rows);
        lvList.setOnItemClickListener((parent, view, i, id) -> {
            DTAPP.getData().setArrStrory(c.get(i).getArrImage());
            DTAPP.getData().setTitleStrory(c.get(i).getTitle());
            boolean canRead = DTAPP.getData().getFileHelper().getDoc() > 0;
            startActivity(new Intent(getActivity(), canRead ? ReadStoryActivity.class : ViewAdActivity.class));
        });
    }
}
