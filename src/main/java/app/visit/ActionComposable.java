package app.visit;

public final class ActionComposable implements p5.e_2 {
  public final int mode;
  public final p5.a_2 content;

  /**
   * Defaults to mode 2, the button case.
   */
  public ActionComposable(p5.a_2 content) {
    mode = 2;
    this.content = content;
  }

  /**
   * The middle int is ignored.
   */
  public ActionComposable(p5.a_2 content, int unused, int m) {
    mode = m;
    this.content = content;
  }

  @Override
  public final Object d(Object p0, Object p1) {
    // Modes 0 and 3 pass c1.b_2.z(7), modes 1 and default pass c1.b_2.z(1); any mode below 0 or
    // above 3 reaches WelcomeScreen.
    switch (mode) {
      case 0:
        c1.s_2 c = (c1.s_2) p0;
        ((Integer) p1).getClass();
        int f6 = c1.b_2.z(7);
        AppHelpers.showLockScreen(content, c, f6);
        return c5.l_2.a;
      case 1:
        c1.s_2 composer1 = (c1.s_2) p0;
        ((Integer) p1).getClass();
        int f3 = c1.b_2.z(1);
        VisitScreens2.micPermissionScreen(content, composer1, f3);
        return c5.l_2.a;
      case 2:
        c1.s_2 c2 = (c1.s_2) p0;
        int i2 = (Integer) p1;
        // Draws the button unless i2 & 3 equals 2, e.g. i2 of 2.
        if (c2.R(i2 & 1, (i2 & 3) != 2)) {
          o1.r_2 guideModifier =
              androidx.compose.foundation.layout.c_2.g(o1.o_2.a, 48, 0.0f, 2);
          k1.e_2 label = AppHelpers.textButtonLabel;
          y0.b4_2.g(
              content,
              guideModifier, false, null, null, null, label,
              c2, 805306416, 508);
          return c5.l_2.a;
        } else {
          c2.U();
          return c5.l_2.a;
        }
      case 3:
        c1.s_2 c3 = (c1.s_2) p0;
        ((Integer) p1).getClass();
        int f7 = c1.b_2.z(7);
        GuideScreens.GuidesScreen(content, c3, f7);
        return c5.l_2.a;
      default:
        c1.s_2 c4 = (c1.s_2) p0;
        ((Integer) p1).getClass();
        int f1 = c1.b_2.z(1);
        OnboardingKt.WelcomeScreen(content, c4, f1);
        return c5.l_2.a;
    }
  }
}
