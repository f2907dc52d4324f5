/*
 * Listens to an indicator's animators. Each repeat advances colorIndex, wrapping at the spec's
 * color count, and writes that color, with its alpha scaled by the drawable's alpha, into both
 * fill slots. On end, only the listener tagged 1 stops the indicator and then calls its end
 * callback if one is set.
 */
package indicator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import color.ColorHelper;

public final class IndicatorAnimatorListener extends AnimatorListenerAdapter {

    public final LinearIndeterminateIndicator indicator;
    public final int tag;

    public IndicatorAnimatorListener(LinearIndeterminateIndicator indicator, int tag) {
        this.indicator = indicator;
        this.tag = tag;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        final int[] colors = indicator.indicatorSpec.indicatorColors;
        indicator.colorIndex = (indicator.colorIndex + 1) % colors.length;
        indicator.fillColors[0] = ColorHelper.compositeWithAlpha(colors[indicator.colorIndex],
                indicator.drawable.alpha);
        indicator.fillColors[1] = indicator.fillColors[0];
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (tag == 1) {
            indicator.stopAnimation();
            if (indicator.endCallback != null) {
                indicator.endCallback.onAnimationEnd();
            }
        }
    }
}
