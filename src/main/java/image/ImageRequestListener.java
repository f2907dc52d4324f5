/*
 * Receives either a load failure or the loaded resource.
 */
package image;

import load.LoadException;

public interface ImageRequestListener {

    boolean onLoadFailed(LoadException e);

    void onResourceReady(Object resource);
}
