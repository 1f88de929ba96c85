/*
 * Same three callbacks as ListStory, but success carries Video items, the list type
 * Convert.getAllDataVideo returns.
 */
package garvanex.best4u.vn.object.interfaces;

import java.util.ArrayList;

import garvanex.best4u.vn.object.model.Video;

public interface ListVideo {

    void startRequetGetStory();

    void endRequetGetStory(ArrayList<Video> c);

    void errRequetGetStory();
}
