package app.visit;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import app.visit.ComposeCalls;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.core.content.ContextCompat;
import app.dispatch.TaggedLambda;
import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;

import com.zalravio.sunnychart.SunnyApp;

import java.util.List;

/**
 * Three renderers share this class, chosen by kind: 0 draws the page body for the current UiEvent,
 * 1 fills the microphone dropdown, and any other value fills the template dropdown. first, second
 * and third are cast differently for each kind, so callers must pass the types that branch
 * expects.
 */
public final class PageContent implements Function3 {

    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public final MutableState state;

    /**
     * Always builds the microphone-dropdown renderer (kind 1).
     */
    public PageContent(RecordingState adapter, Context context, ManagedActivityResultLauncher manualSignatureText, MutableState watchState) {
        this.kind = 1;
        this.first = adapter;
        this.second = context;
        this.third = manualSignatureText;
        this.state = watchState;
    }

    /**
     * p0, p1 and p2 are cast inside each branch, so arguments that don't match kind fail with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0 -> {
                UiEvent uiEvent = (UiEvent) this.first;
                MutableIntState inRoom = (MutableIntState) this.second;
                SnapshotStateList showError = (SnapshotStateList) this.third;
                PaddingValues padding = (PaddingValues) p0;
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                Intrinsics.checkNotNullParameter(padding, "padding");
                // When bits 0b110 of $changed are clear, they are filled from
                // $composer.changedInstance(padding): 4 if it returns true, else 2.
                if (($changed & 6) == 0) {
                    $changed |= $composer.changedInstance(padding) ? 4 : 2;
                }
                // ($changed & 19) != 18 is false only when the masked bits are exactly 18, as with
                // $changed 18 or 50, and then skipToGroupEnd() runs instead of the body. With
                // $changed 4, 4 & 19 = 4, so the body runs.
                if (($changed & 19) != 18 || !$composer.getSkipping()) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier applied = PaddingKt.padding(companion, padding)
                            .then(ComposeCalls.FillMaxSize);
                    MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // This hash is compared with the value read back below, and
                    // updateRememberedValue and apply run only when getInserting() is true or the
                    // two differ.
                    int i = $composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, applied);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    Function2 setter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Setters are applied in the order SetMeasurePolicy,
                    // SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier, and every
                    // nested node below uses the same order.
                    ComposeCalls.updaterSet($composer, box, setter);
                    setter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.updaterSet($composer, localMap, setter);
                    setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), i)) {
                        $composer.updateRememberedValue(i); $composer.apply(i, setter);
                    }
                    setter = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.updaterSet($composer, materialized, setter);
                    MutableState tab = this.state;
                    Object companion2 = Composer.Companion.getEmpty();
                    // With no UiEvent the page is picked from the selected Tab's ordinal.
                    // Otherwise the event's own page is drawn and the tab is not consulted for
                    // layout.
                    if (uiEvent == null) {
                        $composer.startReplaceGroup(432236431);
                        // Ordinals 0 to 3 are handled below, and any other ordinal throws.
                        int ordinal = ((Tab) tab.getValue()).ordinal();
                        switch (ordinal) {
                            case 0 -> {
                                $composer.startReplaceGroup(429586231);
                                int count = inRoom.getIntValue();
                                // A callback is built only when the value read back equals
                                // companion2; otherwise that value is used as is. These callbacks
                                // capture only final fields such as showError, so building them
                                // once is enough.
                                Object taskName = $composer.rememberedValue();
                                if (taskName == companion2) {
                                    taskName = new ItemAppender(showError, 0);
                                    $composer.updateRememberedValue(taskName);
                                }
                                Function1 action = (Function1) taskName;
                                Object errLabel = $composer.rememberedValue();
                                if (errLabel == companion2) {
                                    errLabel = new ListAppender(showError, 0);
                                    $composer.updateRememberedValue(errLabel);
                                }
                                VisitScreens.VisitsScreen(count, action, (Function0) errLabel, $composer, 432);
                                $composer.endReplaceGroup();
                            }
                            case 1 -> {
                                $composer.startReplaceGroup(429589966);
                                Object onOpen = $composer.rememberedValue();
                                if (onOpen == companion2) {
                                    onOpen = new ItemAppender(showError, 1);
                                    $composer.updateRememberedValue(onOpen);
                                }
                                Function1 onAdd = (Function1) onOpen;
                                Object loading = $composer.rememberedValue();
                                if (loading == companion2) {
                                    loading = new ItemAppender(showError, 2);
                                    $composer.updateRememberedValue(loading);
                                }
                                VisitScreens.PatientsScreen(onAdd, (Function1) loading, $composer, 54);
                                $composer.endReplaceGroup();
                            }
                            case 2 -> {
                                $composer.startReplaceGroup(429593232);
                                Object composeNode = $composer.rememberedValue();
                                if (composeNode == companion2) {
                                    composeNode = new ItemAppender(showError, 3);
                                    $composer.updateRememberedValue(composeNode);
                                }
                                AppointmentScreens.askScreen((Function1) composeNode, $composer, 6);
                                $composer.endReplaceGroup();
                            }
                            case 3 -> {
                                $composer.startReplaceGroup(429595784);
                                Object s = $composer.rememberedValue();
                                if (s == companion2) {
                                    s = new ListAppender(showError, 1);
                                    $composer.updateRememberedValue(s);
                                }
                                Function0 onBack = (Function0) s;
                                Object reset = $composer.rememberedValue();
                                if (reset == companion2) {
                                    // FlagResetAction captures tab, which is final for this
                                    // instance, so a single build is enough.
                                    reset = new FlagResetAction(tab, 1);
                                    $composer.updateRememberedValue(reset);
                                }
                                GuideScreens.SettingsScreen(onBack, (Function0) reset, $composer, 54);
                                $composer.endReplaceGroup();
                            }
                            default -> {
                                // This branch still calls endReplaceGroup() before throwing, so it
                                // matches its startReplaceGroup call the same way the other
                                // branches do.
                                $composer.startReplaceGroup(429585107);
                                $composer.endReplaceGroup();
                                throw new KotlinNothingValueException();
                            }
                        }
                        // Closes the startReplaceGroup(432236431) group opened for the no-event
                        // case.
                        $composer.endReplaceGroup();
                    }
                    else if (uiEvent instanceof VisitPage) {
                        $composer.startReplaceGroup(429600561);
                        VisitPage detailPage = (VisitPage) uiEvent;
                        String title = detailPage.id;
                        String text = detailPage.known;
                        Object onBack = $composer.rememberedValue();
                        if (onBack == companion2) {
                            onBack = new PopAction(showError, inRoom, 2);
                            $composer.updateRememberedValue(onBack);
                        }
                        Function0 back = (Function0) onBack;
                        Object onClose = $composer.rememberedValue();
                        if (onClose == companion2) {
                            onClose = new ListAppender(showError, 2);
                            $composer.updateRememberedValue(onClose);
                        }
                        AppointmentScreens.detailScreen(title, text, back, (Function0) onClose, $composer, 3456);
                        $composer.endReplaceGroup();
                    }
                    else if (uiEvent instanceof RecordingPage) {
                        $composer.startReplaceGroup(429620533);
                        Patient patient = ((RecordingPage) uiEvent).patient;
                        // These callbacks capture uiEvent, so they are rebuilt whenever
                        // $composer.changed(uiEvent) is true. Reusing the earlier ones would keep
                        // acting on a previous event.
                        boolean changedInstance = $composer.changed(uiEvent);
                        Object onBack = $composer.rememberedValue();
                        if ((changedInstance || onBack == companion2)) {
                            onBack = new BackgroundTask(showError, uiEvent, inRoom, 1);
                            $composer.updateRememberedValue(onBack);
                        }
                        Function0 saved = (Function0) onBack;
                        changedInstance = $composer.changed(uiEvent);
                        Object selectedTab = $composer.rememberedValue();
                        if ((changedInstance || selectedTab == companion2)) {
                            selectedTab = new TabSelectAction(showError, uiEvent, tab, 0);
                            $composer.updateRememberedValue(selectedTab);
                        }
                        VisitScreens2.visitRecordingScreen(patient, saved, (Function1) selectedTab, $composer, 0);
                        $composer.endReplaceGroup();
                    }
                    else if (uiEvent instanceof PatientPage) {
                        $composer.startReplaceGroup(429605726);
                        // A row holds a column with the back button, followed by the patient card.
                        // Each node opens with startReusableNode() and closes with endNode(), so
                        // the endNode() after the back button ends the column and the one after the
                        // card ends the row.
                        MeasurePolicy row = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                        int i2 = $composer.getCompoundKeyHash();
                        CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, companion);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        setter = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeCalls.updaterSet($composer, row, setter);
                        setter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeCalls.updaterSet($composer, localMap2, setter);
                        setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), i2)) {
                            $composer.updateRememberedValue(i2); $composer.apply(i2, setter);
                        }
                        setter = ComposeUiNode.Companion.getSetModifier();
                        ComposeCalls.updaterSet($composer, materialized2, setter);
                        Modifier start = ComposeCalls.padding(companion, 4, 0.0F, 2);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        MeasurePolicy column = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
                        int j = $composer.getCompoundKeyHash();
                        CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
                        Modifier innerPadding = ComposedModifierKt.materializeModifier($composer, start);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        setter = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeCalls.updaterSet($composer, column, setter);
                        setter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeCalls.updaterSet($composer, localMap3, setter);
                        setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), j)) {
                            $composer.updateRememberedValue(j); $composer.apply(j, setter);
                        }
                        setter = ComposeUiNode.Companion.getSetModifier();
                        ComposeCalls.updaterSet($composer, innerPadding, setter);
                        Object back = $composer.rememberedValue();
                        if (back == companion2) {
                            back = new PopAction(showError, inRoom, 0);
                            $composer.updateRememberedValue(back);
                        }
                        ComposeCalls.IconButton((Function0) back, TestTagKt.testTag(companion, "back"), false, null,
                                AppointmentScreens.backToPatientsIcon, $composer, 196662, 28);
                        $composer.endNode();
                        Patient patient2 = ((PatientPage) uiEvent).patient;
                        // Both callbacks capture this page, so they are rebuilt when
                        // changed(uiEvent) is true, just as on the recording page.
                        boolean changedPatient = $composer.changed(uiEvent);
                        Object addVisit = $composer.rememberedValue();
                        if ((changedPatient || addVisit == companion2)) {
                            addVisit = new ActionTask(4, uiEvent, showError);
                            $composer.updateRememberedValue(addVisit);
                        }
                        Function0 onAddVisit = (Function0) addVisit;
                        boolean changedPatient2 = $composer.changed(uiEvent);
                        Object openVisit = $composer.rememberedValue();
                        if ((changedPatient2 || openVisit == companion2)) {
                            openVisit = new TaggedLambda(4, uiEvent, showError);
                            $composer.updateRememberedValue(openVisit);
                        }
                        VisitScreens.PatientCard(patient2, onAddVisit, (Function1) openVisit, $composer, 0);
                        $composer.endNode();
                        // Closes the startReplaceGroup(429605726) group, after both nested nodes
                        // are closed.
                        $composer.endReplaceGroup();
                    }
                    else {
                        // GuidesPage is matched by equals against its INSTANCE. Any other UiEvent
                        // type closes its group and throws.
                        if (!uiEvent.equals(GuidesPage.INSTANCE)) {
                            $composer.startReplaceGroup(429584575);
                            $composer.endReplaceGroup();
                            throw new KotlinNothingValueException();
                        }
                        $composer.startReplaceGroup(429626008);
                        Object guidesBack = $composer.rememberedValue();
                        if (guidesBack == companion2) {
                            guidesBack = new PopAction(showError, inRoom, 1);
                            $composer.updateRememberedValue(guidesBack);
                        }
                        GuideScreens.GuidesScreen((Function0) guidesBack, $composer, 6);
                        $composer.endReplaceGroup();
                    }
                    // Closes the outer box node opened at the top of this branch.
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                RecordingState mics = (RecordingState) this.first;
                Context context = (Context) this.second;
                ManagedActivityResultLauncher recordAgain = (ManagedActivityResultLauncher) this.third;
                ColumnScope $this$DropdownMenu = (ColumnScope) p0;
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
                // With mask 17, a result of 16 skips the body and calls skipToGroupEnd(). For
                // example, $changed 16 skips, while $changed 0 runs the body.
                if (($changed & 17) != 16 || !$composer.getSkipping()) {
                    Function2 lambda = AppointmentScreens.defaultMicLabel;
                    Object item = $composer.rememberedValue();
                    MutableState selected = this.state;
                    Object companion = Composer.Companion.getEmpty();
                    if (item == companion) {
                        // The default-microphone item always comes first. Its callback captures
                        // only selected, which is final, so it is built once.
                        item = new FlagResetAction(selected, 12);
                        $composer.updateRememberedValue(item);
                    }
                    Function0 mic = (Function0) item;
                    ComposeCalls.DropdownMenuItem(lambda, mic, null, null, false, null, null, $composer, 54, 508);
                    $composer.startReplaceGroup(-1320861000);
                    // One item is added per entry of mics.mics, in list order. An empty list
                    // leaves only the default item, plus the permission item below when it
                    // applies.
                    for (Mic mic2 : (List<Mic>) mics.mics) {
                        ComposableLambda lambda2 = ComposableLambdaKt.rememberComposableLambda(-855917628, true, new TextBlockComposable(mic2.name, 2), $composer, 0);
                        // The callback is rebuilt when $composer.changedInstance(mic2) is true, so
                        // each item's action holds the microphone it is drawn for.
                        boolean changed2 = $composer.changedInstance(mic2);
                        Object clicker = $composer.rememberedValue();
                        if (changed2 || clicker == companion) {
                            clicker = new ActionTask(8, mic2, selected);
                            $composer.updateRememberedValue(clicker);
                        }
                        Function0 mic3 = (Function0) clicker;
                        ComposeCalls.DropdownMenuItem(lambda2, mic3, null, null, false, null, null, $composer, 6, 508);
                    }
                    $composer.endReplaceGroup();
                    // On API 31 and up BLUETOOTH_CONNECT is a runtime permission, and a nonzero
                    // result adds an extra item (PackageManager.PERMISSION_GRANTED is 0). Below
                    // API 31 the check is skipped and that item never appears.
                    if (Build.VERSION.SDK_INT >= 31 && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != 0) {
                        $composer.startReplaceGroup(-1320852123);
                        Function2 permissionLabel = AppointmentScreens.bluetoothPermissionLabel;
                        boolean changed = $composer.changed(recordAgain);
                        Object click = $composer.rememberedValue();
                        if (changed || click == companion) {
                            click = new ActionTask(9, recordAgain, selected);
                            $composer.updateRememberedValue(click);
                        }
                        mic = (Function0) click;
                        ComposeCalls.DropdownMenuItem(permissionLabel, mic, null, null, false, null, null, $composer, 6, 508);
                    } else {
                        // Both sides open a group with startReplaceGroup, so the endReplaceGroup()
                        // after the if/else always has a match.
                        $composer.startReplaceGroup(1981244638);
                    }
                    $composer.endReplaceGroup();
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default -> {
                SunnyApp app = (SunnyApp) this.first;
                MutableState queue = (MutableState) this.second;
                State templates = (MutableState) this.third;
                ColumnScope $this$DropdownMenu = (ColumnScope) p0;
                Composer $composer = (Composer) p1;
                int $changed = (Integer) p2;
                Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
                if (($changed & 17) != 16 || !$composer.getSkipping()) {
                    Function2 composableLambda = AppointmentScreens.pendingStatus;
                    boolean changed = $composer.changed(app);
                    Object clicker = $composer.rememberedValue();
                    MutableState state = this.state;
                    Object companion = Composer.Companion.getEmpty();
                    if (changed || clicker == companion) {
                        // The pending-status item comes first, and its callback is rebuilt when
                        // changed(app) is true.
                        clicker = new BackgroundTask(app, state, queue);
                        $composer.updateRememberedValue(clicker);
                    }
                    Function0 clicker2 = (Function0) clicker;
                    ComposeCalls.DropdownMenuItem(composableLambda, clicker2, null, null, false, null, null, $composer, 6, 508);
                    // templates is read through getValue() on every pass, so the items follow its
                    // current value. An empty list leaves only the pending item.
                    for (Template t : (List<Template>) templates.getValue()) {
                        ComposableLambda itemLabel = ComposableLambdaKt.rememberComposableLambda(-118969066, true, new NoteContent(t, 2), $composer, 0);
                        // Using | rather than || makes both checks run on every pass; with || the
                        // second call would be skipped whenever the first returns true.
                        boolean changed2 = $composer.changedInstance(t) | $composer.changed(app);
                        Object clickerTemplate = $composer.rememberedValue();
                        if (changed2 || clickerTemplate == companion) {
                            clickerTemplate = new MultiStepAction(t, app, state, queue);
                            $composer.updateRememberedValue(clickerTemplate);
                        }
                        Function0 clicker3 = (Function0) clickerTemplate;
                        ComposeCalls.DropdownMenuItem(itemLabel, clicker3, null, null, false, null, null, $composer, 6, 508);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Constructor for any kind. Note that state is passed before second, unlike the field order.
     */
    public PageContent(Object first, MutableState state, MutableState second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.state = state;
        this.second = second;
        this.third = third;
    }
}
