/*
 * Gathers the bodies of many two-argument lambdas into one Function2, where the int fixed at
 * construction picks the branch that invoke runs. Most branches are composable content: they take
 * a Composer and a changed-flags Integer, then either emit one Text, Icon, theme or lock-gate call
 * or skip to the group end. Cases 4 and 3 turn a width and a LayoutDirection into an offset. Cases
 * 2, 1 and 0 work on coroutine contexts and elements. Any index not listed runs the default
 * branch.
 */
package app.coroutine;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import app.visit.AppointmentScreens;
import app.visit.ComposeCalls;
import app.visit.PanelUiKt;


/* Two-argument lambdas, selected by caseIndex. */
public final class ComposeTextLambda implements Function2 {
    /**
     * Fixed at construction, and every call to invoke switches on it, so one instance always runs
     * the same branch.
     */
    public final int caseIndex;

    /** appTheme's restart lambda: the argument is its changed flags, which case 5 doesn't read. */
    public ComposeTextLambda(int changed) {
        caseIndex = 5;
    }

    /**
     * The marker byte is not stored, so only index affects invoke; the byte just separates this
     * overload from the one taking only changed.
     */
    public ComposeTextLambda(int index, byte marker) {
        caseIndex = index;
    }

    /**
     * Each branch casts both arguments itself, so a wrong argument type throws ClassCastException
     * and a null Integer throws on unboxing. Composable branches return Unit.INSTANCE, cases 4 and
     * 3 return a boxed int, case 2 returns the accumulator, and cases 1 and 0 return a combined
     * CoroutineContext.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (caseIndex) {
            // Runs for any index outside 0 to 27, negative ones included, and shows the
            // connection-error text.
            default:
                Composer composer29 = (Composer) first;
                // The flags are read only in the skip check below and are never forwarded; the
                // emitted call gets constant flags instead.
                int changed29 = (Integer) second;
                // Whether the low two bits of changed differ from 2, and getSkipping(), decide this
                // check. When it fails, skipToGroupEnd() runs and nothing is emitted. Example:
                // changed 2 gives false for the first half, and changed 3 gives true.
                if ((changed29 & 3) != 2 || !composer29.getSkipping()) {
                    // Every Text call in this class passes the same trailing arguments and differs
                    // only in its string, so a new text case can copy one of them and change the
                    // string.
                    ComposeCalls.Text("Check your connection and try again.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 131070);
                } else {
                    composer29.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            // Cases 27 down to 6, except 8 and 7, repeat the default branch's skip check and
            // differ only in the text or icon they emit.
            case 27:
                Composer composer30 = (Composer) first;
                int changed30 = (Integer) second;
                if ((changed30 & 3) != 2 || !composer30.getSkipping()) {
                    ComposeCalls.Text("Couldn't save that", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 131070);
                } else {
                    composer30.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 26:
                Composer composer28 = (Composer) first;
                int changed28 = (Integer) second;
                if ((changed28 & 3) != 2 || !composer28.getSkipping()) {
                    ComposeCalls.Text("Password", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                } else {
                    composer28.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 25:
                Composer composer27 = (Composer) first;
                int changed27 = (Integer) second;
                if ((changed27 & 3) != 2 || !composer27.getSkipping()) {
                    ComposeCalls.Text("Delete your Notewell account?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 131070);
                } else {
                    composer27.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            // Cases 24, 17 and 9 all show ArrowBackIcon and differ only in the content description
            // they pass.
            case 24:
                Composer composer26 = (Composer) first;
                int changed26 = (Integer) second;
                if ((changed26 & 3) != 2 || !composer26.getSkipping()) {
                    ComposeCalls.Icon(ComposeCalls.ArrowBackIcon(), "Back", null, 0L, composer26, 48, 12);
                } else {
                    composer26.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 23:
                Composer composer25 = (Composer) first;
                int changed25 = (Integer) second;
                // Passes null as the content description, unlike the back icons in cases 24, 17
                // and 9.
                if ((changed25 & 3) != 2 || !composer25.getSkipping()) {
                    ComposeCalls.Icon(ComposeCalls.SearchIcon(), null, null, 0L, composer25, 48, 12);
                } else {
                    composer25.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 22:
                Composer composer24 = (Composer) first;
                int changed24 = (Integer) second;
                if ((changed24 & 3) != 2 || !composer24.getSkipping()) {
                    ComposeCalls.Text("Search patients", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 21:
                Composer composer23 = (Composer) first;
                int changed23 = (Integer) second;
                if ((changed23 & 3) != 2 || !composer23.getSkipping()) {
                    ComposeCalls.Text("Use a Bluetooth headset\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 20:
                Composer composer22 = (Composer) first;
                int changed22 = (Integer) second;
                if ((changed22 & 3) != 2 || !composer22.getSkipping()) {
                    ComposeCalls.Text("Automatic", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 19:
                Composer composer21 = (Composer) first;
                int changed21 = (Integer) second;
                // Shows the same text as case 11, but under a separate index.
                if ((changed21 & 3) != 2 || !composer21.getSkipping()) {
                    ComposeCalls.Text("Patient name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 18:
                Composer composer20 = (Composer) first;
                int changed20 = (Integer) second;
                if ((changed20 & 3) != 2 || !composer20.getSkipping()) {
                    ComposeCalls.Text("SOAP note", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 17:
                Composer composer19 = (Composer) first;
                int changed19 = (Integer) second;
                if ((changed19 & 3) != 2 || !composer19.getSkipping()) {
                    ComposeCalls.Icon(ComposeCalls.ArrowBackIcon(), "Close new visit", null, 0L, composer19, 48, 12);
                } else {
                    composer19.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 16:
                Composer composer18 = (Composer) first;
                int changed18 = (Integer) second;
                if ((changed18 & 3) != 2 || !composer18.getSkipping()) {
                    ComposeCalls.Text("Who's this visit with? (optional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 15:
                Composer composer17 = (Composer) first;
                int changed17 = (Integer) second;
                if ((changed17 & 3) != 2 || !composer17.getSkipping()) {
                    ComposeCalls.Text("It hasn't been sent, so it can't be recovered.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 14:
                Composer composer16 = (Composer) first;
                int changed16 = (Integer) second;
                if ((changed16 & 3) != 2 || !composer16.getSkipping()) {
                    ComposeCalls.Text("Discard this recording?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 13:
                Composer composer15 = (Composer) first;
                int changed15 = (Integer) second;
                if ((changed15 & 3) != 2 || !composer15.getSkipping()) {
                    ComposeCalls.Text("YYYY-MM-DD", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 12:
                Composer composer14 = (Composer) first;
                int changed14 = (Integer) second;
                if ((changed14 & 3) != 2 || !composer14.getSkipping()) {
                    ComposeCalls.Text("Date of birth (optional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 11:
                Composer composer13 = (Composer) first;
                int changed13 = (Integer) second;
                if ((changed13 & 3) != 2 || !composer13.getSkipping()) {
                    ComposeCalls.Text("Patient name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 10:
                Composer composer12 = (Composer) first;
                int changed12 = (Integer) second;
                if ((changed12 & 3) != 2 || !composer12.getSkipping()) {
                    ComposeCalls.Text("New patient", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 9:
                Composer composer11 = (Composer) first;
                int changed11 = (Integer) second;
                if ((changed11 & 3) != 2 || !composer11.getSkipping()) {
                    ComposeCalls.Icon(ComposeCalls.ArrowBackIcon(), "Back to patients", null, 0L, composer11, 48, 12);
                } else {
                    composer11.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            // Calls appTheme as case 5 does, but only after the same skip check the text cases
            // use.
            case 8:
                Composer composer10 = (Composer) first;
                int changed10 = (Integer) second;
                if ((changed10 & 3) != 2 || !composer10.getSkipping()) {
                    // Passes the literal 6, where case 5 passes
                    // RecomposeScopeImplKt.updateChangedFlags(7).
                    PanelUiKt.appTheme(6, composer10);
                } else {
                    composer10.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 7:
                Composer composer9 = (Composer) first;
                int changed9 = (Integer) second;
                // Passes 0 as the flags argument rather than a value taken from changed9.
                if ((changed9 & 3) != 2 || !composer9.getSkipping()) {
                    AppointmentScreens.AppLockGate(composer9, 0);
                } else {
                    composer9.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 6:
                Composer composer8 = (Composer) first;
                int changed8 = (Integer) second;
                if ((changed8 & 3) != 2 || !composer8.getSkipping()) {
                    ComposeCalls.Text("Ask about your visits", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            case 5:
                Composer composer7 = (Composer) first;
                ((Integer) second).getClass();
                // This case skips the getSkipping and skipToGroupEnd check and always calls
                // appTheme. The flags are only unboxed, so a null second argument throws.
                PanelUiKt.appTheme(RecomposeScopeImplKt.updateChangedFlags(7), composer7);
                return Unit.INSTANCE;
            case 4:
                // Gives half the width, rounded, whatever the direction. The ternary yields -0.0F
                // for a non-Ltr direction and 0.0F for Ltr, so the factor is 1 either way.
                // Example: width 101 gives 50.5, which Math.round turns into 51.
                int width4 = (Integer) first;
                return Math.round((1 + ((LayoutDirection) second != LayoutDirection.Ltr ? 0.0F * -1 : 0.0F)) * ((width4 + 0) / 2.0F));
            case 3:
                // The factor is 0 for Ltr and 2 for any other direction, null included, so Ltr
                // always gives 0 and the others give the full width. Example: width 101 gives 0
                // for Ltr and round(2 × 50.5) = 101 for Rtl.
                int width3 = (Integer) first;
                return Math.round((1 + ((LayoutDirection) second != LayoutDirection.Ltr ? -1.0F * -1 : -1.0F)) * (width3 / 2.0F));
            case 2:
                // The accumulator is returned unchanged. A null accumulator throws on unboxing,
                // and an element that is not a CoroutineContext.Element throws on the cast.
                Boolean accumulated = (Boolean) first;
                accumulated.booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                return accumulated;
            case 1:
                // Cases 1 and 0 both call plus on the first value with the element.
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
            case 0:
                return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
        }
    }

}
