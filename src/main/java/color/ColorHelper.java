/*
 * Scales an ARGB color's alpha byte by alpha/255, keeping RGB.
 */
package color;

public final class ColorHelper {

    public static int compositeWithAlpha(int color, int alpha) {
        return (color & 0xffffff) | ((color >>> 24) * alpha / 255 << 24);
    }
}
