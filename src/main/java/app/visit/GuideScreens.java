/*
 * Draws the in-app guides screen, the settings screen and two building blocks for them: a settings
 * row and a settings section. GuidesScreen keeps a remembered selected guide and search query.
 * With no selection it shows an intro, a search bar and a lazy list built around those two states.
 * With a guide selected it shows that guide's face, title, summary and numbered steps.
 * SettingsScreen reads preferences and app state into remembered state holders and starts one load
 * effect; it then lays out a column of SettingsSection cards, with up to four dialogs after it
 * chosen by the account action, pending action and signing dialog states. Each method emits layout
 * nodes by the same start, create-or-reuse, set, end sequence, and hands a lambda to its restart
 * scope so it can be rerun on its own.
 */
package app.visit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import androidx.activity.compose.BackHandlerKt;

import app.coroutine.ResultMapper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.zalravio.sunnychart.SunnyApp;

import java.util.Iterator;
import java.util.List;

/**
 * Compose screens for the in-app guides and the settings page, plus the shared settings row and
 * section. Every method takes the composer and a flag word changed last. SettingItem and
 * SettingsSection also take defaults, whose bits mark parameters to replace with defaults.
 */
public abstract class GuideScreens {
    // In-app help guides listed and shown by GuidesScreen.
    public static final List<Guide> guideSections = CollectionsKt.listOf(new Guide[]{new Guide("consent", "Getting the patient's OK",
            "What to say, and how Sunnychart records it.", "idle",
            CollectionsKt.listOf(new String[]{"Before you record, tell the patient the visit is being recorded to help write their clinical note.",
            "Ask if that's OK. If they say no, don't record. Write the note yourself as usual.",
            "Tap Start recording once the patient agrees. Sunnychart saves how they agreed.",
            "Sunnychart keeps a record of the consent with the visit, so you can show it later."})),
            new Guide("recording", "Getting a great recording", "Where to put the phone and what helps Sunny most.",
            "recording",
            CollectionsKt.listOf(new String[]{"Put the phone face up on the desk between you and the patient.",
            "Talk normally. You don't need to dictate or use special phrases.",
            "Say numbers out loud, like doses, vitals and durations. Sunny flags any number nobody said.",
            "Need a private moment? Tap Pause. Nothing is recorded until you resume.",
            "Locking the screen is fine. A phone call pauses the recording until you tap Resume.",
            "If the app closes or the battery dies mid-visit, what was recorded is saved on the phone and sent next time you open Sunnychart.",
            "Using a Bluetooth headset? Tap the microphone name while recording to choose it."})),
            new Guide("review", "Reviewing and signing a note", "Check, fix and sign in under a minute.", "writing",
            CollectionsKt.listOf(new String[]{"Open the visit from your list.",
            "Read every line. Tap anywhere to edit; your changes save as you type.",
            "If Sunny flags a number that nobody said, check it against the transcript and fix it.",
            "Tap Copy note and paste it into your records system. Prefer to sign in Sunnychart? Turn on Sign notes in Settings; signed notes can't be changed, and you can Share PDF."})),
            new Guide("waiting", "If a recording is waiting", "What happens when there's no connection.", "sending",
            CollectionsKt.listOf(new String[]{"Every visit is saved, encrypted, on your phone as you record it.",
            "If it can't send, you'll see \u201c1 recording is waiting to send\u201d on Visits. Tap Send now when you're back online.",
            "A recording that hasn't been sent within 72 hours is removed from the phone, and you'll be told. One that is damaged or refused is kept so you can contact support.",
            "You can discard a waiting recording from Details. That can't be undone."})),
            new Guide("privacy", "Privacy and security", "How the information in your notes is protected.", "ready",
            CollectionsKt.listOf(new String[]{"Patient details are encrypted on our servers, and recordings are deleted once the note is drafted.",
            "The AI runs on Sunnychart's own servers. Visits aren't sent to outside AI companies.",
            "Lock the app with your fingerprint, face or screen lock in Settings so notes stay private if your phone is unlocked.",
            "Patient details never appear in the recent apps screen, in screenshots or in notifications.",
            "We don't offer business associate agreements yet. Use practice visits until we do."})),
            new Guide("account", "Your account", "Your clinic, trying Sunny out, and deleting your account.", "copied",
            CollectionsKt.listOf(new String[]{"Each account comes with its own clinic, so your patients and notes are only yours.",
            "Your clinic can record up to 30 visits a day.",
            "Delete your account from Settings. Signed notes are kept as clinical records, as the law requires; everything else is deleted.",
            "Tell us what works and what doesn't from Settings \u2192 Email the Sunnychart team. We read everything."}))});

