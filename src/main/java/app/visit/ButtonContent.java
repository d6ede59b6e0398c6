/*
 * Supplies composable content for buttons, one lazy-list item and one flow row, with the content
 * picked by the caseIndex fixed at construction. Each invoke call casts its three arguments to a
 * scope, a Composer and a changed-flags int, and checks that the scope is not null. It then either
 * emits the case's content or, when the flags and the composer allow it, skips the group and keeps
 * what was composed before. Most cases emit a single Text label, case 9 emits two screen pieces,
 * and case 10 builds one row node for each benefit string. Every path returns Unit.INSTANCE.
 */
package app.visit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.visit.ComposeCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

/**
 * Implements the three-argument Kotlin function type, so it can be passed wherever content
 * receives a scope, a Composer and an int. Any caseIndex that no case matches, negative or above
 * 16, draws the "Have an account? Sign in" label.
 */
public final class ButtonContent implements Function3 {
    /**
     * Set once in the constructor and read only by the switch in invoke, so one instance always
     * draws the same content.
     */
    public final int caseIndex;

    public ButtonContent(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * scopeArg must be the scope type its case casts to: RowScope for the button labels,
     * LazyItemScope for case 9 and FlowRowScope for case 10. composerArg must be a Composer and
     * changedArg an Integer. A wrong type throws ClassCastException, and a null changedArg throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Each case ends in break. Without a break, control would fall into the next case and emit
        // a second label in the same group.
        switch (this.caseIndex) {
            case 0:
                RowScope buttonScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Throws if the scope is null before anything is emitted. The quoted name is used
                // only in that exception's message.
                Intrinsics.checkNotNullParameter(buttonScope, "$this$TextButton");
                // The first half is false only when bit 16 is set and bit 1 is clear: 16
                // gives false, 17 and 0 give true. When the check fails nothing is emitted and
                // skipToGroupEnd() runs instead.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Only the label is given; the zeros and nulls leave the other text settings
                    // to the callee. 6 and 131070 are passed through unchanged as the flag
                    // arguments, and the same pair appears in every plain label below.
                    ComposeCalls.Text("Try again", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                } else {
                    // Skipping leaves the label composed on an earlier pass in place, so the
                    // button keeps its text without the Text call running again.
                    composer.skipToGroupEnd();
                }
                // The result is always Unit, so each case only needs to leave the switch.
                break;
            // Same flow as case 0, with its own label.
            case 1:
                RowScope buttonScope2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    ComposeCalls.Text("Sign in as them", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            // Unlike the plain labels, this one passes ThemeColors.destructive as the third
            // argument. Its flags differ too: 390 is 6 + 384, and 131066 is 131070 with bit 2
            // (value 4) clear.
            case 2:
                RowScope buttonScope3 = (RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    // Cases 2, 4, 5 and 6 produce the same destructive "Discard" label, so
                    // swapping one of these indexes for another changes nothing on screen.
                    ComposeCalls.Text("Discard", null, ThemeColors.destructive, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 390, 0, 131066);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            // Plain label with no color, using the same flags as case 0.
            case 3:
                RowScope buttonScope4 = (RowScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if ((changed4 & 17) != 16 || !composer4.getSkipping()) {
                    ComposeCalls.Text("It was me", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
            // Output identical to case 2.
            case 4:
                RowScope buttonScope5 = (RowScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if ((changed5 & 17) != 16 || !composer5.getSkipping()) {
                    ComposeCalls.Text("Discard", null, ThemeColors.destructive, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 390, 0, 131066);
                } else {
                    composer5.skipToGroupEnd();
                }
                break;
            // Output identical to case 2.
            case 5:
                RowScope buttonScope6 = (RowScope) scopeArg;
                Composer composer6 = (Composer) composerArg;
                int changed6 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$TextButton");
                if ((changed6 & 17) != 16 || !composer6.getSkipping()) {
                    ComposeCalls.Text("Discard", null, ThemeColors.destructive, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 390, 0, 131066);
                } else {
                    composer6.skipToGroupEnd();
                }
                break;
            // Output identical to case 2.
            case 6:
                RowScope buttonScope7 = (RowScope) scopeArg;
                Composer composer7 = (Composer) composerArg;
                int changed7 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$TextButton");
                if ((changed7 & 17) != 16 || !composer7.getSkipping()) {
                    ComposeCalls.Text("Discard", null, ThemeColors.destructive, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 390, 0, 131066);
                } else {
                    composer7.skipToGroupEnd();
                }
                break;
            // Same destructive color and flags as case 2, with a longer label.
            case 7:
                RowScope buttonScope8 = (RowScope) scopeArg;
                Composer composer8 = (Composer) composerArg;
                int changed8 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope8, "$this$TextButton");
                if ((changed8 & 17) != 16 || !composer8.getSkipping()) {
                    ComposeCalls.Text("Discard recording", null, ThemeColors.destructive, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 390, 0, 131066);
                } else {
                    composer8.skipToGroupEnd();
                }
                break;
            // Plain label with the 6 / 131070 flags.
            case 8:
                RowScope buttonScope9 = (RowScope) scopeArg;
                Composer composer9 = (Composer) composerArg;
                int changed9 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope9, "$this$TextButton");
                if ((changed9 & 17) != 16 || !composer9.getSkipping()) {
                    ComposeCalls.Text("Keep it", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                break;
            // The only case whose scope is a LazyItemScope. The same skip test still applies to
            // its changed flags.
            case 9:
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer10 = (Composer) composerArg;
                int changed10 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((changed10 & 17) != 16 || !composer10.getSkipping()) {
                    // The two pieces are emitted one after the other in this call order. Each gets
                    // 0 as its flags, so neither is told that any input is unchanged.
                    VisitScreens.renderSelectedItems(composer10, 0);
                    VisitScreens.PendingUploadsBanners(composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                break;
            case 10:
                // The only case with a FlowRowScope. The flow row lays out the row nodes built
                // below, one for each benefit.
                FlowRowScope flowRowScope = (FlowRowScope) scopeArg;
                Composer composer11 = (Composer) composerArg;
                int changed11 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed11 & 17) != 16 || !composer11.getSkipping()) {
                    // The list is rebuilt on each composition from three fixed strings, so the
                    // loop always emits exactly three rows, in list order.
                    Iterator benefits = CollectionsKt.listOf(new String[]{"Free to start", "Private by design", "Set up in a minute"}).iterator();
                    while (benefits.hasNext()) {
                        String benefit = (String) benefits.next();
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        // Built from a start arrangement and centered vertical alignment, so the
                        // icon and its label are centered vertically against each other within
                        // each row.
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer11, 48);
                        // Computed again on every iteration, so each row reads the current value
                        // of composer11.getCompoundKeyHash().
                        int hashCode = composer11.getCompoundKeyHash();
                        CompositionLocalMap currentCompositionLocalMap = composer11.getCurrentCompositionLocalMap();
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Materialized from the bare companion, so the row node itself has no
                        // size, padding or other modifier.
                        Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer11, modifierCompanion);
                        ComposeUiNode.Companion.getClass();
                        // Used only on the branch that creates a node; when the node already
                        // exists, useNode reuses it.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // one row node per benefit: check icon followed by its label
                        composer11.startReusableNode();
                        // On the first composition of a row this is true and a new node is made.
                        // On later passes the existing node is reused, and the updaterSet calls
                        // below refresh its properties.
                        if (composer11.getInserting()) {
                            composer11.createNode(nodeFactory);
                        } else {
                            composer11.useNode();
                        }
                        // Measure policy, locals map, key hash and modifier are set in this order,
                        // after startReusableNode() and before endNode().
                        ComposeCalls.updaterSet(composer11, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeCalls.updaterSet(composer11, currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The hash is written only when composer11.getInserting() is true or the
                        // stored value differs from hashCode, so an unchanged hash is not written
                        // again.
                        if (composer11.getInserting() || !Intrinsics.areEqual(composer11.rememberedValue(), Integer.valueOf(hashCode))) {
                            composer11.updateRememberedValue(hashCode); composer11.apply(hashCode, setCompositeKeyHash);
                        }
                        ComposeCalls.updaterSet(composer11, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
                        // Check icon 14 in size, drawn in ThemeColors.accent, with flags 3504.
                        ComposeCalls.Icon(ComposeCalls.CheckIcon(), null, ComposeCalls.size(modifierCompanion, 14), ThemeColors.accent, composer11, 3504, 0);
                        // Read through consume, so the label follows whatever Typography the
                        // surrounding theme provides.
                        TextStyle textStyle = ((Typography) composer11.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                        // The label uses the benefit string, a padded modifier,
                        // ThemeColors.secondaryText and the labelSmall style. Its flag values (432
                        // and 65528) differ from the button labels because more arguments are
                        // supplied here.
                        ComposeCalls.Text(benefit, ComposeCalls.padding(modifierCompanion, 2, 0.0f, 0.0f, 0.0f, 14), ThemeColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer11, 432, 0, 65528);
                        // Pairs with the startReusableNode() above. Each iteration must call both
                        // exactly once.
                        composer11.endNode();
                    }
                } else {
                    // Skips all three rows together, since the whole loop sits inside the non-skip
                    // branch.
                    composer11.skipToGroupEnd();
                }
                break;
            // Plain label; cases 11 to 16 all use the 6 / 131070 flags.
            case 11:
                RowScope buttonScope10 = (RowScope) scopeArg;
                Composer composer12 = (Composer) composerArg;
                int changed12 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope10, "$this$TextButton");
                if ((changed12 & 17) != 16 || !composer12.getSkipping()) {
                    ComposeCalls.Text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                break;
            // Plain label.
            case 12:
                RowScope buttonScope11 = (RowScope) scopeArg;
                Composer composer13 = (Composer) composerArg;
                int changed13 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope11, "$this$TextButton");
                if ((changed13 & 17) != 16 || !composer13.getSkipping()) {
                    ComposeCalls.Text("Forgot password?", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                break;
            // Plain label.
            case 13:
                RowScope buttonScope12 = (RowScope) scopeArg;
                Composer composer14 = (Composer) composerArg;
                int changed14 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope12, "$this$TextButton");
                if ((changed14 & 17) != 16 || !composer14.getSkipping()) {
                    ComposeCalls.Text("New here? Create an account", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                break;
            // Plain label.
            case 14:
                RowScope buttonScope13 = (RowScope) scopeArg;
                Composer composer15 = (Composer) composerArg;
                int changed15 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope13, "$this$TextButton");
                if ((changed15 & 17) != 16 || !composer15.getSkipping()) {
                    ComposeCalls.Text("Sign in instead", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                break;
            // Plain label.
            case 15:
                RowScope buttonScope14 = (RowScope) scopeArg;
                Composer composer16 = (Composer) composerArg;
                int changed16 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope14, "$this$TextButton");
                if ((changed16 & 17) != 16 || !composer16.getSkipping()) {
                    ComposeCalls.Text("Terms", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                } else {
                    composer16.skipToGroupEnd();
                }
                break;
            // Plain label.
            case 16:
                RowScope buttonScope15 = (RowScope) scopeArg;
                Composer composer17 = (Composer) composerArg;
                int changed17 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope15, "$this$TextButton");
                if ((changed17 & 17) != 16 || !composer17.getSkipping()) {
                    ComposeCalls.Text("Privacy Policy", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                } else {
                    composer17.skipToGroupEnd();
                }
                break;
            // Catches every index not listed above, so an out-of-range caseIndex still gets a
            // RowScope cast and this label instead of an error.
            default:
                RowScope buttonScope16 = (RowScope) scopeArg;
                Composer composer18 = (Composer) composerArg;
                int changed18 = ((Integer) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope16, "$this$TextButton");
                if ((changed18 & 17) != 16 || !composer18.getSkipping()) {
                    ComposeCalls.Text("Have an account? Sign in", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                break;
        }
        // Reached by every case through break.
        return Unit.INSTANCE;
    }
}
