package app.visit;

/**
 * Mode 0 draws styled text and mode 4 an error banner; 1, 2, 3 and any other value draw the same
 * plain text.
 */
public final class TextBlockComposable implements p5.e_2 {
  public final int mode;
  public final String text;

  /**
   * The first int is ignored; only mode and text are kept.
   */
  public TextBlockComposable(int unused, int mode, String text) {
    this.mode = mode;
    this.text = text;
  }

  public TextBlockComposable(String text, int mode) {
    this.mode = mode;
    this.text = text;
  }

  @Override
  public final Object d(Object p0, Object p1) {
    switch (mode) {
      case 0:
        c1.s_2 c0 = (c1.s_2) p0;
        ((Integer) p1).getClass();
        // p1 is only null- and type-checked; c1.b_2.z(1) is passed instead of its value.
        int f0 = c1.b_2.z(1);
        PanelUiKt.styledText(text, c0, f0);
        return c5.l_2.a;
      case 1:
        c1.s_2 composer1 = (c1.s_2) p0;
        int i1 = (Integer) p1;
        // The second argument is false only when i1 & 3 is 2: i1 of 2 goes to composer1.U(), while
        // 0 or 3 draws the text.
        if (composer1.R(i1 & 1, (i1 & 3) != 2)) {
          y0.o5.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
          return c5.l_2.a;
        } else {
          composer1.U();
          return c5.l_2.a;
        }
      case 2:
        c1.s_2 c2 = (c1.s_2) p0;
        int i2 = (Integer) p1;
        if (c2.R(i2 & 1, (i2 & 3) != 2)) {
          y0.o5.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c2, 0, 0, 131070);
          return c5.l_2.a;
        } else {
          c2.U();
          return c5.l_2.a;
        }
      case 3:
        c1.s_2 c3 = (c1.s_2) p0;
        int i3 = (Integer) p1;
        if (c3.R(i3 & 1, (i3 & 3) != 2)) {
          y0.o5.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c3, 0, 0, 131070);
          return c5.l_2.a;
        } else {
          c3.U();
          return c5.l_2.a;
        }
      case 4:
        c1.s_2 c4 = (c1.s_2) p0;
        ((Integer) p1).getClass();
        int f4 = c1.b_2.z(1);
        OnboardingKt.ErrorBanner(text, c4, f4);
        return c5.l_2.a;
      default:
        c1.s_2 composer5 = (c1.s_2) p0;
        int i5 = (Integer) p1;
        if (composer5.R(i5 & 1, (i5 & 3) != 2)) {
          y0.o5.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
          return c5.l_2.a;
        } else {
          composer5.U();
          return c5.l_2.a;
        }
    }
  }
}
