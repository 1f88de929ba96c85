package garvanex.best4u.vn.view.screen;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

import garvanex.best4u.vn.DTAPP;
import garvanex.best4u.vn.object.interfaces.ListVideo;
import garvanex.best4u.vn.object.interfaces.ReloadScreen;
import garvanex.best4u.vn.object.model.Video;

/**
 * The video tab. A tap plays the video in the player that the phone has for video/mp4.
 */
public class ListVideoFragment extends TabFragment implements ListVideo, ReloadScreen {

    /**
     * Runs each time the view is made, and registers this tab for a language change.
     */
    @Override
    public void reload() {
        DTAPP.getData().setReloadScreen(this);
        load(language.getAPIVideo());
    }

    @Override
    void endRequet(String s) throws Exception {
        endRequetGetStory(convert.getAllDataVideo(s));
    }

    @Override
    public void endRequetGetStory(final ArrayList<Video> c) {
        ArrayList<String[]> rows = new ArrayList<>();
        for (Video video : c)
            rows.add(new String[]{video.getUrlImage(), video.getTile(), video.getTime()});
        showRows(rows);
        lvList.setOnItemClickListener((parent, view, i, id) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(c.get(i).getUrlVideo()), "video/mp4");
            startActivity(intent);
        });
    }
}
