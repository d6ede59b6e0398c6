/*
 * Builds the signed-out part of the app with Jetpack Compose: a story-style welcome screen with a
 * swipeable pager and page dots, a sign-in form, an account-creation form, and bottom sheets for a
 * loading prompt and a clinic list. WelcomeScreen owns a remembered screen value and a page index.
 * It draws the welcome layout itself and hands off to SignInScreen or CreateAccountScreen, which
 * both wrap their fields in OnboardingPage. Each composable follows the same runtime pattern:
 * compute per-parameter change bits, skip when nothing changed, remember state slots in a fixed
 * order, and register a restart object at the end. Two static fields are shared: the story list,
 * which drives the welcome tint and the dot count, and a one-shot email handed to the sign-in
 * form.
 */
package app.visit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import app.visit.ComposeCalls;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.activity.compose.BackHandlerKt;

import app.coroutine.ComposeContent;

import com.zalravio.sunnychart.SunnyApp;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * Static container for the onboarding composables. steps holds four StoryItem entries, and their
 * order fixes both the background tint for each pager index and the number of dots PageIndicator
 * draws. pendingEmail is read and reset to an empty string only by SignInScreen, at the moment it
 * first creates its email state.
 */
public abstract class OnboardingKt {
    // Story pages shown on the welcome screen; each tints the background.
    public static final List steps = CollectionsKt.listOf(new StoryItem[] { new StoryItem("Meet Sunny, your visit scribe", "Sunny sits in on the visit and writes the clinical note, so you can look at your patient, not a screen.", "idle", ThemeColors.idleTint), new StoryItem("Just talk with your patient", "Get their OK, tap record and put the phone down. No typing, no templates to fill in.", "recording", ThemeColors.recordingTint), new StoryItem("The note writes itself", "Moments after the visit, Sunny drafts the note in your template: subjective, objective, assessment and plan.", "writing", ThemeColors.writingTint), new StoryItem("You check it, you sign it", "Fix anything in a tap, then copy it into your records. Prefer to sign in Sunnychart? Turn it on in Settings.", "ready", ThemeColors.readyTint) });
    // Email prefilled into the sign-in screen once, then cleared.
    public static String pendingEmail = "";

