/*
 * Supplies scoped composable content, one variant per kind, where each variant reads the single
 * shared MutableState and draws text or navigation items from it. Kind 0 labels a Pause or Resume
 * button from a RecordingState, kind 1 fills a navigation bar with one item per Tab, kind 2 fills
 * a card with selectable content, kinds 3 and 4 show empty-list messages that quote a search
 * string, kind 5 labels a copy button, and any other kind labels a text-button toggle. The state's
 * value type must match the kind (RecordingState, Tab, String or Boolean); otherwise the cast
 * throws ClassCastException. Each variant skips its drawing when the flags report no change and
 * the composer is skipping.
 */
package app.visit;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.NavigationBarItemColors;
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

public final class TabContent implements Function3 {
    public final int kind;
    /**
     * Shared by every kind. Its value's type depends on kind, and kind 1 both reads it and passes
     * it to the click actions.
     */
    public final MutableState state;
    public TabContent(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * scopeArg must be the receiver type the kind expects; checkNotNullParameter throws if it is
     * null.
     */
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // composer holds the Composer argument and changed the int of flag bits tested below.
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Modifier.Companion modifier = Modifier.Companion;
        MutableState state = this.state;
        // Every branch returns this same Unit.
        Unit result = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                RowScope scope = (RowScope) scopeArg;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                // (changed & 17) != 16 is false only when bit 16 is set and bit 1 is clear.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // A paused recording shows "Resume"; any other state shows "Pause".
                    ComposeCalls.Text(((RecordingState) state.getValue()).paused ? "Resume" : "Pause", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                RowScope scope = (RowScope) scopeArg;
                Intrinsics.checkNotNullParameter(scope, "$this$NavigationBar");
                // If bits 2 and 4 are both clear, changedInstance on the row scope sets 4 when true
                // and 2 when false. 19 is 16 + 2 + 1, so the next test is false only when bits 2
                // and 16 are set and bit 1 is clear.
                if ((changed & 6) == 0) {
                    changed |= !composer.changedInstance(scope) ? 2 : 4;
                }
                if ((changed & 19) != 18 || !composer.getSkipping()) {
                    // Items are emitted in Tab.entries order, one per tab.
                    for (Tab tab : Tab.entries) {
                        boolean selected = (Tab) state.getValue() == tab;
                        // The click action is rebuilt only when changed reports a change for the
                        // ordinal, or the stored value is Composer.Companion.getEmpty().
                        boolean ordinalChanged = composer.changed(tab.ordinal());
                        // Each loop pass reads and writes the next remembered slot, so the slots
                        // follow Tab.entries order.
                        Object onClick = composer.rememberedValue();
                        if (ordinalChanged || onClick == Composer.Companion.getEmpty()) {
                            // The action is built from this tab and the shared state.
                            onClick = new ActionTask(5, tab, state);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 action = (Function0) onClick;
                        // The icon and the label both come from ScreenContent4 for the same tab,
                        // using kind 0 and kind 1, each remembered under its own fixed key.
                        ComposableLambda icon = ComposableLambdaKt.rememberComposableLambda(1813964232, true, new ScreenContent4(tab, 0), composer, 0);
                        // A tab whose key is "home" gets the tag "tab-home".
                        Modifier tagged = TestTagKt.testTag(modifier, "tab-".concat(tab.key));
                        ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(-1089918555, true, new ScreenContent4(tab, 1), composer, 0);
                        long indicatorColor = ThemeColors.indicator;
                        long selectedColor = ThemeColors.accent;
                        long unselectedColor = ThemeColors.muted;
                        // Material's defaults fill in the disabled colours.
                        NavigationBarItemColors colors = ComposeCalls.navigationBarItemColors(selectedColor, selectedColor, indicatorColor, unselectedColor, unselectedColor, composer, 0);
                        // changed & 14 keeps bits 2, 4 and 8 and drops bit 1 before 1575936 is
                        // OR-ed in.
                        ComposeCalls.NavigationBarItem(scope, selected, action, icon, tagged, false, label, false, colors, composer, changed & 14 | 1575936);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 2: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The card content comes from ScreenContentLambda kind 4 on the same state and
                    // is wrapped in SelectionContainer so its text can be selected.
                    ComposeCalls.SelectionContainer(null, ComposableLambdaKt.rememberComposableLambda(-1494349271, true, new ScreenContentLambda(state, 4), composer, 0), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 3: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // The state must hold a String. For "Ann" this shows No patients for “Ann”.
                    ComposeCalls.Text("No patients for \u201c" + (String) state.getValue() + "\u201d.", ComposeCalls.padding(modifier, 24), ThemeColors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 432, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 4: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // An empty string gives "No visits here."; "Ann" gives No visits for “Ann”.
                    ComposeCalls.Text(((String) state.getValue()).length() > 0 ? "No visits for \u201c" + (String) state.getValue() + "\u201d." : "No visits here.", ComposeCalls.padding(modifier, 24), ThemeColors.muted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 432, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
            case 5: {
                RowScope scope = (RowScope) scopeArg;
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // True shows "Copied"; false shows "Copy address".
                    ComposeCalls.Text(((Boolean) state.getValue()).booleanValue() ? "Copied" : "Copy address", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
        // default: TextButton label
        RowScope scope = (RowScope) scopeArg;
        // Reached for every kind outside 0 to 5.
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            // True offers the authenticator app and false offers a backup code, so the label names
            // the other way to sign in.
            ComposeCalls.Text(((Boolean) state.getValue()).booleanValue() ? "Use my authenticator app" : "Use a backup code", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return result;
    }
}
