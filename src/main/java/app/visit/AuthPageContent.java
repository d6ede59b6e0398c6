/*
 * Lays out the body of a sign-in card inside a column scope. It shows an optional signed-out
 * notice, email and password fields, an error line, a Sign in button, a forgot button that reveals
 * a help panel, and a secondary text button. Every input lives in a MutableState handed in by the
 * caller, so the fields read current values on each composition. Click and edit handlers are kept
 * with composer.rememberedValue and are rebuilt only when the inputs the code compares have
 * changed. Remembered slots and replace groups are matched by position, so the composer calls must
 * come in the same order on every pass.
 */
package app.visit;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import app.visit.ComposeCalls;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.zalravio.sunnychart.SunnyApp;

import java.util.Collection;

public final class AuthPageContent implements Function3 {
  /**
   * Supplies the preferences read for the signed-out notice and the outbox checked for waiting
   * recordings, and is captured by the sign-in handler.
   */
  public final SunnyApp app;
  /**
   * Passed to the Sign in button and captured by the sign-in handler; a change to it rebuilds that
   * handler.
   */
  public final boolean enabled;
  public final CoroutineScope scope;
  public final Function0 onSignIn;
  public final MutableState emailState;
  public final MutableState passwordState;
  public final MutableState errorState;
  public final MutableState loadingState;
  public final Function0 onSecondaryAction;
  /**
   * Decides whether the help panel under the forgot button is drawn; the remembered forgot handler
   * is bound to it.
   */
  public final MutableState forgotState;
  public final Context context;
  /**
   * Shared by the copy-address handler and by the copy button's label content.
   */
  public final MutableState copyState;

  /**
   * The constructor takes onSecondaryAction before the states, in a different order from the
   * fields, so callers must follow this parameter order.
   */
  public AuthPageContent(
      SunnyApp app,
      boolean enabled,
      CoroutineScope scope,
      Function0 onSignIn,
      Function0 onSecondaryAction,
      MutableState emailState,
      MutableState passwordState,
      MutableState errorState,
      MutableState loadingState,
      MutableState forgotState,
      Context context,
      MutableState copyState) {
    this.app = app;
    this.enabled = enabled;
    this.scope = scope;
    this.onSignIn = onSignIn;
    this.onSecondaryAction = onSecondaryAction;
    this.emailState = emailState;
    this.passwordState = passwordState;
    this.errorState = errorState;
    this.loadingState = loadingState;
    this.forgotState = forgotState;
    this.context = context;
    this.copyState = copyState;
  }

  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    ColumnScope cardScope = (ColumnScope) scopeArg;
    Composer composer = (Composer) composerArg;
    int changed = (Integer) changedArg;
    // Throws if the column scope is null, before any composer call is made.
    Intrinsics.checkNotNullParameter(cardScope, "$this$AuthPage");

