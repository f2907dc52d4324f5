/*
 * Paints an animator's segments as full-height rectangles and drives the animation from
 * visibility: showing starts it, hiding finishes it, and setAlpha stores the alpha the animator
 * scales colors by, then resets the animation.
 */
package indicator;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;

public final class IndicatorDrawable extends ShapeDrawable {

    public final IndicatorAnimator animator;
    public int alpha = 255;

    public IndicatorDrawable(IndicatorAnimator animator) {
        this.animator = animator;
        // This back link lets the animator read alpha and invalidate this drawable.
        animator.drawable = this;
    }

    @Override
    public final void draw(Canvas canvas) {
        final Rect bounds = getBounds();
        for (int i = 0; i < animator.fillColors.length; i++) {
            getPaint().setColor(animator.fillColors[i]);
            // Positions are width fractions, so a width of 100 with 0.2 and 0.6 fills x from 20 to
            // 60.
            canvas.drawRect(bounds.left + bounds.width() * animator.segmentPositions[2 * i],
                    bounds.top, bounds.left + bounds.width() * animator.segmentPositions[2 * i + 1],
                    bounds.bottom, getPaint());
        }
    }

    @Override
    public final boolean setVisible(boolean visible, boolean restart) {
        final boolean changed = super.setVisible(visible, restart);
        if (visible) {
            animator.startAnimation();
        } else {
            animator.finishAnimation();
        }
        return changed;
    }

    @Override
    public final void setAlpha(int alpha) {
        this.alpha = alpha;
        animator.resetAnimation();
    }
}
