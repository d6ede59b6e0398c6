/*
 * Draws the saved-recordings sheet as one Compose column node holding a title, a fixed notice and
 * two groups of rows. The first group concatenates the four session lists and draws one row per
 * session: a localized date, optional notes for a recovered session, another account or a failure,
 * then up to two text buttons. The second group draws one row per id in the unreadable-id state.
 * Each button action is remembered in the composer and rebuilt only when the values it captures
 * report a change. The whole body is skipped when the change bits say the inputs are unchanged and
 * the composer is skipping.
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
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import app.visit.ComposeCalls;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.zalravio.sunnychart.SunnyApp;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Content of the saved-recordings bottom sheet: a title and explanation,
 * one row per saved recording with its date, notes and actions, then one
 * row per recording that can't be opened on this phone.
 */
public final class SavedRecordingsSheet implements Function3 {
    /**
     * Drawn first. Its sessions are concatenated with the three other lists each composition, and
     * this list is not changed.
     */
    public final ArrayList waitingRecordings;
    public final ArrayList unownedRecordings;
    /**
     * Also used as a membership set: a session that equals an element here gets the "Recorded by
     * another account" note, whichever list it came from.
     */
    public final ArrayList otherAccountRecordings;
    public final ArrayList failedRecordings;
    public final CoroutineScope scope;
    public final SunnyApp app;
    /**
     * Passed to the regular button's action and to each unreadable row's action. This sheet itself
     * only passes it on.
     */
    public final MutableState confirmDiscard;
    /**
     * Read with getValue during composition, so Compose's snapshot tracking recomposes the sheet
     * when the list of ids changes. Its value is cast to a list of strings.
     */
    public final State unreadableIds;

    public SavedRecordingsSheet(ArrayList waitingRecordings, ArrayList unownedRecordings, ArrayList otherAccountRecordings, ArrayList failedRecordings, CoroutineScope scope, SunnyApp app, MutableState confirmDiscard, State unreadableIds) {
        this.waitingRecordings = waitingRecordings;
        this.unownedRecordings = unownedRecordings;
        this.otherAccountRecordings = otherAccountRecordings;
        this.failedRecordings = failedRecordings;
        this.scope = scope;
        this.app = app;
        this.confirmDiscard = confirmDiscard;
        this.unreadableIds = unreadableIds;
    }