    // Only when bits 1 and 2 are both clear: ORs in 4 if composer.changedInstance(cardScope) is
    // true, else 2; e.g. 0 becomes 4 or 2.
    if ((changed & 6) == 0) {
      changed |= composer.changedInstance(cardScope) ? 4 : 2;
    }
    // The first half is false only when changed & 0x13 equals 18, e.g. changed 18 or 22;
    // changed 20 gives 16 and takes this branch.
    if ((changed & 0x13) != 18 || !composer.getSkipping()) {
      SunnyApp app = this.app;
      // getBoolean returns false when the key is absent, so the notice shows only after
      // sessionEnded has been stored as true.
      boolean isSessionEnded = app.getPrefs().preferences.getBoolean("sessionEnded", false);
      Shape shape = ComposeCalls.RectangleShape;

      if (isSessionEnded) {
        // Each branch makes one composer.startReplaceGroup call with its own key, matched by the
        // single endReplaceGroup() after the if; keep that one-to-one when editing either branch.
        composer.startReplaceGroup(-755050546);
        StringBuilder sb = new StringBuilder();
        sb.append("You were signed out to keep patient notes safe. Sign in to pick up where you left off.");
        // The outbox value is cast to Collection. One or more waiting entries add the second
        // paragraph to the message; an empty collection leaves only the first.
        Collection pendingRecordings = app.getOutbox().waitingState.getValue();
        if (!pendingRecordings.isEmpty()) {
          sb.append("\n\nYour recording is safe on this phone. Sign in to send it.");
        }
        // The notice is clipped to the theme's small shape, filled with lightGold using the
        // rectangle shape, and padded by 14.
        ComposeCalls.Text(
            sb.toString(),
            ComposeCalls.padding(
                ComposeCalls.background(
                    ClipKt.clip(
                        ComposeCalls.FillMaxWidth,
                        ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getSmall()),
                    ThemeColors.lightGold,
                    shape),
                14),
            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            composer, 0, 0, 131068);
      } else {
        composer.startReplaceGroup(-770055941);
      }
      composer.endReplaceGroup();

      // Each state is read through a local, so the shown value and the remembered handler refer to
      // the same object during this pass.
      MutableState emailSt = emailState;
      String email = (String) emailSt.getValue();
      // Built only when composer.rememberedValue() yields Composer.Companion.getEmpty() and reused
      // afterwards, so it stays bound to the first emailSt it saw.
      Object rememberedEmailAction = composer.rememberedValue();
      if (rememberedEmailAction == Composer.Companion.getEmpty()) {
        rememberedEmailAction = new StateUpdater(emailSt, 17);
        composer.updateRememberedValue(rememberedEmailAction);
      }
      // The field shows the current email, sends edits to the remembered handler, and passes
      // "email" alongside the "Email" label.
      OnboardingKt.LabeledTextField(
          email, (Function1) rememberedEmailAction, "Email", "email",
          null, 6, null, null, composer, 200112, 464);

      MutableState passwordSt = passwordState;
      String password = (String) passwordSt.getValue();
      Object rememberedPasswordAction = composer.rememberedValue();
      if (rememberedPasswordAction == Composer.Companion.getEmpty()) {
        rememberedPasswordAction = new StateUpdater(passwordSt, 18);
        composer.updateRememberedValue(rememberedPasswordAction);
      }
      OnboardingKt.PasswordField(password, (Function1) rememberedPasswordAction, null, composer, 48);

      MutableState errorSt = errorState;
      // Only null skips the error line; any non-null string, even an empty one, takes the error
      // branch.
      String errorMessage = (String) errorSt.getValue();
      Modifier.Companion modifier = Modifier.Companion;
      // A null error still makes one startReplaceGroup and one endReplaceGroup call, with a key one
      // lower than the other branch, so the call sequence keeps the same shape.
      if (errorMessage == null) {
        composer.startReplaceGroup(-754551571);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-754551570);
        AppointmentScreens.errorText(
            errorMessage,
            TestTagKt.testTag(modifier, "error"),
            0L, 0L, composer, 48, 12);
        composer.endReplaceGroup();
      }

      Modifier submitModifier = TestTagKt.testTag(modifier, "submitSignIn");
      MutableState loadingSt = loadingState;
      // Unboxing throws NullPointerException if the loading state holds null.
      boolean loading = (Boolean) loadingSt.getValue();
      boolean isEnabled = enabled;
      boolean changedEnabled = composer.changed(isEnabled);
      CoroutineScope scope = this.scope;
      // Non-short-circuit | makes every composer.changed and changedInstance call run on every
      // pass; with || the later calls would be skipped once one returned true.
      boolean changedScopeApp = changedEnabled | composer.changed(scope) | composer.changed(app);
      Function0 signInAction = onSignIn;
      boolean changedSignIn = changedScopeApp | composer.changedInstance(signInAction);
      Object rememberedSignInAction = composer.rememberedValue();
      // Rebuilt when any captured input changed; otherwise the stored SignInSubmitRef keeps its
      // earlier enabled flag, scope, app and callback.
      if (changedSignIn || rememberedSignInAction == Composer.Companion.getEmpty()) {
        // The loading, error, email and password states are captured but not compared, so
        // replacing only one of those state objects does not rebuild the handler.
        rememberedSignInAction = new SignInSubmitRef(
            isEnabled, scope, loadingSt, errorSt, emailSt, app, passwordSt, signInAction);
        composer.updateRememberedValue(rememberedSignInAction);
      }
      // The remembered value is cast through FunctionReferenceImpl, so it must be an instance of
      // that type or this line throws ClassCastException.
      AppointmentScreens.primaryButton(
          "Sign in", submitModifier, isEnabled, loading,
          (Function0) (FunctionReferenceImpl) rememberedSignInAction, composer, 54, 0);

