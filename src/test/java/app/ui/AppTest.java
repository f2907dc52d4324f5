/*
 * Robolectric tests for play error text and the retry range, image loading into MainActivity, the
 * X5 ready toast, and the indicator's frames, colors and end callback.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import app.player.PlayError;

import indicator.LinearIndeterminateIndicator;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import xot.wjwffv.xileshu.hc.R;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    LinearIndeterminateIndicator indicator;
    int told;

    /**
     * Runs MainActivity through setup with the file's URI as the intent data.
     */
    static MainActivity start(File file) {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent(null, Uri.fromFile(file))).setup().get();
    }

    @Test
    public void describesPlayErrors() {
        final String[] texts = {"播放地址错误（404）", "不支持的DRM方案", "播放标识错误", "解析失败", "播放超时"};
        // Each type from 1 to 5 with HTTP code 404 maps to its own text.
        for (int type = 1; type <= 5; type++) {
            assertEquals(texts[type - 1], new PlayError("", type, 0, 404).getDescription());
        }
        // With code -1, the type 1 text drops the bracketed code.
        assertEquals("播放地址错误", new PlayError("", 1, 0, -1).getDescription());
        assertEquals("bad", new PlayError("", "bad").getDescription());
    }

    @Test
    public void retriesCodesFrom2000To4999() {
        // At the edges, 1999 and 5000 are not retryable, while 2000 and 4999 are.
        for (int code : new int[] {-1, 1999, 2000, 4999, 5000}) {
            assertEquals(code >= 2000 && code < 5000, new PlayError("", 1, 0, code).isRetryable());
        }
    }

    @Test
    public void showsImageOrErrorImage() throws Exception {
        // A real 3 by 2 PNG decodes and shows center-cropped; an empty path shows the error image
        // center-inside.
        final File file = File.createTempFile("img", ".png");
        final Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(file));
        ImageView view = start(file).imageView;
        assertEquals(true, bitmap.sameAs(((BitmapDrawable) view.getDrawable()).getBitmap()));
        assertEquals(ImageView.ScaleType.CENTER_CROP, view.getScaleType());
        view = start(new File("")).imageView;
        assertEquals(R.drawable.ic_img_error, shadowOf(view.getDrawable()).getCreatedFromResId());
        assertEquals(ImageView.ScaleType.CENTER_INSIDE, view.getScaleType());
    }

    @Test
    public void noticesX5CoreOnlyWhenReady() {
        // Only a successful init shows a toast.
        new WebViewInitCallback().onViewInitFinished(false);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        new WebViewInitCallback().onViewInitFinished(true);
        assertEquals("已启用X5内核", ShadowToast.getTextOfLatestToast());
    }

    // Frame by frame: one long idle holds an animation's start until its end.
    static void idle(int ms) {
        for (int i = 0; i < ms; i += 10) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }

    void startIndicator() {
        // Pausing makes animation frames wait for the looper steps that idle gives.
        ShadowChoreographer.setPaused(true);
        indicator = start(new File("")).indicator;
        // Alpha 128 halves color alphas, so 0x80 becomes 0x40, and also resets the animation.
        indicator.drawable.setAlpha(128);
        idle(900);
    }

    @Test
    public void loopMovesEndsDrawsBarAndStepsColor() {
        startIndicator();
        // Expects end 2 to move linearly, starting at 333 ms and running over 850 ms.
        assertEquals((indicator.currentFraction * 1800 - 333) / 850,
                indicator.segmentPositions[2], 1e-4f);
        final Bitmap bitmap = Bitmap.createBitmap(100, 1, Bitmap.Config.ARGB_8888);
        indicator.drawable.setBounds(0, 0, 100, 1);
        indicator.drawable.draw(new Canvas(bitmap));
        // At 900 ms the middle is blank and the right edge shows the first color at alpha 0x80.
        assertEquals(0, bitmap.getPixel(50, 0));
        assertEquals(0x800000ff, bitmap.getPixel(99, 0));
        // Another second crosses a repeat, so both slots take the second color, its alpha 0x80
        // scaled by 128/255 to 0x40.
        idle(1000);
        assertEquals(0x40ff00ff, indicator.fillColors[1]);
    }

    @Test
    public void endPassTellsEndCallbackOnlyWhenVisible() {
        startIndicator();
        // told counts the end callback calls.
        indicator.setEndCallback(() -> told++);
        indicator.finishAnimation();
        idle(1000);
        // The finishing pass runs the fraction up to 1.
        assertEquals(1f, indicator.currentFraction, 0f);
        // The callback is cleared before the second finish, so told stays at 1 from the first.
        indicator.clearEndCallback();
        indicator.drawable.setVisible(true, false);
        indicator.finishAnimation();
        idle(1900);
        assertEquals(1, told);
        indicator.drawable.setVisible(true, false);
        indicator.drawable.setVisible(false, false);
        // Hiding right after showing leaves neither animator running or pending.
        assertEquals(false, indicator.loopAnimator.isRunning() || indicator.endAnimator.isStarted());
    }
}
