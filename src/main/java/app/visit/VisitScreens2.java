/*
 * Builds the visit-recording screens with Jetpack Compose. visitRecordingScreen is the entry
 * point: it keeps every per-visit value in remembered state and collects RecordingManager.state
 * and three outbox flows. It then shows one body: the microphone primer while the guide flag is
 * set, recordingPanel while a recording is active, a sending or not-sent status while a visit id
 * is waiting, and otherwise newVisitPanel. requestRecordPermissions asks Android for any missing
 * microphone or notification permission, or calls startVisit when nothing is missing and start is
 * true. patientPicker is layered over the body while picking is on and can open addPatientSheet.
 * The composables follow a common frame: change bits, an optional skip, remembered slots in fixed
 * order, balanced node calls and a restart callback.
 */
package app.visit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import app.visit.ComposeCalls;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.core.content.ContextCompat;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;

import app.coroutine.ComposeContent;
import app.coroutine.ResultMapper;
import com.zalravio.sunnychart.R;
import com.zalravio.sunnychart.SunnyApp;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screens of the visit flow: the add-patient dialog, the microphone primer,
 * the visit screen with its recording panel and new-visit panel, and the patient picker.
 */
public abstract class VisitScreens2 {

    /**
     * Tips for the recording panel's coach line. recordingPanel shows the entry at phraseIndex %
     * size, so the three entries cycle 0, 1, 2, 0. Once the coachedRecording preference is true,
     * it always shows the entry at index 2 instead. The list must therefore keep at least three
     * entries, or that get(2) throws IndexOutOfBoundsException.
     */
    public static final List coachPhrases = CollectionsKt.listOf(new String[]{
            "Talk the way you normally do.",
            "Say numbers out loud, like “BP 128 over 82”.",
            "Locking the screen is fine."});

    /** Icons.Filled.PlayArrow, built the first time recordingPanel shows a paused recording. */
    private static ImageVector playArrowIcon;

