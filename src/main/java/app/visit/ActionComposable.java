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
  public final Function0 content;

  /**
   * Defaults to mode 2, the button case.
   */
  public ActionComposable(Function0 content) {
    mode = 2;
    this.content = content;
  }

  /**
   * The middle int is ignored.
   */
  public ActionComposable(Function0 content, int unused, int m) {
    mode = m;
    this.content = content;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    // Modes 0 and 3 pass RecomposeScopeImplKt.updateChangedFlags(7), modes 1 and default pass
    // updateChangedFlags(1); any mode below 0 or above 3 reaches WelcomeScreen.
    switch (mode) {
      case 0:
        Composer c = (Composer) p0;
        ((Integer) p1).getClass();
        int f6 = RecomposeScopeImplKt.updateChangedFlags(7);
        AppointmentScreens.showLockScreen(content, c, f6);
        return Unit.INSTANCE;
      case 1:
        Composer composer1 = (Composer) p0;
        ((Integer) p1).getClass();
        int f3 = RecomposeScopeImplKt.updateChangedFlags(1);
        VisitScreens2.micPermissionScreen(content, composer1, f3);
        return Unit.INSTANCE;
      case 2:
        Composer c2 = (Composer) p0;
        int i2 = (Integer) p1;
        // Draws the button unless i2 & 3 equals 2, e.g. i2 of 2.
        if ((i2 & 3) != 2 || !c2.getSkipping()) {
          Modifier guideModifier =
              ComposeCalls.heightIn(Modifier.Companion, 48, 0.0f, 2);
          Function3 label = AppointmentScreens.textButtonLabel;
          ComposeCalls.TextButton(
              content,
              guideModifier, false, null, null, null, label,
              c2, 805306416, 508);
          return Unit.INSTANCE;
        } else {
          c2.skipToGroupEnd();
          return Unit.INSTANCE;
        }
      case 3:
        Composer c3 = (Composer) p0;
        ((Integer) p1).getClass();
        int f7 = RecomposeScopeImplKt.updateChangedFlags(7);
        GuideScreens.GuidesScreen(content, c3, f7);
        return Unit.INSTANCE;
      default:
        Composer c4 = (Composer) p0;
        ((Integer) p1).getClass();
        int f1 = RecomposeScopeImplKt.updateChangedFlags(1);
        OnboardingKt.WelcomeScreen(content, c4, f1);
        return Unit.INSTANCE;
    }
  }
}
