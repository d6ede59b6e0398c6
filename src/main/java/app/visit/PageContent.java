/*
 * Supplies three composable bodies selected by kind, each reading the four shared fields as
 * different types. Kind 0 hosts the current page inside a padded full-size Box: with no event it
 * shows the screen for the selected tab, a Visit, RecordingPage, PatientPage or GuidesPage event
 * gets its own screen, and any other event throws. Kind 1 fills a microphone dropdown and any
 * other kind a template dropdown. Each callback handed to a screen is kept in a composer slot and
 * rebuilt only when the slot is empty or a value it captures has changed, so slot reads must keep
 * the same order on every composition.
 */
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
import android.content.pm.PackageManager;
import android.os.Build;

import com.zalravio.sunnychart.SunnyApp;

import java.util.List;

/**
 * first, second, third and state are read as different types per kind and cast without checks, so
 * a constructor call must pass values whose types fit the kind it sets.
 */
public final class PageContent implements Function3 {

    /**
     * 0 selects the page host, 1 the microphone menu, and any other value the template menu.
     */
    public final int kind;

    /**
     * Kind 0 reads this as the current UiEvent, null meaning no event so the selected tab is
     * shown; kind 1 reads a RecordingState and other kinds a SunnyApp.
     */
    public final Object first;

    /**
     * A MutableIntState named closed for kind 0, a Context for kind 1, and a MutableState for the
     * template menu.
     */
    public final Object second;

    /**
     * The SnapshotStateList of pages for kind 0, a ManagedActivityResultLauncher for kind 1, and a
     * state holding a List of Template otherwise.
     */
    public final Object third;

    /**
     * For kind 0 its value is cast to Tab to pick the screen; the two menus capture it in their
     * item callbacks.
     */
    public final MutableState state;

    /**
     * This constructor always builds the microphone menu.
     */
    public PageContent(RecordingState recording, Context context, ManagedActivityResultLauncher launcher, MutableState menuState) {
        this.kind = 1;
        this.first = recording;
        this.second = context;
        this.third = launcher;
        this.state = menuState;
    }

