/*
 * Fills an ImageView from an image request: a failure shows an error drawable with the caller's
 * scale type, and a success shows the bitmap cropped to fill.
 */
package app.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import image.ImageRequestListener;
import load.LoadException;

import xot.wjwffv.xileshu.hc.R;

public final class ImageLoadListener implements ImageRequestListener {

    public final ImageView imageView;
    public final ImageView.ScaleType scaleType;

    public ImageLoadListener(ImageView imageView, ImageView.ScaleType scaleType) {
        this.imageView = imageView;
        this.scaleType = scaleType;
    }

    @Override
    public final boolean onLoadFailed(LoadException e) {
        imageView.setImageResource(R.drawable.ic_img_error);
        // Only the error image uses the passed scale type; the success path always uses
        // CENTER_CROP.
        imageView.setScaleType(scaleType);
        return true;
    }

    @Override
    public final void onResourceReady(Object resource) {
        // A resource that is not a Bitmap throws ClassCastException here.
        imageView.setImageBitmap((Bitmap) resource);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
