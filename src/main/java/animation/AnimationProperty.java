/*
 * Animates an indicator through one float fraction of an 1800 ms cycle: set stores it, derives
 * each of four segment ends from that end's own delay and duration, clamps to 0..1 and
 * interpolates, then asks the drawable to redraw.
 */
package animation;

import android.util.Property;

import indicator.LinearIndeterminateIndicator;

public final class AnimationProperty extends Property<LinearIndeterminateIndicator, Float> {

    public AnimationProperty(String name, Class<Float> type) {
        super(type, name);
    }

    @Override
    public final Float get(LinearIndeterminateIndicator indicator) {
        return indicator.currentFraction;
    }

    @Override
    public final void set(LinearIndeterminateIndicator indicator, Float value) {
        indicator.currentFraction = value;
        // End k moves from SEGMENT_END_DELAYS[k] ms for SEGMENT_END_DURATIONS[k] ms.
        for (int k = 0; k < 4; k++) {
            // For example, value 0.5 is 900 ms, so delay 333 and duration 850 give (900 − 333) /
            // 850 ≈ 0.667.
            final float fraction = (value * 1800 - LinearIndeterminateIndicator.SEGMENT_END_DELAYS[k])
                    / LinearIndeterminateIndicator.SEGMENT_END_DURATIONS[k];
            indicator.segmentPositions[k] = indicator.interpolators[k].getInterpolation(
                    Math.max(0f, Math.min(1f, fraction)));
        }
        indicator.drawable.invalidateSelf();
    }
}
