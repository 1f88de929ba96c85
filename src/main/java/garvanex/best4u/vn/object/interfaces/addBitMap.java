/*
 * One callback that receives a URL string together with a Bitmap.
 */
package garvanex.best4u.vn.object.interfaces;

import android.graphics.Bitmap;

public interface addBitMap {
    void chenanh(String url,Bitmap bitmap);
}