    /**
     * arg, composerArg and changedArg are cast inside each branch, so arguments that don't match
     * kind fail with ClassCastException.
     */
    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        // kind is fixed at construction, so the same instance always draws the same body.
        switch (this.kind) {
            case 0 -> {
                // page may be null, which sends control to the tab branch below; a non-null page
                // matching no known type throws.
                UiEvent page = (UiEvent) this.first;
                MutableIntState closed = (MutableIntState) this.second;
                SnapshotStateList pages = (SnapshotStateList) this.third;
                PaddingValues padding = (PaddingValues) arg;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                // A null padding throws here before any composer call.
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
                    // padding is applied before FillMaxSize, so the Box fills only the space left
                    // inside the caller's padding.
                    Modifier applied = PaddingKt.padding(companion, padding)
                            .then(ComposeCalls.FillMaxSize);
                    // The Box places its children at its top start; the false argument leaves
                    // minimum constraints unpropagated to them.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // This hash is compared with the value read back below, and
                    // updateRememberedValue and apply run only when getInserting() is true or the
                    // two differ.
                    int hashCode = $composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier($composer, applied);
                    ComposeUiNode.Companion.getClass();
                    // This one factory creates the Box and, on the patient page, the column and
                    // row nodes as well.
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // The Box opened here stays open until the endNode() after all page branches,
                    // so whichever screen is chosen becomes its child.
                    $composer.startReusableNode();
                    // A node is created only when inserting for the first time; later compositions
                    // reuse the existing node instead.
                    if ($composer.getInserting()) {
                        $composer.createNode(factory);
                    } else {
                        $composer.useNode();
                    }
                    Function2 setter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Setters are applied in the order SetMeasurePolicy,
                    // SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier, and every
                    // nested node below uses the same order.
                    ComposeCalls.updaterSet($composer, boxPolicy, setter);
                    setter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.updaterSet($composer, localMap, setter);
                    setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), hashCode)) {
                        $composer.updateRememberedValue(hashCode); $composer.apply(hashCode, setter);
                    }
                    setter = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.updaterSet($composer, materialized, setter);
                    // tab is read only when no event is pending, and is also captured by the
                    // FlagResetAction and TabSelectAction callbacks below.
                    MutableState tab = this.state;
                    // rememberedValue() returns this marker for a slot not yet written, which is
                    // how each callback below detects its first composition.
                    Object emptyKey = Composer.Companion.getEmpty();
                    if (page == null) {
                        // Each tab branch opens a replace group with its own key, so callbacks
                        // remembered for one tab are not reused by another when the tab changes.
                        $composer.startReplaceGroup(432236431);
                        int ordinal = ((Tab) tab.getValue()).ordinal();
                        switch (ordinal) {
                            case 0 -> {
                                $composer.startReplaceGroup(429586231);
                                // Reading closed during composition makes a change to its int
                                // value recompose this body and pass the new count.
                                int count = closed.getIntValue();
                                // A callback is built only when the value read back equals
                                // emptyKey; otherwise that value is used as is. These callbacks
                                // capture only final fields such as pages, so building them
                                // once is enough.
                                Object openSlot = $composer.rememberedValue();
                                if (openSlot == emptyKey) {
                                    openSlot = new ItemAppender(pages, 0);
                                    $composer.updateRememberedValue(openSlot);
                                }
                                Function1 open = (Function1) openSlot;
                                // Slots are read in call order, so these two callbacks sit in
                                // consecutive slots; adding or removing a remembered value between
                                // them would make later reads pick up objects stored for a
                                // different callback.
                                Object startSlot = $composer.rememberedValue();
                                if (startSlot == emptyKey) {
                                    startSlot = new ListAppender(pages, 0);
                                    $composer.updateRememberedValue(startSlot);
                                }
                                // VisitsScreen gets the count, the ItemAppender as a one-argument
                                // callback and the ListAppender as a no-argument one.
                                VisitScreens.VisitsScreen(count, open, (Function0) startSlot, $composer, 432);
                                $composer.endReplaceGroup();
                            }
                            case 1 -> {
                                $composer.startReplaceGroup(429589966);
                                Object openSlot = $composer.rememberedValue();
                                if (openSlot == emptyKey) {
                                    openSlot = new ItemAppender(pages, 1);
                                    $composer.updateRememberedValue(openSlot);
                                }
                                Function1 open = (Function1) openSlot;
                                Object startSlot = $composer.rememberedValue();
                                if (startSlot == emptyKey) {
                                    startSlot = new ItemAppender(pages, 2);
                                    $composer.updateRememberedValue(startSlot);
                                }
                                // PatientsScreen gets two one-argument callbacks, both
                                // ItemAppender instances over pages.
                                VisitScreens.PatientsScreen(open, (Function1) startSlot, $composer, 54);
                                $composer.endReplaceGroup();
                            }
                            case 2 -> {
                                $composer.startReplaceGroup(429593232);
                                Object openSlot = $composer.rememberedValue();
                                if (openSlot == emptyKey) {
                                    openSlot = new ItemAppender(pages, 3);
                                    $composer.updateRememberedValue(openSlot);
                                }
                                // askScreen gets a single one-argument callback, built once since
                                // it captures only pages.
                                AppointmentScreens.askScreen((Function1) openSlot, $composer, 6);
                                $composer.endReplaceGroup();
                            }
                            case 3 -> {
                                $composer.startReplaceGroup(429595784);
                                Object guidesSlot = $composer.rememberedValue();
                                if (guidesSlot == emptyKey) {
                                    guidesSlot = new ListAppender(pages, 1);
                                    $composer.updateRememberedValue(guidesSlot);
                                }
                                Function0 openGuides = (Function0) guidesSlot;
                                Object sendFirstSlot = $composer.rememberedValue();
                                if (sendFirstSlot == emptyKey) {
                                    // This is the only tab callback that captures tab instead of
                                    // pages.
                                    sendFirstSlot = new FlagResetAction(tab, 1);
                                    $composer.updateRememberedValue(sendFirstSlot);
                                }
                                GuideScreens.SettingsScreen(openGuides, (Function0) sendFirstSlot, $composer, 54);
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
                    else if (page instanceof Visit) {
                        // id and known are read from the current Visit on every composition and
                        // passed straight to detailScreen, so they follow the event, while both
                        // callbacks capture only pages and closed and are built once.
                        $composer.startReplaceGroup(429600561);
                        Visit visitPage = (Visit) page;
                        String id = visitPage.id;
                        String known = visitPage.known;
                        Object backSlot = $composer.rememberedValue();
                        if (backSlot == emptyKey) {
                            // PopAction also captures closed, the same MutableIntState the visits
                            // tab reads as its count.
                            backSlot = new PopAction(pages, closed, 2);
                            $composer.updateRememberedValue(backSlot);
                        }
                        Function0 back = (Function0) backSlot;
                        Object recordAgainSlot = $composer.rememberedValue();
                        if (recordAgainSlot == emptyKey) {
                            recordAgainSlot = new ListAppender(pages, 2);
                            $composer.updateRememberedValue(recordAgainSlot);
                        }
                        AppointmentScreens.detailScreen(id, known, back, (Function0) recordAgainSlot, $composer, 3456);
                        $composer.endReplaceGroup();
                    }
                    else if (page instanceof RecordingPage) {
                        $composer.startReplaceGroup(429620533);
                        // patient comes from the current RecordingPage each time and is passed
                        // directly rather than kept in a slot.
                        Patient patient = ((RecordingPage) page).patient;
                        // These callbacks capture page, so they are rebuilt whenever
                        // $composer.changed(page) is true. Reusing the earlier ones would keep
                        // acting on a previous event.
                        boolean pageChanged = $composer.changed(page);
                        Object closeSlot = $composer.rememberedValue();
                        if ((pageChanged || closeSlot == emptyKey)) {
                            closeSlot = new BackgroundTask(pages, page, closed, 1);
                            $composer.updateRememberedValue(closeSlot);
                        }
                        Function0 close = (Function0) closeSlot;
                        // changed(page) is called again instead of reusing pageChanged because
                        // each call compares against and stores into its own slot; dropping it
                        // would shift every slot read after it by one.
                        pageChanged = $composer.changed(page);
                        Object openedSlot = $composer.rememberedValue();
                        if ((pageChanged || openedSlot == emptyKey)) {
                            // TabSelectAction holds the tab state as well as pages and the page.
                            openedSlot = new TabSelectAction(pages, page, tab, 0);
                            $composer.updateRememberedValue(openedSlot);
                        }
                        VisitScreens2.visitRecordingScreen(patient, close, (Function1) openedSlot, $composer, 0);
                        $composer.endReplaceGroup();
                    }
                    else if (page instanceof PatientPage) {
                        $composer.startReplaceGroup(429605726);
                        // A column holds a row with the back button, followed by the patient card.
                        // Each node opens with startReusableNode() and closes with endNode(), so
                        // the endNode() after the back button ends the row and the one after the
                        // card ends the column.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
                        // The column's hash and local map are taken before its node starts, as for
                        // the Box.
                        int hashCode2 = $composer.getCompoundKeyHash();
                        CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, companion);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        setter = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeCalls.updaterSet($composer, columnPolicy, setter);
                        setter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeCalls.updaterSet($composer, localMap2, setter);
                        setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), hashCode2)) {
                            $composer.updateRememberedValue(hashCode2); $composer.apply(hashCode2, setter);
                        }
                        setter = ComposeUiNode.Companion.getSetModifier();
                        ComposeCalls.updaterSet($composer, materialized2, setter);
                        Modifier backRowModifier = ComposeCalls.padding(companion, 4, 0.0F, 2);
                        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                        // The back row arranges its children from the start and centers them
                        // vertically.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
                        int hashCode3 = $composer.getCompoundKeyHash();
                        CompositionLocalMap localMap3 = $composer.getCurrentCompositionLocalMap();
                        Modifier materialized3 = ComposedModifierKt.materializeModifier($composer, backRowModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(factory);
                        } else {
                            $composer.useNode();
                        }
                        setter = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeCalls.updaterSet($composer, rowPolicy, setter);
                        setter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeCalls.updaterSet($composer, localMap3, setter);
                        setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), hashCode3)) {
                            $composer.updateRememberedValue(hashCode3); $composer.apply(hashCode3, setter);
                        }
                        setter = ComposeUiNode.Companion.getSetModifier();
                        ComposeCalls.updaterSet($composer, materialized3, setter);
                        // The back callback captures only pages and closed, so it is built once
                        // and ignores changes to page.
                        Object backSlot = $composer.rememberedValue();
                        if (backSlot == emptyKey) {
                            backSlot = new PopAction(pages, closed, 0);
                            $composer.updateRememberedValue(backSlot);
                        }
                        // The "back" test tag lets UI tests find this button; its icon is
                        // AppointmentScreens.backToPatientsIcon.
                        ComposeCalls.IconButton((Function0) backSlot, TestTagKt.testTag(companion, "back"), false, null,
                                AppointmentScreens.backToPatientsIcon, $composer, 196662, 28);
                        $composer.endNode();
                        // patient is read from the current PatientPage on each composition and
                        // passed to PatientCard directly.
                        Patient patient = ((PatientPage) page).patient;
                        // Both callbacks capture this page, so they are rebuilt when
                        // changed(page) is true, just as on the recording page.
                        boolean pageChanged = $composer.changed(page);
                        Object startSlot = $composer.rememberedValue();
                        if ((pageChanged || startSlot == emptyKey)) {
                            startSlot = new ActionTask(4, page, pages);
                            $composer.updateRememberedValue(startSlot);
                        }
                        // start goes to PatientCard as a no-argument callback and open as a
                        // one-argument one.
                        Function0 start = (Function0) startSlot;
                        // A separate changed(page) call gives this callback its own comparison
                        // slot, as on the recording page.
                        boolean pageChanged2 = $composer.changed(page);
                        Object openSlot = $composer.rememberedValue();
                        if ((pageChanged2 || openSlot == emptyKey)) {
                            openSlot = new TaggedLambda(4, page, pages);
                            $composer.updateRememberedValue(openSlot);
                        }
                        VisitScreens.PatientCard(patient, start, (Function1) openSlot, $composer, 0);
                        $composer.endNode();
                        // Closes the startReplaceGroup(429605726) group, after both nested nodes
                        // are closed.
                        $composer.endReplaceGroup();
                    }
                    else {
                        // Here page is non-null and none of Visit, RecordingPage or PatientPage;
                        // only an event equal to GuidesPage.INSTANCE is drawn, and any other
                        // throws after opening and closing an empty group.
                        if (!page.equals(GuidesPage.INSTANCE)) {
                            $composer.startReplaceGroup(429584575);
                            $composer.endReplaceGroup();
                            throw new KotlinNothingValueException();
                        }
                        // The GuidesPage group key differs from the throwing group's, so the two
                        // paths never share slots.
                        $composer.startReplaceGroup(429626008);
                        Object backSlot = $composer.rememberedValue();
                        if (backSlot == emptyKey) {
                            // The guides back callback captures only pages and closed and is built
                            // once.
                            backSlot = new PopAction(pages, closed, 1);
                            $composer.updateRememberedValue(backSlot);
                        }
                        GuideScreens.GuidesScreen((Function0) backSlot, $composer, 6);
                        $composer.endReplaceGroup();
                    }
                    // Closes the Box; each page branch must close its own groups and nodes first
                    // so this endNode() matches the Box's startReusableNode().
                    $composer.endNode();
                } else {
                    // When skipped, the Box and the page drawn last time stay as they were, and
                    // tab is not read.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1 -> {
                // Kind 1 reads first as the RecordingState that supplies mics, second as the
                // Context for the permission check, and third as the launcher for the permission
                // item.
                RecordingState recording = (RecordingState) this.first;
                Context context = (Context) this.second;
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.third;
                ColumnScope $this$DropdownMenu = (ColumnScope) arg;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
                // With mask 17, a result of 16 skips the body and calls skipToGroupEnd(). For
                // example, $changed 16 skips, while $changed 0 runs the body.
                if (($changed & 17) != 16 || !$composer.getSkipping()) {
                    Function2 defaultLabel = AppointmentScreens.defaultMicLabel;
                    Object defaultSlot = $composer.rememberedValue();
                    // menuState is captured by every item callback in this menu, the default one
                    // included.
                    MutableState menuState = this.state;
                    Object emptyKey = Composer.Companion.getEmpty();
                    if (defaultSlot == emptyKey) {
                        // The default-microphone item always comes first. Its callback captures
                        // only menuState, which is final, so it is built once.
                        defaultSlot = new FlagResetAction(menuState, 12);
                        $composer.updateRememberedValue(defaultSlot);
                    }
                    Function0 onClick = (Function0) defaultSlot;
                    ComposeCalls.DropdownMenuItem(defaultLabel, onClick, null, null, false, null, null, $composer, 54, 508);
                    // The loop gets its own replace group so the changing number of mic items
                    // stays inside it and does not shift the slots of the permission item after
                    // it.
                    $composer.startReplaceGroup(-1320861000);
                    // One item is added per entry of recording.mics, in list order. An empty list
                    // leaves only the default item, plus the permission item below when it
                    // applies.
                    for (Mic mic : (List<Mic>) recording.mics) {
                        // Items carry no key, so slots follow position: if mics goes from [A, B]
                        // to [B], B is drawn in the slots A used, changedInstance(mic) is true
                        // there, and the callback is rebuilt for B. The label lambda is remembered
                        // under a fixed key with a new TextBlockComposable holding mic.name.
                        ComposableLambda micLabel = ComposableLambdaKt.rememberComposableLambda(-855917628, true, new TextBlockComposable(mic.name, 2), $composer, 0);
                        // The callback is rebuilt when $composer.changedInstance(mic) is true, so
                        // each item's action holds the microphone it is drawn for.
                        boolean micChanged = $composer.changedInstance(mic);
                        Object micSlot = $composer.rememberedValue();
                        if (micChanged || micSlot == emptyKey) {
                            micSlot = new ActionTask(8, mic, menuState);
                            $composer.updateRememberedValue(micSlot);
                        }
                        Function0 onMicClick = (Function0) micSlot;
                        ComposeCalls.DropdownMenuItem(micLabel, onMicClick, null, null, false, null, null, $composer, 6, 508);
                    }
                    $composer.endReplaceGroup();
                    // On API 31 and up BLUETOOTH_CONNECT is a runtime permission, and any result
                    // but PERMISSION_GRANTED adds an extra item. Below API 31 the check is skipped
                    // and that item never appears.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
                        $composer.startReplaceGroup(-1320852123);
                        Function2 permissionLabel = AppointmentScreens.bluetoothPermissionLabel;
                        // The permission callback captures launcher, so it is rebuilt whenever
                        // changed(launcher) reports a launcher different from the stored one.
                        boolean changed = $composer.changed(launcher);
                        Object permissionSlot = $composer.rememberedValue();
                        if (changed || permissionSlot == emptyKey) {
                            permissionSlot = new ActionTask(9, launcher, menuState);
                            $composer.updateRememberedValue(permissionSlot);
                        }
                        // onClick is reused to hold the permission item's callback, the default
                        // item having already received its own.
                        onClick = (Function0) permissionSlot;
                        ComposeCalls.DropdownMenuItem(permissionLabel, onClick, null, null, false, null, null, $composer, 6, 508);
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
                // Other kinds read first as the SunnyApp, second as the menu's expanded state and
                // third as the state holding the template list.
                SunnyApp app = (SunnyApp) this.first;
                MutableState menuExpanded = (MutableState) this.second;
                State templates = (MutableState) this.third;
                ColumnScope $this$DropdownMenu = (ColumnScope) arg;
                Composer $composer = (Composer) composerArg;
                int $changed = (Integer) changedArg;
                Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
                // Same skip rule as kind 1: with mask 17 only a result of 16 on a skipping
                // composer skips.
                if (($changed & 17) != 16 || !$composer.getSkipping()) {
                    Function2 defaultLabel = AppointmentScreens.defaultItemLabel;
                    boolean changed = $composer.changed(app);
                    Object defaultSlot = $composer.rememberedValue();
                    // selectedIdState is this.state; it and menuExpanded are captured by every
                    // item callback in this menu.
                    MutableState selectedIdState = this.state;
                    Object emptyKey = Composer.Companion.getEmpty();
                    if (changed || defaultSlot == emptyKey) {
                        // The default item comes first, and its callback is rebuilt when
                        // changed(app) is true.
                        defaultSlot = new BackgroundTask(app, selectedIdState, menuExpanded);
                        $composer.updateRememberedValue(defaultSlot);
                    }
                    Function0 onDefault = (Function0) defaultSlot;
                    ComposeCalls.DropdownMenuItem(defaultLabel, onDefault, null, null, false, null, null, $composer, 6, 508);
                    // templates.getValue() is read during composition, so a new list recomposes
                    // this body; an empty list leaves only the default item, and items again
                    // follow position since they carry no key.
                    for (Template template : (List<Template>) templates.getValue()) {
                        ComposableLambda itemLabel = ComposableLambdaKt.rememberComposableLambda(-118969066, true, new NoteContent(template, 2), $composer, 0);
                        // The non-short-circuit | makes both changedInstance(template) and
                        // changed(app) run every time, each keeping its own slot; with || a true
                        // first result would skip changed(app) and shift the slots after it.
                        boolean templateChanged = $composer.changedInstance(template) | $composer.changed(app);
                        Object templateSlot = $composer.rememberedValue();
                        if (templateChanged || templateSlot == emptyKey) {
                            // MultiStepAction captures template and app along with both states,
                            // which is why both are checked above.
                            templateSlot = new MultiStepAction(template, app, selectedIdState, menuExpanded);
                            $composer.updateRememberedValue(templateSlot);
                        }
                        Function0 onTemplate = (Function0) templateSlot;
                        ComposeCalls.DropdownMenuItem(itemLabel, onTemplate, null, null, false, null, null, $composer, 6, 508);
                    }
                } else {
                    // Skipping leaves the menu items from the previous composition in place.
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for kind 0 and the template menu; the argument order differs from the fields, so for
     * kind 0 the tab state is passed second and the MutableIntState third.
     */
    public PageContent(Object first, MutableState state, MutableState second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.state = state;
        this.second = second;
        this.third = third;
    }
}
