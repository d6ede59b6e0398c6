package app.visit;

import graphics.ColorMath;

/** Colour constants of the app theme and the support address. */
public abstract class ThemeColors {
    /**
     * Each colour is stored as a long and converted once by ColorMath.argb at class load. Getters
     * below expose only six of them.
     */
    public static final long ivory = ColorMath.argb(4294966256L);
    public static final long lightGold = ColorMath.argb(4294961576L);
    public static final long amber = ColorMath.argb(4294951485L);
    public static final long charcoal = ColorMath.argb(4281018146L);
    public static final long umber = ColorMath.argb(4283188797L);
    public static final long taupe = ColorMath.argb(4286214758L);
    public static final long sand = ColorMath.argb(4293912272L);
    public static final long white = ColorMath.argb(4294967295L);
    public static final long green = ColorMath.argb(4281896033L);
    public static final long red = ColorMath.argb(4291906109L);
    public static final long bronze = ColorMath.argb(4288572160L);
    public static final long peach = ColorMath.argb(4294958793L);
    public static final long mint = ColorMath.argb(4292276443L);
    public static final long lightBlue = ColorMath.argb(4292602111L);
    public static final long blush = ColorMath.argb(4294830050L);
    public static final String supportEmail;

    static {
        // Assigned in the static initializer, so it is not a compile-time constant; readers load
        // the field instead of inlining the text.
        supportEmail = "support@clearfolio.example";
    }

    public static long getIvory() {
        return ivory;
    }

    public static long getCharcoal() {
        return charcoal;
    }

    public static long getGreen() {
        return green;
    }

    public static long getSand() {
        return sand;
    }

    public static long getMint() {
        return mint;
    }

    public static long getUmber() {
        return umber;
    }
}
