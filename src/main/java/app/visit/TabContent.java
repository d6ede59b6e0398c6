package app.visit;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content lambdas chosen by kind. 0 is the pause/resume label, 1 the navigation bar items and 2 a
 * card body. 3 and 4 are empty-list messages, 5 the copy-address label, and any other value the
 * authenticator or backup-code label.
 */
public final class TabContent implements Function3 {
    public final int kind;
    public final MutableState state;
    /**
     * The value in state is cast differently per kind: RecordingState for 0, Tab for 1, String for
     * 3 and 4, and Boolean for 5 and the default.
     */
    public TabContent(MutableState applyTheme, int kind) {
        this.kind = kind;
        this.state = applyTheme;
    }

    public final Object invoke(Object p1, Object p2, Object p3) {
        // attempt holds the c1.s_2 argument and endColor the int of flag bits tested below.
        Composer attempt = (Composer) p2;
        int endColor = (Integer) p3;
        Modifier.Companion modifier = Modifier.Companion;
        MutableState state = this.state;
        Unit attempt1 = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                RowScope onMeasureContents = (RowScope) p1;
                Intrinsics.checkNotNullParameter(onMeasureContents, "$this$OutlinedButton");
                // (endColor & 17) != 16 is false only when bit 16 is set and bit 1 is clear.
                if ((endColor & 17) != 16 || !attempt.getSkipping()) {
                    y0.o5.b(((RecordingState) state.getValue()).paused ? "Resume" : "Pause", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, attempt, 0, 0, 131070);
                } else {
                    attempt.skipToGroupEnd();
                }
                return attempt1;
            }
            case 1: {
                RowScope onMeasureContents = (RowScope) p1;
                Intrinsics.checkNotNullParameter(onMeasureContents, "$this$NavigationBar");
                // If bits 2 and 4 are both clear, f on the row scope sets 4 when true and 2 when
                // false. 19 is 16 + 2 + 1, so the next test is false only when bits 2 and 16 are
                // set and bit 1 is clear.
                if ((endColor & 6) == 0) {
                    endColor |= !attempt.changedInstance(onMeasureContents) ? 2 : 4;
                }
                if ((endColor & 19) != 18 || !attempt.getSkipping()) {
                    // Adds one item per Tab entry, in entry order. selected compares the current
                    // state value with == against each tab.
                    for (Tab tab : (Iterable<Tab>) Tab.entries) {
                        boolean selected = (Tab) state.getValue() == tab;
                        // The click action is rebuilt only when d reports a change for the
                        // ordinal, or the stored value is c1.n_2.a.
                        boolean changed = attempt.changed(tab.ordinal());
                        Object onClick = attempt.rememberedValue();
                        if (changed || onClick == Composer.Companion.getEmpty()) {
                            onClick = new ActionTask(5, tab, state);
                            attempt.updateRememberedValue(onClick);
                        }
                        Function0 action = (Function0) onClick;
                        ComposableLambda icon = ComposableLambdaKt.rememberComposableLambda(1813964232, true, new ScreenContent4(tab, 0), attempt);
                        Modifier tagged = TestTagKt.testTag(modifier, "tab-".concat(tab.key));
                        ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(-1089918555, true, new ScreenContent4(tab, 1), attempt);
                        long indicatorColor = AppColors.indicator;
                        long selectedColor = AppColors.accent;
                        long unselectedColor = AppColors.muted;
                        long disabledColor = v1.p_2.g;
                        y0.r0_2 colorScheme = (y0.r0_2) attempt.consume(ColorSchemeKt.getLocalColorScheme());
                        y0.z2_2 defaults = colorScheme.R;
                        // Build and cache the default navigation item colors on first use
                        if (defaults == null) {
                            float token = b1.p_2.a;
                            long iconColor = y0.t0_2.c(colorScheme, 15);
                            long textColor = y0.t0_2.c(colorScheme, 18);
                            long indicator = y0.t0_2.c(colorScheme, 32);
                            int inactiveIconKey = b1.p_2.e;
                            long inactiveIcon = y0.t0_2.c(colorScheme, inactiveIconKey);
                            int inactiveTextKey = b1.p_2.f;
                            long inactiveText = y0.t0_2.c(colorScheme, inactiveTextKey);
                            // The disabled colors reuse the inactive icon and text keys, each
                            // passed through v1.p_2.b with 0.38F.
                            long disabledIcon = v1.p_2.b(0.38F, y0.t0_2.c(colorScheme, inactiveIconKey));
                            long disabledText = v1.p_2.b(0.38F, y0.t0_2.c(colorScheme, inactiveTextKey));
                            defaults = new y0.z2_2(iconColor, textColor, indicator, inactiveIcon, inactiveText, disabledIcon, disabledText);
                            // Stored on colorScheme, so this block is skipped for every later tab
                            // while R stays non-null.
                            colorScheme.R = defaults;
                        }
                        // 16L is the unspecified color; fall back to the defaults there
                        long selectedIcon = selectedColor != 16L ? selectedColor : defaults.a;
                        long selectedText = selectedColor != 16L ? selectedColor : defaults.b;
                        if (indicatorColor == 16L) {
                            indicatorColor = defaults.c;
                        }
                        long unselectedIcon = unselectedColor != 16L ? unselectedColor : defaults.d;
                        long unselectedText = unselectedColor != 16L ? unselectedColor : defaults.e;
                        long disabledIconColor = disabledColor != 16L ? disabledColor : defaults.f;
                        long disabledTextColor = disabledColor != 16L ? disabledColor : defaults.g;
                        // endColor & 14 keeps bits 2, 4 and 8 and drops bit 1 before 1575936 is
                        // OR-ed in.
                        y0.i3_2.b(onMeasureContents, selected, action, icon, tagged, false, label, false, new y0.z2_2(selectedIcon, selectedText, indicatorColor, unselectedIcon, unselectedText, disabledIconColor, disabledTextColor), attempt, endColor & 14 | 1575936);
                    }
                } else {
                    attempt.skipToGroupEnd();
                }
                return attempt1;
            }
            case 2: {
                ColumnScope onMeasureContents = (ColumnScope) p1;
                Intrinsics.checkNotNullParameter(onMeasureContents, "$this$Card");
                if ((endColor & 17) != 16 || !attempt.getSkipping()) {
                    u0.w0.b(null, ComposableLambdaKt.rememberComposableLambda(-1494349271, true, new StateContent(state, 4), attempt), attempt, 48);
                } else {
                    attempt.skipToGroupEnd();
                }
                return attempt1;
            }
            case 3: {
                LazyItemScope onMeasureContents = (LazyItemScope) p1;
                Intrinsics.checkNotNullParameter(onMeasureContents, "$this$item");
                if ((endColor & 17) != 16 || !attempt.getSkipping()) {
                    // The value is always quoted here, even when it is an empty string.
                    y0.o5.b("No patients for \u201c" + (String) state.getValue() + "\u201d.", androidx.compose.foundation.layout.b_2.h(modifier, 24), AppColors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, attempt, 432, 0, 131064);
                } else {
                    attempt.skipToGroupEnd();
                }
                return attempt1;
            }
            case 4: {
                LazyItemScope onMeasureContents = (LazyItemScope) p1;
                Intrinsics.checkNotNullParameter(onMeasureContents, "$this$item");
                if ((endColor & 17) != 16 || !attempt.getSkipping()) {
                    // An empty string gives "No visits here." rather than a pair of quotes around
                    // nothing.
                    y0.o5.b(((String) state.getValue()).length() > 0 ? "No visits for \u201c" + (String) state.getValue() + "\u201d." : "No visits here.", androidx.compose.foundation.layout.b_2.h(modifier, 24), AppColors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, attempt, 432, 0, 131064);
                } else {
                    attempt.skipToGroupEnd();
                }
                return attempt1;
            }
            case 5: {
                RowScope onMeasureContents = (RowScope) p1;
                Intrinsics.checkNotNullParameter(onMeasureContents, "$this$OutlinedButton");
                if ((endColor & 17) != 16 || !attempt.getSkipping()) {
                    y0.o5.b(((Boolean) state.getValue()).booleanValue() ? "Copied" : "Copy address", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, attempt, 0, 0, 131070);
                } else {
                    attempt.skipToGroupEnd();
                }
                return attempt1;
            }
        }
        // default: TextButton label
        RowScope onMeasureContents = (RowScope) p1;
        Intrinsics.checkNotNullParameter(onMeasureContents, "$this$TextButton");
        if ((endColor & 17) != 16 || !attempt.getSkipping()) {
            y0.o5.b(((Boolean) state.getValue()).booleanValue() ? "Use my authenticator app" : "Use a backup code", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, attempt, 0, 0, 131070);
        } else {
            attempt.skipToGroupEnd();
        }
        return attempt1;
    }
}
