/*
 * Base for indicator animators: segment i is drawn in fillColors[i] between segmentPositions[2i]
 * and [2i+1], as fractions of the width, and the IndicatorDrawable constructor fills in drawable.
 */
package indicator;

public abstract class IndicatorAnimator {

    public final int[] fillColors;
    public final float[] segmentPositions;
    public IndicatorDrawable drawable;

    public IndicatorAnimator(int segmentCount) {
        fillColors = new int[segmentCount];
        segmentPositions = new float[segmentCount * 2];
    }

    public abstract void resetAnimation();

    public abstract void startAnimation();

    public abstract void finishAnimation();

    public abstract void stopAnimation();

    public abstract void clearEndCallback();

    public abstract void setEndCallback(IndicatorCallback callback);
}
