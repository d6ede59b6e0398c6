package app.visit;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalravio.sunnychart.SunnyApp;

import java.util.Collection;

/**
 * Sign-in card body: optional signed-out notice, fields, error text, submit, forgot-password help
 * and a secondary action.
 */
public final class AuthPageContent implements p5.f_2 {
  public final SunnyApp app;
  public final boolean enabled;
  public final a6.x_2 viewModel;
  public final p5.a_2 onSignIn;
  public final c1.e1_2 emailState;
  public final c1.e1_2 passwordState;
  public final c1.e1_2 errorState;
  public final c1.e1_2 loadingState;
  public final p5.a_2 onSecondaryAction;
  public final c1.e1_2 forgotState;
  public final Context context;
  public final c1.e1_2 copyState;

  public AuthPageContent(
      SunnyApp app,
      boolean enabled,
      a6.x_2 viewModel,
      p5.a_2 onSignIn,
      p5.a_2 onSecondaryAction,
      c1.e1_2 emailState,
      c1.e1_2 passwordState,
      c1.e1_2 errorState,
      c1.e1_2 loadingState,
      c1.e1_2 forgotState,
      Context context,
      c1.e1_2 copyState) {
    this.app = app;
    this.enabled = enabled;
    this.viewModel = viewModel;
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
  public final Object c(Object p0, Object p1, Object p2) {
    b0.s_2 cardScope = (b0.s_2) p0;
    c1.s_2 composer = (c1.s_2) p1;
    int updated = (Integer) p2;
    q5.j_2.e(cardScope, "$this$AuthPage");

    // Only when bits 1 and 2 are both clear: ORs in 4 if composer.f(cardScope) is true, else 2;
    // e.g. 0 becomes 4 or 2.
    if ((updated & 6) == 0) {
      updated |= composer.f(cardScope) ? 4 : 2;
    }
    // The second argument is false only when updated & 0x13 equals 18, e.g. updated 18 or 22;
    // updated 20 gives 16 and takes this branch.
    if (composer.R(updated & 1, (updated & 0x13) != 18)) {
      SunnyApp owner = app;
      // A missing "sessionEnded" key reads as false, so no notice is shown until the flag is
      // written.
      boolean isSessionEnded = ((SharedPreferences) owner.getSettings().preferences).getBoolean("sessionEnded", false);
      v1.b0_2 shape = v1.c0_2.a;

      if (isSessionEnded) {
        // Each branch makes one composer.Z call with its own key, matched by the single
        // composer.p(false) after the if; keep that one-to-one when editing either branch.
        composer.Z(-755050546);
        StringBuilder sb = new StringBuilder();
        sb.append("You were signed out to keep patient notes safe. Sign in to pick up where you left off.");
        // The pending value must be a non-null Collection; the extra line is added only when it
        // holds at least one item.
        Collection pendingRecordings = (Collection) ((d6.c0_2) owner.getRecordings().pending).getValue();
        if (!pendingRecordings.isEmpty()) {
          sb.append("\n\nYour recording is safe on this phone. Sign in to send it.");
        }
        y0.o5.b(
            sb.toString(),
            androidx.compose.foundation.layout.b_2.h(
                androidx.compose.foundation.a_2.a(
                    o0.p_2.p(
                        androidx.compose.foundation.layout.c_2.a,
                        ((y0.x4_2) composer.j(y0.y4_2.a)).b),
                    ThemeColors.paletteB,
                    shape),
                14),
            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
            composer, 0, 0, 131068);
      } else {
        composer.Z(-770055941);
      }
      composer.p(false);

      c1.e1_2 emailSt = emailState;
      String email = (String) emailSt.getValue();
      // Built only when composer.O() yields c1.n_2.a and reused afterwards, so it stays bound to
      // the first emailSt it saw.
      Object rememberedEmailAction = composer.O();
      if (rememberedEmailAction == c1.n_2.a) {
        rememberedEmailAction = new StateUpdater(emailSt, 17);
        composer.j0(rememberedEmailAction);
      }
      OnboardingKt.LabeledTextField(
          email, (p5.c_2) rememberedEmailAction, "Email", "email",
          null, 6, null, null, composer, 200112, 464);

      c1.e1_2 passwordSt = passwordState;
      String password = (String) passwordSt.getValue();
      Object rememberedPasswordAction = composer.O();
      if (rememberedPasswordAction == c1.n_2.a) {
        rememberedPasswordAction = new StateUpdater(passwordSt, 18);
        composer.j0(rememberedPasswordAction);
      }
      OnboardingKt.PasswordField(password, (p5.c_2) rememberedPasswordAction, null, composer, 48);

      c1.e1_2 errorSt = errorState;
      String errorMessage = (String) errorSt.getValue();
      o1.o_2 modifier = o1.o_2.a;
      // A null error still makes one composer.Z and one composer.p call, with a key one lower than
      // the other branch, so the call sequence keeps the same shape.
      if (errorMessage == null) {
        composer.Z(-754551571);
        composer.p(false);
      } else {
        composer.Z(-754551570);
        AppHelpers.ErrorMessage(
            errorMessage,
            androidx.compose.ui.platform.a_2.a(modifier, "error"),
            0L, 0L, composer, 48, 12);
        composer.p(false);
      }

      o1.r_2 submitModifier = androidx.compose.ui.platform.a_2.a(modifier, "submitSignIn");
      c1.e1_2 loadingSt = loadingState;
      boolean loading = (Boolean) loadingSt.getValue();
      boolean isEnabled = enabled;
      boolean changedEnabled = composer.g(isEnabled);
      a6.x_2 vm = viewModel;
      // Non-short-circuit | makes composer.g, composer.h and composer.f all run on every pass;
      // with || the later calls would be skipped once one returned true.
      boolean changedVmApp = changedEnabled | composer.h(vm) | composer.h(owner);
      p5.a_2 signInAction = onSignIn;
      boolean changedSignIn = changedVmApp | composer.f(signInAction);
      Object rememberedSignInAction = composer.O();
      // Rebuilt when any captured input changed; otherwise the stored SignInSubmitRef keeps its
      // earlier enabled flag, view model, app and callback.
      if (changedSignIn || rememberedSignInAction == c1.n_2.a) {
        rememberedSignInAction = new SignInSubmitRef(
            isEnabled, vm, loadingSt, errorSt, emailSt, owner, passwordSt, signInAction);
        composer.j0(rememberedSignInAction);
      }
      AppHelpers.SubmitButton(
          "Sign in", submitModifier, isEnabled, loading,
          (p5.a_2) (q5.h_2) rememberedSignInAction, composer, 54, 0);

      Object rememberedForgotAction = composer.O();
      c1.e1_2 forgotSt = forgotState;
      if (rememberedForgotAction == c1.n_2.a) {
        rememberedForgotAction = new StateSetter(forgotSt, 9);
        composer.j0(rememberedForgotAction);
      }
      o1.h_2 center = o1.c_2.q;
      o1.r_2 forgotModifier =
          androidx.compose.ui.platform.a_2.a(cardScope.a(modifier, center), "forgot");
      y0.b4_2.g(
          (p5.a_2) rememberedForgotAction,
          forgotModifier, false, null, null, null, AppHelpers.forgotPasswordLabel,
          composer, 0x30000006, 0x1FC);

      boolean showForgot = (Boolean) forgotSt.getValue();
      if (showForgot) {
        composer.Z(-754208896);
        o1.r_2 fillMaxWidth =
            androidx.compose.foundation.layout.b_2.h(
                androidx.compose.foundation.a_2.a(
                    o0.p_2.p(
                        androidx.compose.foundation.layout.c_2.a,
                        ((y0.x4_2) composer.j(y0.y4_2.a)).b),
                    ThemeColors.paletteB,
                    shape),
                14);
        b0.r_2 columnMeasure =
            b0.p_2.a(
                b0.h_2.g(8), o1.c_2.p, composer, 6);
        int hash = Long.hashCode(composer.T);
        c1.t1_2 locals = composer.l();
        o1.r_2 fillMod = o1.a_2.c(composer, fillMaxWidth);
        m2.j_2.c.getClass();
        m2.h_2 finisher = m2.i_2.b;
        composer.c0();
        if (composer.S) {
          composer.k(finisher);
        } else {
          composer.m0();
        }
        c1.b_2.w(composer, columnMeasure, m2.i_2.f);
        c1.b_2.w(composer, locals, m2.i_2.e);

        m2.g_2 blockUpdater = m2.i_2.g;
        if (composer.S || !q5.j_2.a(composer.O(), hash)) {
          c1.u_2.n(hash, composer, hash, blockUpdater);
        }
        c1.b_2.w(composer, fillMod, m2.i_2.d);

        y0.o5.b(
            c1.u_2.i(
                "Email ",
                ThemeColors.supportEmail,
                " from the address you signed up with. We reply within one working day."),
            null, 0L, 0L, null,
            0L, null, 0L, 0, false, 0, 0, null,
            composer, 0, 0, 131070);

        Context ctx = context;
        boolean ctxChanged = composer.h(ctx);
        Object rememberedCopyAction = composer.O();
        c1.e1_2 copyMS = copyState;
        // Rebuilt only when the context changes; a different copyState alone does not replace the
        // stored ActionTask.
        if (ctxChanged || rememberedCopyAction == c1.n_2.a) {
          rememberedCopyAction = new ActionTask(16, ctx, copyMS);
          composer.j0(rememberedCopyAction);
        }
        o1.r_2 copyModifier =
            androidx.compose.ui.platform.a_2.a(
                androidx.compose.foundation.layout.c_2.g(modifier, 48, 0.0f, 2),
                "copyAddress");
        y0.b4_2.f(
            (p5.a_2) rememberedCopyAction,
            copyModifier, false, null, null, null, null,
            k1.j_2.d(-478460159, new TabContent(copyMS, 5), composer),
            composer, 0x30000030, 0x1FC);

        composer.p(true);
      } else {
        composer.Z(-770055941);
      }
      composer.p(false);

      o1.r_2 secondaryModifier = cardScope.a(modifier, center);
      k1.e_2 secondaryButton = AppHelpers.secondaryActionLabel;
      y0.b4_2.g(
          onSecondaryAction,
          secondaryModifier, false, null, null, null, secondaryButton,
          composer, 0x30000000, 0x1FC);
    } else {
      composer.U();
    }
    return c5.l_2.a;
  }
}
