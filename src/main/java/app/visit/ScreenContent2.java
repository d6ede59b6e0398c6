package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.visit.ComposeCalls;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.zalravio.sunnychart.SunnyApp;

import java.util.Iterator;
import java.util.List;

/**
 * One composable lambda class serves several screens. variant picks the branch, and the four
 * Object slots hold different things per variant. Each constructor must put its values in the
 * slots its branch casts from.
 */
public final class ScreenContent2 implements functions.SuspendFunction2 {
    public final Object app;
    public final Object noteTemplates;
    public final Object owner;
    public final Object selectedTemplate;
    public final int variant;

    public ScreenContent2(Object app, Object owner, Object selectedTemplate, Object noteTemplates, int flags, int variant) {
        this.variant = variant;
        this.app = app;
        this.owner = owner;
        this.selectedTemplate = selectedTemplate;
        this.noteTemplates = noteTemplates;
    }

    /**
     * Variant 2 puts the scope in selectedTemplate, the app in noteTemplates and the two states in
     * app and owner, matching the casts in case 2.
     */
    public ScreenContent2(CoroutineScope scope, SunnyApp sunnyApp, MutableState signingState, MutableState ownerState) {
        this.variant = 2;
        this.selectedTemplate = scope;
        this.noteTemplates = sunnyApp;
        this.app = signingState;
        this.owner = ownerState;
    }

    /**
     * Variant 4 uses another slot order: owner holds the scope, selectedTemplate the app,
     * noteTemplates the recording id and app the state.
     */
    public ScreenContent2(CoroutineScope scope, SunnyApp sunnyApp, String recordingId, MutableState state) {
        this.variant = 4;
        this.owner = scope;
        this.selectedTemplate = sunnyApp;
        this.noteTemplates = recordingId;
        this.app = state;
    }

