/*
 * Static palette for the screens. It has fifteen base colours built from packed colour longs, plus
 * role names that alias them. Several roles therefore share one value, and changing a base colour
 * retunes every role set to it. A few getters and a vertical gradient brush expose some of them,
 * and supportEmail holds the contact string.
 */
package app.visit;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;

/** Colour constants of the app theme and the support address. */
public abstract class ThemeColors {
    /**
     * Each colour is stored as a long and converted once by Color at class load. Getters
     * below expose only six of them.
     */
    public static final long ivory = ColorKt.Color(4294966256L);
    public static final long lightGold = ColorKt.Color(4294961576L);
    public static final long amber = ColorKt.Color(4294951485L);
    public static final long charcoal = ColorKt.Color(4281018146L);
    public static final long umber = ColorKt.Color(4283188797L);
    public static final long taupe = ColorKt.Color(4286214758L);
    public static final long sand = ColorKt.Color(4293912272L);
    public static final long white = ColorKt.Color(4294967295L);
    public static final long green = ColorKt.Color(4281896033L);
    public static final long red = ColorKt.Color(4291906109L);
    public static final long bronze = ColorKt.Color(4288572160L);
    public static final long peach = ColorKt.Color(4294958793L);
    public static final long mint = ColorKt.Color(4292276443L);
    public static final long lightBlue = ColorKt.Color(4292602111L);
    public static final long blush = ColorKt.Color(4294830050L);
    // Roles used by the screens; text roles stay dark enough to read on ivory and white.
    public static final long background = ivory;
    public static final long cardBackground = white;
    public static final long controlSurface = white;
    public static final long primaryText = charcoal;
    public static final long secondaryText = umber;
    public static final long mutedText = taupe;
    /**
     * muted, mutedColor and mutedText all hold taupe, as do border and pausedDot.
     */
    public static final long muted = taupe;
    public static final long mutedColor = taupe;
    public static final long accent = bronze;
    public static final long onAccent = white;
    public static final long indicator = lightGold;
    public static final long buttonContainer = charcoal;
    public static final long buttonContent = white;
    public static final long border = taupe;
    public static final long divider = sand;
    /**
     * danger, destructive, alert, alertColor and errorText are all the same red.
     */
    public static final long danger = red;
    public static final long destructive = red;
    public static final long alert = red;
    public static final long alertColor = red;
    public static final long errorText = red;
    /**
     * warning and notice share bronze with accent.
     */
    public static final long warning = bronze;
    public static final long notice = bronze;
    public static final long progress = amber;
    public static final long pausedDot = taupe;
    public static final long iconCircle = lightGold;
    public static final long badgeBackground = peach;
    public static final long primerBackground = peach;
    // Background tints of the welcome story pages.
    public static final long idleTint = lightGold;
    public static final long recordingTint = blush;
    public static final long writingTint = lightBlue;
    public static final long readyTint = mint;
    /**
     * Assigned in the static block after every colour field, so it is set once at class load.
     */
    public static final String supportEmail;

    static {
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

    /** The Finish visit button: dark umber fading into charcoal, with white on it. */
    public static Brush finishBrush() {
        return ComposeCalls.verticalGradient(umber, charcoal);
    }

    /**
     * Content colour for the finish button, the same white as cardBackground.
     */
    public static long onFinish() {
        return white;
    }
}
