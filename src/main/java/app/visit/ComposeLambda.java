/*
 * Packs several unrelated bodies into one Function2, picking one by kind and reading its inputs
 * from the untyped first and second fields. Composable kinds receive a Composer and an Integer of
 * changed flags. Kinds 1, 2, 4, 5 and 7 draw their own content and honour the usual skip check,
 * while kinds 3, 6 and 8 just forward their fields to a screen function with fixed flags. Kind 10
 * builds a lazy-layout measure scope, and kind 11 turns absolute scroll positions into scrollBy
 * deltas. Each kind must be built with the field types its case casts to, or invoke throws
 * ClassCastException.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;
import kotlin.jvm.internal.Ref;

import java.util.List;

import app.dispatch.TaggedLambda;

public final class ComposeLambda implements Function2 {
    /**
     * Holds the first input of the chosen kind, such as the compared value in kind 1, the error
     * state in kind 2 or the item factory in kind 10; its type depends entirely on kind.
     */
    public final Object first;
    /**
     * Holds the second input, such as the selected value in kind 1, the password state in kind 2
     * or the measure policy in kind 10.
     */
    public final Object second;
    /**
     * Set once at construction and never changed, so each instance always runs the same case.
     */
    public final int kind;

    /**
     * Same as the three-argument constructor; tag is not stored.
     */
    public ComposeLambda(int tag, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ComposeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the delete-account body of kind 2. The states are stored crosswise, the password in
     * second and the error in first, which is how case 2 reads them back.
     */
    public ComposeLambda(MutableState passwordState, MutableState errorState) {
        this.kind = 2;
        this.second = passwordState;
        this.first = errorState;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        // Most kinds take a Composer and an Integer of changed flags. Kinds 10 and 11 take
        // other argument types.
        switch (this.kind) {
            case 1: {
                String value = (String) first;
                String selected = (String) second;
                Composer composer = (Composer) firstArg;
                int changed = (Integer) secondArg;
                // Compose skip rule: when the low two bits of changed equal 2 and the composer
                // allows skipping, nothing is emitted and the group is skipped; otherwise the body
                // runs.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Intrinsics.areEqual is null-safe, so two null strings also count as
                    // selected. Example: value Day with selected Day draws a check icon of size
                    // 18, while value Week draws an empty group.
                    if (Intrinsics.areEqual(value, selected)) {
                        // The two branches open groups with different keys, so Compose treats
                        // showing and hiding the icon as different content instead of reusing
                        // slots across them.
                        composer.startReplaceGroup(1562079663);
                        ComposeCalls.Icon(ComposeCalls.CheckIcon(), null,
                                ComposeCalls.size(Modifier.Companion, 18), 0L, composer,
                                432, 8);
                    } else {
                        composer.startReplaceGroup(1162794055);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState password = (MutableState) second;
                State error = (MutableState) first;
                Composer composer = (Composer) firstArg;
                int changed = (Integer) secondArg;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    // Builds a column by hand: a measure policy with spacing 10 and start
                    // alignment, then a layout node that is created on first composition and
                    // reused afterwards.
                    MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(10), start,
                            composer, 6);
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    boolean inserting = composer.getInserting();
                    // startReusableNode must be matched by the endNode after the error text;
                    // everything emitted in between becomes a child of this node.
                    composer.startReusableNode();
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.updaterSet(composer, columnMeasure, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.updaterSet(composer, localMap, setLocals);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is pushed to the node only when the node is new or
                    // the remembered hash differs, so an unchanged recomposition skips that
                    // update.
                    if (inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        composer.updateRememberedValue(hashCode); composer.apply(hashCode, keyHashSetter);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.updaterSet(composer, modifier, setModifier);
                    ComposeCalls.Text("This can't be undone. You'll be signed out, and you won't be able to sign in again with this email.",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    ComposeCalls.Text("Enter your password to delete your account.", null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 131070);
                    String value = (String) password.getValue();
                    Modifier passwordModifier = TestTagKt.testTag(
                            ComposeCalls.FillMaxWidth, "deletePassword");
                    // Each typed character is displayed as a bullet, while the password state
                    // still holds the plain text.
                    PasswordVisualTransformation mask = new PasswordVisualTransformation('\u2022');
                    KeyboardOptions keyboard = ComposeCalls.keyboardOptions(7, 123);
                    // The change handler is remembered once, so the text field keeps getting the
                    // same StateUpdater over the password state across recompositions instead of a
                    // new instance each time.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == Composer.Companion.getEmpty()) {
                        onValueChange = new StateUpdater(password, 9);
                        composer.updateRememberedValue(onValueChange);
                    }
                    ComposeCalls.OutlinedTextField(value, (Function1) onValueChange, passwordModifier, false, null,
                            AppointmentScreens.passwordLabel, null, null, null, false, mask, keyboard, null, true, 0, 0,
                            null, null, composer, 1573296, 12779520, 8208312);
                    String errorMessage = (String) error.getValue();
                    // A null message gives an empty group; a message draws errorText tagged
                    // deleteError below the field. The differing group keys keep the two outcomes
                    // apart.
                    if (errorMessage == null) {
                        composer.startReplaceGroup(-1212122814);
                    } else {
                        composer.startReplaceGroup(-1212122813);
                        AppointmentScreens.errorText(errorMessage,
                                TestTagKt.testTag(modifierCompanion, "deleteError"), 0L, 0L, composer,
                                48, 12);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 openGuides = (Function0) first;
                Function0 sendFirst = (Function0) second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                // Forwards both callbacks to the settings screen; the incoming changed value is
                // unboxed but unused, and the fixed flags 55 are sent instead.
                GuideScreens.SettingsScreen(openGuides, sendFirst, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            }
            case 4: {
                Context context = (Context) first;
                State locked = (MutableState) second;
                Composer composer = (Composer) firstArg;
                int changed = (Integer) secondArg;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Starts a full-width row at least 56 tall whose whole area toggles the lock,
                    // tagged lockToggle for tests.
                    Modifier heightModifier = ComposeCalls.heightIn(
                            ComposeCalls.FillMaxWidth, 56, 0.0F, 2);
                    boolean checked = (Boolean) locked.getValue();
                    int role = 2;
                    boolean contextChanged = composer.changed(context);
                    Object onToggle = composer.rememberedValue();
                    // The toggle callback is rebuilt only on first composition or when context
                    // changes; otherwise the remembered TaggedLambda over context and the locked
                    // state is reused.
                    if (contextChanged || onToggle == Composer.Companion.getEmpty()) {
                        onToggle = new TaggedLambda(6, context, locked);
                        composer.updateRememberedValue(onToggle);
                    }
                    Modifier rowModifier = TestTagKt.testTag(
                            ComposeCalls.padding(ComposeCalls.toggleable(
                                    heightModifier, checked, role, (Function1) onToggle), 16, 0.0F, 2),
                            "lockToggle");
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                    MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                    int hashCode = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    boolean inserting = composer.getInserting();
                    composer.startReusableNode();
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.updaterSet(composer, rowMeasure, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.updaterSet(composer, localMap, setLocals);
                    Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        composer.updateRememberedValue(hashCode); composer.apply(hashCode, keyHashSetter);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.updaterSet(composer, modifier, setModifier);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // A weight of 1 with fill set lets the label take all the width that is left
                    // over, which pushes the switch to the end of the row.
                    ComposeCalls.Text("Lock Sunnychart", new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0,
                            ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 6, 0,
                            65532);
                    // The switch reads the same locked state as the row but gets null as its
                    // second argument; taps go through the toggleable row.
                    boolean lockedValue = (Boolean) locked.getValue();
                    long accent = ThemeColors.accent;
                    ComposeCalls.Switch(lockedValue, null, false,
                            ComposeCalls.switchColors(ThemeColors.onAccent, accent, composer), composer, 48);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Context context = (Context) first;
                String version = (String) second;
                Composer composer = (Composer) firstArg;
                int changed = (Integer) secondArg;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Each remember step reads the composer's next slot, so the privacy and terms
                    // callbacks occupy fixed slots in this order; both are rebuilt when context
                    // changes.
                    boolean contextChanged = composer.changed(context);
                    Object onPrivacy = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (contextChanged || onPrivacy == empty) {
                        onPrivacy = new LinkAction(context, 1);
                        composer.updateRememberedValue(onPrivacy);
                    }
                    GuideScreens.SettingItem("Privacy", null, null, 0L, (Function0) onPrivacy, composer, 6, 14);
                    long dividerColor = ThemeColors.divider;
                    ComposeCalls.HorizontalDivider(null, 0.0F, dividerColor, composer, 384);
                    boolean contextChanged2 = composer.changed(context);
                    Object onTerms = composer.rememberedValue();
                    if (contextChanged2 || onTerms == empty) {
                        onTerms = new LinkAction(context, 2);
                        composer.updateRememberedValue(onTerms);
                    }
                    GuideScreens.SettingItem("Terms", null, null, 0L, (Function0) onTerms, composer, 6, 14);
                    ComposeCalls.HorizontalDivider(null, 0.0F, dividerColor, composer, 384);
                    // The version row shows version as its value and has no click handler.
                    GuideScreens.SettingItem("Version", null, version, 0L, null, composer, 390, 26);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                List items = (List) first;
                Function0 action = (Function0) second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                // Same forwarding pattern: the list and the action go to the copy-confirmation
                // dialog with fixed flags.
                AppointmentScreens.confirmCopyDialog(items, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                String text = (String) first;
                Function1 onChange = (Function1) second;
                Composer composer = (Composer) firstArg;
                int changed = (Integer) secondArg;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Only a non-empty text shows the clear button, so text must not be null.
                    // Example: text ab shows the button, and tapping it calls onChange with an
                    // empty string; an empty text shows nothing.
                    if (text.length() > 0) {
                        composer.startReplaceGroup(456328855);
                        boolean onChangeChanged = composer.changedInstance(onChange);
                        Object onClear = composer.rememberedValue();
                        // changedInstance compares onChange by identity, so a new callback
                        // instance rebuilds the clear lambda and the button never calls a stale
                        // onChange.
                        if (onChangeChanged || onClear == Composer.Companion.getEmpty()) {
                            onClear = (Function0) () -> onChange.invoke("");
                            composer.updateRememberedValue(onClear);
                        }
                        ComposeCalls.IconButton((Function0) onClear, null, false, null, AppointmentScreens.clearIcon,
                                composer, 196608, 30);
                    } else {
                        composer.startReplaceGroup(1257951284);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Function1 open = (Function1) first;
                Function1 start = (Function1) second;
                Composer composer = (Composer) firstArg;
                ((Integer) secondArg).intValue();
                // Same forwarding pattern for the patients screen, passing both callbacks
                // unchanged.
                VisitScreens.PatientsScreen(open, start, composer,
                        RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            }
            case 10: {
                LazyLayoutItemContentFactory content = (LazyLayoutItemContentFactory) first;
                Function2 policy = (Function2) second;
                SubcomposeMeasureScope scope = (SubcomposeMeasureScope) firstArg;
                Constraints constraints = (Constraints) secondArg;
                // Wraps the subcompose scope and the item content factory in a lazy-layout measure
                // scope, then returns whatever the policy returns for the given constraints.
                return policy.invoke(new LazyLayoutMeasureScopeImpl(content, scope), constraints);
            }
            case 11: {
                Ref.FloatRef previous = (Ref.FloatRef) first;
                ScrollScope holder = (ScrollScope) second;
                // The second float is unboxed but ignored; only the first value, an absolute
                // position, drives the scroll.
                float value = (Float) firstArg;
                ((Float) secondArg).floatValue();
                // previous holds the position already applied. Only the consumed part is added
                // back, so any amount scrollBy refuses is asked for again in the next delta.
                // Example: previous 0 and value 30 with 20 consumed leave previous at 20; a next
                // value of 50 then asks for 30.
                float delta = value - previous.element;
                float consumed = holder.scrollBy(delta);
                previous.element += consumed;
                return Unit.INSTANCE;
            }
        }
        // Kinds 9 and 12 to 15 and the default were copies of Compose internals (another Compose
        // version's slot table, text field and menu code) that nothing builds; they are gone, as
        // is kind 0, which nothing builds either and whose panel type and content exist nowhere.
        // Any other kind draws nothing.
        return Unit.INSTANCE;
    }
}