      // Created once and then reused, so it stays bound to the first forgotSt it saw.
      Object rememberedForgotAction = composer.rememberedValue();
      MutableState forgotSt = forgotState;
      if (rememberedForgotAction == Composer.Companion.getEmpty()) {
        rememberedForgotAction = new StateSetter(forgotSt, 9);
        composer.updateRememberedValue(rememberedForgotAction);
      }
      Alignment.Horizontal center = Alignment.Companion.getCenterHorizontally();
      // The forgot button and the secondary button are both centred in the card through
      // cardScope.align.
      Modifier forgotModifier =
          TestTagKt.testTag(cardScope.align(modifier, center), "forgot");
      ComposeCalls.TextButton(
          (Function0) rememberedForgotAction,
          forgotModifier, false, null, null, null, AppointmentScreens.forgotPasswordLabel,
          composer, 0x30000006, 0x1FC);

      // Read after the forgot button is laid out, so a click that changes forgotSt shows or hides
      // the panel on the next composition.
      boolean showForgot = (Boolean) forgotSt.getValue();
      if (showForgot) {
        // Inside this group, startReusableNode is closed by endNode before the shared
        // endReplaceGroup, so the node calls must stay nested inside the group.
        composer.startReplaceGroup(-754208896);
        Modifier helpModifier =
            ComposeCalls.padding(
                ComposeCalls.background(
                    ClipKt.clip(
                        ComposeCalls.FillMaxWidth,
                        ((Shapes) composer.consume(ShapesKt.getLocalShapes())).getSmall()),
                    ThemeColors.lightGold,
                    shape),
                14);
        // The help panel is a column with 8 between children, aligned to the start.
        MeasurePolicy columnMeasure =
            ColumnKt.columnMeasurePolicy(
                ComposeCalls.spacedBy(8), Alignment.Companion.getStart(), composer, 6);
        int hash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, helpModifier);
        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(factory);
        } else {
          composer.useNode();
        }
        ComposeCalls.updaterSet(composer, columnMeasure, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeCalls.updaterSet(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is stored and applied only on first insertion or when it differs from the
        // remembered one. An unchanged hash on recomposition skips apply.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
          composer.updateRememberedValue(hash); composer.apply(hash, keyHashSetter);
        }
        ComposeCalls.updaterSet(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());

        // The support address from ThemeColors is joined into the message on each pass.
        ComposeCalls.Text(
            "Email " + ThemeColors.supportEmail + " from the address you signed up with. We reply within one working day.",
            null, 0L, 0L, null,
            0L, null, 0L, 0, false, 0, 0, null,
            composer, 0, 0, 131070);

        Context ctx = context;
        boolean ctxChanged = composer.changed(ctx);
        Object rememberedCopyAction = composer.rememberedValue();
        MutableState copySt = copyState;
        // Rebuilt when the context changes, because ActionTask captures ctx; copySt is captured
        // too but not compared.
        if (ctxChanged || rememberedCopyAction == Composer.Companion.getEmpty()) {
          rememberedCopyAction = new ActionTask(16, ctx, copySt);
          composer.updateRememberedValue(rememberedCopyAction);
        }
        Modifier copyModifier =
            TestTagKt.testTag(
                ComposeCalls.heightIn(modifier, 48, 0.0f, 2),
                "copyAddress");
        // The button label is a composable lambda remembered under key -478460159 that reads
        // copySt through TabContent in mode 5.
        ComposeCalls.OutlinedButton(
            (Function0) rememberedCopyAction,
            copyModifier, false, null, null, null, null,
            ComposeCalls.rememberComposableLambda(-478460159, new TabContent(copySt, 5), composer),
            composer, 0x30000030, 0x1FC);

        composer.endNode();
      } else {
        composer.startReplaceGroup(-770055941);
      }
      composer.endReplaceGroup();

      Modifier secondaryModifier = cardScope.align(modifier, center);
      // Drawn whether or not the help panel is shown, after it when it is.
      ComposeCalls.TextButton(
          onSecondaryAction,
          secondaryModifier, false, null, null, null, AppointmentScreens.secondaryActionLabel,
          composer, 0x30000000, 0x1FC);
    } else {
      // Reached when the mask shows no relevant change and the composer can skip, so the card
      // keeps its earlier output.
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
