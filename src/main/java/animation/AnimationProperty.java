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
        // End k moves from LINE_TAIL_DELAYS[k] ms for LINE_HEAD_DELAYS[k] ms of the cycle.
        for (int k = 0; k < 4; k++) {
            final float fraction = (value * 1800 - LinearIndeterminateIndicator.LINE_TAIL_DELAYS[k])
                    / LinearIndeterminateIndicator.LINE_HEAD_DELAYS[k];
            indicator.segmentPositions[k] = indicator.interpolators[k].getInterpolation(
                    Math.max(0f, Math.min(1f, fraction)));
        }
        indicator.drawable.invalidateSelf();
    }
}
