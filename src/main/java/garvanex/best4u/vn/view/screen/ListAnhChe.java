/*
 * Loads the story's picture list from getURLCHEANH, parses it with getAllDataAnhche and shows one
 * row per picture with empty title and time.
 */
package garvanex.best4u.vn.view.screen;

import java.util.ArrayList;

import garvanex.best4u.vn.DTAPP;
import garvanex.best4u.vn.object.model.ImageDraw;

/**
 * The picture tab: the story's pictures, the same in either language.
 */
public class ListAnhChe extends TabFragment implements garvanex.best4u.vn.object.interfaces.ListAnhChe {

    @Override
    public void reload() {
        // Unlike the chapter and video tabs, this does not call setReloadScreen, and its address
        // comes from the story, not from language.
        load(DTAPP.getData().getStoryAll().getURLCHEANH());
    }

    @Override
    void endRequet(String s) throws Exception {
        endRequetGetStory(convert.getAllDataAnhche(s));
    }

    @Override
    public void endRequetGetStory(ArrayList<ImageDraw> c) {
        ArrayList<String[]> rows = new ArrayList<>();
        for (ImageDraw image : c)
            rows.add(new String[]{image.getUrlImage(), "", ""});
        showRows(rows);
    }
}