    /**
     * Shows either the guide list or one guide, chosen by a remembered selection. back reaches the
     * system back handler and the header arrow only through remembered lambdas built around that
     * selection state.
     */
    public static final void GuidesScreen(Function0 back, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(back, "back");
        composer.startRestartGroup(2145858070);
        // Runs the body unless the force bit 0 is clear, back is marked unchanged and the composer
        // allows skipping. For example, changed 2 with skipping on goes to skipToGroupEnd, while
        // changed 3 has the force bit set and draws again.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Remembered slots are read in a fixed order. On first composition each read returns
            // the empty marker, so the value is created and stored, and later runs get the same
            // object back; adding or reordering slots would shift which value each read receives.
            Object selectedSlot = composer.rememberedValue();
            Object emptyKey = Composer.Companion.getEmpty();
            if (selectedSlot == emptyKey) {
                // A null selection means the list is shown; a Guide value means that guide's
                // detail page is shown.
                selectedSlot = ComposeCalls.mutableStateOf(null);
                composer.updateRememberedValue(selectedSlot);
            }
            MutableState selectedState = (MutableState) selectedSlot;
            Object querySlot = composer.rememberedValue();
            if (querySlot == emptyKey) {
                querySlot = ComposeCalls.mutableStateOf("");
                composer.updateRememberedValue(querySlot);
            }
            MutableState queryState = (MutableState) querySlot;
            Object backSlot = composer.rememberedValue();
            if (backSlot == emptyKey) {
                // Built once with back and the selection state object rather than its current
                // value, so the one remembered instance can still read the selection later.
                backSlot = new StopRecordingTask(back, selectedState, 1);
                composer.updateRememberedValue(backSlot);
            }
            // The trailing 1 marks the enabled argument as defaulted, so the false passed here is
            // replaced by BackHandler's default.
            BackHandlerKt.BackHandler(false, (Function0) backSlot, composer, 0, 1);
            // Reading the state here makes this restart scope recompose whenever the selection
            // changes.
            Guide guide = (Guide) selectedState.getValue();
            Modifier fillMaxSize = ComposeCalls.FillMaxSize;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emits the outer column node. A new layout node is created while the composer is
            // inserting, otherwise the node at this position is reused; the setters then push
            // measure policy, composition locals, key hash and modifier into it, and the endNode
            // at the bottom closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.updaterSet(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.updaterSet(composer, locals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is kept in the slot table, so it is applied to the node only on
            // insertion or when it differs from the last stored value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                composer.updateRememberedValue(hashCode); composer.apply(hashCode, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.updaterSet(composer, materialized, setModifier);
            // The header row has horizontal padding 4; the mask 2 leaves vertical padding at its
            // default.
            Modifier headerModifier = ComposeCalls.padding(ComposeCalls.FillMaxWidth, 4, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The 48 flag marks the alignment argument as static for rowMeasurePolicy.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, rowPolicy, setMeasurePolicy);
            ComposeCalls.updaterSet(composer, locals2, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                composer.updateRememberedValue(hashCode2); composer.apply(hashCode2, setHash);
            }
            ComposeCalls.updaterSet(composer, materialized2, setModifier);
            // changed compares the guide with the one from the last run, so the arrow's click
            // lambda is rebuilt only when the selection changes and otherwise the remembered one
            // is reused.
            boolean guideChanged = composer.changed(guide);
            Object backClick = composer.rememberedValue();
            if (guideChanged || backClick == emptyKey) {
                // Captures the guide open at build time along with back and the selection state.
                backClick = new BackgroundTask(guide, back, selectedState, 4);
                composer.updateRememberedValue(backClick);
            }
            ComposeCalls.IconButton((Function0) backClick, null, false, null, AppointmentScreens.backArrowIcon, composer, 196608, 30);
            // The header reads Guides on the list and Guide on a detail page.
            String headerText = guide == null ? "Guides" : "Guide";
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleLarge();
            Object headingSlot = composer.rememberedValue();
            if (headingSlot == emptyKey) {
                // The semantics block for the header text is created once and then reused.
                headingSlot = new ResultMapper(22);
                composer.updateRememberedValue(headingSlot);
            }
            Function1 heading = (Function1) headingSlot;
            Modifier.Companion modifier = Modifier.Companion;
            ComposeCalls.Text(headerText, SemanticsModifierKt.semantics(modifier, false, heading), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65532);
            // The header row is closed before the body is chosen, so the body becomes a sibling of
            // the header inside the outer column.
            composer.endNode();
            // The list and detail branches use replace groups with different keys. When the
            // selection flips, the composer drops one branch's slots and nodes and builds the
            // other's, instead of matching them by position.
            if (guide == null) {
                composer.startReplaceGroup(2111548575);
                ComposeCalls.Text("Short guides for everything Sunnychart does. Tap one to read it.",
                        ComposeCalls.padding(modifier, 20, 0.0F, 2), ThemeColors.secondaryText, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 438, 0, 131064);
                String query = (String) queryState.getValue();
                Object queryChange = composer.rememberedValue();
                if (queryChange == emptyKey) {
                    // The search bar's change callback, remembered once around the query state.
                    queryChange = new StateUpdater(queryState, 8);
                    composer.updateRememberedValue(queryChange);
                }
                VisitScreens.SearchBar(query, (Function1) queryChange, "Search guides", ComposeCalls.padding(modifier, 0.0F, 8, 1), composer,
                        3504, 0);
                Object listContent = composer.rememberedValue();
                if (listContent == emptyKey) {
                    // Holds the query and selection states themselves, so one remembered builder
                    // stays valid across every query and selection.
                    listContent = new ListBuilder(queryState, selectedState, 1);
                    composer.updateRememberedValue(listContent);
                }
                ComposeCalls.LazyColumn(null, null, null, null, null, null, false, null, (Function1) listContent, composer, 805306368, 511);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1037978611);
                // The detail page scrolls vertically with a scroll position remembered for this
                // composition, and is padded by 20.
                Modifier detailModifier = ComposeCalls.padding(ComposeCalls.verticalScroll(modifier, ComposeCalls.rememberScrollState(composer)), 20);
                // Children of the detail column are spaced 14 apart; the flag 6 marks the
                // arrangement as static.
                MeasurePolicy detailPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(14), start, composer, 6);
                int hashCode3 = composer.getCompoundKeyHash();
                CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, detailModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.updaterSet(composer, detailPolicy, setMeasurePolicy);
                ComposeCalls.updaterSet(composer, locals3, setLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode3)) {
                    composer.updateRememberedValue(hashCode3); composer.apply(hashCode3, setHash);
                }
                ComposeCalls.updaterSet(composer, materialized3, setModifier);
                PanelUiKt.faceIcon(guide.face, null, 90, composer, 384);
                String guideTitle = guide.title;
                TextStyle textStyle = ((Typography) composer.consume(typographyLocal)).getHeadlineMedium();
                Object guideHeadingSlot = composer.rememberedValue();
                if (guideHeadingSlot == emptyKey) {
                    guideHeadingSlot = new ResultMapper(25);
                    composer.updateRememberedValue(guideHeadingSlot);
                }
                ComposeCalls.Text(guideTitle, SemanticsModifierKt.semantics(modifier, false, (Function1) guideHeadingSlot), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0,
                        65532);
                String summary = guide.summary;
                TextStyle summaryStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                ComposeCalls.Text(summary, null, ThemeColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 384, 0, 65530);
                // The steps sit in their own replace group, so the variable number of rows they
                // emit stays grouped apart from the title and summary.
                composer.startReplaceGroup(-1585474496);
                // Steps are numbered from 1: index starts at 0 and number is index plus 1, so a
                // guide with four steps gets badges 1, 2, 3 and 4.
                Iterator it = guide.steps.iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int number = index + 1;
                    // index can only go negative after int overflow past Integer.MAX_VALUE steps.
                    // throwIndexOverflow then throws, so the line after it never runs.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String step = (String) next;
                    // Each step row places its badge and text 12 apart, aligned to the top so that
                    // a multi-line step starts level with its badge.
                    MeasurePolicy stepPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(12), Alignment.Companion.getTop(), composer, 6);
                    int hashCode4 = composer.getCompoundKeyHash();
                    CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ComposedModifierKt.materializeModifier(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory2);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.updaterSet(composer, stepPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeCalls.updaterSet(composer, locals4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode4)) {
                        composer.updateRememberedValue(hashCode4); composer.apply(hashCode4, setHash2);
                    }
                    ComposeCalls.updaterSet(composer, materialized4, ComposeUiNode.Companion.getSetModifier());
                    String badgeText = String.valueOf(number);
                    // The badge is a 28 square clipped to a circle and then filled. Because the
                    // clip comes before the background, the fill stays inside the circle.
                    Modifier badge = ComposeCalls.padding(ComposeCalls.background(ClipKt.clip(ComposeCalls.size(modifier,
                            28), RoundedCornerShapeKt.getCircleShape()), ThemeColors.badgeBackground, ComposeCalls.RectangleShape), 0.0F, 3, 0.0F, 0.0F, 13);
                    TextStyle badgeStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                    ComposeCalls.Text(badgeText, badge, 0L, 0L, null, 0L, ComposeCalls.textAlign(3), 0L, 0, false, 0, 0, badgeStyle, composer, 0, 0, 65020);
                    // A weight of 1 with fill true gives the step text whatever row width the
                    // badge leaves.
                    float weight = 1.0f;
                    if (!(weight > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    ComposeCalls.Text(step, new LayoutWeightElement(weight, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131068);
                    composer.endNode();
                    // index takes the current number, so the next step gets the next badge.
                    index = number;
                }
                // Ends the steps group, then the detail column node, then the detail replace
                // group, matching their three starts in reverse order.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the outer column opened at the top of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the runtime has no need to rerun this scope.
        // Otherwise, the lambda passed to updateScope is what it calls to rerun this method alone
        // with back and the changed flags.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ActionComposable(back, changed, 3));
        }
    }

    /**
     * One settings row: a title, an optional subtitle and an optional click handler. defaults bits
     * mark defaulted parameters: 2 for modifier, 4 for subtitle, 8 for color, 0x10 for onClick.
     * Defaults are a null subtitle, a null onClick and ThemeColors.primaryText.
     */
    public static final void SettingItem(String title, Modifier modifier, String subtitle, long color, Function0 onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(93767063);
        // dirty merges changed with what this run learns. Each parameter has a three-bit field:
        // modifier at 0x70, subtitle at 0x380, color at 0x1c00 and onClick at 0xe000. title keeps
        // its field 0xe exactly as the caller gave it.
        int modifierDefault = defaults & 2;
        int dirty;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked 0x30, with both low bits set, so the skip check
            // treats it as unchanged.
            dirty = changed | 0x30;
        } else if ((changed & 0x30) == 0) {
            // When the caller left the field at zero, changedInstance decides: 32 records a new
            // instance and 16 records the same instance as last run.
            dirty = (composer.changedInstance(modifier) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        int subtitleDefault = defaults & 4;
        String subtitle2;
        if (subtitleDefault != 0) {
            // A defaulted subtitle is marked 0x180 so it counts as unchanged. The passed value
            // copied here is replaced with null only if the body runs.
            dirty |= 0x180;
            subtitle2 = subtitle;
        } else if ((changed & 0x180) == 0) {
            subtitle2 = subtitle;
            dirty |= composer.changedInstance(subtitle) ? 256 : 128;
        } else {
            subtitle2 = subtitle;
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // color is compared by value through changed: 2048 marks a change and 1024 the same
            // value.
            dirty |= composer.changed(color) ? 2048 : 1024;
        }
        int onClickDefault = defaults & 0x10;
        Function0 onClick2;
        if (onClickDefault != 0) {
            dirty |= 0x6000;
            onClick2 = onClick;
        } else if ((changed & 0x6000) == 0) {
            onClick2 = onClick;
            // onClick goes through changed rather than changedInstance: 16384 marks a change and
            // 8192 no change.
            dirty |= composer.changed(onClick) ? 16384 : 8192;
        } else {
            onClick2 = onClick;
        }
        Modifier modifier2;
        // 0x2493 picks bit 0 and the low bit of all five fields, and 9362 is 0x2492, that is 0x2 +
        // 0x10 + 0x80 + 0x400 + 0x2000. The row is skipped only with no force bit, every field's
        // low bit set and skipping allowed. A changed subtitle, recorded as 256, leaves 0x80
        // clear, so the row is redrawn.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            // Defaults are resolved only inside the body. On the skip path the passed values are
            // kept, so the restart lambda still receives what the caller gave.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }
            if (subtitleDefault != 0) {
                subtitle2 = null;
            }
            if (colorDefault != 0) {
                color = ThemeColors.primaryText;
            }
            if (onClickDefault != 0) {
                onClick2 = null;
            }
            // The row is full width with a minimum height of 56; the mask 2 leaves the maximum at
            // its default.
            Modifier sized = ComposeCalls.heightIn(modifier2.then(ComposeCalls.FillMaxWidth), 56,
                    0.0F, 2);
            // clickable is applied before the horizontal padding of 16, so the whole row, padding
            // included, responds to taps. A null onClick leaves the row with no click handling.
            Modifier padded = ComposeCalls.padding(onClick2 != null
                    ? ComposeCalls.clickable(sized, false, null, onClick2, 15) : sized, 16, 0.0F, 2);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                composer.updateRememberedValue(hashCode); composer.apply(hashCode, setHash);
            }
            ComposeCalls.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            float weight = 1.0f;
            if (!(weight > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The title's weight fills the remaining width and pushes any subtitle to the end of
            // the row. Shifting dirty right by 3 moves color's field from 0x1c00 into 0x380,
            // Text's third-parameter field, so Text learns whether the color changed.
            ComposeCalls.Text(title, new LayoutWeightElement(weight, true), color, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composer, 6 | dirty >> 3 & 0x380, 0, 65528);
            // Separate group keys for the subtitle and no-subtitle cases let the composer insert
            // or remove the subtitle text without disturbing the title.
            if (subtitle2 != null) {
                composer.startReplaceGroup(1470139290);
                // dirty >> 6 & 0xe moves the subtitle's field from 0x380 into the first-parameter
                // field, and 0x180 marks the fixed secondary color as static.
                ComposeCalls.Text(subtitle2, null, ThemeColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, dirty >> 6 & 0xe | 0x180, 0,
                        131066);
            } else {
                composer.startReplaceGroup(-1680284889);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On the skip path modifier2 keeps the caller's modifier, because the default was
            // never resolved.
            modifier2 = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The resolved values are stored together with the original defaults, so defaulted
            // parameters are replaced with their defaults again on a later run.
            restartScope.updateScope(new LabeledTextLambda(title, modifier2, subtitle2, color, onClick2, changed, defaults));
        }
    }

    /**
     * A settings group: an optional title, a card holding content, and an optional footer.
     * defaults bit 1 makes title null and bit 2 makes footer null. Callers here pass 384 (0x180,
     * content field only), 432 (plus the footer field 0x30) or 390 (plus the title field 6),
     * depending on which strings they give.
     */
    public static final void SettingsSection(String title, String footer, ComposableLambda content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-58610308);
        // The title field 0xe is marked 6 when defaulted. Otherwise changedInstance gives 4 for a
        // new instance or 2 for the same one.
        int titleDefault = defaults & 1;
        int dirty;
        String title2;
        if (titleDefault != 0) {
            dirty = changed | 6;
            title2 = title;
        } else if ((changed & 6) == 0) {
            title2 = title;
            dirty = changed | (composer.changedInstance(title) ? 4 : 2);
        } else {
            title2 = title;
            dirty = changed;
        }
        int footerDefault = defaults & 2;
        String footer2;
        if (footerDefault != 0) {
            // The footer field 0x70 gets 0x30 when defaulted, and otherwise 32 for a new instance
            // or 16 for the same one.
            dirty |= 0x30;
            footer2 = footer;
        } else if ((changed & 0x30) == 0) {
            footer2 = footer;
            dirty |= composer.changedInstance(footer) ? 32 : 16;
        } else {
            footer2 = footer;
        }
        // The fields are title 0xe, footer 0x70 and content 0x380; the content field is taken from
        // changed as given. 0x93 picks bit 0 and each field's low bit, and 146 = 0x92 = 0x2 +
        // 0x10 + 0x80.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            // Defaulted strings become null only inside the body, so defaults 3 drops both title
            // and footer, while defaults 1 keeps a given footer.
            if (titleDefault != 0) {
                title2 = null;
            }
            if (footerDefault != 0) {
                footer2 = null;
            }
            Modifier fillMaxWidth = ComposeCalls.FillMaxWidth;
            // The outer column is full width with vertical padding 8; the mask 1 leaves horizontal
            // padding at its default.
            Modifier sectionModifier = ComposeCalls.padding(fillMaxWidth, 0.0F, 8, 1);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sectionModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.updaterSet(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.updaterSet(composer, locals, setLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                composer.updateRememberedValue(hashCode); composer.apply(hashCode, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.updaterSet(composer, materialized, setModifier);
            Modifier.Companion modifier = Modifier.Companion;
            // The title is emitted above the card only when present. Its two group keys keep
            // adding or removing a title from shifting the card's slots.
            if (title2 != null) {
                composer.startReplaceGroup(-517496715);
                Modifier titlePadding = ComposeCalls.padding(modifier, 20, 6);
                Object headingSlot = composer.rememberedValue();
                if (headingSlot == Composer.Companion.getEmpty()) {
                    headingSlot = new ResultMapper(23);
                    composer.updateRememberedValue(headingSlot);
                }
                // The semantics block is remembered once and reused on every run.
                Modifier titleModifier = SemanticsModifierKt.semantics(titlePadding, false, (Function1) headingSlot);
                TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall();
                // dirty & 0xe passes the title's change field straight through as Text's first
                // field, and 0x180 marks the fixed color as static.
                ComposeCalls.Text(title2, titleModifier, ThemeColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, dirty & 0xe | 0x180, 0, 65528);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-526504912);
                composer.endReplaceGroup();
            }
            // The card is inset 16 horizontally, clipped to the theme's medium shape and then
            // filled. Because the padding comes first, the inset shows around a rounded card
            // rather than inside it.
            Modifier cardModifier = ComposeCalls.background(ClipKt.clip(ComposeCalls.padding(fillMaxWidth, 16,
                    0.0F, 2), ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getMedium()), ThemeColors.cardBackground, ComposeCalls.RectangleShape);
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int hashCode2 = composer.getCompoundKeyHash();
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, cardModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, cardPolicy, setMeasurePolicy);
            ComposeCalls.updaterSet(composer, locals2, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode2)) {
                composer.updateRememberedValue(hashCode2); composer.apply(hashCode2, setHash);
            }
            ComposeCalls.updaterSet(composer, materialized2, setModifier);
            // content is drawn inside the card column, between the card's node start and its
            // endNode.
            content.invoke(composer, 6);
            // Closing the card here places the footer below the card rather than inside it.
            composer.endNode();
            if (footer2 != null) {
                composer.startReplaceGroup(-517183987);
                Modifier footerPadding = ComposeCalls.padding(modifier, 24, 6);
                TextStyle footerStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                // The footer field 0x70 shifted right by 3 lands in 0xe, Text's first field, and
                // 0x1b0 marks the padding modifier and fixed color as static.
                ComposeCalls.Text(footer2, footerPadding, ThemeColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, footerStyle, composer, dirty >> 3 & 0xe | 0x1b0, 0,
                        65528);
            } else {
                composer.startReplaceGroup(-526504912);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The content lambda is handed back as given, together with the original defaults, so
            // a rerun nulls defaulted strings again and draws the same content.
            restartScope.updateScope(new ResultDispatchAction(title2, footer2, content, changed, defaults, 0));
        }
    }

    /**
     * Builds the settings page. openGuides and sendFirst are checked non-null before any
     * composition work and are handed only to section content and dialog button content.
     */
    public static final void SettingsScreen(Function0 openGuides, Function0 sendFirst, Composer composer, int changed) {
        // The whole body is wrapped so that getPackageInfo's checked exception can leave through
        // rethrow without this method declaring it.
        try {
            Intrinsics.checkNotNullParameter(openGuides, "openGuides");
            Intrinsics.checkNotNullParameter(sendFirst, "sendFirst");
            composer.startRestartGroup(-1764689765);
            // 0x13 picks bit 0 and the low bits of the fields at 0xe and 0x70, and 18 is 0x2 +
            // 0x10. The page is skipped only when both callbacks are marked unchanged, no run is
            // forced and skipping is allowed.
            if ((changed & 0x13) != 18 || !composer.getSkipping()) {
                SunnyApp instance = SunnyApp.instance;
                SunnyApp app = AppointmentScreens.getApp();
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                Object scopeSlot = composer.rememberedValue();
                Object emptyKey = Composer.Companion.getEmpty();
                if (scopeSlot == emptyKey) {
                    // The coroutine scope is created once and tied to this composition, so jobs
                    // started in it are cancelled when the screen leaves composition.
                    scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                    composer.updateRememberedValue(scopeSlot);
                }
                CoroutineScope scope = (CoroutineScope) scopeSlot;
                Object accountSlot = composer.rememberedValue();
                if (accountSlot == emptyKey) {
                    // Account data starts null and templates start as an empty list, until the
                    // load effect below runs.
                    accountSlot = ComposeCalls.mutableStateOf(null);
                    composer.updateRememberedValue(accountSlot);
                }
                MutableState accountState = (MutableState) accountSlot;
                Object templatesSlot = composer.rememberedValue();
                if (templatesSlot == emptyKey) {
                    templatesSlot = ComposeCalls.mutableStateOf(CollectionsKt.emptyList());
                    composer.updateRememberedValue(templatesSlot);
                }
                MutableState templatesState = (MutableState) templatesSlot;
                Object signingSlot = composer.rememberedValue();
                if (signingSlot == emptyKey) {
                    // The signing and app lock flags start from their stored booleans, false when
                    // missing, and are read only on first composition; later preference writes are
                    // not seen through these slots.
                    signingSlot = ComposeCalls.mutableStateOf(((SharedPreferences) app.getPrefs().preferences).getBoolean("signing", false));
                    composer.updateRememberedValue(signingSlot);
                }
                MutableState signingState = (MutableState) signingSlot;
                Object appLockSlot = composer.rememberedValue();
                if (appLockSlot == emptyKey) {
                    appLockSlot = ComposeCalls.mutableStateOf(((SharedPreferences) AppointmentScreens.getApp().getPrefs().preferences).getBoolean("appLock", false));
                    composer.updateRememberedValue(appLockSlot);
                }
                MutableState appLockState = (MutableState) appLockSlot;
                Object lastTemplateSlot = composer.rememberedValue();
                if (lastTemplateSlot == emptyKey) {
                    String lastTemplateId = ((SharedPreferences) app.getPrefs().preferences).getString("lastTemplateId", "");
                    // The stored template id is null-checked, so this state always holds a string,
                    // empty when no template was saved.
                    lastTemplateSlot = ComposeCalls.mutableStateOf(lastTemplateId == null ? "" : lastTemplateId);
                    composer.updateRememberedValue(lastTemplateSlot);
                }
                MutableState lastTemplateState = (MutableState) lastTemplateSlot;
                Object templateMenuSlot = composer.rememberedValue();
                if (templateMenuSlot == emptyKey) {
                    templateMenuSlot = ComposeCalls.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(templateMenuSlot);
                }
                MutableState templateMenuState = (MutableState) templateMenuSlot;
                Object accountActionSlot = composer.rememberedValue();
                if (accountActionSlot == emptyKey) {
                    // accountActionState selects the SignOut or Delete dialog, and a non-null
                    // pendingActionState shows a third dialog. Both start null, so no dialog
                    // appears at first.
                    accountActionSlot = ComposeCalls.mutableStateOf(null);
                    composer.updateRememberedValue(accountActionSlot);
                }
                MutableState accountActionState = (MutableState) accountActionSlot;
                Object pendingActionSlot = composer.rememberedValue();
                if (pendingActionSlot == emptyKey) {
                    pendingActionSlot = ComposeCalls.mutableStateOf(null);
                    composer.updateRememberedValue(pendingActionSlot);
                }
                MutableState pendingActionState = (MutableState) pendingActionSlot;
                Object deleteErrorSlot = composer.rememberedValue();
                if (deleteErrorSlot == emptyKey) {
                    deleteErrorSlot = ComposeCalls.mutableStateOf(null);
                    composer.updateRememberedValue(deleteErrorSlot);
                }
                MutableState deleteErrorState = (MutableState) deleteErrorSlot;
                Object signingDialogSlot = composer.rememberedValue();
                if (signingDialogSlot == emptyKey) {
                    signingDialogSlot = ComposeCalls.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(signingDialogSlot);
                }
                MutableState signingDialogState = (MutableState) signingDialogSlot;
                // Collects the outbox's waiting flow as state, so each new value recomposes
                // whatever reads it. The mask 1 leaves the coroutine context at its default.
                State outboxState = SnapshotStateKt.collectAsState(app.getOutbox().waitingState, null, composer, 0, 1);
                Object versionSlot = composer.rememberedValue();
                if (versionSlot == emptyKey) {
                    // Looked up only on first composition. versionName is followed by the long
                    // version code in parentheses, so versionName 2.1 with code 40 gives 2.1 (40).
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    versionSlot = packageInfo.versionName + " (" + packageInfo.getLongVersionCode() + ")";
                    composer.updateRememberedValue(versionSlot);
                }
                String version = (String) versionSlot;
                Object appLockAvailableSlot = composer.rememberedValue();
                if (appLockAvailableSlot == emptyKey) {
                    Intrinsics.checkNotNullParameter(context, "context");
                    // App lock availability is checked once and remembered, so the lock section
                    // cannot appear or vanish while this screen stays composed.
                    appLockAvailableSlot = AppointmentScreens.canUseAppLock(context);
                    composer.updateRememberedValue(appLockAvailableSlot);
                }
                boolean appLockAvailable = (Boolean) appLockAvailableSlot;
                boolean appChanged = composer.changed(app);
                Object loadSlot = composer.rememberedValue();
                if (appChanged || loadSlot == emptyKey) {
                    // Rebuilt when app changes. It passes the effect's scope, app and the account,
                    // templates and signing states to the template loader.
                    loadSlot = (Function2) (loadScope, continuation) -> TemplateLoader.INSTANCE.loadSigningState((CoroutineScope) loadScope, app, accountState, templatesState, signingState, (Continuation) continuation);
                    composer.updateRememberedValue(loadSlot);
                }
                Function2 load = (Function2) loadSlot;
                // The key Unit never changes, so the effect starts once when the screen enters
                // composition, and a rebuilt load lambda does not restart it.
                EffectsKt.LaunchedEffect(Unit.INSTANCE, load, composer, 6);
                Object confirmTextSlot = composer.rememberedValue();
                if (confirmTextSlot == emptyKey) {
                    // The typed confirmation text for account deletion starts empty, and the
                    // deleting flag starts false.
                    confirmTextSlot = ComposeCalls.mutableStateOf("");
                    composer.updateRememberedValue(confirmTextSlot);
                }
                MutableState confirmTextState = (MutableState) confirmTextSlot;
                Object deletingSlot = composer.rememberedValue();
                if (deletingSlot == emptyKey) {
                    deletingSlot = ComposeCalls.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(deletingSlot);
                }
                MutableState deletingState = (MutableState) deletingSlot;
                // The whole page scrolls vertically with bottom padding 24; the mask 7 leaves the
                // other three sides at their defaults.
                Modifier screenModifier = ComposeCalls.padding(ComposeCalls.verticalScroll(ComposeCalls.FillMaxSize,
                        ComposeCalls.rememberScrollState(composer)), 0.0F, 0.0F, 0.0F, 24, 7);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int hashCode = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, screenModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.updaterSet(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeCalls.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                    composer.updateRememberedValue(hashCode); composer.apply(hashCode, setHash);
                }
                ComposeCalls.updaterSet(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                VisitScreens.Section("Settings", null, null, composer, 6, 6);
                // Sections appear in call order. Defaults 3 drops both strings, so this first card
                // has neither title nor footer.
                SettingsSection(null, null, ComposeCalls.rememberComposableLambda(717022957, new ScreenContentLambda(accountState, 2), composer), composer, 384, 3);
                SettingsSection(null, "Add more note layouts at notes.example/app/templates.",
                        ComposeCalls.rememberComposableLambda(464419862, new ScreenContent2(templatesState, lastTemplateState, templateMenuState, app, 1), composer), composer, 432, 1);
                // The footer wording follows the signing flag, so switching signing recomposes
                // this section with the other text.
                SettingsSection(null, ((Boolean) signingState.getValue()).booleanValue()
                        ? "Sign each note with your fingerprint, face or screen lock; signed notes are locked."
                        : "Copy each note into your records system and sign it there. Turn this on to sign in Sunnychart instead.",
                        ComposeCalls.rememberComposableLambda(332096117, new ScreenContent2(scope, app, signingState, signingDialogState), composer), composer, 384, 1);
                // Both branches open replace groups with different keys, which keeps the optional
                // lock section's slots apart from the sections that follow.
                if (appLockAvailable) {
                    composer.startReplaceGroup(230124055);
                    SettingsSection(null, "Asks for your fingerprint, face or screen lock when you open Sunnychart or come back after two minutes.",
                            ComposeCalls.rememberComposableLambda(-1146790286, new ComposeLambda(4, context, appLockState), composer), composer, 432, 1);
                } else {
                    composer.startReplaceGroup(-1470868259);
                }
                composer.endReplaceGroup();
                SettingsSection(null, "We read every message. Please leave patient details out of emails.",
                        ComposeCalls.rememberComposableLambda(199772372, new ScreenContent(openGuides, context, version, 2), composer), composer, 432, 1);
                // This is the only titled section. Defaults 2 drops the footer, and 390 marks
                // title and content as static.
                SettingsSection("About", null, ComposeCalls.rememberComposableLambda(67448627, new ComposeLambda(5, context, version), composer), composer, 390, 2);
                SettingsSection(null, null, ComposeCalls.rememberComposableLambda(-64875118, new AccountActionsLambda(outboxState, pendingActionState, accountActionState, 0), composer), composer, 384,
                        3);
                SettingsSection(null, "Deletes your login, your patients and every note you haven't signed. Signed notes stay as clinical records.",
                        ComposeCalls.rememberComposableLambda(-197198863, new AccountActionsLambda(outboxState, pendingActionState, accountActionState, 1), composer), composer, 432, 1);
                // Closes the scrolling column, so the dialogs below are emitted after the page
                // content rather than inside the scroll.
                composer.endNode();
                // The sign-out confirmation is shown only while the account action state holds
                // SignOut.
                if ((AccountAction) accountActionState.getValue() == AccountAction.SignOut) {
                    composer.startReplaceGroup(645436657);
                    Object dismissSlot = composer.rememberedValue();
                    if (dismissSlot == emptyKey) {
                        // The dismiss lambda is remembered once around the account action state
                        // object.
                        dismissSlot = new FlagResetAction(accountActionState, 19);
                        composer.updateRememberedValue(dismissSlot);
                    }
                    ComposeCalls.AlertDialog((Function0) dismissSlot, ComposeCalls.rememberComposableLambda(-1199053080, new SignOutContent(scope, app, accountActionState, 1), composer), null,
                            ComposeCalls.rememberComposableLambda(-337219478, new ScreenContentLambda(accountActionState, 3), composer), AppointmentScreens.signOutDialogTitle, AppointmentScreens.signOutDialogText, null, 0L, 0L, 0L, 0L, 0.0F,
                            null, composer, 1772598, 16276);
                } else {
                    composer.startReplaceGroup(-1483141977);
                }
                composer.endReplaceGroup();
                // The delete dialog is shown only while the account action state holds Delete. Its
                // remembered dismiss lambda holds the deleting, account action, confirmation text
                // and error states.
                if ((AccountAction) accountActionState.getValue() == AccountAction.Delete) {
                    composer.startReplaceGroup(645454782);
                    Object dismissSlot = composer.rememberedValue();
                    if (dismissSlot == emptyKey) {
                        dismissSlot = new MultiStepAction(deletingState, accountActionState, confirmTextState, deleteErrorState);
                        composer.updateRememberedValue(dismissSlot);
                    }
                    Function0 dismiss = (Function0) dismissSlot;
                    // Built anew on each run with the scope, app and four states, rather than
                    // remembered.
                    ConfirmDeleteContent confirmDelete = new ConfirmDeleteContent(scope, deletingState, deleteErrorState, app, confirmTextState, accountActionState);
                    ComposeCalls.AlertDialog(dismiss, ComposeCalls.rememberComposableLambda(-1860054703, confirmDelete, composer), null,
                            ComposeCalls.rememberComposableLambda(1728315987, new ScreenContent2(accountActionState, confirmTextState, deleteErrorState, deletingState, 0), composer), AppointmentScreens.deleteDialogTitle,
                            ComposeCalls.rememberComposableLambda(-1479062570, new ComposeLambda(confirmTextState, deleteErrorState), composer), null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                            1772598, 16276);
                } else {
                    composer.startReplaceGroup(-1483141977);
                }
                composer.endReplaceGroup();
                // The pending action is read once into a local, so the null check and the leave
                // dialog content use the same value.
                AccountAction pendingAction = (AccountAction) pendingActionState.getValue();
                if (pendingAction == null) {
                    // The keys -1464296117 and -1464296116 keep the empty and dialog branches in
                    // separate groups.
                    composer.startReplaceGroup(-1464296117);
                } else {
                    composer.startReplaceGroup(-1464296116);
                    Object dismissSlot = composer.rememberedValue();
                    if (dismissSlot == emptyKey) {
                        dismissSlot = new FlagResetAction(pendingActionState, 17);
                        composer.updateRememberedValue(dismissSlot);
                    }
                    // sendFirst reaches only the confirm-button content here, together with the
                    // pending action state. The outbox state goes to the dialog's text content.
                    ComposeCalls.AlertDialog((Function0) dismissSlot, ComposeCalls.rememberComposableLambda(-227629516, new ActionButtonContent(sendFirst, pendingActionState, 1), composer), null,
                            ComposeCalls.rememberComposableLambda(-1635355466, new LeaveDialog(scope, pendingAction, pendingActionState, accountActionState, app), composer),
                            ComposeCalls.rememberComposableLambda(1251885880, new UnsentWarningLambda(outboxState, 1), composer), null, null, 0L, 0L, 0L, 0L, 0.0F, null, composer,
                            199734, 16340);
                }
                composer.endReplaceGroup();
                // The signing dialog stays up while its flag is true.
                if ((Boolean) signingDialogState.getValue()) {
                    composer.startReplaceGroup(645524925);
                    Object dismissSlot = composer.rememberedValue();
                    if (dismissSlot == emptyKey) {
                        dismissSlot = new FlagResetAction(signingDialogState, 18);
                        composer.updateRememberedValue(dismissSlot);
                    }
                    ComposeCalls.AlertDialog((Function0) dismissSlot, ComposeCalls.rememberComposableLambda(1906546992, new ScreenContentLambda(signingDialogState, 1), composer), null, null, AppointmentScreens.saveFailedTitle, AppointmentScreens.saveFailedText,
                            null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 1769526, 16284);
                } else {
                    composer.startReplaceGroup(-1483141977);
                }
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope restartScope = composer.endRestartGroup();
            if (restartScope != null) {
                // changed | 1 sets bit 0, so the masked value can no longer equal 18 and the rerun
                // draws the page instead of skipping; updateChangedFlags adjusts the remaining
                // bits for the rerun.
                restartScope.updateScope((Composer restartComposer, Integer restartChanged) -> { SettingsScreen(openGuides, sendFirst, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
            }
        } catch (Throwable th) {
            // Any failure, including the package lookup's checked exception, propagates unchanged.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so it never
        // fails and the original throwable leaves as it is. The RuntimeException return type only
        // lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