    /**
     * Lays out the frame shared by the sign-in and account screens: a full-screen scrolling column
     * holding a back button at the top end, a centered header (face icon for mood, title,
     * subtitle), and then the caller's content in the same column scope. changed packs three bits
     * per parameter in the order title, subtitle, onBack, mood, content, and bit 0 forces
     * recomposition.
     */
    public static final void OnboardingPage(String title, String subtitle, Function0 onBack, String mood, ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(-164219233);
        int dirty;
        // Zero caller bits for a slot mean the caller does not know whether the argument changed,
        // so it is compared here: 4 (binary 100) marks changed and 2 (binary 010) marks same.
        // Nonzero caller bits are taken as they are. Example: a caller that passes 6 in the title
        // slot for a literal skips the comparison.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(onBack) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(mood) ? 2048 : 1024;
        }
        // content occupies slot 4 (mask 0xe000): 16384 marks it changed and 8192 marks it the
        // same.
        int dirty1 = (changed & 0x6000) == 0 ? dirty | (composer.changed(content) ? 16384 : 8192) : dirty;
        // Mask 0x2493 picks the force bit plus the "same" bit of every slot. 9362 is 2 + 16 + 128
        // + 1024 + 8192, the value when all five arguments report unchanged and nothing forces a
        // pass. Only then, and only if the composer allows skipping, is the body skipped.
        if ((dirty1 & 0x2493) != 9362 || !composer.getSkipping()) {
            // Shifting right by 3 moves each parameter's bits down one slot, to match callees
            // whose argument sits one position earlier: subtitle lands in slot 0 for its Text call
            // and onBack in slot 1 (0x70) for BackHandler.
            int shifted = dirty1 >> 3;
            // The defaults mask 1 leaves BackHandler's first argument at its library default, so
            // the system back gesture runs onBack while this page is composed.
            BackHandlerKt.BackHandler(false, onBack, composer, shifted & 0x70, 1);
            // Modifier order matters here. Fill and paint first so the background reaches the
            // screen edges, then inset by the safe drawing area, then make the content scroll,
            // then apply the 24 and 8 padding inside the scrolled area. Putting the background
            // after the insets would leave unpainted bands at the system bars.
            Modifier columnModifier = ComposeCalls.padding(ComposeCalls.verticalScroll(WindowInsetsPadding_androidKt.safeDrawingPadding(ComposeCalls.background(ComposeCalls.FillMaxSize, ThemeColors.background, ComposeCalls.RectangleShape)), ComposeCalls.rememberScrollState(composer)), 24, 8);
            // The spacing of 14 applies between the back button, the header block and every child
            // the content lambda emits, because all of them are direct children of this column.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(14), Alignment.Companion.getStart(), composer, 6);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The layout node is created only while inserting, on first composition. On later
            // passes the existing node is reused, and only the properties set below are pushed
            // into it. Each startReusableNode must be closed by exactly one endNode, or the node
            // tree falls out of step with the slots.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.updaterSet(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.updaterSet(composer, localMap, setLocalMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is remembered in a slot and written to the node only when
            // inserting or when it differs, which avoids a node update on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.updaterSet(composer, materialized, setModifier);
            Alignment.Horizontal end = Alignment.Companion.getEnd();
            ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // onBack's change bits are shifted by 6, from slot 2 into slot 0, the first argument
            // of IconButton. The button is pushed to the end edge through the column scope's align
            // rather than through the column's start alignment.
            ComposeCalls.IconButton(onBack, columnScope.align(Modifier.Companion, end), false, null, AppointmentScreens.backIcon, composer, dirty1 >> 6 & 0xe | 0x30000, 28);
            Modifier fillWidth = ComposeCalls.FillMaxWidth;
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The header fills the width and centers its face icon, title and subtitle with 6
            // between them. The 54 tells the measure-policy helper that both arguments are stable.
            MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(6), centerHorizontally, composer, 54);
            int headerKey = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, headerPolicy, setMeasurePolicy);
            ComposeCalls.updaterSet(composer, headerLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
                composer.updateRememberedValue(headerKey); composer.apply(headerKey, setCompositeKey);
            }
            ComposeCalls.updaterSet(composer, headerModifier, setModifier);
            // Shifting by 9 puts mood into slot 0 for faceIcon and content into slot 1. The
            // content call below combines that with 6, which marks the column scope in slot 0 as
            // unchanging.
            int shifted9 = dirty1 >> 9;
            PanelUiKt.faceIcon(mood, null, 96, composer, shifted9 & 0xe | 0x180);
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineMedium();
            ComposeCalls.Text(title, null, 0L, 0L, null, 0L, ComposeCalls.textAlign(3), 0L, 0, false, 0, 0, titleStyle, composer, dirty1 & 0xe, 0, 65022);
            ComposeCalls.Text(subtitle, null, ThemeColors.mutedText, 0L, null, 0L, ComposeCalls.textAlign(3), 0L, 0, false, 0, 0, null, composer, shifted & 0xe | 0x180, 0, 130554);
            // Closes the header column. The content lambda below therefore emits into the outer
            // column after the header and scrolls together with it.
            composer.endNode();
            content.invoke(columnScope, composer, shifted9 & 0x70 | 6);
            composer.endNode();
        } else {
            // Every argument is unchanged, so the runtime keeps this group's previous output,
            // including the remembered scroll position.
            composer.skipToGroupEnd();
        }
        // A scope comes back only if state was read inside this group. The registered object
        // re-invokes this composable with the same arguments when that state changes.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OnboardingPageRestart(title, subtitle, onBack, mood, content, changed, 1));
        }
    }

    /**
     * Shows the clinics to choose from in a sheet over the app background. The dismiss callback is
     * built only when its slot holds the empty marker.
     */
    public static final void ClinicSheet(List items, Composer composer, int changed) {
        composer.startRestartGroup(-1262750550);
        // items is the only parameter, in slot 0. Example: with changed 0 and an equal list, dirty
        // is 2, and 2 & 3 is 2, so the body may be skipped.
        int dirty = changed | (composer.changed(items) ? 4 : 2);
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == Composer.Companion.getEmpty()) {
                onDismiss = new OnboardingAction(6);
                composer.updateRememberedValue(onDismiss);
            }
            // The sheet's content goes through rememberComposableLambda, so one lambda object is
            // kept across passes and only the captured items are refreshed.
            ComposeCalls.ModalBottomSheet((Function0) onDismiss, null, null, 0.0F, null, ThemeColors.background, 0L, 0.0F, 0L, null, null, null, ComposeCalls.rememberComposableLambda(1054421959, new ComposeContent(7, items), composer), composer, 196614);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DelimitedRangeFinder(changed, items));
        }
    }

    /**
     * Account-creation form. It keeps name, email, password, an error message, an email-taken flag
     * and a loading flag in remembered state, derives canSubmit from them, and passes everything
     * to OnboardingPage's content lambda, which renders the fields and is handed the coroutine
     * scope. back, signIn and done are navigation callbacks, and a null for any of them fails the
     * checks at entry.
     */
    public static final void CreateAccountScreen(Function0 back, Function0 signIn, Function0 done, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(back, "back");
        Intrinsics.checkNotNullParameter(signIn, "signIn");
        Intrinsics.checkNotNullParameter(done, "done");
        composer.startRestartGroup(644014332);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(back) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(signIn) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(done) ? 256 : 128;
        }
        // 0x93 covers the force bit plus the "same" bit of slots 0 to 2. 146 is 2 + 16 + 128,
        // meaning all three callbacks are unchanged.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            SunnyApp instance = SunnyApp.instance;
            SunnyApp app = AppointmentScreens.getApp();
            Context context = (Context) composer.consume(ComposeCalls.LocalContext);
            // The seven remembered slots below are read in a fixed order, and the runtime matches
            // them by position. Inserting, removing or reordering one would hand each state holder
            // another slot's earlier value.
            Object nameSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (nameSlot == empty) {
                nameSlot = ComposeCalls.mutableStateOf("");
                composer.updateRememberedValue(nameSlot);
            }
            MutableState nameState = (MutableState) nameSlot;
            Object emailSlot = composer.rememberedValue();
            if (emailSlot == empty) {
                emailSlot = ComposeCalls.mutableStateOf("");
                composer.updateRememberedValue(emailSlot);
            }
            MutableState emailState = (MutableState) emailSlot;
            Object passwordSlot = composer.rememberedValue();
            if (passwordSlot == empty) {
                passwordSlot = ComposeCalls.mutableStateOf("");
                composer.updateRememberedValue(passwordSlot);
            }
            MutableState passwordState = (MutableState) passwordSlot;
            // error starts as null, meaning no message. emailTaken and loading start as false.
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == empty) {
                errorSlot = ComposeCalls.mutableStateOf(null);
                composer.updateRememberedValue(errorSlot);
            }
            MutableState error = (MutableState) errorSlot;
            Object emailTakenSlot = composer.rememberedValue();
            if (emailTakenSlot == empty) {
                emailTakenSlot = ComposeCalls.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(emailTakenSlot);
            }
            MutableState emailTaken = (MutableState) emailTakenSlot;
            Object loadingSlot = composer.rememberedValue();
            if (loadingSlot == empty) {
                loadingSlot = ComposeCalls.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(loadingSlot);
            }
            MutableState loading = (MutableState) loadingSlot;
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                // The scope is created once and kept in its slot. The canceller wrapper cancels it
                // when the screen leaves composition, so work launched from the form stops when
                // the user navigates away.
                scopeSlot = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();
            // nameText feeds both the submit check and the form. While loading, submit stays
            // off whatever the fields hold.
            String nameText = StringsKt.trim((CharSequence) nameState.getValue()).toString();
            // Passwords need at least 12 characters.
            boolean canSubmit = !(Boolean) loading.getValue() && nameText.length() > 0 && StringsKt.contains((String) emailState.getValue(), "@", false)
                    && ((String) passwordState.getValue()).length() >= 12;
            // canSubmit is recomputed on every pass from the current field values. Example: a name
            // "  ab " trims to "ab", an email "a@b" passes the "@" test, and an 11-character
            // password still keeps submit off until a twelfth character is typed. The flags 0x6c36
            // mark title, subtitle, mood and content as unchanging and move back's bits from slot
            // 0 into slot 2, the onBack position.
            OnboardingPage("Create your account", "Free to start. Takes a minute.", back, "idle",
                    ComposeCalls.rememberComposableLambda(1807507844, new AuthScreen(signIn, canSubmit, coroutineScope, app, nameText, done, nameState, emailState, passwordState, error, emailTaken, loading, context),
                    composer), composer, dirty << 6 & 0x380 | 0x6c36);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(back, signIn, done, changed, 1));
        }
    }

    /**
     * Outlined, full-width text field with a floating label and a test tag. defaults marks the
     * parameters the caller left out: 0x20 for keyboardType, 0x40 for visualTransformation and
     * 0x80 for trailingIcon. Those then become 1, no transformation and no icon.
     */
    public static final void LabeledTextField(String value, Function1 onValueChange, String label, String tag, Modifier modifier, int keyboardType, VisualTransformation visualTransformation, Function2 trailingIcon, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1995253082);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(tag) ? 2048 : 1024;
        }
        // modifier's slot is marked unchanging (0x6000) here instead of being compared.
        int dirty1 = dirty | 0x6000;
        int keyboardTypeDefault = defaults & 0x20;
        if (keyboardTypeDefault != 0) {
            // When keyboardType is defaulted, its slot is marked unchanging too: 0x36000 is 0x6000
            // for modifier plus 0x30000 for keyboardType.
            dirty1 = 0x36000 | dirty;
        } else if ((0x30000 & changed) == 0) {
            dirty1 |= composer.changed(keyboardType) ? 131072 : 65536;
        }
        int transformationDefault = defaults & 0x40;
        VisualTransformation transformation;
        if (transformationDefault != 0) {
            dirty1 |= 0x180000;
            transformation = visualTransformation;
        } else if ((changed & 0x180000) == 0) {
            transformation = visualTransformation;
            dirty1 |= composer.changedInstance(visualTransformation) ? 1048576 : 524288;
        } else {
            transformation = visualTransformation;
        }
        int iconDefault = defaults & 0x80;
        Function2 icon;
        if (iconDefault != 0) {
            dirty1 |= 0xc00000;
            icon = trailingIcon;
        } else if ((changed & 0xc00000) == 0) {
            icon = trailingIcon;
            dirty1 |= composer.changed(trailingIcon) ? 8388608 : 4194304;
        } else {
            icon = trailingIcon;
        }
        int dirty2 = dirty1 | 0x6000000;
        Modifier usedModifier;
        // The same skip test as in OnboardingPage, widened to nine slots: 38347922 is the "same"
        // bit of every slot with no force bit. The body is skipped only when the masked value
        // equals it and the composer is skipping.
        if ((dirty2 & 0x2492493) != 38347922 || !composer.getSkipping()) {
            // Defaults are resolved only in the composing branch. The skip branch keeps the raw
            // arguments, and the restart object gets the same defaults mask, so the values are
            // resolved again on the next run.
            if (keyboardTypeDefault != 0) {
                keyboardType = 1;
            }
            transformation = transformationDefault != 0 ? VisualTransformation.Companion.getNone() : transformation;
            icon = iconDefault != 0 ? null : icon;
            // The tag lets UI tests find this field, and the field always takes the full width.
            Modifier tagged = TestTagKt.testTag(ComposeCalls.FillMaxWidth, tag);
            KeyboardOptions keyboardOptions = ComposeCalls.keyboardOptions(keyboardType, 123);
            composer.startReplaceGroup(-1762229837);
            composer.endReplaceGroup();
            // The corner shape is the medium shape of the current Material theme, so fields follow
            // any theme change.
            CornerBasedShape shape = ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getMedium();
            long transparent = ComposeCalls.Transparent;
            // Transparent is passed for two colour roles, and the theme accent and border colours
            // fill two more.
            TextFieldColors colors = ComposeCalls.outlinedTextFieldColors(transparent, transparent, ThemeColors.accent, ThemeColors.border, composer);
            // The label is a remembered composable lambda that captures the label text, so
            // changing the text updates the lambda without recreating it. The flag words pass
            // value and onValueChange bits straight through and shift the other bits into the
            // field's own slot layout.
            ComposeCalls.OutlinedTextField(value, onValueChange, tagged, false, null, ComposeCalls.rememberComposableLambda(1813723252, new TextBlockComposable(label, 5), composer), null, null, icon, false, transformation,
                    keyboardOptions, null, true, 0, 0, shape, colors, composer, dirty2 & 0xe | 0x180000 | dirty2 & 0x70 | dirty2 << 6 & 0x70000000,
                    0xe000 & dirty2 >> 6 | 0xc00000, 1916216);
            // After composing, the restart object is given Modifier.Companion as the modifier
            // argument.
            usedModifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderRenderer(value, onValueChange, label, tag, usedModifier, keyboardType, transformation, icon, changed, defaults));
        }
    }

    /**
     * Password input built on LabeledTextField, shown with bullet characters while the remembered
     * visible flag is false. The trailing icon lambda receives that flag. Keyboard type 7 is
     * passed explicitly, and the field's tag is the literal "password" whatever tag argument
     * arrives.
     */
    public static final void PasswordField(String value, Function1 onValueChange, String tag, Composer composer, int changed) {
        composer.startRestartGroup(1093007527);
        // 0x180 marks slot 2, the tag, as unchanging, so value is compared here and
        // onValueChange's slot is taken from the caller's bits as they are.
        int dirty = (composer.changedInstance(value) ? 4 : 2) | changed | 0x180;
        String usedTag;
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            // visible starts false and survives recomposition. The 272 passed below leaves the
            // 0x20, 0x40 and 0x80 default bits clear, so the keyboard type, transformation and
            // icon are used as given.
            Object visibleSlot = composer.rememberedValue();
            if (visibleSlot == Composer.Companion.getEmpty()) {
                visibleSlot = ComposeCalls.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(visibleSlot);
            }
            MutableState visible = (MutableState) visibleSlot;
            // Masked unless the visibility toggle is on.
            LabeledTextField(value, onValueChange, "Password", "password", null, 7,
                    ((Boolean) visible.getValue()).booleanValue() ? VisualTransformation.Companion.getNone() : new PasswordVisualTransformation('\u2022'),
                    ComposeCalls.rememberComposableLambda(1173846287, new ScreenContentLambda(visible, 7), composer), composer, dirty & 0xe | 0xc30db0, 272);
            usedTag = "password";
        } else {
            composer.skipToGroupEnd();
            usedTag = tag;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContent(value, onValueChange, usedTag, changed, 3));
        }
    }

    /**
     * Sign-in form. It prefills the email from pendingEmail and keeps password, error, loading, a
     * sent flag and a manual flag in remembered state. It passes these, the coroutine scope and
     * the done and create callbacks to OnboardingPage's content lambda, which renders the form.
     */
    public static final void SignInScreen(Function0 back, Function0 create, Function0 done, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(back, "back");
        Intrinsics.checkNotNullParameter(create, "create");
        Intrinsics.checkNotNullParameter(done, "done");
        composer.startRestartGroup(225223887);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(back) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(create) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(done) ? 256 : 128;
        }
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            SunnyApp instance = SunnyApp.instance;
            SunnyApp app = AppointmentScreens.getApp();
            Context context = (Context) composer.consume(ComposeCalls.LocalContext);
            Object emailSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // This branch runs only while the slot is empty, that is, on this screen's first
            // composition. Because the field is read and cleared in the same step, later
            // recompositions reuse the stored state and never read it again. A fresh SignInScreen
            // starts empty unless the field has been set in the meantime.
            if (emailSlot == empty) {
                String prefill = OnboardingKt.pendingEmail;
                OnboardingKt.pendingEmail = "";
                emailSlot = ComposeCalls.mutableStateOf(prefill);
                composer.updateRememberedValue(emailSlot);
            }
            MutableState email = (MutableState) emailSlot;
            Object passwordSlot = composer.rememberedValue();
            if (passwordSlot == empty) {
                passwordSlot = ComposeCalls.mutableStateOf("");
                composer.updateRememberedValue(passwordSlot);
            }
            MutableState password = (MutableState) passwordSlot;
            Object errorSlot = composer.rememberedValue();
            if (errorSlot == empty) {
                errorSlot = ComposeCalls.mutableStateOf(null);
                composer.updateRememberedValue(errorSlot);
            }
            MutableState error = (MutableState) errorSlot;
            Object loadingSlot = composer.rememberedValue();
            if (loadingSlot == empty) {
                loadingSlot = ComposeCalls.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(loadingSlot);
            }
            MutableState loading = (MutableState) loadingSlot;
            Object sentSlot = composer.rememberedValue();
            if (sentSlot == empty) {
                sentSlot = ComposeCalls.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sentSlot);
            }
            MutableState sent = (MutableState) sentSlot;
            Object manualSlot = composer.rememberedValue();
            if (manualSlot == empty) {
                manualSlot = ComposeCalls.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(manualSlot);
            }
            MutableState showManual = (MutableState) manualSlot;
            Object scopeSlot = composer.rememberedValue();
            if (scopeSlot == empty) {
                scopeSlot = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeSlot).getCoroutineScope();
            // The check is looser than on account creation: any non-empty password is accepted.
            // Example: email "a@b" with password "x" enables submit while loading is false, and an
            // email without "@" keeps it off.
            boolean canSubmit = StringsKt.contains((String) email.getValue(), "@", false) && ((String) password.getValue()).length() > 0
                    && !((Boolean) loading.getValue()).booleanValue();
            // The mood switches to "oops" while an error message is stored, which changes the
            // header face. Because mood varies, 0x6036 leaves its slot (0xc00) clear so
            // OnboardingPage compares it, while title, subtitle and content stay marked
            // unchanging.
            OnboardingPage("Sign in to Sunnychart", "Welcome back. Sign in with your email and password.", back,
                    (String) error.getValue() == null ? "idle" : "oops",
                    ComposeCalls.rememberComposableLambda(37170503, new AuthPageContent(app, canSubmit, coroutineScope, done, create, email, password, error, loading, sent, context, showManual), composer),
                    composer, dirty << 6 & 0x380 | 0x6036);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(back, create, done, changed, 0));
        }
    }

    /**
     * Fills the remaining height of its parent column with weight 1 and full width, and centers a
     * vertically scrollable column in that box. The column holds a PageIndicator of fixed height
     * 480, so on short screens the pager and dots can be scrolled rather than squeezed.
     */
    public static final void WeightedPage(Function1 onPage, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onPage, "onPage");
        composer.startRestartGroup(261014386);
        // Only the force bit and the "same" bits of the first two slots are tested against 0x13.
        // Example: WelcomeScreen passes 54, and 54 & 0x13 is 18, so the body is skipped whenever
        // the composer is skipping.
        if ((changed & 0x13) != 18 || !composer.getSkipping()) {
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // fill is true, so the box takes its whole weighted share even when its child is
            // smaller.
            Modifier weighted = new LayoutWeightElement(1.0F, true).then(ComposeCalls.FillMaxWidth);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, weighted);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.updaterSet(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.updaterSet(composer, localMap, setLocalMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.updaterSet(composer, materialized, setModifier);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            Alignment center = Alignment.Companion.getCenter();
            Modifier.Companion base = Modifier.Companion;
            // Center alignment places the scroll column in the middle of the box when its content
            // is shorter than the box.
            Modifier columnModifier = ComposeCalls.verticalScroll(boxScope.align(base, center), ComposeCalls.rememberScrollState(composer));
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKey = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, columnPolicy, setMeasurePolicy);
            ComposeCalls.updaterSet(composer, columnLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                composer.updateRememberedValue(columnKey); composer.apply(columnKey, setCompositeKey);
            }
            ComposeCalls.updaterSet(composer, columnMaterialized, setModifier);
            // 54 marks both the modifier and onPage as unchanging for PageIndicator.
            PageIndicator(ComposeCalls.height(base, 480), onPage, composer, 54);
            // The two endNode calls close the scroll column and then the box, in reverse order of
            // opening.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RoutedAction(changed, 1, onPage));
        }
    }

    /**
     * Horizontal pager of the story pages with a row of dots under it, inside the given modifier.
     * The pager takes the space the dots leave through weight 1. The dots read the pager's current
     * page, so a swipe recomposes them, and each page change restarts an effect built from onPage
     * and the pager state.
     */
    public static final void PageIndicator(Modifier modifier, Function1 onPage, Composer composer, int changed) {
        composer.startRestartGroup(1695632759);
        if ((changed & 0x13) != 18 || !composer.getSkipping()) {
            Object countSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The page-count function is remembered once, so the pager state receives the same
            // function object on every pass.
            if (countSlot == empty) {
                countSlot = new OnboardingAction(9);
                composer.updateRememberedValue(countSlot);
            }
            Function0 pageCount = (Function0) countSlot;
            // Starts on page 0 and is saved with the screen; the page count comes from pageCount.
            PagerState pagerState = PagerStateKt.rememberPagerState(0, 0.0F, pageCount, composer, 0, 0);
            Integer currentPage = pagerState.getCurrentPage();
            // The effect lambda is rebuilt only when the pager state object itself changes. The
            // effect is keyed on currentPage, so the runtime cancels the running effect and
            // launches it again for each new page index, including page 0 on first composition.
            boolean stateChanged = composer.changedInstance(pagerState);
            Object effectSlot = composer.rememberedValue();
            if (stateChanged || effectSlot == empty) {
                effectSlot = new ScreenCoroutine(onPage, pagerState, null, 3);
                composer.updateRememberedValue(effectSlot);
            }
            // Report page changes to the caller.
            ComposeCalls.LaunchedEffect(composer, currentPage, (Function2) effectSlot);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int compositeKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.updaterSet(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.updaterSet(composer, localMap, setLocalMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.updaterSet(composer, materialized, setModifier);
            if (!(1.0F > 0.0)) {
                InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The pager has weight 1 within the 480-high column, so it gets whatever height the
            // dots row leaves.
            ComposeCalls.HorizontalPager(pagerState, new LayoutWeightElement(1.0F, true), null, null, 0.0F, null, null, false, null, null, null, composer,
                    0);
            Modifier.Companion base = Modifier.Companion;
            Modifier dotsPadding = ComposeCalls.padding(base, 0.0F, 14, 1);
            // The semantics block is rebuilt only when the pager state instance changes. With
            // false, the row's children are not merged into a single semantics node.
            boolean stateChanged1 = composer.changedInstance(pagerState);
            Object semanticsSlot = composer.rememberedValue();
            if (stateChanged1 || semanticsSlot == empty) {
                semanticsSlot = new PageDotsSemantics(4, pagerState);
                composer.updateRememberedValue(semanticsSlot);
            }
            Modifier dotsModifier = SemanticsModifierKt.semantics(dotsPadding, false, (Function1) semanticsSlot);
            float dotSize = 8;
            // Dots are spaced by the base dot size, 8, and aligned to the top of the row, so the
            // larger current dot extends downward.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(dotSize), Alignment.Companion.getTop(), composer, 6);
            int rowKey = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, dotsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, rowPolicy, setMeasurePolicy);
            ComposeCalls.updaterSet(composer, rowLocalMap, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                composer.updateRememberedValue(rowKey); composer.apply(rowKey, setCompositeKey);
            }
            ComposeCalls.updaterSet(composer, rowMaterialized, setModifier);
            // The loop emits a varying number of boxes, so it is wrapped in a replace group of its
            // own.
            composer.startReplaceGroup(1884283294);
            // The dot count comes from steps, not from the pager's page count.
            int size = steps.size();
            // The current page's dot is larger and fully opaque.
            for (int page = 0; page < size; page++) {
                // Example with the pager on page 1: dot 1 is 10 across in full accent, and dots 0,
                // 2 and 3 are 8 across in the accent colour copied with 0.25, each clipped to a
                // circle.
                BoxKt.Box(ComposeCalls.background(ClipKt.clip(ComposeCalls.size(base,
                        page == pagerState.getCurrentPage() ? 10 : dotSize), RoundedCornerShapeKt.getCircleShape()), page == pagerState.getCurrentPage() ? ThemeColors.accent : ComposeCalls.copyColor(0.25F, ThemeColors.accent), ComposeCalls.RectangleShape),
                        composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionInvoker2(modifier, onPage, changed, 0));
        }
    }

    /**
     * Shows message in a modal bottom sheet over the app background. The sheet content gets the
     * message and two remembered states: a text value and a visibility flag.
     */
    public static final void ErrorBanner(String message, Composer composer, int changed) {
        composer.startRestartGroup(-39204480);
        int dirty = changed | (composer.changedInstance(message) ? 4 : 2);
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            // True when this call found a new message (slot 0 equals 4). Example: when the message
            // changes from one prompt to another, the text state is replaced by a fresh empty one
            // and earlier input is dropped, while visible keeps its value.
            boolean messageChanged = (dirty & 0xe) == 4;
            Object textSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (messageChanged || textSlot == empty) {
                textSlot = ComposeCalls.mutableStateOf("");
                composer.updateRememberedValue(textSlot);
            }
            MutableState text = (MutableState) textSlot;
            Object visibleSlot = composer.rememberedValue();
            if (visibleSlot == empty) {
                visibleSlot = ComposeCalls.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(visibleSlot);
            }
            MutableState visible = (MutableState) visibleSlot;
            // hasText is false for empty or whitespace-only text and is recomputed on every pass
            // from the current text state.
            boolean hasText = !StringsKt.isBlank((String) text.getValue());
            Object dismissSlot = composer.rememberedValue();
            if (dismissSlot == empty) {
                dismissSlot = new OnboardingAction(7);
                composer.updateRememberedValue(dismissSlot);
            }
            // The dismiss callback captures nothing from this call, so creating it once and
            // keeping it is enough.
            ComposeCalls.ModalBottomSheet((Function0) dismissSlot, null, null, 0.0F, null, ThemeColors.background, 0L, 0.0F, 0L, null, null, null,
                    ComposeCalls.rememberComposableLambda(-260541309, new TwoFactorSheetLambda(text, message, hasText, visible), composer), composer, 196614);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextBlockComposable(changed, 4, message));
        }
    }

    /**
     * Entry point for the signed-out flow. A remembered screen value picks one of three branches:
     * ordinal 0 draws the welcome layout (logo, pager, highlights, two buttons), ordinal 1 shows
     * SignInScreen and ordinal 2 shows CreateAccountScreen. The button and back callbacks are
     * StateSetter objects holding the same screen state, and signedIn is passed to both forms as
     * done. A prompt and a clinic list, collected from two flows, are laid over the screen
     * whenever they are non-null.
     */
    public static final void WelcomeScreen(Function0 signedIn, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(signedIn, "signedIn");
        composer.startRestartGroup(-1094323243);
        // signedIn is the only parameter: 4 when changed, 2 when the same, and (dirty & 3) == 2
        // allows skipping.
        int dirty = (composer.changed(signedIn) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            SunnyApp instance = SunnyApp.instance;
            SunnyApp app = AppointmentScreens.getApp();
            Object screenSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (screenSlot == empty) {
                // After an ended session go straight to sign-in.
                screenSlot = ComposeCalls.mutableStateOf(app.getPrefs().preferences.getBoolean("sessionEnded", false) ? Screen.SignIn
                        : Screen.Welcome);
                composer.updateRememberedValue(screenSlot);
            }
            MutableState screen = (MutableState) screenSlot;
            // page starts at 0 and indexes steps for the background tint. The setter built below
            // holds it and is the onPage callback handed to the pager.
            Object pageSlot = composer.rememberedValue();
            if (pageSlot == empty) {
                pageSlot = ComposeCalls.mutableStateOf(0);
                composer.updateRememberedValue(pageSlot);
            }
            MutableState page = (MutableState) pageSlot;
            TextHolder prompt = (TextHolder) ComposeCalls.collectAsState(SessionLoader.INSTANCE.getLoadingFlow(), composer).getValue();
            // Separate group keys for the null and non-null cases keep ErrorBanner's remembered
            // state in its own group. That state is dropped when the prompt becomes null and built
            // anew when a prompt arrives again.
            if (prompt == null) {
                composer.startReplaceGroup(2113303341);
            } else {
                composer.startReplaceGroup(2113303342);
                ErrorBanner(prompt.text, composer, 0);
            }
            composer.endReplaceGroup();
            // ClinicSheet appears only while UploadCoordinator's items are non-null.
            List options = (List) ComposeCalls.collectAsState(UploadCoordinator.INSTANCE.getChoices(), composer).getValue();
            if (options == null) {
                composer.startReplaceGroup(2113404277);
            } else {
                composer.startReplaceGroup(2113404278);
                ClinicSheet(options, composer, 0);
            }
            composer.endReplaceGroup();
            // Each branch opens its own replace group, so state remembered in one branch, such as
            // a form's fields, is discarded when the screen value switches to another.
            switch (((Screen) screen.getValue()).ordinal()) {
                case 0: {
                    composer.startReplaceGroup(622374739);
                    int pageIndex = ((Number) page.getValue()).intValue();
                    // The index has to stay within 0 to 3, the four story items, or get throws.
                    // Example: page 2 tints the whole screen with the third item's tint.
                    Modifier background = WindowInsetsPadding_androidKt.safeDrawingPadding(ComposeCalls.background(ComposeCalls.FillMaxSize, ((StoryItem) steps.get(pageIndex)).tint, ComposeCalls.RectangleShape));
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal start = Alignment.Companion.getStart();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, background);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeCalls.updaterSet(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeCalls.updaterSet(composer, localMap, setLocalMap);
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        composer.updateRememberedValue(compositeKey); composer.apply(compositeKey, setCompositeKey);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeCalls.updaterSet(composer, materialized, setModifier);
                    Modifier.Companion base = Modifier.Companion;
                    float horizontal = 24;
                    float vertical = 16;
                    PanelUiKt.appLogo(ComposeCalls.padding(base, horizontal, vertical, 0.0F, 0.0F, 12), composer, 6);
                    // Created once, so WeightedPage and PageIndicator always receive the same
                    // callback instance and can skip recomposition.
                    Object pageSetter = composer.rememberedValue();
                    if (pageSetter == empty) {
                        pageSetter = new StateUpdater(page, 23);
                        composer.updateRememberedValue(pageSetter);
                    }
                    // 54 marks the callback as unchanging, which lets WeightedPage skip when
                    // nothing else changed.
                    WeightedPage((Function1) pageSetter, composer, 54);
                    Modifier buttonsModifier = ComposeCalls.padding(ComposeCalls.padding(base, horizontal,
                            0.0F, 2), 0.0F, 0.0F, 0.0F, vertical, 7);
                    MeasurePolicy buttonsPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(10), start, composer, 6);
                    int buttonsKey = composer.getCompoundKeyHash();
                    CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier buttonsMaterialized = ComposedModifierKt.materializeModifier(composer, buttonsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.updaterSet(composer, buttonsPolicy, setMeasurePolicy);
                    ComposeCalls.updaterSet(composer, buttonsLocalMap, setLocalMap);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), buttonsKey)) {
                        composer.updateRememberedValue(buttonsKey); composer.apply(buttonsKey, setCompositeKey);
                    }
                    ComposeCalls.updaterSet(composer, buttonsMaterialized, setModifier);
                    // Highlights wrap onto further lines when they do not fit the width, with
                    // spare space spread between the items of each line and 4 between lines.
                    ComposeCalls.FlowRow(ComposeCalls.FillMaxWidth, Arrangement.INSTANCE.getSpaceBetween(), ComposeCalls.spacedBy(4), null, 0, 0, AppointmentScreens.welcomeHighlights, composer,
                            1573302, 56);
                    Modifier createTag = TestTagKt.testTag(base, "createAccount");
                    // Both button actions hold the screen state. Remembering them keeps one
                    // instance per button across passes.
                    Object openCreate = composer.rememberedValue();
                    if (openCreate == empty) {
                        openCreate = new StateSetter(screen, 13);
                        composer.updateRememberedValue(openCreate);
                    }
                    // The test tags createAccount and openSignIn let UI tests press the two
                    // buttons.
                    AppointmentScreens.primaryButton("Get started free", createTag, false, false, (Function0) openCreate, composer, 24630, 12);
                    Modifier signInTag = TestTagKt.testTag(base, "openSignIn");
                    Object openSignIn = composer.rememberedValue();
                    if (openSignIn == empty) {
                        openSignIn = new StateSetter(screen, 14);
                        composer.updateRememberedValue(openSignIn);
                    }
                    AppointmentScreens.secondaryButton("Sign in", signInTag, false, (Function0) openSignIn, composer, 3126, 4);
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                    break;
                }
                case 1: {
                    composer.startReplaceGroup(622365873);
                    // These callbacks live in this branch's group, so they are created on entering
                    // sign-in and released when the branch is left.
                    Object backSlot = composer.rememberedValue();
                    if (backSlot == empty) {
                        backSlot = new StateSetter(screen, 7);
                        composer.updateRememberedValue(backSlot);
                    }
                    Function0 back = (Function0) backSlot;
                    Object createSlot = composer.rememberedValue();
                    if (createSlot == empty) {
                        createSlot = new StateSetter(screen, 8);
                        composer.updateRememberedValue(createSlot);
                    }
                    // The flags move signedIn's bits from slot 0 into slot 2 (done) and mark back
                    // and create, both remembered, as unchanging (0x36).
                    SignInScreen(back, (Function0) createSlot, signedIn, composer, dirty << 6 & 0x380 | 0x36);
                    composer.endReplaceGroup();
                    break;
                }
                case 2: {
                    composer.startReplaceGroup(622369624);
                    Object backSlot = composer.rememberedValue();
                    if (backSlot == empty) {
                        backSlot = new StateSetter(screen, 10);
                        composer.updateRememberedValue(backSlot);
                    }
                    Function0 back = (Function0) backSlot;
                    Object signInSlot = composer.rememberedValue();
                    if (signInSlot == empty) {
                        signInSlot = new StateSetter(screen, 11);
                        composer.updateRememberedValue(signInSlot);
                    }
                    // The same flag layout as the sign-in branch: signedIn becomes done, and the
                    // two remembered callbacks are marked unchanging.
                    CreateAccountScreen(back, (Function0) signInSlot, signedIn, composer, dirty << 6 & 0x380 | 0x36);
                    composer.endReplaceGroup();
                    break;
                }
                default:
                    composer.startReplaceGroup(622366034);
                    composer.endReplaceGroup();
                    // Any ordinal other than 0, 1 or 2 ends composition with an exception instead
                    // of drawing nothing.
                    throw new KotlinNothingValueException();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object re-invokes this screen with the same callback and the original
            // flags. The screen value lives in remembered state, so it survives such restarts.
            scope.updateScope(new ActionComposable(signedIn, changed, 4));
        }
    }
}
