/*
 * Supplies small composable bodies picked by variant, all built around one shared MutableState.
 * Variants 0, 1, 3, 5, 6 and 7 remember a click action made from that state (FlagResetAction or
 * StateSetter) and pass it to TextButton or IconButton. Variant 2 lays out a profile header by
 * emitting row and column nodes directly. Variant 4 shows the state's string, and the default
 * branch draws a show or hide password icon. Variant 7 nests a variant-8 instance over the same
 * state as its icon, so the icon it shows reads the same Boolean value that its click action is
 * built on.
 */
package app.visit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.visit.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.platform.TestTagKt;

import com.zalravio.sunnychart.R;

public final class ScreenContentLambda implements Function2 {
    /**
     * Cases 0 to 7 are named; any other value, including the 8 used inside case 7, goes to the
     * default branch.
     */
    public final int variant;
    /**
     * The value type depends on the variant: a UserProfile or null in case 2, a String in case 4,
     * and a non-null Boolean in the default branch. The casts do no checking, so a value of
     * another type throws ClassCastException.
     */
    public final MutableState state;

    public ScreenContentLambda(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every case tests bits 0 and 1 of changed with getSkipping(). When that test is false it
        // calls composer.skipToGroupEnd() instead of emitting anything. Keep this shape when adding
        // a case.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Only the low two bits are tested. For example, changed = 2 gives 2, so the
                    // body is skipped when the composer is skipping; changed = 0, 1 or 3 always
                    // composes.
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        Object rememberedValue = composer.rememberedValue();
                        // The click action is built once and stored with updateRememberedValue.
                        // Later passes fetch it with rememberedValue(), so the button keeps the
                        // same action object while this slot stays in place.
                        if (rememberedValue == Composer.Companion.getEmpty()) {
                            // The remembered action is keyed only on the empty marker, so a
                            // different state passed later does not rebuild it while the slot
                            // stays in place.
                            rememberedValue = new FlagResetAction(state, 6);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeCalls.TextButton((Function0) rememberedValue, null, false, null, null, null,
                                AppointmentScreens.keepRecordingLabel, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == Composer.Companion.getEmpty()) {
                            // Same shape as case 0, with a different FlagResetAction argument and
                            // the dismiss label.
                            rememberedValue = new FlagResetAction(state, 23);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeCalls.TextButton((Function0) rememberedValue, null, false, null, null, null,
                                AppointmentScreens.dismissButtonLabel, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Profile header: avatar beside a column with name, e-mail and clinic
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        Modifier.Companion modifier = Modifier.Companion;
                        // The row gets 16 of padding, its children are spaced 14 apart, and they
                        // are centered vertically.
                        Modifier padded = ComposeCalls.padding(modifier, 16);
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(14), alignment, composer, 54);
                        // The key hash is taken before the node starts. It is written only when
                        // composer.getInserting() is true or the stored value differs from it.
                        int compoundKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, padded);
                        // This node factory is reused for the column below, so both nodes are
                        // created the same way.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // Each startReusableNode() in this case is matched by one of the two
                        // endNode() calls at the end. The row opens first and the column second.
                        boolean inserting = composer.getInserting();
                        composer.startReusableNode();
                        if (inserting) {
                            // A new node is created only while inserting; otherwise useNode()
                            // reuses the node already in the slot.
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // The row's measure policy, locals, key hash and modifier are applied in
                        // this order, and the column repeats the same order with its own values.
                        ComposeCalls.updaterSet(composer, rowPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeCalls.updaterSet(composer, currentLocals, setLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (inserting || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                            composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeCalls.updaterSet(composer, rowModifier, setModifier);
                        State profileState = state;
                        UserProfile profile = (UserProfile) profileState.getValue();
                        String clinic = null;
                        String initial;
                        // The avatar gets the profile name, or empty text while the profile is
                        // null, and is drawn 56 in size before the column opens.
                        if (profile != null) {
                            initial = profile.name;
                        } else {
                            initial = null;
                        }
                        PanelUiKt.initialsAvatar(initial == null ? "" : initial, 56, composer, 48, 0);
                        // The column uses top arrangement, start alignment and the bare Modifier,
                        // so it has no padding of its own.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compoundKeyHash2 = composer.getCompoundKeyHash();
                        CompositionLocalMap currentLocals2 = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        boolean inserting2 = composer.getInserting();
                        composer.startReusableNode();
                        if (inserting2) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.updaterSet(composer, columnPolicy, setMeasurePolicy);
                        ComposeCalls.updaterSet(composer, currentLocals2, setLocals);
                        if (inserting2 || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash2)) {
                            composer.updateRememberedValue(compoundKeyHash2); composer.apply(compoundKeyHash2, setKeyHash);
                        }
                        ComposeCalls.updaterSet(composer, columnModifier, setModifier);
                        // The state is read again for each line rather than once, so every line
                        // uses getValue() at its own point in the pass.
                        UserProfile profile1 = (UserProfile) profileState.getValue();
                        // While the profile is null, the name line shows an ellipsis even though
                        // the avatar received empty text.
                        String name = profile1 != null ? profile1.name : "\u2026";
                        ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                        ComposeCalls.Text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(typography)).getTitleMedium(), composer, 0, 0, 65534);
                        UserProfile profile2 = (UserProfile) profileState.getValue();
                        // The e-mail line falls back to empty text, but it is still emitted, in
                        // the muted color and the body-small style.
                        String email = profile2 != null ? profile2.email : "";
                        long mutedText = ThemeColors.mutedText;
                        ComposeCalls.Text(email, null, mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(typography)).getBodySmall(), composer, 384, 0, 65530);
                        UserProfile profile3 = (UserProfile) profileState.getValue();
                        if (profile3 != null) {
                            clinic = profile3.clinic;
                        }
                        // The clinic line is emitted only for a non-null clinic; an empty clinic
                        // still produces a line. Each branch passes its own key to
                        // startReplaceGroup and ends with endReplaceGroup(), so both leave the same
                        // nesting.
                        if (clinic == null) {
                            composer.startReplaceGroup(-2145389718);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2145389717);
                            ComposeCalls.Text(clinic, null, mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((Typography) composer.consume(typography)).getBodySmall(), composer, 384, 0, 65530);
                            composer.endReplaceGroup();
                        }
                        // The first endNode() closes the column and the second closes the row.
                        // Removing or reordering either one unbalances the node tree.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new FlagResetAction(state, 20);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeCalls.TextButton((Function0) rememberedValue, null, false, null, null, null,
                                AppointmentScreens.cancelButtonLabel, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        // The state must hold a String here. The null style lets Text use its
                        // default, and the signedNote tag marks the text for tests.
                        ComposeCalls.Text((String) state.getValue(), TestTagKt.testTag(Modifier.Companion, "signedNote"), 0L, 0L, null,
                                0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == Composer.Companion.getEmpty()) {
                            // Same remembered pattern as case 0, but the action goes to an
                            // IconButton tagged addPatient, with addPatientContent as its content.
                            rememberedValue = new FlagResetAction(state, 29);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeCalls.IconButton((Function0) rememberedValue, TestTagKt.testTag(Modifier.Companion, "addPatient"), false, null,
                                AppointmentScreens.addPatientContent, composer, 196662, 28);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == Composer.Companion.getEmpty()) {
                            // This case remembers a StateSetter rather than a FlagResetAction, and
                            // uses the same dismiss label as case 1.
                            rememberedValue = new StateSetter(state, 5);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ComposeCalls.TextButton((Function0) rememberedValue, null, false, null, null, null,
                                AppointmentScreens.dismissButtonLabel, composer, 805306374, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        MutableState visible = state;
                        if (rememberedValue == empty) {
                            // The action and the icon content below both capture the same visible
                            // state.
                            rememberedValue = new StateSetter(visible, 12);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The icon content is a remembered composable lambda of variant 8 over
                        // visible, identified by the key 66853970.
                        ComposeCalls.IconButton((Function0) rememberedValue, null, false, null,
                                ComposeCalls.rememberComposableLambda(66853970, new ScreenContentLambda(visible, 8), composer), composer, 196614,
                                30);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        State visible = state;
                        // For example, true shows ic_eye_off with "Hide password", and false shows
                        // ic_eye with "Show password". A null value throws when it is unboxed.
                        ComposeCalls.Icon(ComposeCalls.painterResource(((Boolean) visible.getValue()).booleanValue() ? R.drawable.ic_eye_off
                                : R.drawable.ic_eye, composer),
                                ((Boolean) visible.getValue()).booleanValue() ? "Hide password" : "Show password", null,
                                0L, composer, 0, 12);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
