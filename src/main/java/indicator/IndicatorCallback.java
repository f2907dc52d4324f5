/*
 * Told when an indicator's end animation finishes and it stops.
 */
package indicator;

public interface IndicatorCallback {

    void onAnimationEnd();
}