    /**
     * Add-patient dialog. Five remembered slots (name, birth date, saving flag, error, coroutine
     * scope) are read in a fixed order. Compose matches remembered values by position within the
     * group, so inserting a slot or reordering them would hand each state another's value on the
     * next recomposition. The birth-date check runs on every composition, and its result goes to
     * both the save-button content and the form content. A blank date counts as valid.
     */
    public static final void addPatientSheet(Function0 dismiss, Function1 added, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(dismiss, "dismiss");
        Intrinsics.checkNotNullParameter(added, "added");
        composer.startRestartGroup(-1198889623);
        int dirty;
        // The 0x30 bits belong to added. They are filled from composer.changed only when the
        // caller left them zero: 32 if added differs from the last composition, 16 if it matches.
        // dismiss gets no bits computed here, so its bits are whatever the caller sent in changed.
        if ((changed & 0x30) == 0) {
            dirty = changed | (composer.changed(added) ? 32 : 16);
        } else {
            dirty = changed;
        }
        boolean birthDateValid = false;
        // The body is skipped only when dirty & 0x13 equals exactly 18, and only if the composer
        // also allows skipping. That value needs added reported unchanged (16) plus the bit worth
        // 2, which only changed can supply. Example: changed = 0 with added unchanged gives dirty
        // = 16, and 16 & 0x13 = 16, so the body still runs.
        if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
            Object nameSlot = composer.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            // getEmpty marks a slot that has never been written. Only then is a fresh state
            // created and stored, so the typed name survives every later recomposition of the
            // dialog.
            if (nameSlot == emptyKey) {
                nameSlot = ComposeCalls.mutableStateOf("");
                composer.updateRememberedValue(nameSlot);
            }
            MutableState nameState = (MutableState) nameSlot;
            Object birthDateSlot = composer.rememberedValue();
            if (birthDateSlot == emptyKey) {
                birthDateSlot = ComposeCalls.mutableStateOf("");
                composer.updateRememberedValue(birthDateSlot);
            }
            MutableState birthDateState = (MutableState) birthDateSlot;
            Object savingSlot = composer.rememberedValue();
            if (savingSlot == emptyKey) {
                savingSlot = ComposeCalls.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(savingSlot);
            }
            MutableState savingState = (MutableState) savingSlot;
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == emptyKey) {
                errorSlot = ComposeCalls.mutableStateOf(null);
                composer.updateRememberedValue(errorSlot);
            }
            MutableState errorState = (MutableState) errorSlot;
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == emptyKey) {
                // A coroutine scope tied to this dialog's place in the composition, remembered so
                // the save content always launches on the same scope. The runtime cancels the
                // scope when the dialog leaves composition, so work launched on it ends with the
                // dialog.
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // A blank birth date is allowed; otherwise it has to parse as a date.
            if (!StringsKt.isBlank((String) birthDateState.getValue())) {
                Object parsed;
                try {
                    // LocalDate.parse expects the ISO yyyy-MM-dd form and gets the trimmed text. "
                    // 1980-04-12 " therefore parses, while "12/04/1980" throws
                    // DateTimeParseException and falls into the catch below.
                    parsed = LocalDate.parse(StringsKt.trim((String) birthDateState.getValue()).toString());
                } catch (Throwable e) {
                    // The exception is wrapped as a Result.Failure instead of being rethrown. A
                    // malformed date therefore only leaves birthDateValid false and never stops
                    // composition.
                    parsed = ResultKt.createFailure(e);
                }
                if (!(parsed instanceof Result.Failure)) {
                    birthDateValid = true;
                }
            } else {
                birthDateValid = true;
            }
            // The dialog gets dismiss first, then three content lambdas: the save content, content
            // built on dismiss alone, and the form. The title comes from
            // AppointmentScreens.addPatientTitle. The lambdas hold the MutableState objects rather
            // than their current values, so each run reads the latest text and flags.
            ComposeCalls.AlertDialog(dismiss,
                    ComposeCalls.rememberComposableLambda(-1190459471, new SavePatientButtonContent(coroutineScope, added, dismiss, birthDateValid,
                            savingState, errorState, birthDateState, nameState), composer), null,
                    ComposeCalls.rememberComposableLambda(2065923251, new ActionComposable(dismiss), composer), AppointmentScreens.addPatientTitle,
                    ComposeCalls.rememberComposableLambda(508046390, new PatientDetailsForm(birthDateValid, nameState, birthDateState, errorState),
                            composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
        } else {
            // Nothing changed and skipping is allowed, so the previous output is kept and the
            // remembered slots are left untouched.
            composer.skipToGroupEnd();
        }
        // A null scope means the runtime will not restart this group. Otherwise the scope gets
        // ActionLambda, built from the caller's dismiss, added and changed rather than dirty, so a
        // restart sees the bits exactly as the caller passed them.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionLambda(dismiss, added, changed));
        }
    }

    /**
     * Full-screen primer: face icon, heading, two explanatory paragraphs, then a button that calls
     * done and a short note under it. Layout is two nested columns. The outer one fills the
     * screen, is painted with primerBackground and is padded inside the system bars. The inner one
     * is a weighted, scrollable body that takes the height left above the button, so long text
     * scrolls while the button stays visible.
     */
    public static final void micPermissionScreen(Function0 done, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(done, "done");
        composer.startRestartGroup(-1745433443);
        // Bits 2 and 4 record whether done matched last time. Skipping needs (dirty & 3) == 2,
        // meaning done is unchanged and bit 1 is clear. Example: changed = 0 with an unchanged
        // done gives dirty = 2, so the body may be skipped.
        int dirty = changed | (composer.changed(done) ? 4 : 2);
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            // Modifier order matters here. The background is applied to the full-size modifier
            // before any padding, so it paints behind the system bars too. The system-bar padding
            // and the 24 and 16 inner padding then shrink only the content area.
            Modifier screenModifier = ComposeCalls.padding(WindowInsetsPadding_androidKt.systemBarsPadding(ComposeCalls.background(
                    ComposeCalls.FillMaxSize, ThemeColors.primerBackground, ComposeCalls.RectangleShape)), 24, 16);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Every layout node in this file follows the same sequence: startReusableNode, then
            // createNode on first insertion or useNode to reuse the existing node, then the
            // measure policy, composition locals, key hash and modifier, and finally a matching
            // endNode. A missing or misplaced endNode would attach later children to the wrong
            // parent.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.updaterSet(composer, columnMeasure, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.updaterSet(composer, localMap, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insertion or when it differs from the
            // remembered one. This avoids reapplying an unchanged value on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.updaterSet(composer, materialized, setModifier);
            // LayoutWeightElement requires a weight above zero. The constant 1.0 always passes, so
            // this throw cannot be reached with the value used here.
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes the body take all the height left after the button and
            // note are measured. verticalScroll then lets the content grow past that height and
            // scroll.
            Modifier bodyModifier = ComposeCalls.verticalScroll(new LayoutWeightElement(1.0F, true).then(ComposeCalls.FillMaxWidth),
                    ComposeCalls.rememberScrollState(composer));
            MeasurePolicy bodyMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
            int bodyKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap bodyLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, bodyMeasure, setMeasurePolicy);
            ComposeCalls.updaterSet(composer, bodyLocalMap, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bodyKeyHash)) {
                composer.updateRememberedValue(bodyKeyHash); composer.apply(bodyKeyHash, setKeyHash);
            }
            ComposeCalls.updaterSet(composer, bodyMaterialized, setModifier);
            PanelUiKt.faceIcon("idle", null, 150, composer, 390);
            Modifier.Companion modifier = Modifier.Companion;
            ComposeCalls.Spacer(composer, ComposeCalls.height(modifier, 20));
            ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(localTypography)).getHeadlineSmall();
            Object titleSemanticsSlot = composer.rememberedValue();
            if (titleSemanticsSlot == Composer.Companion.getEmpty()) {
                // Built once from a constant argument and stored with no keys, so the heading's
                // semantics modifier receives the same function object on every recomposition.
                titleSemanticsSlot = new ResultMapper(15);
                composer.updateRememberedValue(titleSemanticsSlot);
            }
            ComposeCalls.Text("Ask first, then talk", SemanticsModifierKt.semantics(modifier, false, (Function1) titleSemanticsSlot), 0L, 0L, null, 0L,
                    ComposeCalls.textAlign(3), 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65020);
            ComposeCalls.Spacer(composer, ComposeCalls.height(modifier, 8));
            long mutedColor = ThemeColors.muted;
            ComposeCalls.Text("Tell your patient the visit is recorded to help write their note, and ask if that's OK. Then put the phone on the desk and talk the way you always do. Sunny writes the note; you have the last word.",
                    null, mutedColor, 0L, null, 0L, ComposeCalls.textAlign(3), 0L, 0, false, 0, 0, null, composer, 390, 0, 130554);
            ComposeCalls.Spacer(composer, ComposeCalls.height(modifier, 12));
            ComposeCalls.Text("Sunnychart listens only while you record. Audio is deleted once your note is written.",
                    TestTagKt.testTag(modifier, "primer"), mutedColor, 0L, null, 0L, ComposeCalls.textAlign(3), 0L,
                    0, false, 0, 0, null, composer, 438, 0, 130552);
            // Closes the scrollable body column. The button and note that follow belong to the
            // outer column, so they sit below the scroll area and do not scroll.
            composer.endNode();
            // dirty << 12 & 0xe000 moves done's three change bits from positions 1 to 3 up to
            // positions 13 to 15. That is the slot for primaryButton's fifth argument, which is
            // done, so the button can skip when done is unchanged. Example: dirty = 4 (done
            // changed) becomes 16384.
            AppointmentScreens.primaryButton("Allow the microphone", TestTagKt.testTag(modifier, "guideNext"),
                    false, false, done, composer, dirty << 12 & 0xe000 | 0x36, 12);
            TextStyle noteStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
            ComposeCalls.Text("Android will ask next.", ComposeCalls.padding(modifier, 0.0F, 10, 1),
                    mutedColor, 0L, null, 0L, ComposeCalls.textAlign(3), 0L, 0, false, 0, 0, noteStyle, composer, 438, 0, 65016);
            // Closes the outer column opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart callback gets done and the caller's changed, so a restart redraws the
            // primer with the same arguments.
            restartScope.updateScope(new ActionComposable(done, changed, 1));
        }
    }

    /**
     * Top-level visit screen. It remembers all per-visit state and subscribes to the recording
     * state and three outbox flows. It then composes one body: the microphone primer while
     * guideState is true, the recording panel while a recording is active, a send-status view
     * while sendingVisitIdState holds an id, or else the new-visit panel. The leave dialog is
     * composed before the body and the patient picker after it.
     */
    public static final void visitRecordingScreen(Patient patient, Function0 close, Function1 opened, Composer composer,
            int changed) {
        Intrinsics.checkNotNullParameter(close, "close");
        Intrinsics.checkNotNullParameter(opened, "opened");
        composer.startRestartGroup(2034846089);
        // Three argument slots: patient in bits 1 to 3 (4 changed, 2 same), close in bits 4 to 6
        // (32 or 16) and opened in bits 7 to 9 (256 or 128). Unlike addPatientSheet, these are
        // always computed and ORed onto whatever changed already holds.
        int dirty = changed | (composer.changedInstance(patient) ? 4 : 2) | (composer.changed(close) ? 32 : 16)
                | (composer.changed(opened) ? 256 : 128);
        // Skipping needs all three arguments unchanged and bit 1 clear: 2 + 16 + 128 = 146.
        // Example: if only close changed, dirty & 0x93 is 2 + 32 + 128 = 162, so the body runs.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            SunnyApp sunnyApp = SunnyApp.instance;
            SunnyApp app = AppointmentScreens.getApp();
            Context context = (Context) composer.consume(ComposeCalls.LocalContext);
            RecordingManager recordingManager = RecordingManager.INSTANCE;
            // collectAsState subscribes to the flow. Each new value recomposes the parts of this
            // screen that read the returned State.
            State recordingState = ComposeCalls.collectAsState(RecordingManager.state, composer);
            // sendingIdState holds the id the outbox reports as being sent, sendHoldState the
            // ErrorKind it reports (or null), and pendingState its list of queued SessionMeta
            // entries. The sending branch below combines all three to decide between the progress
            // view and the not-sent view.
            State sendingIdState = ComposeCalls.collectAsState(app.getOutbox().sendingId, composer);
            State sendHoldState = ComposeCalls.collectAsState(app.getOutbox().errorState, composer);
            State pendingState = ComposeCalls.collectAsState(app.getOutbox().waitingState, composer);
            Object scopeSlot = composer.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            if (scopeSlot == emptyKey) {
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            View view = (View) composer.consume(ComposeCalls.LocalView);
            Object patientsSlot = composer.rememberedValue();
            if (patientsSlot == emptyKey) {
                // Seeded from the API cache only on first composition, so the picker has patients
                // to list at once. A later change to the cache does not reach this state unless
                // code holding patientsState sets it; TemplateLoader and the picker's add action
                // both receive it.
                patientsSlot = ComposeCalls.mutableStateOf(app.getApi().getCache());
                composer.updateRememberedValue(patientsSlot);
            }
            MutableState patientsState = (MutableState) patientsSlot;
            Object templatesSlot = composer.rememberedValue();
            if (templatesSlot == emptyKey) {
                templatesSlot = ComposeCalls.mutableStateOf(CollectionsKt.emptyList());
                composer.updateRememberedValue(templatesSlot);
            }
            MutableState templatesState = (MutableState) templatesSlot;
            Object patientSlot = composer.rememberedValue();
            if (patientSlot == emptyKey) {
                // Seeded from the patient argument only on first composition. A different patient
                // passed on a later call leaves this state unchanged, because the slot is already
                // filled. The picker's pick action is the code here that receives patientState.
                patientSlot = ComposeCalls.mutableStateOf(patient);
                composer.updateRememberedValue(patientSlot);
            }
            MutableState patientState = (MutableState) patientSlot;
            Object templateSlot = composer.rememberedValue();
            if (templateSlot == emptyKey) {
                // Null means no template is chosen. startVisit then stores an empty string as
                // lastTemplateId.
                templateSlot = ComposeCalls.mutableStateOf(null);
                composer.updateRememberedValue(templateSlot);
            }
            MutableState templateState = (MutableState) templateSlot;
            Object consentSlot = composer.rememberedValue();
            if (consentSlot == emptyKey) {
                // Consent starts as verbal. newVisitPanel shows the email-consent button only
                // while this value equals written.
                consentSlot = ComposeCalls.mutableStateOf("verbal");
                composer.updateRememberedValue(consentSlot);
            }
            MutableState consentState = (MutableState) consentSlot;
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == emptyKey) {
                errorSlot = ComposeCalls.mutableStateOf(null);
                composer.updateRememberedValue(errorSlot);
            }
            MutableState errorState = (MutableState) errorSlot;
            Object confirmLeaveSlot = composer.rememberedValue();
            if (confirmLeaveSlot == emptyKey) {
                confirmLeaveSlot = ComposeCalls.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(confirmLeaveSlot);
            }
            MutableState confirmLeaveState = (MutableState) confirmLeaveSlot;
            Object pickingPatientSlot = composer.rememberedValue();
            if (pickingPatientSlot == emptyKey) {
                pickingPatientSlot = ComposeCalls.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pickingPatientSlot);
            }
            MutableState pickingPatientState = (MutableState) pickingPatientSlot;
            Object guideSlot = composer.rememberedValue();
            if (guideSlot == emptyKey) {
                // The guide shows while the visitGuided preference is false. The preference is
                // read only when the slot is first filled. After that, guideState changes only
                // through code holding it, such as the guide-done action built further down.
                guideSlot = ComposeCalls.mutableStateOf(!((SharedPreferences) app.getPrefs().preferences).getBoolean("visitGuided", false));
                composer.updateRememberedValue(guideSlot);
            }
            MutableState guideState = (MutableState) guideSlot;
            Object deniedSlot = composer.rememberedValue();
            if (deniedSlot == emptyKey) {
                deniedSlot = ComposeCalls.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(deniedSlot);
            }
            MutableState deniedState = (MutableState) deniedSlot;
            Object disposedSlot = composer.rememberedValue();
            if (disposedSlot == emptyKey) {
                disposedSlot = ComposeCalls.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(disposedSlot);
            }
            MutableState disposedState = (MutableState) disposedSlot;
            Object sendingVisitIdSlot = composer.rememberedValue();
            if (sendingVisitIdSlot == emptyKey) {
                sendingVisitIdSlot = ComposeCalls.mutableStateOf(null);
                composer.updateRememberedValue(sendingVisitIdSlot);
            }
            MutableState sendingVisitIdState = (MutableState) sendingVisitIdSlot;
            Object disposeEffectSlot = composer.rememberedValue();
            if (disposeEffectSlot == emptyKey) {
                // Built once around disposedState. TemplateApplyFlow and StateUpdater3 are handed
                // the same state object below, so all three share one flag.
                disposeEffectSlot = new StateUpdater(disposedState, 1);
                composer.updateRememberedValue(disposeEffectSlot);
            }
            Function1 disposeEffect = (Function1) disposeEffectSlot;
            // Unit as the effect key never changes. The disposable effect is therefore set up when
            // this screen enters composition, and its disposal runs only when the screen leaves.
            Unit unit = Unit.INSTANCE;
            // disposeEffect holds disposedState, which TemplateApplyFlow and StateUpdater3 also
            // receive.
            ComposeCalls.DisposableEffect(unit, disposeEffect, composer);
            Object sendingNoteSlot = composer.rememberedValue();
            if (sendingNoteSlot == emptyKey) {
                sendingNoteSlot = ComposeCalls.mutableStateOf(null);
                composer.updateRememberedValue(sendingNoteSlot);
            }
            MutableState sendingNoteState = (MutableState) sendingNoteSlot;
            // finishedVisit is the LaunchedEffect key. Every time the recording state's finished
            // entry changes, including a change back to null, the running effect is cancelled and
            // started again.
            SessionMeta finishedVisit = ((RecordingState) recordingState.getValue()).finished;
            boolean finishChanged = composer.changedInstance(recordingState) | composer.changed(view) | composer.changed(app);
            // dirty & 0x380 isolates opened's three change bits and dirty & 0x70 isolates close's.
            // A value of 256 or 32 means composer.changed reported a different instance, as set in
            // the dirty computation above. Example: changed = 0 with all three arguments new gives
            // dirty = 4 | 32 | 256 = 292, so openedBits = 256 and closeBits = 32.
            int openedBits = dirty & 0x380;
            int closeBits = dirty & 0x70;
            // finishInvalid only decides whether the effect lambda is rebuilt. LaunchedEffect
            // keeps running the block it was launched with until finishedVisit changes, so a
            // rebuilt TemplateApplyFlow is used only from the next key change onward.
            boolean finishInvalid = finishChanged | openedBits == 256 | closeBits == 32;
            Object finishEffectSlot = composer.rememberedValue();
            if (finishInvalid || finishEffectSlot == emptyKey) {
                finishEffectSlot = new TemplateApplyFlow(recordingState, view, sendingNoteState, app,
                        sendingVisitIdState, opened, close, disposedState, null);
                composer.updateRememberedValue(finishEffectSlot);
            }
            ComposeCalls.LaunchedEffect(composer, finishedVisit, (Function2) finishEffectSlot);
            boolean appChanged = composer.changed(app);
            Object loadEffectSlot = composer.rememberedValue();
            if (appChanged || loadEffectSlot == emptyKey) {
                // TemplateLoader is rebuilt only when app changes. It holds patientsState,
                // templatesState and templateState, and templatesState starts from
                // CollectionsKt.emptyList() until something replaces it.
                loadEffectSlot = (Function2) (scope, continuation) -> TemplateLoader.INSTANCE.loadTemplates((CoroutineScope) scope, app, patientsState, templatesState, templateState, (Continuation) continuation);
                composer.updateRememberedValue(loadEffectSlot);
            }
            // Keyed on Unit, so template loading starts once each time this screen enters
            // composition. A TemplateLoader lambda rebuilt after app changes is stored but not
            // relaunched.
            ComposeCalls.LaunchedEffect(composer, unit, (Function2) loadEffectSlot);
            Object startAfterGrantSlot = composer.rememberedValue();
            if (startAfterGrantSlot == emptyKey) {
                // Records whether a permission request should lead into recording.
                // requestRecordPermissions sets it before launching the request, and the result
                // handler and start actions built below are given this state.
                startAfterGrantSlot = ComposeCalls.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(startAfterGrantSlot);
            }
            MutableState startAfterGrantState = (MutableState) startAfterGrantSlot;
            // RequestMultiplePermissions takes an array of permission names and delivers a map
            // from each name to a granted flag to the result handler.
            ActivityResultContracts.RequestMultiplePermissions permissionsContract = new ActivityResultContracts.RequestMultiplePermissions();
            boolean launcherChanged = composer.changed(coroutineScope) | composer.changed(app) | composer.changed(context)
                    | composer.changed(view);
            Object permissionResultSlot = composer.rememberedValue();
            // The result handler is rebuilt when scope, app, context or view change.
            // rememberLauncherForActivityResult keeps a single registered launcher and calls the
            // most recent handler, so rebuilding it does not register a new launcher.
            if (launcherChanged || permissionResultSlot == emptyKey) {
                permissionResultSlot = new AudioPermissionResultHandler(deniedState, startAfterGrantState, errorState,
                        coroutineScope, app, consentState, patientState, templateState, context, view);
                composer.updateRememberedValue(permissionResultSlot);
            }
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(permissionsContract, (Function1) permissionResultSlot, composer, 0);
            boolean recordingActive = ((RecordingState) recordingState.getValue()).active;
            Object backWhileRecordingSlot = composer.rememberedValue();
            if (backWhileRecordingSlot == emptyKey) {
                backWhileRecordingSlot = new FlagResetAction(confirmLeaveState, 3);
                composer.updateRememberedValue(backWhileRecordingSlot);
            }
            // Back while recording asks before leaving.
            BackHandlerKt.BackHandler(recordingActive, (Function0) backWhileRecordingSlot, composer, 48, 0);
            // The two back handlers use opposite recording conditions, so at most one is enabled
            // at a time. While the guide is showing and no recording is active, neither is
            // enabled, and back goes to whatever handler sits beneath this screen.
            boolean closeOnBack = !((RecordingState) recordingState.getValue()).active
                    && !((Boolean) guideState.getValue());
            boolean closeChanged = closeBits == 32;
            Object closeOnBackSlot = composer.rememberedValue();
            if (closeChanged || closeOnBackSlot == emptyKey) {
                // Wraps close. It is rebuilt only when close's change bits read 32, so the
                // remembered action follows the newest close passed in.
                closeOnBackSlot = new DelegatingAction(close, 0);
                composer.updateRememberedValue(closeOnBackSlot);
            }
            BackHandlerKt.BackHandler(closeOnBack, (Function0) closeOnBackSlot, composer, 0, 0);
            // Confirm-leave dialog. The confirm content gets close and confirmLeaveState, and the
            // dismiss content gets only the flag. Each branch opens its own replace group, so the
            // dialog's remembered slots are dropped when the flag goes false and rebuilt when it
            // turns true.
            if ((Boolean) confirmLeaveState.getValue()) {
                composer.startReplaceGroup(1277115328);
                Object dismissLeaveSlot = composer.rememberedValue();
                if (dismissLeaveSlot == emptyKey) {
                    dismissLeaveSlot = new FlagResetAction(confirmLeaveState, 4);
                    composer.updateRememberedValue(dismissLeaveSlot);
                }
                ComposeCalls.AlertDialog((Function0) dismissLeaveSlot,
                        ComposeCalls.rememberComposableLambda(150853782, new ActionButtonContent(close, confirmLeaveState, 0), composer), null,
                        ComposeCalls.rememberComposableLambda(-555742824, new ScreenContentLambda(confirmLeaveState, 0), composer),
                        AppointmentScreens.leaveTitle, AppointmentScreens.leaveText, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                        1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(926356505);
                composer.endReplaceGroup();
            }
            // While guideState is true, only the primer is composed and the function returns
            // early. Before returning, it must close its replace group and the restart group and
            // register a restart callback itself, because the normal ending below is skipped.
            // Leaving either group open would unbalance the composer.
            if ((Boolean) guideState.getValue()) {
                composer.startReplaceGroup(936310512);
                boolean guideChanged = composer.changed(app) | composer.changed(context) | composer.changed(launcher)
                        | composer.changed(coroutineScope) | composer.changed(view);
                Object guideDoneSlot = composer.rememberedValue();
                if (guideChanged || guideDoneSlot == emptyKey) {
                    // The guide-done action holds guideState together with the launcher, the
                    // states, scope, context and view that requestRecordPermissions takes. It is
                    // rebuilt when any of the five checked inputs changes.
                    guideDoneSlot = new ActionLambda2(app, guideState, launcher, errorState, context,
                            startAfterGrantState, coroutineScope, consentState, patientState, templateState, view);
                    composer.updateRememberedValue(guideDoneSlot);
                }
                micPermissionScreen((Function0) guideDoneSlot, composer, 0);
                composer.endReplaceGroup();
                ScopeUpdateScope guideRestartScope = composer.endRestartGroup();
                if (guideRestartScope != null) {
                    // Variant 1 of ScreenContent3 is registered here and variant 0 at the normal
                    // end. Both carry the caller's patient, close, opened and changed.
                    guideRestartScope.updateScope(new ScreenContent3(patient, close, opened, changed, 1));
                }
                return;
            }
            // An empty replace group stands in for the guide branch when the guide is off,
            // matching the empty group used for the hidden leave dialog.
            composer.startReplaceGroup(926356505);
            composer.endReplaceGroup();
            Modifier fillMaxSize = ComposeCalls.FillMaxSize;
            // Root Box that paints the screen background and holds whichever body branch is chosen
            // below.
            Modifier boxModifier = ComposeCalls.background(fillMaxSize, ThemeColors.background, ComposeCalls.RectangleShape);
            MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.updaterSet(composer, boxMeasure, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.updaterSet(composer, localMap, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.updaterSet(composer, materialized, setModifier);
            // Branch order sets priority. An active recording wins over a waiting send, and the
            // new-visit panel shows only when neither applies.
            if (((RecordingState) recordingState.getValue()).active) {
                composer.startReplaceGroup(-646718815);
                RecordingState recording = (RecordingState) recordingState.getValue();
                Patient currentPatient = (Patient) patientState.getValue();
                Object discardSlot = composer.rememberedValue();
                if (discardSlot == emptyKey) {
                    // Discarding from the recording panel goes through confirmLeaveState, the same
                    // flag the back handler and the leave dialog use.
                    discardSlot = new FlagResetAction(confirmLeaveState, 5);
                    composer.updateRememberedValue(discardSlot);
                }
                // The panel gets patientState's current value, not the patient argument, so a
                // patient picked before recording is shown.
                recordingPanel(recording, currentPatient, (Function0) discardSlot, composer, 384);
                composer.endReplaceGroup();
            } else if ((String) sendingVisitIdState.getValue() != null) {
                composer.startReplaceGroup(1426703195);
                String visitId = (String) sendingVisitIdState.getValue();
                Intrinsics.checkNotNull(visitId);
                // True when the outbox reports this exact id as in flight. Intrinsics.areEqual
                // handles null, so a null sendingId simply gives false.
                boolean sendingThis = Intrinsics.areEqual((String) sendingIdState.getValue(), visitId);
                Modifier columnModifier = ComposeCalls.padding(fillMaxSize, 24);
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composer, 54);
                int columnKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeCalls.updaterSet(composer, columnMeasure, setMeasurePolicy);
                ComposeCalls.updaterSet(composer, columnLocalMap, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    composer.updateRememberedValue(columnKeyHash); composer.apply(columnKeyHash, setKeyHash);
                }
                ComposeCalls.updaterSet(composer, columnMaterialized, setModifier);
                Modifier.Companion modifier = Modifier.Companion;
                // Nothing holds the outbox and the visit is still queued: it is on its way.
                boolean showSending = sendingThis;
                // Example: the outbox is sending another visit, no ErrorKind is set, and visitId
                // is in the queue, so showSending becomes true. With ErrorKind.Offline set and
                // this visit only queued, showSending stays false and the Not sent yet view
                // appears.
                if (!showSending && (ErrorKind) sendHoldState.getValue() == null) {
                    List queue = (List) pendingState.getValue();
                    for (Object item : queue) {
                        if (((SessionMeta) item).sessionId.equals(visitId)) {
                            showSending = true;
                            break;
                        }
                    }
                }
                // The face follows showSending, as the text below does.
                PanelUiKt.faceIcon(showSending ? "sending" : "oops", null, 150, composer, 384);
                ComposeCalls.Spacer(composer, ComposeCalls.height(modifier, 18));
                if (!showSending) {
                    composer.startReplaceGroup(1241254730);
                    TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall();
                    Object titleSemanticsSlot = composer.rememberedValue();
                    if (titleSemanticsSlot == emptyKey) {
                        titleSemanticsSlot = new ResultMapper(12);
                        composer.updateRememberedValue(titleSemanticsSlot);
                    }
                    ComposeCalls.Text("Not sent yet", SemanticsModifierKt.semantics(modifier, false, (Function1) titleSemanticsSlot), 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65532);
                    ComposeCalls.Spacer(composer, ComposeCalls.height(modifier, 8));
                    ErrorKind hold = (ErrorKind) sendHoldState.getValue();
                    String holdMessage;
                    // A null hold can still reach this view when the visit is neither being sent
                    // nor queued. It then gets the same text as the default case.
                    if (hold == null) {
                        holdMessage = "Your recording is saved on this phone. Send it to get the note.";
                    } else {
                        switch (hold) {
                            case DailyLimit:
                                holdMessage = "You've reached today's limit of 30 visits. Your recording is safe on this phone and will send tomorrow.";
                                break;
                            case Offline:
                                holdMessage = "Your recording is saved on this phone. Send it when you're back online.";
                                break;
                            default:
                                holdMessage = "Your recording is saved on this phone. Send it to get the note.";
                                break;
                        }
                    }
                    ComposeCalls.Text(holdMessage, null, ThemeColors.muted, 0L, null, 0L, ComposeCalls.textAlign(3), 0L, 0, false, 0, 0,
                            null, composer, 384, 0, 130554);
                    ComposeCalls.Spacer(composer, ComposeCalls.height(modifier, 20));
                    Modifier sendModifier = TestTagKt.testTag(modifier, "sendNow");
                    boolean sendChanged = composer.changed(app) | openedBits == 256 | closeBits == 32
                            | composer.changedInstance(visitId);
                    Object sendNowSlot = composer.rememberedValue();
                    if (sendChanged || sendNowSlot == emptyKey) {
                        // StateUpdater3 captures opened and close, so it is rebuilt when either of
                        // them, app or visitId changes.
                        StateUpdater3 sendNowAction = new StateUpdater3(visitId, app, sendingVisitIdState, opened,
                                close, disposedState);
                        composer.updateRememberedValue(sendNowAction);
                        sendNowSlot = sendNowAction;
                    }
                    AppointmentScreens.primaryButton("Send now", sendModifier, false, false, (Function0) sendNowSlot,
                            composer, 54, 12);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1240736720);
                    ComposeCalls.CircularProgressIndicator(null, ThemeColors.progress, 0.0F, 0L, 0, composer, 48, 29);
                    ComposeCalls.Spacer(composer, ComposeCalls.height(modifier, 12));
                    ComposeCalls.Text("Sending the recording securely\u2026", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 6, 0, 65534);
                    ComposeCalls.Spacer(composer, ComposeCalls.height(modifier, 8));
                    String sendingNote = (String) sendingNoteState.getValue();
                    // Falls back to a fixed reassurance line until something writes
                    // sendingNoteState. That state is held by the finish effect built above.
                    String noteText = sendingNote == null ? "It's saved on this phone while it sends." : sendingNote;
                    long mutedColor = ThemeColors.muted;
                    ComposeCalls.Text(noteText, TestTagKt.testTag(modifier, "sendingNote"), mutedColor, 0L,
                            null, 0L, ComposeCalls.textAlign(3), 0L, 0, false, 0, 0, null, composer, 432, 0, 130552);
                    composer.endReplaceGroup();
                }
                ComposeCalls.Spacer(composer, ComposeCalls.height(modifier, 10));
                // dirty >> 3 & 0xe moves close's change bits (16 or 32) down to 2 or 4, the slot
                // for TextButton's first argument, which is close. Example: dirty with 32 set
                // yields 4, telling the button that close changed.
                ComposeCalls.TextButton(close,
                        TestTagKt.testTag(ComposeCalls.heightIn(modifier, 48, 0.0F, 2),
                                "backToVisits"), false, null, null, null, AppointmentScreens.backToVisitsLabel, composer,
                        dirty >> 3 & 0xe | 0x30000030, 508);
                // Closes the status column, so the back button above is its last child.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // New-visit branch. Every callback passed to newVisitPanel is remembered inside
                // this group, so they are dropped while a recording or send view replaces the
                // panel and rebuilt when it returns.
                composer.startReplaceGroup(-646658444);
                Patient currentPatient = (Patient) patientState.getValue();
                Template template = (Template) templateState.getValue();
                List templates = (List) templatesState.getValue();
                String consent = (String) consentState.getValue();
                String error = (String) errorState.getValue();
                boolean denied = (Boolean) deniedState.getValue();
                Object pickPatientSlot = composer.rememberedValue();
                if (pickPatientSlot == emptyKey) {
                    pickPatientSlot = new FlagResetAction(pickingPatientState, 9);
                    composer.updateRememberedValue(pickPatientSlot);
                }
                Function0 onPickPatient = (Function0) pickPatientSlot;
                Object pickTemplateSlot = composer.rememberedValue();
                if (pickTemplateSlot == emptyKey) {
                    pickTemplateSlot = new StateUpdater(templateState, 2);
                    composer.updateRememberedValue(pickTemplateSlot);
                }
                Function1 onPickTemplate = (Function1) pickTemplateSlot;
                Object pickConsentSlot = composer.rememberedValue();
                if (pickConsentSlot == emptyKey) {
                    pickConsentSlot = new StateUpdater(consentState, 3);
                    composer.updateRememberedValue(pickConsentSlot);
                }
                Function1 onPickConsent = (Function1) pickConsentSlot;
                boolean startChanged = composer.changed(context) | composer.changed(launcher) | composer.changed(coroutineScope)
                        | composer.changed(app) | composer.changed(view);
                Object startSlot = composer.rememberedValue();
                if (startChanged || startSlot == emptyKey) {
                    // The start action captures the launcher and the states startVisit needs. It
                    // is rebuilt whenever context, launcher, scope, app or view change, so it
                    // holds the current launcher and view.
                    startSlot = new VisitDetailAction(launcher, errorState, context, startAfterGrantState,
                            coroutineScope, app, consentState, patientState, templateState, view);
                    composer.updateRememberedValue(startSlot);
                }
                Function0 onStart = (Function0) startSlot;
                boolean emailChanged = composer.changed(coroutineScope) | composer.changed(app) | composer.changed(context);
                Object emailConsentSlot = composer.rememberedValue();
                if (emailChanged || emailConsentSlot == emptyKey) {
                    // The email-consent action captures scope, context and app and is rebuilt when
                    // any of them changes.
                    emailConsentSlot = new BackgroundTask(coroutineScope, context, app, 2);
                    composer.updateRememberedValue(emailConsentSlot);
                }
                // dirty >> 3 & 0xe carries close's change bits into the first slot of changed1,
                // the slot newVisitPanel uses for close.
                newVisitPanel(currentPatient, template, templates, consent, error, denied, onPickPatient,
                        onPickTemplate, onPickConsent, onStart, close, (Function0) emailConsentSlot, composer,
                        114819072, dirty >> 3 & 0xe);
                composer.endReplaceGroup();
            }
            // Closes the root Box. The picker below is composed after the whole body.
            composer.endNode();
            // Both branches open a replace group, and the single endReplaceGroup after the if
            // closes whichever was opened. When pickingPatientState goes false, the picker's group
            // and its remembered actions are dropped, so the next opening builds them fresh.
            if ((Boolean) pickingPatientState.getValue()) {
                composer.startReplaceGroup(1277233940);
                List patients = (List) patientsState.getValue();
                Patient pickedPatient = (Patient) patientState.getValue();
                // With no patient chosen, pickedId is null and the picker gets no selected id.
                String pickedId = pickedPatient != null ? pickedPatient.id : null;
                Object dismissPickerSlot = composer.rememberedValue();
                if (dismissPickerSlot == emptyKey) {
                    dismissPickerSlot = new FlagResetAction(pickingPatientState, 16);
                    composer.updateRememberedValue(dismissPickerSlot);
                }
                Function0 dismissPicker = (Function0) dismissPickerSlot;
                Object patientAddedSlot = composer.rememberedValue();
                if (patientAddedSlot == emptyKey) {
                    patientAddedSlot = new StateUpdater(patientsState, 7);
                    composer.updateRememberedValue(patientAddedSlot);
                }
                Function1 onPatientAdded = (Function1) patientAddedSlot;
                Object pickSlot = composer.rememberedValue();
                if (pickSlot == emptyKey) {
                    pickSlot = new ListBuilder(patientState, pickingPatientState, 0);
                    composer.updateRememberedValue(pickSlot);
                }
                patientPicker(patients, pickedId, dismissPicker, onPatientAdded, (Function1) pickSlot,
                        composer, 28032);
            } else {
                composer.startReplaceGroup(926356505);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        restartScope.updateScope(new ScreenContent3(patient, close, opened, changed, 0));
    }

    /**
     * Works out which runtime permissions are still missing. It either asks for them or, when none
     * are missing and start is true, starts the visit at once. The error is cleared first, so a
     * message from an earlier attempt does not linger. start is stored in startAfterGrant before
     * the request launches, so the result handler sees the caller's intent when the request
     * returns.
     */
    public static final void requestRecordPermissions(ManagedActivityResultLauncher launcher, MutableState errorState, Context context,
            MutableState startAfterGrant, CoroutineScope scope, SunnyApp app, MutableState consentState, MutableState patientState,
            MutableState templateState, View view, boolean start) {
        errorState.setValue(null);
        // A Kotlin list builder with room for ten entries. CollectionsKt.build turns it into the
        // read-only permissions list.
        kotlin.collections.builders.ListBuilder missing = new kotlin.collections.builders.ListBuilder(10);
        // Any result other than PERMISSION_GRANTED counts as missing.
        if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            missing.add("android.permission.RECORD_AUDIO");
        }
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). On older
        // versions it is never added to the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            missing.add("android.permission.POST_NOTIFICATIONS");
        }
        List permissions = CollectionsKt.build(missing);
        startAfterGrant.setValue(start);
        // Example: microphone granted but notifications denied on Android 13 gives a one-element
        // array and launches the request. Nothing starts here, even when start is true.
        if (!permissions.isEmpty()) {
            launcher.launch(permissions.toArray(new String[0]));
            return;
        }
        // With nothing missing and start false, the call only clears the error and stores false in
        // startAfterGrant.
        if (start) {
            startVisit(scope, app, consentState, patientState, templateState, context, view, errorState);
        }
    }

    /**
     * Starts a recording unless RecordingManager already reports one as active, so a repeated tap
     * while recording does nothing. The recording work is launched on scope with
     * PropertyHolderAction holding the states, context and view. The template choice is saved
     * right after the launch without waiting for that coroutine, so lastTemplateId is written
     * whatever the coroutine later does.
     */
    public static final void startVisit(CoroutineScope scope, SunnyApp app, MutableState consentState, MutableState patientState,
            MutableState templateState, Context context, View view, MutableState errorState) {
        if (((RecordingState) RecordingManager.state.getValue()).active) {
            return;
        }
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PropertyHolderAction(app, consentState, patientState, templateState, context, view,
                errorState, null));
        Preferences prefs = app.getPrefs();
        Template template = (Template) templateState.getValue();
        // A null template is stored as the empty string rather than removing the key.
        prefs.putString("lastTemplateId", template != null ? template.id : "");
    }

    /**
     * Bottom sheet that lists patients filtered by a remembered query. An add-patient dialog is
     * layered on top while addingState is true. The dialog's added callback is a ChainedAction
     * built from both onAdded and pick.
     */
    public static final void patientPicker(List patients, String selectedId, Function0 dismiss, Function1 onAdded,
            Function1 pick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(patients, "patients");
        Intrinsics.checkNotNullParameter(dismiss, "dismiss");
        Intrinsics.checkNotNullParameter(onAdded, "onAdded");
        Intrinsics.checkNotNullParameter(pick, "pick");
        composer.startRestartGroup(1878197020);
        // Only patients (4 changed, 2 same) and selectedId (32 or 16) get bits computed here.
        // dismiss, onAdded and pick keep whatever bits changed carries.
        int dirty = changed | (composer.changed(patients) ? 4 : 2) | (composer.changedInstance(selectedId) ? 32 : 16);
        // Skipping needs dirty & 0x2492 to equal 9362, which is 2 + 16 + 128 + 1024 + 8192. That
        // means patients and selectedId are unchanged, plus the bits for dismiss, onAdded and
        // pick, which only changed can supply.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            Object querySlot = composer.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            if (querySlot == emptyKey) {
                querySlot = ComposeCalls.mutableStateOf("");
                composer.updateRememberedValue(querySlot);
            }
            MutableState queryState = (MutableState) querySlot;
            Object addingSlot = composer.rememberedValue();
            if (addingSlot == emptyKey) {
                addingSlot = ComposeCalls.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(addingSlot);
            }
            MutableState addingState = (MutableState) addingSlot;
            // A query that passes StringsKt.isBlank keeps every patient. Otherwise only names that
            // pass StringsKt.contains with the query are kept.
            ArrayList filtered = new ArrayList<>();
            // Example: the query "ann" keeps "Joanna" and "ANN Lee", because matching ignores
            // case, and drops "Bob". The list is rebuilt on every recomposition. An empty patients
            // list gives an empty filtered list whatever the query.
            for (Object item : patients) {
                Patient patient = (Patient) item;
                if (StringsKt.isBlank((String) queryState.getValue())
                        || StringsKt.contains(patient.name, (String) queryState.getValue(), true)) {
                    filtered.add(item);
                }
            }
            // The sheet content receives both the filtered list and the full patients list, along
            // with the query and adding states it can change.
            ComposeCalls.ModalBottomSheet(dismiss, null, null, 0.0F, null, ThemeColors.background, 0L, 0.0F, 0L, null, null, null,
                    ComposeCalls.rememberComposableLambda(835330361, new PatientPickerContent(filtered, pick, selectedId, patients, queryState,
                            addingState), composer), composer, 196614);
            // The add dialog lives in its own replace group. Its remembered actions are discarded
            // whenever addingState goes false and rebuilt when it is next opened.
            if ((Boolean) addingState.getValue()) {
                composer.startReplaceGroup(1061135668);
                Object dismissAddSlot = composer.rememberedValue();
                if (dismissAddSlot == emptyKey) {
                    dismissAddSlot = new FlagResetAction(addingState, 7);
                    composer.updateRememberedValue(dismissAddSlot);
                }
                Function0 dismissAdd = (Function0) dismissAddSlot;
                Object addedSlot = composer.rememberedValue();
                if (addedSlot == emptyKey) {
                    // Built once per opening of the add dialog. It keeps the onAdded and pick that
                    // were current at that moment.
                    addedSlot = new ChainedAction(onAdded, pick, 0);
                    composer.updateRememberedValue(addedSlot);
                }
                addPatientSheet(dismissAdd, (Function1) addedSlot, composer, 6);
            } else {
                composer.startReplaceGroup(-1493474010);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LeaveDialog(patients, selectedId, dismiss, onAdded, pick, changed));
        }
    }

    /**
     * Live recording view: the patient name or an editable name field, face, status row, elapsed
     * timer, level meter, microphone picker, an optional stopped-capture card, the coach line, and
     * the pause, finish and discard controls. The displayed values come from the RecordingState
     * passed in. The panel remembers only UI flags: menu open, tip index, silence start and the
     * coached flag. The weighted spacer before the controls pushes them to the bottom when the
     * content is short.
     */
    public static final void recordingPanel(RecordingState recording, Patient patient, Function0 onDiscard,
            Composer composer, int changed) {
        composer.startRestartGroup(-1027821307);
        // Same skip rule as visitRecordingScreen. 146 needs recording and patient unchanged plus
        // the bit worth 128, which only changed can supply for onDiscard.
        int dirty = changed | (composer.changed(recording) ? 4 : 2) | (composer.changedInstance(patient) ? 32 : 16);
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(ComposeCalls.LocalContext);
            View view = (View) composer.consume(ComposeCalls.LocalView);
            Object micMenuSlot = composer.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            if (micMenuSlot == emptyKey) {
                micMenuSlot = ComposeCalls.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(micMenuSlot);
            }
            MutableState micMenuState = (MutableState) micMenuSlot;
            Object phraseIndexSlot = composer.rememberedValue();
            if (phraseIndexSlot == emptyKey) {
                // An int state that stores the primitive without boxing. ClockTickerTask receives
                // it together with quietSinceState.
                phraseIndexSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(phraseIndexSlot);
            }
            MutableIntState phraseIndex = (MutableIntState) phraseIndexSlot;
            Object quietSinceSlot = composer.rememberedValue();
            if (quietSinceSlot == emptyKey) {
                quietSinceSlot = ComposeCalls.mutableStateOf(null);
                composer.updateRememberedValue(quietSinceSlot);
            }
            MutableState quietSinceState = (MutableState) quietSinceSlot;
            Object coachedSlot = composer.rememberedValue();
            if (coachedSlot == emptyKey) {
                SunnyApp sunnyApp = SunnyApp.instance;
                // Read from preferences only when the slot is first filled. A later change to
                // coachedRecording is not seen until the panel leaves composition and comes back.
                coachedSlot = ((SharedPreferences) AppointmentScreens.getApp().getPrefs().preferences).getBoolean("coachedRecording",
                        false);
                composer.updateRememberedValue(coachedSlot);
            }
            boolean coached = (Boolean) coachedSlot;
            ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
            Object permissionResultSlot = composer.rememberedValue();
            if (permissionResultSlot == emptyKey) {
                // Built once from a constant argument, so the launcher keeps the same result
                // handler for the panel's lifetime.
                permissionResultSlot = new ResultMapper(16);
                composer.updateRememberedValue(permissionResultSlot);
            }
            // This single-permission launcher is handed to the mic menu content below.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(permissionContract, (Function1) permissionResultSlot, composer, 48);
            List levels = recording.levels;
            boolean paused = recording.paused;
            // Only the last 40 levels count. With fewer than 40 levels, all of them are used.
            List recentLevels = CollectionsKt.takeLast(levels, 40);
            // Silent: every recent level is at or below the noise floor while not paused.
            boolean allQuiet = true;
            for (Object level : recentLevels) {
                // A level of exactly 0.07 still counts as quiet. Example: recent levels 0.03, 0.07
                // and 0.05 are all quiet, but one 0.2 among them breaks the run. An empty levels
                // list leaves allQuiet true, so a recording with no levels yet is treated as
                // silent unless paused.
                if (!(((Number) level).floatValue() <= 0.07F)) {
                    allQuiet = false;
                    break;
                }
            }
            boolean silent = allQuiet && !paused;
            // True only on the composition where silent flips, which is when the ticker lambda
            // must be rebuilt to capture the new value.
            boolean silentChanged = composer.changed(silent);
            Object tickerEffectSlot = composer.rememberedValue();
            if (silentChanged || tickerEffectSlot == emptyKey) {
                // The ticker receives the current silent value plus quietSinceState and
                // phraseIndex, so it can update both states while it runs.
                tickerEffectSlot = new ClockTickerTask(silent, quietSinceState, phraseIndex);
                composer.updateRememberedValue(tickerEffectSlot);
            }
            Function2 tickerEffect = (Function2) tickerEffectSlot;
            // Keyed by silent, so the running ticker gives way to the rebuilt one.
            ComposeCalls.LaunchedEffect(composer, silent, tickerEffect);
            String typedName = recording.name;
            Object nameSaveEffectSlot = composer.rememberedValue();
            if (nameSaveEffectSlot == emptyKey) {
                nameSaveEffectSlot = new MeterPollingTask(0);
                composer.updateRememberedValue(nameSaveEffectSlot);
            }
            // Keyed by recording.name. Each change to the name cancels the running effect and
            // starts it again.
            ComposeCalls.LaunchedEffect(composer, typedName, (Function2) nameSaveEffectSlot);
            // The whole panel scrolls, so the controls stay reachable on short screens.
            Modifier scrollModifier = ComposeCalls.verticalScroll(ComposeCalls.FillMaxSize, ComposeCalls.rememberScrollState(composer));
            float gap12 = 12;
            Modifier columnModifier = ComposeCalls.padding(scrollModifier, 24, gap12);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            float gap14 = 14;
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(gap14), centerHorizontally, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.updaterSet(composer, columnMeasure, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.updaterSet(composer, localMap, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.updaterSet(composer, materialized, setModifier);
            State quietSince;
            // A known patient is shown as a heading. Without one, the panel offers a free-text
            // name field instead.
            if (patient != null) {
                composer.startReplaceGroup(560677681);
                String patientName = patient.name;
                TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall();
                quietSince = quietSinceState;
                ComposeCalls.Text(patientName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0,
                        65534);
                composer.endReplaceGroup();
            } else {
                quietSince = quietSinceState;
                composer.startReplaceGroup(201223497);
                String nameValue = recording.name;
                RecordingManager manager = RecordingManager.INSTANCE;
                boolean managerChanged = composer.changed(manager);
                Object setNameSlot = composer.rememberedValue();
                if (managerChanged || setNameSlot == emptyKey) {
                    // Each keystroke goes straight to RecordingManager.setName. The field shows
                    // recording.name, so the text on screen updates only once the recording state
                    // carries the new name back.
                    Function1 setNameReference = (Function1) name -> {
                            RecordingManager.setName((String) name); return Unit.INSTANCE; };
                    composer.updateRememberedValue(setNameReference);
                    setNameSlot = setNameReference;
                }
                Function1 setName = (Function1) setNameSlot;
                Modifier nameModifier = TestTagKt.testTag(ComposeCalls.FillMaxWidth,
                        "typedName");
                RoundedCornerShape fieldShape = RoundedCornerShapeKt.getCircleShape();
                ComposeCalls.OutlinedTextField(nameValue, setName, nameModifier, false, null, AppointmentScreens.nameLabel,
                        AppointmentScreens.namePlaceholder, null, null, false, null, null, null, true, 0, 0, fieldShape, null,
                        composer, 14156160, 12582912, 6160184);
                composer.endReplaceGroup();
            }
            // The face switches between the paused and recording looks, following the same paused
            // flag as the status row and pause button.
            PanelUiKt.faceIcon(paused ? "paused" : "recording", null, 110, composer, 384);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            float gap8 = 8;
            MeasurePolicy statusRowMeasure = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(gap8), centerVertically, composer, 54);
            int statusKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap statusLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifier = Modifier.Companion;
            Modifier statusMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, statusRowMeasure, setMeasurePolicy);
            ComposeCalls.updaterSet(composer, statusLocalMap, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statusKeyHash)) {
                composer.updateRememberedValue(statusKeyHash); composer.apply(statusKeyHash, setKeyHash);
            }
            ComposeCalls.updaterSet(composer, statusMaterialized, setModifier);
            Modifier dotSize = ComposeCalls.size(modifier, 10);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier dotClip = ClipKt.clip(dotSize, circle);
            // The status dot uses pausedDot while paused and alert while recording.
            long dotColor = paused ? ThemeColors.pausedDot : ThemeColors.alert;
            Shape rectangle = ComposeCalls.RectangleShape;
            BoxKt.Box(ComposeCalls.background(dotClip, dotColor, rectangle), composer, 0);
            String stateLabel = paused ? "Paused" : "Recording";
            ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ((Typography) composer.consume(localTypography)).getTitleSmall();
            ComposeCalls.Text(stateLabel, TestTagKt.testTag(modifier, "recState"), 0L, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, labelStyle, composer, 48, 0, 65532);
            composer.endNode();
            // Formats the elapsed time as minutes and seconds, for example 65,000 ms as 01:05.
            String elapsed = formatElapsed(recording.elapsedMs);
            long timerFontSize = ComposeCalls.sp(64);
            FontWeight emphasisWeight = FontWeight.Companion.getSemiBold();
            boolean recordingChanged = composer.changed(recording);
            Object timerSemanticsSlot = composer.rememberedValue();
            if (recordingChanged || timerSemanticsSlot == emptyKey) {
                // Rebuilt whenever recording changes, so the timer's semantics come from the
                // current recording.
                timerSemanticsSlot = new ChartActions(recording, 1);
                composer.updateRememberedValue(timerSemanticsSlot);
            }
            ComposeCalls.Text(elapsed, TestTagKt.testTag(SemanticsModifierKt.semantics(modifier, false, (Function1) timerSemanticsSlot),
                    "timer"), 0L, timerFontSize, emphasisWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680,
                    0, 131028);
            Modifier fillMaxWidth = ComposeCalls.FillMaxWidth;
            Modifier meterModifier = ComposeCalls.padding(
                    ComposeCalls.height(fillMaxWidth, 80), gap8, 0.0F, 2);
            Object meterSemanticsSlot = composer.rememberedValue();
            if (meterSemanticsSlot == emptyKey) {
                meterSemanticsSlot = new ResultMapper(18);
                composer.updateRememberedValue(meterSemanticsSlot);
            }
            Function1 meterSemantics = (Function1) meterSemanticsSlot;
            // clearAndSet semantics removes any semantics from inside the meter and replaces them
            // with those from the remembered block.
            Modifier meterCleared = meterModifier.then(new ClearAndSetSemanticsElement(meterSemantics));
            boolean recordingChanged2 = composer.changed(recording);
            Object meterDrawSlot = composer.rememberedValue();
            if (recordingChanged2 || meterDrawSlot == emptyKey) {
                meterDrawSlot = new ChartActions(recording, 2);
                composer.updateRememberedValue(meterDrawSlot);
            }
            // The draw lambda is rebuilt whenever recording changes, so the meter draws from the
            // current levels.
            CanvasKt.Canvas(meterCleared, (Function1) meterDrawSlot, composer, 0);
            MeasurePolicy micBoxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int micBoxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap micBoxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier micBoxMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, micBoxMeasure, setMeasurePolicy);
            ComposeCalls.updaterSet(composer, micBoxLocalMap, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), micBoxKeyHash)) {
                composer.updateRememberedValue(micBoxKeyHash); composer.apply(micBoxKeyHash, setKeyHash);
            }
            ComposeCalls.updaterSet(composer, micBoxMaterialized, setModifier);
            Object openMicMenuSlot = composer.rememberedValue();
            if (openMicMenuSlot == emptyKey) {
                // The mic-picker button and the dropdown share micMenuState. This action and the
                // close action below each hold it.
                openMicMenuSlot = new FlagResetAction(micMenuState, 10);
                composer.updateRememberedValue(openMicMenuSlot);
            }
            Function0 openMicMenu = (Function0) openMicMenuSlot;
            float minButtonHeight = 48;
            Modifier micPickerModifier = TestTagKt.testTag(
                    ComposeCalls.heightIn(modifier, minButtonHeight, 0.0F, 2), "micPicker");
            boolean recordingChanged3 = composer.changed(recording);
            Object micPickerSemanticsSlot = composer.rememberedValue();
            if (recordingChanged3 || micPickerSemanticsSlot == emptyKey) {
                micPickerSemanticsSlot = new ChartActions(recording, 3);
                composer.updateRememberedValue(micPickerSemanticsSlot);
            }
            ComposeCalls.TextButton(openMicMenu, SemanticsModifierKt.semantics(micPickerModifier, false, (Function1) micPickerSemanticsSlot), false, null,
                    null, null, ComposeCalls.rememberComposableLambda(491345900, new ComposeContent(2, recording), composer), composer, 805306374, 508);
            // The dropdown is open while micMenuState is true. Its content gets the recording,
            // context, launcher and the menu state.
            boolean micMenuOpen = (Boolean) micMenuState.getValue();
            Object closeMicMenuSlot = composer.rememberedValue();
            if (closeMicMenuSlot == emptyKey) {
                closeMicMenuSlot = new FlagResetAction(micMenuState, 11);
                composer.updateRememberedValue(closeMicMenuSlot);
            }
            ComposeCalls.DropdownMenu(micMenuOpen, (Function0) closeMicMenuSlot, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    ComposeCalls.rememberComposableLambda(-247184252, new PageContent(recording, context, launcher, micMenuState), composer),
                    composer, 48);
            composer.endNode();
            // Shown only when capture stopped and the user did not pause, so a deliberate pause
            // never raises the no-sound card.
            if (recording.stopped && !paused) {
                composer.startReplaceGroup(203664933);
                float cardRadius = 16;
                Modifier cardClip = ClipKt.clip(fillMaxWidth, ComposeCalls.RoundedCornerShape(cardRadius));
                long alertColor = ThemeColors.alert;
                Modifier cardModifier = ComposeCalls.padding(ComposeCalls.background(cardClip,
                        ComposeCalls.copyColor(0.12F, alertColor), rectangle), cardRadius);
                Object cardSemanticsSlot = composer.rememberedValue();
                if (cardSemanticsSlot == emptyKey) {
                    cardSemanticsSlot = new ResultMapper(19);
                    composer.updateRememberedValue(cardSemanticsSlot);
                }
                Modifier cardTagged = TestTagKt.testTag(SemanticsModifierKt.semantics(cardModifier, false,
                        (Function1) cardSemanticsSlot), "captureStopped");
                MeasurePolicy cardMeasure = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(gap8), centerHorizontally, composer, 54);
                int cardKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardTagged);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeCalls.updaterSet(composer, cardMeasure, setMeasurePolicy);
                ComposeCalls.updaterSet(composer, cardLocalMap, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cardKeyHash)) {
                    composer.updateRememberedValue(cardKeyHash); composer.apply(cardKeyHash, setKeyHash);
                }
                ComposeCalls.updaterSet(composer, cardMaterialized, setModifier);
                ComposeCalls.Text("Sunnychart isn't hearing anything", null, alertColor, 0L, emphasisWeight, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 196998, 0, 131034);
                ComposeCalls.Text("Check the mic.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070);
                MeasurePolicy buttonRowMeasure = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(gap12), Alignment.Companion.getTop(), composer, 6);
                int buttonRowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap buttonRowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeCalls.updaterSet(composer, buttonRowMeasure, setMeasurePolicy);
                ComposeCalls.updaterSet(composer, buttonRowLocalMap, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonRowKeyHash)) {
                    composer.updateRememberedValue(buttonRowKeyHash); composer.apply(buttonRowKeyHash, setKeyHash);
                }
                ComposeCalls.updaterSet(composer, buttonRowMaterialized, setModifier);
                Object switchMicSlot = composer.rememberedValue();
                if (switchMicSlot == emptyKey) {
                    switchMicSlot = new FlagResetAction(micMenuState, 8);
                    composer.updateRememberedValue(switchMicSlot);
                }
                ComposeCalls.OutlinedButton((Function0) switchMicSlot,
                        TestTagKt.testTag(ComposeCalls.heightIn(modifier,
                                minButtonHeight, 0.0F, 2), "switchMic"), false, null, null, null, null,
                        AppointmentScreens.switchMicLabel, composer, 805306422, 508);
                Object resumeSlot = composer.rememberedValue();
                if (resumeSlot == emptyKey) {
                    // Remembered once because it captures nothing. It calls
                    // RecordingManager.resume directly.
                    resumeSlot = (Function0) () -> { RecordingManager.resume(); return Unit.INSTANCE; };
                    composer.updateRememberedValue(resumeSlot);
                }
                ComposeCalls.Button((Function0) resumeSlot,
                        TestTagKt.testTag(ComposeCalls.heightIn(modifier,
                                minButtonHeight, 0.0F, 2), "resumeCapture"), false, null, null, null, null, null,
                        AppointmentScreens.resumeCaptureLabel, composer, 805306422, 508);
                // The first endNode closes the button row and the second closes the alert card
                // column.
                composer.endNode();
                composer.endNode();
            } else {
                composer.startReplaceGroup(181438739);
            }
            composer.endReplaceGroup();
            // Coach line: call pause first, then long silence, then warnings, then a rotating tip.
            Pair coach;
            if (recording.interrupted) {
                long noticeColor = ThemeColors.notice;
                Long color = noticeColor;
                coach = new Pair("Paused for a call. Tap Resume when you're ready.", color);
            } else {
                Long quietStart = (Long) quietSince.getValue();
                // Example: quietSince was set 12,000 ms ago, so 12,000 > 10,000 and the mic
                // warning shows; at exactly 10,000 ms it does not. The clock is read during
                // composition, so this message changes only when something recomposes the panel.
                if (quietStart != null && System.currentTimeMillis() - quietStart.longValue() > 10000L) {
                    long alertColor = ThemeColors.alert;
                    Long color = alertColor;
                    coach = new Pair("Sunny can't hear much. Is the mic covered?", color);
                } else {
                    String warning = recording.failure;
                    if (warning != null) {
                        long alertColor = ThemeColors.alert;
                        Long color = alertColor;
                        coach = new Pair(warning, color);
                    } else {
                        List phrases = VisitScreens2.coachPhrases;
                        // Example: not coached and phraseIndex 4 gives 4 % 3 = 1, the tip about
                        // saying numbers aloud. A coached user always sees the entry at index 2.
                        String phrase = (String) (coached ? phrases.get(2)
                                : phrases.get(phraseIndex.getIntValue() % phrases.size()));
                        long mutedColor = ThemeColors.muted;
                        Long color = mutedColor;
                        coach = new Pair(phrase, color);
                    }
                }
            }
            Object coachText = coach.getFirst();
            Intrinsics.checkNotNull(coachText);
            String coachMessage = (String) coachText;
            // The colour travels through the Pair as a boxed Long and is unboxed here for Text.
            long coachColor = (Long) coach.getSecond();
            ComposeCalls.Text(coachMessage, TestTagKt.testTag(modifier, "coach"), coachColor, 0L, null, 0L,
                    ComposeCalls.textAlign(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 130552);
            double weightValue = 1.0F;
            // weightSign is computed once and reused for both weighted elements below. With the
            // constant 1.0 it is always 1.
            int weightSign = weightValue > 0.0 ? 1 : weightValue == 0.0 ? 0 : -1;
            if (weightSign <= 0) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weighted spacer with a 12 minimum height. It absorbs spare height so the control
            // row sits at the bottom.
            ComposeCalls.Spacer(composer, ComposeCalls.heightIn(new LayoutWeightElement(1.0F, false), gap12,
                    0.0F, 2));
            MeasurePolicy controlsMeasure = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(gap14), centerVertically, composer, 54);
            int controlsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap controlsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier controlsMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, controlsMeasure, setMeasurePolicy);
            ComposeCalls.updaterSet(composer, controlsLocalMap, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), controlsKeyHash)) {
                composer.updateRememberedValue(controlsKeyHash); composer.apply(controlsKeyHash, setKeyHash);
            }
            ComposeCalls.updaterSet(composer, controlsMaterialized, setModifier);
            float controlSize = 64;
            Modifier pauseBackground = ComposeCalls.background(ClipKt.clip(
                    ComposeCalls.size(modifier, controlSize), circle), ThemeColors.controlSurface,
                    rectangle);
            String pauseLabel = paused ? "Resume recording" : "Pause recording";
            boolean pauseChanged = composer.changed(view) | composer.changed(recording);
            Object pauseSlot = composer.rememberedValue();
            if (pauseChanged || pauseSlot == emptyKey) {
                // The pause action is rebuilt when view or recording changes, so it acts on the
                // current recording.
                pauseSlot = new ActionTask(7, view, recording);
                composer.updateRememberedValue(pauseSlot);
            }
            Modifier pauseClickable = ComposeCalls.clickable(pauseBackground, false, pauseLabel,
                    (Function0) pauseSlot, 13);
            boolean recordingChanged4 = composer.changed(recording);
            Object pauseSemanticsSlot = composer.rememberedValue();
            if (recordingChanged4 || pauseSemanticsSlot == emptyKey) {
                pauseSemanticsSlot = new ChartActions(recording, 0);
                composer.updateRememberedValue(pauseSemanticsSlot);
            }
            Modifier pauseModifier = TestTagKt.testTag(SemanticsModifierKt.semantics(pauseClickable, false,
                    (Function1) pauseSemanticsSlot), "pause");
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy pauseMeasure = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int pauseKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap pauseLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier pauseMaterialized = ComposedModifierKt.materializeModifier(composer, pauseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, pauseMeasure, setMeasurePolicy);
            ComposeCalls.updaterSet(composer, pauseLocalMap, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), pauseKeyHash)) {
                composer.updateRememberedValue(pauseKeyHash); composer.apply(pauseKeyHash, setKeyHash);
            }
            ComposeCalls.updaterSet(composer, pauseMaterialized, setModifier);
            if (paused) {
                composer.startReplaceGroup(1804606982);
                // Play-arrow icon, built once and cached.
                ImageVector playIcon = VisitScreens2.playArrowIcon;
                // Built on the first paused render and kept in the static playArrowIcon, so later
                // renders reuse the same vector.
                if (playIcon == null) {
                    ImageVector.Builder iconBuilder = ComposeCalls.ImageVectorBuilder("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    Brush fill = ComposeCalls.SolidColor(ComposeCalls.getBlack());
                    ArrayList pathNodes = new ArrayList<>(32);
                    // Path in the 24 by 24 viewport: start at (8,5), go down 14 to (8,19), then by
                    // (11,-7) to (19,12), and close. The result is a right-pointing triangle.
                    pathNodes.add(new PathNode.MoveTo(8.0F, 5.0F));
                    pathNodes.add(new PathNode.RelativeVerticalTo(14.0F));
                    pathNodes.add(new PathNode.RelativeLineTo(11.0F, -7.0F));
                    pathNodes.add(PathNode.Close.INSTANCE);
                    ComposeCalls.addPath(iconBuilder, pathNodes, fill);
                    playIcon = iconBuilder.build();
                    VisitScreens2.playArrowIcon = playIcon;
                }
                ComposeCalls.Icon(playIcon, null, ComposeCalls.size(modifier, 30), 0L, composer, 432, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1804608980);
                // While recording, the pause glyph comes from a drawable resource instead of a
                // built vector.
                ComposeCalls.Icon(ComposeCalls.painterResource(R.drawable.ic_pause, composer), null,
                        ComposeCalls.size(modifier, 30), 0L, composer, 432, 8);
                composer.endReplaceGroup();
            }
            composer.endNode();
            if (weightSign <= 0) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true gives the finish button all the row width left after the
            // 64-wide pause button, at the same 64 height.
            Modifier finishShape = ClipKt.clip(ComposeCalls.height(new LayoutWeightElement(1.0F, true),
                    controlSize), circle);
            Modifier finishBackground = ComposeCalls.background(ThemeColors.finishBrush(), finishShape);
            boolean viewChanged = composer.changed(view);
            Object finishSlot = composer.rememberedValue();
            if (viewChanged || finishSlot == emptyKey) {
                // Rebuilt only when view changes. app is fetched on each composition but is not a
                // rebuild key, so the remembered task keeps the app it was built with.
                finishSlot = new ActionTask(3, view, AppointmentScreens.getApp());
                composer.updateRememberedValue(finishSlot);
            }
            Modifier finishModifier = TestTagKt.testTag(ComposeCalls.clickable(finishBackground,
                    false, "Stops recording and sends it to be written up", (Function0) finishSlot, 13),
                    "finishVisit");
            Object finishSemanticsSlot = composer.rememberedValue();
            if (finishSemanticsSlot == emptyKey) {
                finishSemanticsSlot = new ResultMapper(17);
                composer.updateRememberedValue(finishSemanticsSlot);
            }
            // clearAndSetSemantics drops the inner icon's and text's own semantics, so
            // accessibility services read only what the remembered block sets.
            Modifier finishSemantics = SemanticsModifierKt.clearAndSetSemantics(finishModifier, (Function1) finishSemanticsSlot);
            MeasurePolicy finishMeasure = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int finishKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap finishLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier finishMaterialized = ComposedModifierKt.materializeModifier(composer, finishSemantics);
            Function0 finishConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(finishConstructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, finishMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.updaterSet(composer, finishLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 finishSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), finishKeyHash)) {
                composer.updateRememberedValue(finishKeyHash); composer.apply(finishKeyHash, finishSetKeyHash);
            }
            ComposeCalls.updaterSet(composer, finishMaterialized, ComposeUiNode.Companion.getSetModifier());
            MeasurePolicy finishRowMeasure = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(gap8), centerVertically, composer, 54);
            int finishRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap finishRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier finishRowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 finishRowConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(finishRowConstructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, finishRowMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.updaterSet(composer, finishRowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 finishRowSetKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), finishRowKeyHash)) {
                composer.updateRememberedValue(finishRowKeyHash); composer.apply(finishRowKeyHash, finishRowSetKeyHash);
            }
            ComposeCalls.updaterSet(composer, finishRowMaterialized, ComposeUiNode.Companion.getSetModifier());
            ComposeCalls.Icon(ComposeCalls.painterResource(R.drawable.ic_stop, composer), null,
                    ComposeCalls.size(modifier, 22), ThemeColors.onFinish(), composer, 3504, 0);
            ComposeCalls.Text("Finish visit", null, ThemeColors.onFinish(), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(localTypography)).getTitleMedium(), composer, 390, 0, 65530);
            // These three endNode calls close the finish row, the finish box and the controls row,
            // in that order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            // Discard hands off to onDiscard, which visitRecordingScreen wires to the
            // leave-confirmation flag.
            ComposeCalls.TextButton(onDiscard,
                    TestTagKt.testTag(ComposeCalls.heightIn(modifier,
                            minButtonHeight, 0.0F, 2), "discardRecording"), false, null, null, null,
                    AppointmentScreens.discardLabel, composer, 805306422, 508);
            // Closes the panel's outer scrollable column.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenContent(recording, patient, onDiscard, changed, 1));
        }
    }

    /**
     * Sets the boolean state to value.
     */
    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Idle panel for setting up a visit: header with close, chips for patient and template, a
     * notice when microphone access is denied, the consent question and choices, an optional
     * email-consent button and an error line, then a footer with the round start button. It
     * remembers only the template menu's expanded flag. Everything else comes from the arguments,
     * and changes are reported through the callbacks passed in.
     */
    public static final void newVisitPanel(Patient patient, Template template, List templates, String consent,
            String error, boolean denied, Function0 pickPatient, Function1 pickTemplate, Function1 pickConsent,
            Function0 start, Function0 close, Function0 emailConsent, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(2030348272);
        int dirtyBase = changed | (composer.changedInstance(patient) ? 4 : 2);
        boolean templateChanged = composer.changedInstance(template);
        // Bits are computed for patient, template, templates, consent, error, denied and start,
        // with start in bits 28 and 29. pickPatient, pickTemplate and pickConsent get no computed
        // bits and keep whatever changed carries.
        int dirty = dirtyBase | (templateChanged ? 32 : 16) | (composer.changed(templates) ? 256 : 128)
                | (composer.changedInstance(consent) ? 2048 : 1024) | (composer.changedInstance(error) ? 16384 : 8192)
                | (composer.changed(denied) ? 131072 : 65536) | (composer.changed(start) ? 536870912 : 268435456);
        int dirty1Base;
        // changed1 covers close (4 or 2) and emailConsent (32 or 16). Each is filled only when the
        // caller left that slot zero.
        if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (composer.changed(close) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        int dirty1 = (changed1 & 0x30) == 0 ? dirty1Base | (composer.changed(emailConsent) ? 32 : 16) : dirty1Base;
        // Skipping needs every slot in dirty to read unchanged with the low bit clear, which gives
        // the masked value 306783378. It also needs dirty1 & 0x13 to equal 18, meaning close and
        // emailConsent are unchanged, and the composer must allow skipping.
        if ((0x12492493 & dirty) != 306783378 || (dirty1 & 0x13) != 18 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(ComposeCalls.LocalContext);
            Object expandedSlot = composer.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            if (expandedSlot == emptyKey) {
                expandedSlot = ComposeCalls.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedSlot);
            }
            MutableState expandedState = (MutableState) expandedSlot;
            Modifier fillMaxSize = ComposeCalls.FillMaxSize;
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.updaterSet(composer, columnMeasure, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.updaterSet(composer, localMap, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.updaterSet(composer, materialized, setModifier);
            Modifier fillMaxWidth = ComposeCalls.FillMaxWidth;
            float gap4 = 4;
            Modifier headerModifier = ComposeCalls.padding(fillMaxWidth, gap4, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, headerMeasure, setMeasurePolicy);
            ComposeCalls.updaterSet(composer, headerLocalMap, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                composer.updateRememberedValue(headerKeyHash); composer.apply(headerKeyHash, setKeyHash);
            }
            ComposeCalls.updaterSet(composer, headerMaterialized, setModifier);
            Modifier.Companion modifier = Modifier.Companion;
            // dirty1 & 0xe passes close's change bits straight into the IconButton's first slot,
            // the one for close.
            ComposeCalls.IconButton(close, TestTagKt.testTag(modifier, "closeNewVisit"), false, null,
                    AppointmentScreens.closeIcon, composer, dirty1 & 0xe | 0x30030, 28);
            ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            TextStyle headerStyle = ((Typography) composer.consume(localTypography)).getTitleLarge();
            Object headerSemanticsSlot = composer.rememberedValue();
            if (headerSemanticsSlot == emptyKey) {
                headerSemanticsSlot = new ResultMapper(13);
                composer.updateRememberedValue(headerSemanticsSlot);
            }
            ComposeCalls.Text("New visit", SemanticsModifierKt.semantics(modifier, false, (Function1) headerSemanticsSlot), 0L, 0L, null, 0L, null, 0L,
                    0, false, 0, 0, headerStyle, composer, 6, 0, 65532);
            composer.endNode();
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The weighted, scrollable body takes the height left after the header and footer, so
            // the footer with the start button stays on screen.
            Modifier bodyScroll = ComposeCalls.verticalScroll(new LayoutWeightElement(1.0F, true), ComposeCalls.rememberScrollState(composer));
            float gap20 = 20;
            Modifier bodyModifier = ComposeCalls.padding(bodyScroll, gap20, 0.0F, 2);
            float gap16 = 16;
            Arrangement.HorizontalOrVertical bodySpacing = ComposeCalls.spacedBy(gap16);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy bodyMeasure = ColumnKt.columnMeasurePolicy(bodySpacing, centerHorizontally, composer, 54);
            int bodyKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap bodyLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, bodyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, bodyMeasure, setMeasurePolicy);
            ComposeCalls.updaterSet(composer, bodyLocalMap, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bodyKeyHash)) {
                composer.updateRememberedValue(bodyKeyHash); composer.apply(bodyKeyHash, setKeyHash);
            }
            ComposeCalls.updaterSet(composer, bodyMaterialized, setModifier);
            float gap10 = 10;
            Arrangement.HorizontalOrVertical rowSpacing = ComposeCalls.spacedBy(gap10);
            float gap8 = 8;
            // The chip row's content gets pickPatient, the patient, the template, the expanded
            // flag, pickTemplate and the template list.
            ComposeCalls.FlowRow(fillMaxWidth, rowSpacing, ComposeCalls.spacedBy(gap8), null, 0, 0,
                    ComposeCalls.rememberComposableLambda(1535201985, new PatientPickerContent(pickPatient, patient, template, expandedState,
                            pickTemplate, templates), composer), composer, 1573302, 56);
            // The denied notice gets the context. Both branches open a replace group that the
            // single endReplaceGroup below closes.
            if (denied) {
                composer.startReplaceGroup(-71076067);
                PanelUiKt.framedContent(null, ComposeCalls.rememberComposableLambda(-368922715, new ComposeContent(1, context), composer), composer, 48, 1);
            } else {
                composer.startReplaceGroup(2075916742);
            }
            composer.endReplaceGroup();
            ComposeCalls.Spacer(composer, ComposeCalls.height(modifier, gap4));
            float largeSize = 96;
            PanelUiKt.faceIcon("idle", null, largeSize, composer, 390);
            TextStyle labelStyle = ((Typography) composer.consume(localTypography)).getTitleSmall();
            long mutedColor = ThemeColors.muted;
            ComposeCalls.Text("First, ask your patient", null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                    composer, 390, 0, 65530);
            TextStyle questionStyle = ((Typography) composer.consume(localTypography)).getTitleLarge();
            ComposeCalls.Text("\u201cIs it OK if I record our visit to help write your note?\u201d", null, 0L, 0L, FontWeight.Companion.getMedium(), 0L,
                    ComposeCalls.textAlign(3), 0L, 0, false, 0, 0, questionStyle, composer, 196614, 0, 64990);
            // Consent choices. Their content gets the current consent and pickConsent to report a
            // new choice.
            ComposeCalls.FlowRow(null, ComposeCalls.spacedBy(gap10, Alignment.Companion.getCenterHorizontally()), ComposeCalls.spacedBy(gap8), null, 0, 0,
                    ComposeCalls.rememberComposableLambda(-1884177096, new VisitFormLambda(0, consent, pickConsent), composer), composer, 1573296, 57);
            // Intrinsics.areEqual handles null, so a null consent hides the email-consent button
            // just as any other value does.
            if (Intrinsics.areEqual(consent, "written")) {
                composer.startReplaceGroup(2093241340);
                // dirty1 >> 3 & 0xe moves emailConsent's bits (16 or 32) down to 2 or 4, the slot
                // for TextButton's first argument, which is emailConsent.
                ComposeCalls.TextButton(emailConsent,
                        TestTagKt.testTag(ComposeCalls.heightIn(modifier, 48, 0.0F, 2),
                                "emailConsent"), false, null, null, null, AppointmentScreens.emailConsentLabel, composer,
                        dirty1 >> 3 & 0xe | 0x30000030, 508);
            } else {
                composer.startReplaceGroup(2075916742);
            }
            composer.endReplaceGroup();
            // The two branches use different group keys, so the error text's slots are dropped
            // when error returns to null.
            if (error == null) {
                composer.startReplaceGroup(2093517363);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2093517364);
                AppointmentScreens.errorText(error, null, 0L, 0L, composer, 0, 14);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The footer sits outside the scrolling body, so the start button stays at the bottom
            // however long the body grows.
            Modifier footerModifier = ComposeCalls.padding(fillMaxWidth, 0.0F, gap8, 0.0F, gap20, 5);
            MeasurePolicy footerMeasure = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(gap10), centerHorizontally, composer, 54);
            int footerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap footerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer, footerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, footerMeasure, setMeasurePolicy);
            ComposeCalls.updaterSet(composer, footerLocalMap, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), footerKeyHash)) {
                composer.updateRememberedValue(footerKeyHash); composer.apply(footerKeyHash, setKeyHash);
            }
            ComposeCalls.updaterSet(composer, footerMaterialized, setModifier);
            // The record button stays disabled while microphone access is refused.
            Modifier startModifier = ComposeCalls.clickable(ComposeCalls.background(ClipKt.clip(
                    ComposeCalls.size(modifier, largeSize), RoundedCornerShapeKt.getCircleShape()), ThemeColors.alert,
                    ComposeCalls.RectangleShape), !denied, "Records only after the patient has agreed", start, 12);
            Object startSemanticsSlot = composer.rememberedValue();
            if (startSemanticsSlot == emptyKey) {
                startSemanticsSlot = new ResultMapper(14);
                composer.updateRememberedValue(startSemanticsSlot);
            }
            Modifier startTagged = TestTagKt.testTag(SemanticsModifierKt.semantics(startModifier, false,
                    (Function1) startSemanticsSlot), "startRecording");
            MeasurePolicy startMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int startKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap startLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier startMaterialized = ComposedModifierKt.materializeModifier(composer, startTagged);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, startMeasure, setMeasurePolicy);
            ComposeCalls.updaterSet(composer, startLocalMap, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), startKeyHash)) {
                composer.updateRememberedValue(startKeyHash); composer.apply(startKeyHash, setKeyHash);
            }
            ComposeCalls.updaterSet(composer, startMaterialized, setModifier);
            ComposeCalls.Icon(ComposeCalls.painterResource(R.drawable.ic_mic, composer), null,
                    ComposeCalls.size(modifier, 40), ThemeColors.white, composer, 3504, 0);
            composer.endNode();
            Modifier captionModifier = ComposeCalls.padding(modifier, gap16, 0.0F, 2);
            TextStyle buttonStyle = ((Typography) composer.consume(localTypography)).getTitleMedium();
            // The caption repeats the consent rule under the button, so the tap target is read
            // together with "They agreed".
            ComposeCalls.Text("They agreed \u00b7 Start recording", captionModifier, 0L, 0L, null, 0L, ComposeCalls.textAlign(3), 0L, 0,
                    false, 0, 0, buttonStyle, composer, 54, 0, 65020);
            TextStyle noteStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
            ComposeCalls.Text("Saved with this visit.", TestTagKt.testTag(modifier, "consentSaved"), mutedColor,
                    0L, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 438, 0, 65528);
            // The first endNode closes the footer column and the second closes the panel's outer
            // column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ListItemRenderer(patient, template, templates, consent, error, denied,
                    pickPatient, pickTemplate, pickConsent, start, close, emailConsent, changed, changed1));
        }
    }

    /**
     * Formats milliseconds as MM:SS. Minutes are not capped at 59, so long recordings show large
     * minute counts: 3,725,000 ms gives 62 minutes and 5 seconds, "62:05". Integer division drops
     * leftover milliseconds, so 65,999 ms gives "01:05". Both fields are zero-padded to at least
     * two digits.
     */
    public static final String formatElapsed(long millis) {
        long minutes = millis / 60000;
        long seconds = (millis / 1000) % 60;
        return String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
    }
}
