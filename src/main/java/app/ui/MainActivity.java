/*
 * Shows a 12-pixel indeterminate progress bar above an image view, then loads the image file named
 * by the launching intent's data URI.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import image.ImageLoader;

import indicator.IndicatorDrawable;
import indicator.IndicatorSpec;
import indicator.LinearIndeterminateIndicator;

public final class MainActivity extends Activity {

    public ImageView imageView;
    public LinearIndeterminateIndicator indicator;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        indicator = new LinearIndeterminateIndicator(this,
                new IndicatorSpec(new int[] {0xff0000ff, 0x80ff00ff}));
        final View bar = new View(this);
        bar.setBackground(new IndicatorDrawable(indicator));
        layout.addView(bar, LinearLayout.LayoutParams.MATCH_PARENT, 12);
        imageView = new ImageView(this);
        layout.addView(imageView);
        setContentView(layout);
        // Making the drawable visible is what starts the indicator's animation.
        indicator.drawable.setVisible(true, false);
        final Uri data = getIntent().getData();
        // Without intent data the path passed is null; decoding runs synchronously on the main
        // thread.
        ImageLoader.load(data == null ? null : data.getPath(),
                new ImageLoadListener(imageView, ImageView.ScaleType.CENTER_INSIDE));
    }
}
