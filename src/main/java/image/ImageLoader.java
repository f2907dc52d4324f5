/*
 * Decodes an image file synchronously on the caller's thread, then hands the listener either the
 * bitmap or a LoadException carrying the path.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import load.LoadException;

public final class ImageLoader {

    public static void load(String path, ImageRequestListener listener) {
        final Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            listener.onLoadFailed(new LoadException(path));
        } else {
            listener.onResourceReady(bitmap);
        }
    }
}
