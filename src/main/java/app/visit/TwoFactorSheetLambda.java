/*
 * Builds the body of a modal bottom sheet for two-step sign-in. The body is a scrolling, padded
 * column holding a title, an instruction, a code field, an optional note, a mode switch, a Sign in
 * button and a cancel button. $useBackupCode chooses between the backup-code and six-digit wording
 * and field settings. $codeState is shared by the field's change handler, the switch action and
 * the submit action. The remembered handlers are rebuilt only when their checked inputs change,
 * and the column node opened near the top is closed at the end.
 */
package app.visit;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import app.visit.ComposeCalls;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.TestTagKt;

public final class TwoFactorSheetLambda implements Function3 {
    public final MutableState $codeState;
    public final String $note;
    /**
     * Used both to enable the Sign in button and as a value captured inside TwoFactorSubmitAction.
     */
    public final boolean $enabled;
    public final MutableState $useBackupCode;

    public TwoFactorSheetLambda(MutableState codeState, String note, boolean enabled, MutableState useBackupCode) {
        this.$codeState = codeState;
        this.$note = note;
        this.$enabled = enabled;
        this.$useBackupCode = useBackupCode;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope sheetScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
        // Bits 0 and 4 are tested. For example, changed = 16 skips the body when the composer is
        // skipping, and changed = 17 composes it.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            float padding = 24;
            Modifier.Companion modifier = Modifier.Companion;
            // Both padding calls use the value 24, and the column scrolls with a remembered scroll
            // state.
            Modifier sheetModifier = ComposeCalls.verticalScroll(ComposeCalls.padding(
                    ComposeCalls.padding(modifier, padding, 0.0F, 2), 0.0F, 0.0F, 0.0F, padding, 7),
                    ComposeCalls.rememberScrollState(composer));
            // Children are spaced 14 apart and aligned to the start.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(14), Alignment.Companion.getStart(), composer, 6);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, sheetModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // getInserting() is read here and again for the key hash below; both reads happen
            // within the same node.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeCalls.updaterSet(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.updaterSet(composer, currentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, setKeyHash);
            }
            ComposeCalls.updaterSet(composer, columnModifier, ComposeUiNode.Companion.getSetModifier());
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineMedium();
            Object semanticsBlock = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The title's semantics block is built once and reused on later passes.
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsDispatcher(9);
                composer.updateRememberedValue(semanticsBlock);
            }
            ComposeCalls.Text("Two-step sign-in", SemanticsModifierKt.semantics(modifier, false, (Function1) semanticsBlock), 0L, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, titleStyle, composer, 6, 0, 65532);
            MutableState useBackupCode = this.$useBackupCode;
            // For example, a true useBackupCode shows "Type one of your backup codes.", and false
            // shows the authenticator-app instruction.
            ComposeCalls.Text(((Boolean) useBackupCode.getValue()).booleanValue() ? "Type one of your backup codes."
                    : "Open your authenticator app and type the six-digit code for Sunnychart.", null,
                    ThemeColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
            MutableState codeState = this.$codeState;
            String code = (String) codeState.getValue();
            boolean codeChanged = composer.changedInstance(codeState);
            Object onCodeChange = composer.rememberedValue();
            // The change handler is rebuilt when a different codeState instance arrives, or on the
            // first pass; otherwise the stored one is reused.
            if (codeChanged || onCodeChange == empty) {
                onCodeChange = new StateUpdater(codeState, 19);
                composer.updateRememberedValue(onCodeChange);
            }
            // The label and the sixth argument, 2 or 8, both follow useBackupCode, and the field
            // is tagged twoFactorCode.
            OnboardingKt.LabeledTextField(code, (Function1) onCodeChange,
                    ((Boolean) useBackupCode.getValue()).booleanValue() ? "Backup code" : "Six-digit code",
                    "twoFactorCode", null, ((Boolean) useBackupCode.getValue()).booleanValue() ? 2 : 8, null, null,
                    composer, 3072, 464);
            String note = this.$note;
            // The note row appears only for a non-null note; an empty note still renders. Each
            // branch opens with its own startReplaceGroup key and closes with endReplaceGroup().
            if (note == null) {
                composer.startReplaceGroup(-1981720429);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1981720428);
                AppointmentScreens.errorText(note, TestTagKt.testTag(modifier, "twoFactorNote"), 0L, 0L, composer,
                        48, 12);
                composer.endReplaceGroup();
            }
            boolean codeChanged2 = composer.changedInstance(codeState);
            Object rememberedSwitch = composer.rememberedValue();
            // The check covers only codeState. A new useBackupCode instance keeps the old action,
            // which still holds the earlier state.
            if (codeChanged2 || rememberedSwitch == empty) {
                rememberedSwitch = new ActionTask(17, useBackupCode, codeState);
                composer.updateRememberedValue(rememberedSwitch);
            }
            Function0 switchAction = (Function0) rememberedSwitch;
            float buttonHeight = 48;
            // The button is at least 48 high. Its label is TabContent variant 6 over
            // useBackupCode, so the label follows the current mode.
            ComposeCalls.TextButton(switchAction,
                    TestTagKt.testTag(ComposeCalls.heightIn(modifier, buttonHeight, 0.0F, 2),
                    "twoFactorSwitch"), false, null, null, null,
                    ComposeCalls.rememberComposableLambda(953043958, new TabContent(useBackupCode, 6), composer), composer, 805306416, 508);
            Modifier submitModifier = TestTagKt.testTag(modifier, "submitTwoFactor");
            boolean enabled = this.$enabled;
            // Single | rather than ||, so both changed(enabled) and changedInstance(codeState) run on
            // every pass.
            boolean invalid = composer.changed(enabled) | composer.changedInstance(codeState);
            Object rememberedSubmit = composer.rememberedValue();
            if (invalid || rememberedSubmit == empty) {
                // Rebuilt when enabled or the codeState instance changes. useBackupCode is
                // captured as well but is not part of the check.
                rememberedSubmit = new TwoFactorSubmitAction(enabled, codeState, useBackupCode);
                composer.updateRememberedValue(rememberedSubmit);
            }
            // The remembered value must be a FunctionReferenceImpl, or this cast throws
            // ClassCastException.
            AppointmentScreens.primaryButton("Sign in", submitModifier, enabled, false, (Function0) (FunctionReferenceImpl) rememberedSubmit, composer,
                    54, 8);
            Object rememberedCancel = composer.rememberedValue();
            if (rememberedCancel == empty) {
                // Built once, keyed only on the empty marker, because it captures nothing from
                // this lambda.
                rememberedCancel = new OnboardingAction(8);
                composer.updateRememberedValue(rememberedCancel);
            }
            Function0 cancelAction = (Function0) rememberedCancel;
            Alignment.Horizontal centered = Alignment.Companion.getCenterHorizontally();
            // Centered horizontally through HorizontalAlignElement, at least 48 high, and tagged
            // cancelTwoFactor.
            ComposeCalls.TextButton(cancelAction,
                    TestTagKt.testTag(ComposeCalls.heightIn(new HorizontalAlignElement(centered),
                    buttonHeight, 0.0F, 2), "cancelTwoFactor"), false, null, null, null,
                    AppointmentScreens.cancelTwoFactorLabel, composer, 805306374, 508);
            // Closes the column opened by startReusableNode() above; content placed after this
            // falls outside it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
