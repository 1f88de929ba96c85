/*
 * Callback set whose success call carries Chap items, the list type Convert.getAllData returns.
 */
package garvanex.best4u.vn.object.interfaces;

import java.util.ArrayList;

import garvanex.best4u.vn.object.model.Chap;

public interface ListStory {

    void startRequetGetStory();

    void endRequetGetStory(ArrayList<Chap> c);

    void errRequetGetStory();
}
