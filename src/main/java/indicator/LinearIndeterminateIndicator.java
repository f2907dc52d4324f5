/*
 * Drives a two-line indeterminate linear progress animation through an animation fraction held in
 * currentFraction. A looping animator sweeps the fraction from 0 to 1 every 1800 ms; finishing
 * cancels it and, if the drawable is visible, a second animator plays from the current fraction to
 * 1 over the remaining time. Both animators are created by startAnimation, so finishAnimation does
 * nothing before it runs. Starting and resetting set both fill colours to the first spec colour
 * composited with the drawable alpha.
 */
package indicator;

import animation.AnimationProperty;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import color.ColorHelper;

import xot.wjwffv.xileshu.hc.R;

public final class LinearIndeterminateIndicator extends IndicatorAnimator {

    public static final int[] SEGMENT_END_DURATIONS = {533, 567, 850, 750};
    public static final int[] SEGMENT_END_DELAYS = {1267, 1000, 333, 0};

    public static final AnimationProperty FRACTION_PROPERTY =
            new AnimationProperty("animationFraction", Float.class);

    public final IndicatorSpec indicatorSpec;
    public final Interpolator[] interpolators;

    public int colorIndex = 0;
    public boolean started;
    public float currentFraction;
    public ObjectAnimator loopAnimator;
    public ObjectAnimator endAnimator;

    public IndicatorCallback endCallback = null;

    public LinearIndeterminateIndicator(Context context, IndicatorSpec indicatorSpec) {
        super(2);
        this.indicatorSpec = indicatorSpec;
        this.interpolators = new Interpolator[4];
        this.interpolators[0] = AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_head_interpolator);
        this.interpolators[1] = AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_tail_interpolator);
        this.interpolators[2] = AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_head_interpolator);
        this.interpolators[3] = AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_tail_interpolator);
    }

    @Override
    public final void resetAnimation() {
        colorIndex = 0;
        // Both lines get the same first colour, so the colour cycle restarts from index 0.
        final int newColor = ColorHelper.compositeWithAlpha(indicatorSpec.indicatorColors[0],
                drawable.alpha);
        fillColors[0] = newColor;
        fillColors[1] = newColor;
    }

    @Override
    public final void startAnimation() {
        // Animators are built once and reused by later starts; the listener argument 0 or 1 tells
        // the loop apart from the end animator.
        if (loopAnimator == null) {
            loopAnimator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0f, 1f);
            loopAnimator.setDuration(1800);
            loopAnimator.setInterpolator(null);
            // Repeats until cancelled, so stopAnimation or finishAnimation is needed to end it.
            loopAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            loopAnimator.addListener(new IndicatorAnimatorListener(this, 0));
        }
        if (endAnimator == null) {
            // Holds only the end value; finishAnimation replaces the start with the current
            // fraction.
            endAnimator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 1f);
            endAnimator.setDuration(1800);
            endAnimator.setInterpolator(null);
            endAnimator.addListener(new IndicatorAnimatorListener(this, 1));
        }
        colorIndex = 0;
        final int newColor = ColorHelper.compositeWithAlpha(indicatorSpec.indicatorColors[0],
                drawable.alpha);
        fillColors[0] = newColor;
        fillColors[1] = newColor;
        loopAnimator.start();
    }

    /**
     * 停止循环动画，可见时把当前周期播放到结束
     */
    @Override
    public final void finishAnimation() {
        // Does nothing before startAnimation or while the end animator is already running, so
        // repeated calls cannot restart it.
        if (endAnimator != null && !endAnimator.isRunning()) {
            // Cancels the loop first so the two animators never drive the fraction together; when
            // the drawable is hidden, the animation simply stops here.
            stopAnimation();
            if (drawable.isVisible()) {
                endAnimator.setFloatValues(currentFraction, 1f);
                // Keeps the loop's speed: at fraction 0.25 the remaining 0.75 runs for 0.75 × 1800
                // = 1350 ms.
                endAnimator.setDuration((long) ((1 - currentFraction) * 1800));
                endAnimator.start();
            }
        }
    }

    @Override
    public final void stopAnimation() {
        if (loopAnimator != null) {
            loopAnimator.cancel();
        }
    }

    @Override
    public final void clearEndCallback() {
        endCallback = null;
    }

    @Override
    public final void setEndCallback(IndicatorCallback callback) {
        // Only one callback is held; a new one replaces the previous.
        endCallback = callback;
    }
}
