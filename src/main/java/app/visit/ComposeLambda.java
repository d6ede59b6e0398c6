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
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;

import anim.TransitionHost;
import anim.TransitionState;
import collection.ObjectVector;
import composables.ComposableLambdas;
import constraints.Constraints;
import contextmenu.ContextMenuScope;
import errors.Preconditions;
import fields.KeyboardSettings;
import fields.TextLayouts;
import gestures.ScrollHolder;
import icons.DrawablePainterHost;
import icons.IconHosts;
import icons.IconVectors;
import intrinsics.FloatRef;
import layout.Arrangements;
import app.dispatch.ColumnMeasure;
import layout.Columns;
import app.dispatch.RowMeasure;
import layout.Rows;
import layout.SharedLambda;
import lazy.LazyItemContent;
import lazy.LazyMeasurePolicy;
import lazy.LazyMeasureScope;
import material.Components;
import material.Icons;
import material.Surfaces;
import material.TextFields;
import material.Texts;
import material.Typography;
import material.TypographyLocals;
import menus.MenuState;
import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeSetters;
import runtime.ComposeHelpers;
import runtime.ComposerValues;
import runtime.Groups;
import runtime.NodeLifecycleCallback;
import runtime.RecomposeScopeImpl;
import runtime.RememberHolder;
import runtime.ReusableMarker;
import runtime.SlotWriter;
import runtime.SlotWriters;
import scroll.ScrollableState;
import semantics.Role;
import shapes.CornerShape;
import subcompose.SubcomposeScope;
import text.AnnotatedString;
import text.TextRange;
import text.TextRanges;
import textfield.ContextMenus;
import textfield.SelectionManager;
import textfield.TextFieldScope;
import textinput.OffsetMapping;
import textinput.PasswordMask;
import ui.Alignments;
import ui.ComposedModifiers;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

/**
 * Single Function2 whose behaviour is picked by kind; first and second hold the captured values.
 * Their types depend on kind and invoke casts them, so a mismatched pair throws ClassCastException
 * at call time.
 */
