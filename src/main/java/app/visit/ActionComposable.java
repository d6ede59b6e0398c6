/*
 * Draws one of several screens, or a text button, from one stored callback. invoke picks the
 * branch by mode each time Compose calls it with a composer and a changed mask. Modes 0, 1 and 3,
 * and every other value except 2, hand the callback and composer to a screen composable with a
 * fresh flag value and ignore the incoming mask. Mode 2 draws a TextButton that runs the callback
 * when clicked, or skips it when the composer allows.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionComposable implements Function2 {
  public final int mode;
  public final Function0 callback;

  /**
   * This constructor always yields mode 2, the text-button branch.
   */
  public ActionComposable(Function0 callback) {
    mode = 2;
    this.callback = callback;
  }

  /**
   * The middle argument is discarded; only callback and mode are stored.
   */
  public ActionComposable(Function0 callback, int unused, int mode) {
    this.mode = mode;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // Modes 0 and 3 pass RecomposeScopeImplKt.updateChangedFlags(7), modes 1 and default pass
    // updateChangedFlags(1); any mode below 0 or above 3 reaches WelcomeScreen.
    switch (mode) {
      case 0:
        // The composer cast throws ClassCastException on any other type, and changedArg is only
        // unboxed, which throws if it is null.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        AppointmentScreens.showLockScreen(callback, composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
      case 1:
        Composer composer1 = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        VisitScreens2.micPermissionScreen(callback, composer1, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 2:
        Composer composer2 = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Draws the button unless changed & 3 equals 2, e.g. changed of 2.
        if ((changed & 3) != 2 || !composer2.getSkipping()) {
          // ComposeCalls.heightIn gets 48 as its first bound and 2 as its last argument.
          Modifier buttonModifier =
              ComposeCalls.heightIn(Modifier.Companion, 48, 0.0f, 2);
          Function3 label = AppointmentScreens.textButtonLabel;
          // The label is the shared AppointmentScreens.textButtonLabel lambda, so every mode-2
          // button shows the same content.
          ComposeCalls.TextButton(
              callback,
              buttonModifier, false, null, null, null, label,
              composer2, 805306416, 508);
          return Unit.INSTANCE;
        } else {
          composer2.skipToGroupEnd();
          return Unit.INSTANCE;
        }
      case 3:
        Composer composer3 = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        GuideScreens.GuidesScreen(callback, composer3, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
      default:
        Composer composer4 = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        OnboardingKt.WelcomeScreen(callback, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
  }
}
