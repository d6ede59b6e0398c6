/*
 * Supplies the bodies of several small composable sections from one class. invoke switches on
 * variant and reads the four Object slots with a different meaning in each case, so a constructor
 * and its variant number must agree on slot order. Variants 0 and 4 draw a dialog button, 1 draws
 * a default-template setting row with a dropdown, 2 draws a signing toggle row and 3 draws the
 * visit note content. Any other value draws a lazy layout. Cases 0, 1, 2 and 4 remember their
 * click actions in the composer and rebuild them only when their listed inputs change.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.visit.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.zalravio.sunnychart.SunnyApp;

import java.util.Iterator;
import java.util.List;

public final class ScreenContent2 implements Function2 {
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;
    /**
     * variant selects the switch case in invoke and is fixed per instance, so one instance always
     * draws the same section.
     */
    public final int variant;

    /**
     * The slots are stored as given and are checked only by the casts in invoke. A wrong order
     * therefore surfaces as a ClassCastException on the first composition, not here.
     */
    public ScreenContent2(Object first, Object second, Object third, Object fourth, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Variant 2 puts the scope in third, the app in fourth and the two states in
     * first and second, matching the casts in case 2.
     */
    public ScreenContent2(CoroutineScope scope, SunnyApp sunnyApp, MutableState signingState, MutableState signingDialogState) {
        this.variant = 2;
        this.third = scope;
        this.fourth = sunnyApp;
        this.first = signingState;
        this.second = signingDialogState;
    }

    /**
     * Variant 4 uses another slot order: second holds the scope, third the app,
     * fourth the recording id and first the state.
     */
    public ScreenContent2(CoroutineScope scope, SunnyApp sunnyApp, String recordingId, MutableState state) {
        this.variant = 4;
        this.second = scope;
        this.third = sunnyApp;
        this.fourth = recordingId;
        this.first = state;
    }

    /**
     * Used when the first three slots are states, as cases 0 and 1 read them. Case 0 reads fourth
     * as a state holding a Boolean, and case 1 reads it as the SunnyApp.
     */
    public ScreenContent2(MutableState first, MutableState second, MutableState third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case casts the slots to the types it needs and returns Unit; the cases share no
        // composer state with one another.
        switch (this.variant) {
            case 0: {
                MutableState accountActionState = (MutableState) this.first;
                MutableState confirmTextState = (MutableState) this.second;
                MutableState deleteErrorState = (MutableState) this.third;
                State deletingState = (MutableState) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Skips only when the low two bits of changed equal 2 and the composer reports
                // skipping. For example, changed = 2 with skipping on jumps to the group end,
                // while changed = 0 or 3 always composes.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Remembered with no keys: the MultiStepAction is built on the first
                    // composition and then reused, so the four states it captured stay fixed for
                    // this call site.
                    Object onClick = composer.rememberedValue();
                    if (onClick == Composer.Companion.getEmpty()) {
                        onClick = new MultiStepAction((MutableState) deletingState, accountActionState, confirmTextState, deleteErrorState);
                        composer.updateRememberedValue(onClick);
                    }
                    // The button stays disabled while deletingState holds true.
                    ComposeCalls.TextButton((Function0) onClick, null, !(Boolean) deletingState.getValue(), null, null, null, AppointmentScreens.cancelButtonLabel, composer, 805306374, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Lays out a full-width row by hand. Node creation, measure policy, locals, key
                // hash and modifier are applied between startReusableNode and endNode, and the
                // children emitted before endNode become the row's content.
                State templatesState = (MutableState) this.first;
                MutableState selectedIdState = (MutableState) this.second;
                MutableState menuExpanded = (MutableState) this.third;
                SunnyApp sunnyApp = (SunnyApp) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Modifier fillElement = ComposeCalls.FillMaxWidth;
                    Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                    Alignment.Vertical top = Alignment.Companion.getTop();
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(start, top, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillElement);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // A new node is created only while the composer is inserting; on recomposition
                    // the existing node is reused through useNode.
                    boolean inserting = composer.getInserting();
                    composer.startReusableNode();
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.updaterSet(composer, measurePolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.updaterSet(composer, localMap, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is reapplied only on insertion or when it differs from
                    // the remembered one, which saves an update on ordinary recompositions.
                    if (inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.updaterSet(composer, modifier, setModifier);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill set to true gives the setting item all the row width left
                    // over after the other children.
                    LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                    // Linear search for the first template whose id equals the value of
                    // selectedIdState. With ids t1 and t2 and a selection of t2, template points
                    // at the second entry. An empty list, no match or a null selection leaves
                    // found null, and the label then falls back to SOAP note. Every element must
                    // be a Template with a non-null id.
                    Iterator iterator = ((List) templatesState.getValue()).iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!((Template) found).id.equals((String) selectedIdState.getValue()));
                    Template template = (Template) found;
                    String templateName = template != null ? template.name : "SOAP note";
                    // Both menu actions are remembered without keys around menuExpanded and differ
                    // only in the int they pass (21 and 22). If a different menuExpanded state is
                    // passed later, they do not pick it up.
                    Object openMenu = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (openMenu == empty) {
                        openMenu = new FlagResetAction(menuExpanded, 21);
                        composer.updateRememberedValue(openMenu);
                    }
                    GuideScreens.SettingItem("Default note template", element, templateName, 0L, (Function0) openMenu, composer, 24582, 8);
                    // Reading menuExpanded here during composition makes the menu recompose when
                    // that state changes.
                    boolean expanded = (Boolean) menuExpanded.getValue();
                    Object closeMenu = composer.rememberedValue();
                    if (closeMenu == empty) {
                        closeMenu = new FlagResetAction(menuExpanded, 22);
                        composer.updateRememberedValue(closeMenu);
                    }
                    // The menu items come from TemplateChoiceMenu, which receives the app, both
                    // selection states and the template list; rememberComposableLambda keeps one
                    // lambda for the given key in this group.
                    ComposeCalls.DropdownMenu(expanded, (Function0) closeMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, ComposeCalls.rememberComposableLambda(-1147608481, new TemplateChoiceMenu(sunnyApp, selectedIdState, menuExpanded, templatesState, 2), composer), composer, 48);
                    // Closes the row node opened by startReusableNode; the setting item and the
                    // dropdown above are its children.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.third;
                SunnyApp sunnyApp = (SunnyApp) this.fourth;
                State signingState = (MutableState) this.first;
                MutableState signingDialogState = (MutableState) this.second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Modifier heightModifier = ComposeCalls.heightIn(ComposeCalls.FillMaxWidth, 56, 0.0F, 2);
                    boolean signing = (Boolean) signingState.getValue();
                    int role = 2;
                    // The toggle action is rebuilt only when the scope or the app instance
                    // changes; the two states are captured once and are not compared.
                    boolean changedInputs = composer.changedInstance(scope) | composer.changedInstance(sunnyApp);
                    Object onToggle = composer.rememberedValue();
                    if (changedInputs || onToggle == Composer.Companion.getEmpty()) {
                        DispatchLambda dispatchLambda = new DispatchLambda(scope, sunnyApp, signingState, signingDialogState, 1);
                        composer.updateRememberedValue(dispatchLambda);
                        onToggle = dispatchLambda;
                    }
                    // The whole padded row is toggleable and carries the signingToggle test tag,
                    // so a tap anywhere on it calls onToggle with the inverse of signing.
                    Modifier rowModifier = androidx.compose.ui.platform.TestTagKt.testTag(ComposeCalls.padding(ComposeCalls.toggleable(heightModifier, signing, role, (Function1) onToggle), 16, 0.0F, 2), "signingToggle");
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(start, alignment, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    boolean inserting = composer.getInserting();
                    composer.startReusableNode();
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.updaterSet(composer, measurePolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.updaterSet(composer, localMap, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.updaterSet(composer, modifier, setModifier);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The label takes weight 1, which pushes the Switch to the end of the row.
                    ComposeCalls.Text("Sign notes in Sunnychart", new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyLarge(), composer, 6, 0, 65532);
                    // The Switch mirrors signingState, read again after the row node was set up,
                    // and is drawn with the ivory and charcoal colours.
                    boolean checked = (Boolean) signingState.getValue();
                    ComposeCalls.Switch(checked, null, false, ComposeCalls.switchColors(ThemeColors.ivory, ThemeColors.charcoal, composer), composer, 48);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Passes first and second as Strings and third and fourth as Function0 straight to
                // VisitNoteContent, without a skipping check. The changed flags are recomputed
                // from the constant 3457 on each call.
                AppointmentScreens.VisitNoteContent((String) this.first, (String) this.second, (Function0) this.third, (Function0) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(3457));
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) this.second;
                SunnyApp sunnyApp = (SunnyApp) this.third;
                String recordingId = (String) this.fourth;
                MutableState state = (MutableState) this.first;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // The discard action is rebuilt when the scope, the app or recordingId
                    // changes. state is captured but is not a key, so a new recording id yields a
                    // fresh action bound to that id.
                    boolean changedInputs = composer.changedInstance(scope) | composer.changedInstance(sunnyApp) | composer.changed(recordingId);
                    Object onConfirm = composer.rememberedValue();
                    if (changedInputs || onConfirm == Composer.Companion.getEmpty()) {
                        onConfirm = new MultiStepAction(scope, sunnyApp, recordingId, state);
                        composer.updateRememberedValue(onConfirm);
                    }
                    ComposeCalls.TextButton((Function0) onConfirm, androidx.compose.ui.platform.TestTagKt.testTag(Modifier.Companion, "confirmDiscardRecording"), false, null, null, null, AppointmentScreens.discardButtonLabel, composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any variant other than 0 to 4 treats the slots as LazyLayout inputs (item
                // provider, modifier, prefetch state and measure policy) and forwards them without
                // skipping.
                Function0 itemProvider = (Function0) this.first;
                Modifier modifier = (Modifier) this.second;
                LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) this.third;
                Function2 measurePolicy = (Function2) this.fourth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LazyLayoutKt.LazyLayout(itemProvider, modifier, prefetchState, measurePolicy, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                return Unit.INSTANCE;
            }
        }
    }
}