public final class ComposeLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * tag is not stored; only kind, first and second affect behaviour.
     */
    public ComposeLambda(int tag, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ComposeLambda(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Always kind 2. The arguments are stored crosswise: the first state goes to second and is
     * read as the password, and the second goes to first and is read as the error. Swapping them
     * here mixes up the two values in case 2.
     */
    public ComposeLambda(MutableState mutableState, MutableState mutableState2) {
        this.kind = 2;
        this.second = mutableState;
        this.first = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Most kinds take a Composer and an Integer of changed flags. Kinds 9, 10, 11 and 15 take
        // other argument types.
        switch (this.kind) {
            case 0: {
                PanelState panelState = (PanelState) first;
                MutableState state = (MutableState) second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // When shouldExecute says nothing changed, skipToGroupEnd must run so the
                // composer's slot position stays in step with the previous composition.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Both branches open a group, with different keys, so the single endGroup
                    // below always balances. The else group stays empty.
                    if (panelState == null) {
                        composer.startGroup(-826310780);
                        Surfaces.surface(null, AppColors.background, 0L, 0.0F, null,
                                ComposableLambdas.rememberLambda(472426149, new ContentLambda(state, 1), composer),
                                composer, 196656);
                    } else {
                        composer.startGroup(143029407);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                String value = (String) first;
                String selected = (String) second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // areEqual also accepts nulls, so two null strings count as a match and show
                    // the check mark.
                    if (Intrinsics.areEqual(value, selected)) {
                        composer.startGroup(1562079663);
                        Icons.icon(IconVectors.checkMark(), null,
                                androidx.compose.foundation.layout.c_2.k(ModifierCompanion.INSTANCE, 18), 0L, composer,
                                432, 8);
                    } else {
                        composer.startGroup(1162794055);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState password = (MutableState) second;
                State error = (MutableState) first;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Column children are spaced 10 apart and aligned to the start.
                    ColumnMeasure columnMeasure = Columns.measurePolicy(Arrangements.spacedBy(10), Alignments.start,
                            composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier modifier = ComposedModifiers.materialize(composer, modifierCompanion);
                    NodeFactory factory = NodeSetters.constructor;
                    // The node steps run in a fixed order: start the node, create or reuse it, set
                    // measure policy, locals, key hash and modifier. The endGroup(true) at the end
                    // closes this node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, columnMeasure, NodeSetters.setMeasurePolicy);
                    ComposeHelpers.set(composer, localMap, NodeSetters.setLocals);
                    KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
                    // The key hash is written only on insert or when the remembered hash differs,
                    // which avoids a redundant write on every recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        Groups.setKeyHash(hashCode, composer, hashCode, keyHashSetter);
                    }
                    ComposeHelpers.set(composer, modifier, NodeSetters.setModifier);
                    Texts.text("This can't be undone. You'll be signed out, and you won't be able to sign in again with this email.",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    Texts.text("Enter your password to delete your account.", null, 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 6, 0, 131070);
                    String value = (String) password.getValue();
                    Modifier passwordModifier = TestTagKt.testTag(
                            androidx.compose.foundation.layout.c_2.a, "deletePassword");
                    PasswordMask mask = new PasswordMask();
                    KeyboardSettings keyboard = new KeyboardSettings(7, 123);
                    // Remembered once per slot with no change key, so the setter keeps the
                    // password state it captured first.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == ComposerValues.EMPTY) {
                        onValueChange = new StateSetter(password, 9);
                        composer.updateRememberedValue(onValueChange);
                    }
                    TextFields.outlinedTextField(value, (Function1) onValueChange, passwordModifier, false, null,
                            AccountWidgets.passwordLabel, null, null, null, false, mask, keyboard, null, true, 0, 0,
                            null, null, composer, 1573296, 12779520, 8208312);
                    String errorMessage = (String) error.getValue();
                    // The null and non-null branches use different group keys, so showing or
                    // hiding the error does not disturb the slots around it.
                    if (errorMessage == null) {
                        composer.startGroup(-1212122814);
                    } else {
                        composer.startGroup(-1212122813);
                        AccountWidgets.errorText(errorMessage,
                                TestTagKt.testTag(modifierCompanion, "deleteError"), 0L, 0L, composer,
                                48, 12);
                    }
                    composer.endGroup(false);
                    // true closes the node opened by startReusableNode; the plain endGroup above
                    // closes the error group.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 onConfirm = (Function0) first;
                Function0 onDismiss = (Function0) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsRows.dialogButtons(onConfirm, onDismiss, composer, ComposeHelpers.updateChangedFlags(55));
                return Unit.INSTANCE;
            }
            case 4: {
                Context context = (Context) first;
                State locked = (MutableState) second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier heightModifier = androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.a, 56, 0.0F, 2);
                    boolean checked = (Boolean) locked.getValue();
                    Role role = new Role(2);
                    // The toggle callback is rebuilt when the context changes, so it never
                    // captures an older context.
                    boolean contextChanged = composer.changed(context);
                    Object onToggle = composer.rememberedValue();
                    if (contextChanged || onToggle == ComposerValues.EMPTY) {
                        onToggle = new SharedLambda(6, context, locked);
                        composer.updateRememberedValue(onToggle);
                    }
                    Modifier rowModifier = TestTagKt.testTag(
                            androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.selection.b_2.b(
                                    heightModifier, checked, role, (Function1) onToggle), 16, 0.0F, 2),
                            "lockToggle");
                    VerticalAlignment centerVertically = Alignments.centerVertically;
                    RowMeasure rowMeasure = Rows.measurePolicy(Arrangements.start, centerVertically, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Modifier modifier = ComposedModifiers.materialize(composer, rowModifier);
                    NodeFactory factory = NodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(composer, rowMeasure, NodeSetters.setMeasurePolicy);
                    ComposeHelpers.set(composer, localMap, NodeSetters.setLocals);
                    KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                        Groups.setKeyHash(hashCode, composer, hashCode, keyHashSetter);
                    }
                    ComposeHelpers.set(composer, modifier, NodeSetters.setModifier);
                    // The constant 1.0 always passes this check, so it never throws here.
                    if (!(1.0F > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 lets the label fill the remaining row width and pushes the switch
                    // to the end.
                    Texts.text("Lock Sunnychart", new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0,
                            ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).body, composer, 6, 0,
                            65532);
                    // The switch reads the state separately from the row's selectable modifier.
                    // Both use the same state, so they stay in agreement.
                    boolean lockedValue = (Boolean) locked.getValue();
                    long accent = AppColors.accent;
                    androidx.compose.material3.a_2.a(lockedValue, null, false,
                            Components.colors(AppColors.onAccent, accent, composer), composer, 48);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Context context = (Context) first;
                String version = (String) second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Each link callback uses its own remembered slot, keyed on context. Their
                    // order must not change between compositions.
                    boolean contextChanged = composer.changed(context);
                    Object onPrivacy = composer.rememberedValue();
                    EmptyMarker empty = ComposerValues.EMPTY;
                    if (contextChanged || onPrivacy == empty) {
                        onPrivacy = new LinkOpener(context, 1);
                        composer.updateRememberedValue(onPrivacy);
                    }
                    SettingsRows.row("Privacy", null, null, 0L, (Function0) onPrivacy, composer, 6, 14);
                    long dividerColor = AppColors.divider;
                    Components.divider(null, 0.0F, dividerColor, composer, 384);
                    boolean contextChanged2 = composer.changed(context);
                    Object onTerms = composer.rememberedValue();
                    if (contextChanged2 || onTerms == empty) {
                        onTerms = new LinkOpener(context, 2);
                        composer.updateRememberedValue(onTerms);
                    }
                    SettingsRows.row("Terms", null, null, 0L, (Function0) onTerms, composer, 6, 14);
                    Components.divider(null, 0.0F, dividerColor, composer, 384);
                    // Version has no click handler; it only shows the version text.
                    SettingsRows.row("Version", null, version, 0L, null, composer, 390, 26);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                List items = (List) first;
                Function0 action = (Function0) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                AccountWidgets.itemList(items, action, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                String text = (String) first;
                Function1 onChange = (Function1) second;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The clear button appears only for non-empty text. Empty text opens an empty
                    // group under a different key.
                    if (text.length() > 0) {
                        composer.startGroup(456328855);
                        // changedInstance compares the callback by identity, so a new lambda
                        // instance rebuilds onClear.
                        boolean onChangeChanged = composer.changedInstance(onChange);
                        Object onClear = composer.rememberedValue();
                        if (onChangeChanged || onClear == ComposerValues.EMPTY) {
                            onClear = new androidx.lifecycle.o0_2(3, onChange);
                            composer.updateRememberedValue(onClear);
                        }
                        Components.iconButton((Function0) onClear, null, false, null, AccountWidgets.clearIcon,
                                composer, 196608, 30);
                    } else {
                        composer.startGroup(1257951284);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Function1 firstCallback = (Function1) first;
                Function1 secondCallback = (Function1) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                VisitScreens.visitDetails(firstCallback, secondCallback, composer,
                        ComposeHelpers.updateChangedFlags(55));
                return Unit.INSTANCE;
            }
            case 9: {
                PatientSyncManager manager = (PatientSyncManager) first;
                SlotWriter writer = (SlotWriter) second;
                // Kind 9 is a slot visitor: obj is the slot index and obj2 the slot value.
                // Lifecycle callbacks are queued on manager.pending. Remembered values are removed
                // and recorded. Recompose scopes are removed and released. Any other value is left
                // in place.
                int slot = (Integer) obj;
                if (obj2 instanceof NodeLifecycleCallback) {
                    NodeLifecycleCallback callback = (NodeLifecycleCallback) obj2;
                    ((ObjectVector) manager.pending).add(callback);
                } else if (obj2 instanceof RememberHolder) {
                    RememberHolder holder = (RememberHolder) obj2;
                    // Holders wrapping a ReusableMarker stay in their slot and are not recorded.
                    if (!(holder.wrapped instanceof ReusableMarker)) {
                        SlotWriters.removeSlot(writer, slot, obj2);
                        manager.record(holder);
                    }
                } else if (obj2 instanceof RecomposeScopeImpl) {
                    SlotWriters.removeSlot(writer, slot, obj2);
                    ((RecomposeScopeImpl) obj2).release();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                LazyItemContent content = (LazyItemContent) first;
                LazyMeasurePolicy policy = (LazyMeasurePolicy) second;
                SubcomposeScope scope = (SubcomposeScope) obj;
                Constraints constraints = (Constraints) obj2;
                // Measures the lazy content inside the subcompose scope using the raw constraint
                // value.
                return policy.measure(new LazyMeasureScope(content, scope), constraints.value);
            }
            case 11: {
                FloatRef previous = (FloatRef) first;
                ScrollHolder holder = (ScrollHolder) second;
                float floatValue = (Float) obj;
                ((Float) obj2).floatValue();
                // previous advances only by what was consumed, so unconsumed distance carries into
                // the next call. With previous 10 and a new value of 25, delta is 15. If 8 is
                // consumed, previous becomes 18, and a next value of 30 dispatches 12.
                float delta = floatValue - previous.element;
                float consumed = ((ScrollableState) holder.target).dispatchRawDelta(delta);
                previous.element += consumed;
                return Unit.INSTANCE;
            }
            case 12: {
                TextFieldScope scope = (TextFieldScope) first;
                ComposableLambda content = (ComposableLambda) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TextLayouts.provide(scope, content, composer, ComposeHelpers.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 13: {
                MenuState menuState = (MenuState) first;
                CornerShape shape = (CornerShape) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                IconHosts.host(menuState, shape, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 14: {
                DrawablePainterHost host = (DrawablePainterHost) first;
                Drawable drawable = (Drawable) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                host.draw(drawable, composer, ComposeHelpers.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
            case 15: {
                SelectionManager manager = (SelectionManager) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                ContextMenuScope menuScope = (ContextMenuScope) obj;
                Context context = (Context) obj2;
                boolean editable = (Boolean) manager.editable.getValue();
                AnnotatedString annotatedText = manager.annotatedText();
                // text is null when there is no annotated text.
                String text = annotatedText != null ? annotatedText.text : null;
                TextRange selectedRange = manager.selectedRange;
                TextRange transformedRange;
                if (selectedRange != null) {
                    // The upper 32 bits hold one end of the range and the lower 32 the other. For
                    // 0x0000000300000007 the ends are 3 and 7, and each end is mapped on its own.
                    long packed = selectedRange.packed;
                    OffsetMapping offsetMapping = manager.offsetMapping;
                    // Maps both ends of the packed range through the offset mapping.
                    long transformed = TextRanges.pack(offsetMapping.originalToTransformed((int) (packed >> 32)),
                            offsetMapping.originalToTransformed((int) (packed & 0xffffffffL)));
                    transformedRange = new TextRange(transformed);
                } else {
                    // With no selection, the menu is built with a null range.
                    transformedRange = null;
                }
                ContextMenus.build(menuScope, context, editable, text, transformedRange, manager.toolbarState,
                        new MenuLambda(manager, coroutineScope, context, 13));
                return Unit.INSTANCE;
            }
            // Every kind not listed above, including 16 and beyond, renders the transition
            // content.
            default: {
                TransitionHost host = (TransitionHost) first;
                TransitionState state = (TransitionState) second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                host.content(state, composer, ComposeHelpers.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
