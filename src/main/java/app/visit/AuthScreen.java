/*
 * Builds the create-account form as a composable body: invoked with a column scope receiver, a
 * Composer and change flags, it emits the name, email and password fields, a hint row, an optional
 * error, an optional sign-in link, the Create account button, an agreement row, two link buttons
 * and a bottom sign-in button. The MutableState fields are read here on each pass and written by
 * the remembered setters and by CreateAccountAction. Remembered values are matched to slots by
 * position, so the sequence of remember, changed and group calls must stay the same on every pass.
 */
package app.visit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import app.visit.ComposeCalls;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.runtime.MutableState;

import com.zalravio.sunnychart.SunnyApp;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

// Content of the auth page that creates a new account
public final class AuthScreen
        implements Function3 {
    // The filled lock of the password hint, built on first use (the else branch below).
    private static ImageVector lock;
    /**
     * Used twice: wrapped with emailState in the remembered sign-in link shown while the email is
     * taken, and passed unwrapped to the bottom button.
     */
    public final Function0 onSignInInstead;
    /**
     * Read once per pass. It enables the Create account button and is also a key of the remembered
     * create action, so flipping it rebuilds the action with the new flag.
     */
    public final boolean canSubmit;
    public final CoroutineScope scope;
    public final SunnyApp app;
    /**
     * Handed to the create action as is. The action is never given nameState, so the name it gets
     * is this constructor value.
     */
    public final String trimmedName;
    public final Function0 onSuccess;
    /**
     * These states are read with getValue in invoke and written through the setters and the create
     * action, so both sides must receive the same objects.
     */
    public final MutableState nameState;
    public final MutableState emailState;
    public final MutableState passwordState;
    public final MutableState errorState;
    public final MutableState emailTakenState;
    public final MutableState loadingState;
    /**
     * Key of both link actions: a different Context rebuilds them.
     */
    public final Context context;

    /**
     * Stores the arguments without checks. A null state would throw at its first getValue in
     * invoke.
     */
    public AuthScreen(Function0 onSignInInstead,
        boolean canSubmit,
        CoroutineScope scope,
        SunnyApp app,
        String trimmedName,
        Function0 onSuccess,
        MutableState nameState,
        MutableState emailState,
        MutableState passwordState,
        MutableState errorState,
        MutableState emailTakenState,
        MutableState loadingState,
        Context context) {
        this.onSignInInstead = onSignInInstead;
        this.canSubmit = canSubmit;
        this.scope = scope;
        this.app = app;
        this.trimmedName = trimmedName;
        this.onSuccess = onSuccess;
        this.nameState = nameState;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.errorState = errorState;
        this.emailTakenState = emailTakenState;
        this.loadingState = loadingState;
        this.context = context;
    }

    /**
     * Body of the page, run with the AuthPage scope as receiver. When the change flags allow
     * skipping, only $composer.skipToGroupEnd() runs and nothing below is rebuilt.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object changedFlags) {
        ColumnScope $this$AuthPage = (ColumnScope) receiver;
        Composer $composer = (Composer) composer;
        // Unboxes the flags, so the caller must pass an Integer; null throws here.
        int changed = (Integer) changedFlags;
        Intrinsics.checkNotNullParameter($this$AuthPage, "$this$AuthPage");
        // Bits 6 carry the receiver's change state. When they are 0 they are filled from
        // $composer.changedInstance: 4 if it returns true, else 2.
        if ((changed & 6) == 0) {
            changed |= $composer.changedInstance($this$AuthPage) ? 4 : 2;
        }
        // The first half is false only when the masked flags equal 18 (0x12). Any other
        // combination runs the body.
        if ((changed & 0x13) != 18 || !$composer.getSkipping()) {
            MutableState nameState$delegate = this.nameState;
            String name = (String) nameState$delegate.getValue();
            // No key is checked, so the setter is created only while the slot still holds the
            // empty marker, on the first pass, and is reused afterwards.
            Object nameSetter = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (nameSetter == empty) {
                nameSetter = new StateUpdater(nameState$delegate, 20);
                $composer.updateRememberedValue(nameSetter);
            }
            OnboardingKt.LabeledTextField(name, (Function1) nameSetter, "Your name", "name", null, 0, null, null, $composer, 3504, 496);
            MutableState emailState$delegate = this.emailState;
            String email = (String) emailState$delegate.getValue();
            Object emailSetter = $composer.rememberedValue();
            if (emailSetter == empty) {
                emailSetter = new StateUpdater(emailState$delegate, 21);
                $composer.updateRememberedValue(emailSetter);
            }
            OnboardingKt.LabeledTextField(email, (Function1) emailSetter, "Work email", "email", null, 6, null, null, $composer, 200112, 464);
            MutableState passwordState$delegate = this.passwordState;
            String password = (String) passwordState$delegate.getValue();
            Object passwordSetter = $composer.rememberedValue();
            if (passwordSetter == empty) {
                passwordSetter = new StateUpdater(passwordState$delegate, 22);
                $composer.updateRememberedValue(passwordSetter);
            }
            OnboardingKt.PasswordField(password, (Function1) passwordSetter, null, $composer, 48);

            // Row with the lock icon and the password hint
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Children of this row are spaced 6 apart and centred vertically.
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(6), centerVertically, $composer, 54);
            // The key hash, the current locals and the materialized modifier are gathered before
            // the node starts, then written into it below.
            int compositeHash = $composer.getCompoundKeyHash();
            CompositionLocalMap currentLocals = $composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, companion);
            ComposeUiNode.Companion.getClass();
            // The node factory fetched here and the setter functions fetched below are reused for
            // the agreement row and the link row.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            // A node is created only while inserting. On later passes the existing node is reused
            // and only its properties are updated.
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // All three rows set the measure policy, the locals, the hash and the modifier in this
            // order.
            ComposeCalls.updaterSet($composer, rowMeasure, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.updaterSet($composer, currentLocals, setLocals);
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite hash is written only when $composer.getInserting() is true or the
            // stored hash differs. An unchanged hash costs no write.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeHash)) {
                $composer.updateRememberedValue(compositeHash); $composer.apply(compositeHash, setCompositeHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.updaterSet($composer, rowModifier, setModifier);
            ImageVector lockIcon;
            // Length 12 is the switch point. An 11-character password gets the lock and a
            // 12-character one gets the check icon. The same test is repeated for the tint, the
            // hint text and the hint colour, and each repeat reads the current password.
            if (((String) passwordState$delegate.getValue()).length() >= 12) {
                lockIcon = ComposeCalls.CheckIcon();
            } else {
                // The filled lock is built once and kept in AuthScreen.lock. Later passes reuse it
                // instead of rebuilding the path.
                lockIcon = AuthScreen.lock;
                if (lockIcon == null) {
                    // Builds and caches the "Filled.Lock" icon
                    ImageVector.Builder builder = ComposeCalls.ImageVectorBuilder("Filled.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = VectorKt.getDefaultFillType();
                    Brush solidColor = ComposeCalls.SolidColor(ComposeCalls.getBlack());
                    // The path has three closed subpaths: the outer outline, a circle of radius 2
                    // centred at (12, 15), and an inner cut-out running from x 8.9 to 15.1.
                    PathBuilder path = new PathBuilder();
                    path.moveTo(  18.0F, 8.0F);
                    path.horizontalLineToRelative(-1.0F);
                    path.lineTo(   17.0F, 6.0F);
                    path.curveToRelative(    0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                    path.reflectiveCurveTo(    7.0F, 3.24F, 7.0F, 6.0F);
                    path.verticalLineToRelative(2.0F);
                    path.lineTo(    6.0F, 8.0F);
                    path.curveToRelative(   -1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                    path.verticalLineToRelative(10.0F);
                    path.curveToRelative(    0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.horizontalLineToRelative(12.0F);
                    path.curveToRelative(    1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.lineTo(   20.0F, 10.0F);
                    path.curveToRelative(    0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                    path.close();
                    path.moveTo(   12.0F, 17.0F);
                    path.curveToRelative(   -1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                    path.reflectiveCurveToRelative(    0.9F, -2.0F, 2.0F, -2.0F);
                    path.reflectiveCurveToRelative(    2.0F, 0.9F, 2.0F, 2.0F);
                    path.reflectiveCurveToRelative(   -0.9F, 2.0F, -2.0F, 2.0F);
                    path.close();
                    path.moveTo(   15.1F, 8.0F);
                    path.lineTo(    8.9F, 8.0F);
                    path.lineTo(    8.9F, 6.0F);
                    path.curveToRelative(    0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                    path.curveToRelative(    1.71F, 0.0F, 3.1F, 1.39F, 3.1F, 3.1F);
                    path.verticalLineToRelative(2.0F);
                    path.close();
                    // getNodes is cast to ArrayList for addPath. The built icon goes into a static
                    // field, so every instance shares it.
                    ArrayList pathNodes = (ArrayList) path.getNodes();
                    ComposeCalls.addPath(builder, pathNodes, solidColor);
                    lockIcon = builder.build();
                    AuthScreen.lock = lockIcon;
                }
            }

            long tint = ((String) passwordState$delegate.getValue()).length() >= 12 ? ThemeColors.green : ThemeColors.taupe;
            Modifier iconModifier = ComposeCalls.size(companion, 16);
            ComposeCalls.Icon(lockIcon, null, iconModifier, tint, $composer, 432, 0);

            String hint = ((String) passwordState$delegate.getValue()).length() >= 12 ? "Strong enough" : "Password: at least 12 characters";
            long hintColor = ((String) passwordState$delegate.getValue()).length() >= 12 ? ThemeColors.green : ThemeColors.umber;
            ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
            // The hint uses bodySmall read from LocalTypography. The agreement text consumes the
            // same local again.
            ComposeCalls.Text(hint, null, hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) $composer.consume(localTypography)).getBodySmall(), $composer, 0, 0, 65530);
            // Ends the lock-and-hint row. Each row block here closes with endNode() after
            // its children.
            $composer.endNode();

            MutableState errorState$delegate = this.errorState;
            String error = (String) errorState$delegate.getValue();
            // Both branches pass their own key to startReplaceGroup and close with
            // endReplaceGroup(). A shown error and an absent one are kept in separate groups, so
            // keep each pair balanced when editing.
            if (error == null) {
                $composer.startReplaceGroup(1461906288);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1461906289);
                Modifier errorModifier = TestTagKt.testTag(companion, "error");
                // Shows the message with a modifier tagged "error". CreateAccountAction sets the
                // state back to null when the next attempt starts.
                AppointmentScreens.errorText(error, errorModifier, 0L, 0L, $composer, 48, 12);
                $composer.endReplaceGroup();
            }
            // The sign-in link appears only while emailTakenState is true. CreateAccountAction
            // sets that state to false when an attempt starts.
            MutableState emailTakenState$delegate = this.emailTakenState;
            boolean emailTaken = (Boolean) emailTakenState$delegate.getValue();
            Function0 onSignInInstead = this.onSignInInstead;
            if (emailTaken) {
                $composer.startReplaceGroup(1848275759);
                // The link action is rebuilt only when onSignInInstead changes. emailState is not
                // a key, so the action keeps the state object it was built with.
                boolean changedSignIn = $composer.changedInstance(onSignInInstead);
                Object signInAction = $composer.rememberedValue();
                if (changedSignIn || signInAction == empty) {
                    signInAction = new StopRecordingTask(onSignInInstead, emailState$delegate, 3);
                    $composer.updateRememberedValue(signInAction);
                }
                // The button has a minimum height of 48, carries the tag "signInInstead" and uses
                // the shared signInInsteadContent.
                ComposeCalls.TextButton((Function0) signInAction, TestTagKt.testTag(ComposeCalls.heightIn(companion, 48, 0.0F, 2), "signInInstead"), false, null, null, null, AppointmentScreens.signInInsteadContent, $composer, 805306416, 508);
            } else {
                // The empty branch still passes a key, so the endReplaceGroup() below closes a
                // group on both paths.
                $composer.startReplaceGroup(1442581726);
            }
            $composer.endReplaceGroup();
            Modifier submitModifier = TestTagKt.testTag(companion, "submitCreate");
            MutableState loadingState$delegate = this.loadingState;
            boolean loading = (Boolean) loadingState$delegate.getValue();
            boolean canSubmit = this.canSubmit;
            // The create action is rebuilt when canSubmit, scope, app, trimmedName or onSuccess
            // changes. None of the MutableState arguments are among these checks.
            boolean changedCanSubmit = $composer.changed(canSubmit);
            CoroutineScope scope = this.scope;
            boolean changedScope = changedCanSubmit | $composer.changed(scope);
            SunnyApp app = this.app;
            boolean changedApp = changedScope | $composer.changed(app);
            String trimmedName = this.trimmedName;
            boolean changedName = changedApp | $composer.changedInstance(trimmedName);
            Function0 onSuccess = this.onSuccess;
            boolean changedSuccess = changedName | $composer.changedInstance(onSuccess);
            Object createAction = $composer.rememberedValue();
            // Example: if only onSuccess changed, changedSuccess is true and a new action replaces
            // the remembered one. If nothing changed, the same instance is reused.
            if (changedSuccess || createAction == empty) {
                // Each state goes to the action's field of the same name; keep the two parameter
                // lists in step.
                createAction = new CreateAccountAction(canSubmit, scope, loadingState$delegate, errorState$delegate, emailTakenState$delegate, emailState$delegate, app, trimmedName, passwordState$delegate, onSuccess);
                $composer.updateRememberedValue(createAction);
            }
            // canSubmit and loading are passed to the button besides the action. The cast chain
            // works because CreateAccountAction is both a FunctionReferenceImpl and a Function0.
            AppointmentScreens.primaryButton("Create account", submitModifier, canSubmit, loading, (Function0) (FunctionReferenceImpl) createAction, $composer, 54, 0);

            // Row with the agreement text
            Modifier fillWidth = ComposeCalls.FillMaxWidth;
            Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical top = Alignment.Companion.getTop();
            // The agreement row and the link row both span the full width, with centred
            // arrangement and top alignment.
            MeasurePolicy agreementMeasure = RowKt.rowMeasurePolicy(centerArrangement, top, $composer, 6);
            int agreementHash = $composer.getCompoundKeyHash();
            CompositionLocalMap agreementLocals = $composer.getCurrentCompositionLocalMap();
            Modifier agreementModifier = ComposedModifierKt.materializeModifier($composer, fillWidth);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeCalls.updaterSet($composer, agreementMeasure, setMeasurePolicy);
            ComposeCalls.updaterSet($composer, agreementLocals, setLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), agreementHash)) {
                $composer.updateRememberedValue(agreementHash); $composer.apply(agreementHash, setCompositeHash);
            }
            ComposeCalls.updaterSet($composer, agreementModifier, setModifier);
            TextStyle agreementStyle = ((Typography) $composer.consume(localTypography)).getBodySmall();
            // Only the leading sentence is text here. The link buttons follow in a separate row.
            ComposeCalls.Text("By creating an account, you agree to the ", null, ThemeColors.umber, 0L, null, 0L, null, 0L, 0, false, 0, 0, agreementStyle, $composer, 390, 0, 65530);
            $composer.endNode();

            // Row with the two link buttons
            MeasurePolicy linksMeasure = RowKt.rowMeasurePolicy(centerArrangement, top, $composer, 6);
            int linksHash = $composer.getCompoundKeyHash();
            CompositionLocalMap linksLocals = $composer.getCurrentCompositionLocalMap();
            Modifier linksModifier = ComposedModifierKt.materializeModifier($composer, fillWidth);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeCalls.updaterSet($composer, linksMeasure, setMeasurePolicy);
            ComposeCalls.updaterSet($composer, linksLocals, setLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), linksHash)) {
                $composer.updateRememberedValue(linksHash); $composer.apply(linksHash, setCompositeHash);
            }
            ComposeCalls.updaterSet($composer, linksModifier, setModifier);
            Context context = this.context;
            boolean changedContext = $composer.changed(context);
            // Each link has its own changed(context) call and its own remembered slot, because
            // every changed check consumes a slot of its own.
            Object firstLink = $composer.rememberedValue();
            if (changedContext || firstLink == empty) {
                firstLink = new LinkAction(context, 4);
                $composer.updateRememberedValue(firstLink);
            }
            ComposeCalls.TextButton((Function0) firstLink, null, false, null, null, null, AppointmentScreens.firstLinkContent, $composer, 805306368, 510);
            boolean changedContext2 = $composer.changed(context);
            Object secondLink = $composer.rememberedValue();
            if (changedContext2 || secondLink == empty) {
                secondLink = new LinkAction(context, 5);
                $composer.updateRememberedValue(secondLink);
            }
            ComposeCalls.TextButton((Function0) secondLink, null, false, null, null, null, AppointmentScreens.secondLinkContent, $composer, 805306368, 510);
            $composer.endNode();
            // The bottom button is not remembered and calls onSignInInstead directly. It is the
            // only child placed through the column receiver's align, centred horizontally.
            ComposeCalls.TextButton(onSignInInstead, $this$AuthPage.align(companion, Alignment.Companion.getCenterHorizontally()), false, null, null, null, AppointmentScreens.bottomButtonContent, $composer, 805306368, 508);
        } else {
            // When skipping, the nodes and remembered values emitted before stay as they were.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
