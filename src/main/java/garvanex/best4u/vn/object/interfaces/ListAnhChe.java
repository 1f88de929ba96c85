/*
 * Callback set for a request that ends with ImageDraw items or an error.
 */
package garvanex.best4u.vn.object.interfaces;

import java.util.ArrayList;

import garvanex.best4u.vn.object.model.ImageDraw;

public interface ListAnhChe {

    void startRequetGetStory();

    void endRequetGetStory(ArrayList<ImageDraw> c);

    void errRequetGetStory();
}
