package garvanex.best4u.vn.view.screen;

import android.support.v4.app.Fragment;

/**
 * Shows a tab fragment in place of the current one.
 */
public interface FragmentChangeListener {
    void changeFragment(Fragment fragment, boolean addStack);
}