    public ScreenContent2(MutableState app, MutableState owner, MutableState selectedTemplate, Object noteTemplates, int variant) {
        this.variant = variant;
        this.app = app;
        this.owner = owner;
        this.selectedTemplate = selectedTemplate;
        this.noteTemplates = noteTemplates;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                MutableState appState = (MutableState) this.app;
                MutableState ownerState = (MutableState) this.owner;
                MutableState selectedState = (MutableState) this.selectedTemplate;
                State busyState = (MutableState) this.noteTemplates;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When the caller marks the arguments as unchanged and skipping is allowed, the
                // body is not run. The else branch then has to call skipToGroupEnd to keep the
                // group structure intact.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Remembered without keys, so the action is built on first composition and
                    // reused after that. It sees later values only through the same three
                    // MutableState objects.
                    Object onClick = composer.rememberedValue();
                    if (onClick == Composer.Companion.getEmpty()) {
                        onClick = new StateUpdateAction(appState, ownerState, selectedState, 5);
                        composer.updateRememberedValue(onClick);
                    }
                    // The button stays disabled while busyState holds true.
                    material.Components.textButton((functions.SuspendFunction0) onClick, null, !(Boolean) busyState.getValue(), null, null, null, AppointmentScreens.confirmButtonLabel, composer, 805306374, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                State templatesState = (MutableState) this.app;
                MutableState selectedIdState = (MutableState) this.owner;
                MutableState menuExpanded = (MutableState) this.selectedTemplate;
                SunnyApp sunnyApp = (SunnyApp) this.noteTemplates;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    FillElement fillElement = androidx.compose.foundation.layout.SizeKt.a;
                    app.dispatch.ColumnMeasure measurePolicy = app.dispatch.ColumnDefaults.measurePolicy(app.dispatch.ArrangementDefaults.start, ui.Alignments.top, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    runtime.StaticProvidableCompositionLocal localMap = composer.currentCompositionLocalMap();
                    Modifier modifier = ui.Modifiers.materialize(composer, fillElement);
                    node.ComposeColors.companion.getClass();
                    node.ComposeNode constructor = node.ComposeNodeFactories.constructor;
                    // Emits a layout node: it creates the node when inserting and reuses it
                    // otherwise. Measure policy, locals, key hash and modifier are then pushed in
                    // this order, and composer.end(true) closes the node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.updaterSet(composer, measurePolicy, node.ComposeNodeFactories.setMeasurePolicy);
                    ComposeCalls.updaterSet(composer, localMap, node.ComposeNodeFactories.setLocalMap);
                    node.ComposeSetter setKeyHash = node.ComposeNodeFactories.setCompositeKeyHash;
                    // The key hash is written only on insert or when the remembered value differs,
                    // so an unchanged hash costs no update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
                    }
                    ComposeCalls.updaterSet(composer, modifier, node.ComposeNodeFactories.setModifier);
                    // Checks the constant weight 1.0, which is positive, so this never throws.
                    if (!(1.0F > 0.0)) {
                        errors.Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                    // Linear search for the template whose bid equals the selected id. A null
                    // selected id, an empty list or no match all leave found as null. Every
                    // element must be a Template or the cast fails.
                    Iterator iterator = ((List) templatesState.getValue()).iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!((Template) found).bid.equals((String) selectedIdState.getValue()));
                    Template template = (Template) found;
                    // Falls back to the label "SOAP note" when no template matches.
                    String str2 = template != null ? template.displayName : "SOAP note";
                    Object openMenu = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // Both menu actions are remembered without keys, so they always act on the
                    // menuExpanded state captured at first composition.
                    if (openMenu == empty) {
                        openMenu = new FlagResetAction(menuExpanded, 21);
                        composer.updateRememberedValue(openMenu);
                    }
                    GuideScreens.SettingItem("Default note template", element, str2, 0L, (functions.SuspendFunction0) openMenu, composer, 24582, 8);
                    boolean expanded = (Boolean) menuExpanded.getValue();
                    Object closeMenu = composer.rememberedValue();
                    if (closeMenu == empty) {
                        closeMenu = new FlagResetAction(menuExpanded, 22);
                        composer.updateRememberedValue(closeMenu);
                    }
                    // The dropdown items are a remembered lambda that gets the app and the three
                    // states, so a pick can update the selected id and close the menu.
                    material.Menus.dropdownMenu(expanded, (functions.SuspendFunction0) closeMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, ComposableLambdaKt.rememberComposableLambda(-1147608481, true, new ComposeLambda(sunnyApp, selectedIdState, menuExpanded, templatesState, 2), composer), composer, 48);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.selectedTemplate;
                SunnyApp sunnyApp = (SunnyApp) this.noteTemplates;
                State signingState = (MutableState) this.app;
                MutableState ownerState = (MutableState) this.owner;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Modifier heightModifier = androidx.compose.foundation.layout.SizeKt.g(androidx.compose.foundation.layout.SizeKt.a, 56, 0.0F, 2);
                    boolean signing = (Boolean) signingState.getValue();
                    semantics.SemanticRole role = new semantics.SemanticRole(2);
                    // The toggle action is rebuilt only when scope or sunnyApp change. A new state
                    // instance alone keeps the old action.
                    boolean changedInputs = composer.changedInstance(scope) | composer.changedInstance(sunnyApp);
                    Object onToggle = composer.rememberedValue();
                    if (changedInputs || onToggle == Composer.Companion.getEmpty()) {
                        DispatchLambda dispatchLambda = new DispatchLambda(scope, sunnyApp, signingState, ownerState, 1);
                        composer.updateRememberedValue(dispatchLambda);
                        onToggle = dispatchLambda;
                    }
                    // The whole row carries the toggle behaviour and the "signingToggle" test tag,
                    // not only the switch.
                    Modifier rowModifier = androidx.compose.ui.platform.TestTagKt.testTag(androidx.compose.foundation.layout.PaddingKt.j(androidx.compose.foundation.selection.ToggleableKt.b(heightModifier, signing, role, (Function1) onToggle), 16, 0.0F, 2), "signingToggle");
                    ui.ToolItem alignment = ui.Alignments.centerVertically;
                    app.dispatch.ColumnMeasure measurePolicy = app.dispatch.ColumnDefaults.measurePolicy(app.dispatch.ArrangementDefaults.start, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    runtime.StaticProvidableCompositionLocal localMap = composer.currentCompositionLocalMap();
                    Modifier modifier = ui.Modifiers.materialize(composer, rowModifier);
                    node.ComposeColors.companion.getClass();
                    node.ComposeNode constructor = node.ComposeNodeFactories.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.updaterSet(composer, measurePolicy, node.ComposeNodeFactories.setMeasurePolicy);
                    ComposeCalls.updaterSet(composer, localMap, node.ComposeNodeFactories.setLocalMap);
                    node.ComposeSetter setKeyHash = node.ComposeNodeFactories.setCompositeKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
                    }
                    ComposeCalls.updaterSet(composer, modifier, node.ComposeNodeFactories.setModifier);
                    if (!(1.0F > 0.0)) {
                        errors.Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    material.Texts.text("Sign notes in Sunnychart", new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((material.TypeScale) composer.consume(material.LocalAppColors.current)).bodyStyle, composer, 6, 0, 65532);
                    // The switch shows signingState as read during this composition.
                    boolean checked = (Boolean) signingState.getValue();
                    long paletteD = ThemeColors.paletteD;
                    androidx.compose.material3.a_2.a(checked, null, false, material.Components.switchColors(ThemeColors.paletteA, paletteD, composer), composer, 48);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // This branch has no skip check, so it delegates on every invocation.
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                AppointmentScreens.VisitNoteContent((String) this.app, (String) this.owner, (functions.SuspendFunction0) this.selectedTemplate, (functions.SuspendFunction0) this.noteTemplates, composer, RecomposeScopeImplKt.updateChangedFlags(3457));
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) this.owner;
                SunnyApp sunnyApp = (SunnyApp) this.selectedTemplate;
                String recordingId = (String) this.noteTemplates;
                MutableState state = (MutableState) this.app;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The confirm action is rebuilt when scope, app or recordingId change, so it
                    // never keeps an earlier recordingId.
                    boolean changedInputs = composer.changedInstance(scope) | composer.changedInstance(sunnyApp) | composer.changed(recordingId);
                    Object onConfirm = composer.rememberedValue();
                    if (changedInputs || onConfirm == Composer.Companion.getEmpty()) {
                        onConfirm = new MultiStepAction(scope, sunnyApp, recordingId, state);
                        composer.updateRememberedValue(onConfirm);
                    }
                    material.Components.textButton((functions.SuspendFunction0) onConfirm, androidx.compose.ui.platform.TestTagKt.testTag(ui.Companion.INSTANCE, "confirmDiscardRecording"), false, null, null, null, AppointmentScreens.discardButtonLabel, composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every variant outside 0 to 4 lays out a lazy list from the four slots.
            default: {
                functions.SuspendFunction0 itemProvider = (functions.SuspendFunction0) this.app;
                Modifier modifier = (Modifier) this.owner;
                lazy.PrefetchState prefetchState = (lazy.PrefetchState) this.selectedTemplate;
                lazy.MeasurePolicy measurePolicy = (lazy.MeasurePolicy) this.noteTemplates;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                lazy.LazyLayouts.layout(itemProvider, modifier, prefetchState, measurePolicy, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
