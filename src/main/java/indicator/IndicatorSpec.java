/*
 * Holds the colors an indicator cycles through, in order.
 */
package indicator;

public final class IndicatorSpec {

    public final int[] indicatorColors;

    public IndicatorSpec(int[] indicatorColors) {
        this.indicatorColors = indicatorColors;
    }
}