    /**
     * Draws the whole sheet. Rows come in list order: waiting, unowned, other-account, then failed
     * recordings, and after them one row per unreadable id.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        Alignment.Horizontal start = Alignment.Companion.getStart();
        // Redraws unless changed masked with 0x11 equals 16 and the composer is skipping. For
        // example, changed 16 with a skipping composer goes to skipToGroupEnd.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier sheetModifier = ComposeCalls.padding(ComposeCalls.padding(companion, 20, 0.0F,
                    2), 0.0F, 0.0F, 0.0F, 24, 7);
            // Column children are spaced 8 apart and aligned to the start edge.
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(8), start, composer, 6);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sheetModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Opens the sheet's layout node: a new node is created on first insertion and reused
            // afterwards. It is then given its measure policy, composition locals, key hash and
            // modifier, in that order. The endNode at the end of the body closes it, and every row
            // node below nests inside it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, columnMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.updaterSet(composer, compositionLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied only on insertion or when it differs from the remembered
            // one, so unchanged compositions skip the apply call.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                composer.updateRememberedValue(hashCode); composer.apply(hashCode, setter);
            }
            ComposeCalls.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            // The title's semantics block is created once, when the slot still holds the Empty
            // marker, and reused in every later composition.
            Object titleSemantics = composer.rememberedValue();
            // This Empty marker is used by every remembered-value check below to detect a slot
            // that has never been filled.
            Object empty = Composer.Companion.getEmpty();
            if (titleSemantics == empty) {
                titleSemantics = new SemanticsDispatcher(8);
                composer.updateRememberedValue(titleSemantics);
            }
            ComposeCalls.Text("Saved recordings", SemanticsModifierKt.semantics(companion, false, (Function1) titleSemantics), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 6, 0, 65532);
            ComposeCalls.Text("These are saved, encrypted, on this phone. A recording that isn't sent within 72 hours is removed, unless something is wrong with it.",
                    null, ThemeColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
            // Read once per composition, so every row's date uses the same zone.
            ZoneId zone = ZoneId.systemDefault();
            // Wraps the session rows in one replace group so a change in the number of rows stays
            // within this group.
            composer.startReplaceGroup(-2106323732);
            List combined = CollectionsKt.plus((Collection) this.waitingRecordings, (Iterable) this.unownedRecordings);
            ArrayList otherAccount = this.otherAccountRecordings;
            // plus builds a new list and does not remove duplicates, so a session present in two
            // lists gets two rows.
            List allRecordings = CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) combined, (Iterable) otherAccount), (Iterable) this.failedRecordings);
            int size = allRecordings.size();
            // One row per saved recording
            for (int index = 0; index < size; index++) {
                SessionMeta session = (SessionMeta) allRecordings.get(index);
                Long finishedAt = session.finishedAt;
                String failure = session.failure;
                // finishedAt is preferred and startedAt is the fallback when it is null. Both are
                // epoch milliseconds shown in the device's zone. For example, finishedAt 86400000
                // is 1970-01-02 00:00 UTC, shifted to local time.
                ZonedDateTime dateTime = Instant.ofEpochMilli(finishedAt != null ? finishedAt.longValue() : session.startedAt).atZone(zone);
                // Each session row opens its own layout node with the same create-or-reuse steps
                // as the sheet column. It is closed by the endNode after its buttons.
                Modifier rowModifier = ComposeCalls.heightIn(ComposeCalls.FillMaxWidth, 56,
                        0.0F, 2);
                MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeCalls.updaterSet(composer, rowMeasure, setMeasurePolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeCalls.updaterSet(composer, rowLocals, setLocals);
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeCalls.updaterSet(composer, rowMaterialized, setModifier);
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // The text column takes weight 1 with fill set, so it fills the row's free width
                // and pushes the buttons to the end of the row.
                LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, true);
                MeasurePolicy textColumnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composer, 0);
                int columnHash = composer.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                // The text column is a second node nested in the row. It reuses the factory and
                // setters fetched for the row, and is closed before the buttons so that they sit
                // in the row beside it rather than in the column.
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, weightElement);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.updaterSet(composer, textColumnMeasure, setMeasurePolicy);
                ComposeCalls.updaterSet(composer, columnLocals, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                    composer.updateRememberedValue(columnHash); composer.apply(columnHash, setHash);
                }
                ComposeCalls.updaterSet(composer, columnMaterialized, setModifier);
                // Localized with a medium date and short time in the device's default locale.
                String title = "Visit from "
                        + dateTime.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT));
                ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                ComposeCalls.Text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(localTypography)).getTitleSmall(), composer, 0, 0, 65534);
                // Only recovered sessions get the recovery note. The else branch opens an empty
                // group with its own key so the group structure stays balanced.
                if (session.recovered) {
                    composer.startReplaceGroup(-1270766041);
                    TextStyle style = ((Typography) composer.consume(localTypography)).getBodySmall();
                    ComposeCalls.Text("Saved after Sunnychart closed during the visit", null, ThemeColors.secondaryText, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, style, composer, 390, 0, 65530);
                } else {
                    composer.startReplaceGroup(-1280711523);
                }
                composer.endReplaceGroup();
                // contains compares with equals, so this check costs a scan of the other-account
                // list per row.
                if (otherAccount.contains(session)) {
                    composer.startReplaceGroup(-1270607910);
                    TextStyle style2 = ((Typography) composer.consume(localTypography)).getBodySmall();
                    ComposeCalls.Text("Recorded by another account", null, ThemeColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, style2,
                            composer, 390, 0, 65530);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1280711523);
                    composer.endReplaceGroup();
                }
                String failureReasonText;
                // Picks the failure text: "damaged" maps to the damaged message, any other
                // non-null value, including an empty string, maps to the general message, and null
                // maps to an empty string.
                if (Intrinsics.areEqual(failure, "damaged")) {
                    failureReasonText = "This recording is damaged. Contact support.";
                } else if (failure != null) {
                    failureReasonText = "Sunnychart couldn't accept this recording. Contact support.";
                } else {
                    failureReasonText = "";
                }
                // An empty text becomes null, so a session without a failure draws no failure line
                // at all.
                if (failureReasonText.length() <= 0) {
                    failureReasonText = null;
                }
                // The two branches use keys one apart so the composer keeps them as different
                // groups.
                if (failureReasonText == null) {
                    composer.startReplaceGroup(-1270442805);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1270442804);
                    TextStyle failureStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
                    ComposeCalls.Text(failureReasonText, null, ThemeColors.errorText, 0L, null, 0L, null, 0L, 0, false, 0, 0, failureStyle, composer, 384, 0, 65530);
                    composer.endReplaceGroup();
                }
                // Closes the text column; the buttons that follow are children of the row.
                composer.endNode();
                // The extra failure button appears only for a non-null failure other than
                // "damaged". Null and "damaged" both take the empty-group branch.
                if (failure != null && !failure.equals("damaged")) {
                    composer.startReplaceGroup(-872700632);
                    CoroutineScope scope = this.scope;
                    // The task captures scope, app and session. It is rebuilt when any of
                    // the three reports a change or nothing is stored yet; otherwise the stored
                    // one is reused.
                    boolean scopeChanged = composer.changed(scope);
                    SunnyApp app = this.app;
                    // The non-short-circuit OR runs all three changed checks every time. Each
                    // check reads a composer slot, so skipping any of them would shift the slot
                    // order between compositions.
                    boolean invalid = scopeChanged | composer.changed(app) | composer.changedInstance(session);
                    Object failedAction = composer.rememberedValue();
                    // A task rebuilt here is stored in the same slot it was read from, replacing
                    // the one remembered for this position.
                    if (invalid || failedAction == empty) {
                        failedAction = new BackgroundTask(scope, app, session, 9);
                        composer.updateRememberedValue(failedAction);
                    }
                    ComposeCalls.TextButton((Function0) failedAction, ComposeCalls.heightIn(companion, 48, 0.0F, 2), false, null, null,
                            null, AppointmentScreens.failedRecordingButton, composer, 805306416, 508);
                } else {
                    composer.startReplaceGroup(-1294357017);
                }
                composer.endReplaceGroup();
                // The regular button's action depends only on the session and confirmDiscard, so a
                // change in the session alone triggers a rebuild.
                boolean sessionChanged = composer.changedInstance(session);
                Object recordingAction = composer.rememberedValue();
                if (sessionChanged || recordingAction == empty) {
                    // The regular button appears on every session row, including failed and
                    // damaged ones.
                    recordingAction = new ActionTask(15, session, this.confirmDiscard);
                    composer.updateRememberedValue(recordingAction);
                }
                ComposeCalls.TextButton((Function0) recordingAction, ComposeCalls.heightIn(companion, 48, 0.0F, 2), false, null, null,
                        null, AppointmentScreens.recordingButton, composer, 805306416, 508);
                // Closes this session's row node.
                composer.endNode();
            }
            // Closes the session-rows group.
            composer.endReplaceGroup();
            // A separate group for the unreadable rows, so their count can change without
            // disturbing the session rows.
            composer.startReplaceGroup(-2106283322);
            // One row per recording that can't be opened on this phone
            for (String id : (List<String>) this.unreadableIds.getValue()) {
                Modifier rowModifier = ComposeCalls.heightIn(ComposeCalls.FillMaxWidth, 56,
                        0.0F, 2);
                MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                int rowHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.updaterSet(composer, rowMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeCalls.updaterSet(composer, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash)) {
                    composer.updateRememberedValue(rowHash); composer.apply(rowHash, setHash);
                }
                ComposeCalls.updaterSet(composer, rowMaterialized, ComposeUiNode.Companion.getSetModifier());
                if (!(1.0F > 0.0)) {
                    InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                }
                // The weight modifier goes straight on the label, so it fills the free width and
                // the button sits at the row's end.
                ComposeCalls.Text("A recording that can't be opened on this phone", new LayoutWeightElement(1.0F, true), 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composer, 6, 0, 65532);
                // The action captures the id and confirmDiscard and is rebuilt only when the id
                // changes or the slot is still empty.
                boolean idChanged = composer.changedInstance(id);
                Object unreadableAction = composer.rememberedValue();
                if (idChanged || unreadableAction == empty) {
                    unreadableAction = new StateUpdate(id, this.confirmDiscard, 2);
                    composer.updateRememberedValue(unreadableAction);
                }
                ComposeCalls.TextButton((Function0) unreadableAction, ComposeCalls.heightIn(companion, 48, 0.0F, 2), false, null, null,
                        null, AppointmentScreens.unreadableRecordingButton, composer, 805306416, 508);
                // Closes this unreadable row's node.
                composer.endNode();
            }
            composer.endReplaceGroup();
            // Closes the sheet column opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
