/*
 * Callback set for one request: start, finish with a string, or error.
 */
package garvanex.best4u.vn.object.interfaces;

public interface Getmp4video {

    void startRequetGetmp4();

    void endRequetGetmp4(String s);

    void errRequetGetmp4();
}
