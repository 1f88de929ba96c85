/*
 * One callback, reload(), that takes no arguments and returns nothing.
 */
package garvanex.best4u.vn.object.interfaces;

public interface ReloadScreen {
    void reload();
}
