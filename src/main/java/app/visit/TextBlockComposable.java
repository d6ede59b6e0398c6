package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 draws styled text and mode 4 an error banner; 1, 2, 3 and any other value draw the same
 * plain text.
 */
public final class TextBlockComposable implements Function2 {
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
  public final Object invoke(Object p0, Object p1) {
    switch (mode) {
      case 0:
        Composer c0 = (Composer) p0;
        ((Integer) p1).getClass();
        // p1 is only null- and type-checked; RecomposeScopeImplKt.updateChangedFlags(1) is passed
        // instead of its value.
        int f0 = RecomposeScopeImplKt.updateChangedFlags(1);
        PanelUiKt.styledText(text, c0, f0);
        return Unit.INSTANCE;
      case 1:
        Composer composer1 = (Composer) p0;
        int i1 = (Integer) p1;
        // The second argument is false only when i1 & 3 is 2: i1 of 2 goes to
        // composer1.skipToGroupEnd(), while 0 or 3 draws the text.
        if ((i1 & 3) != 2 || !composer1.getSkipping()) {
          ComposeCalls.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
          return Unit.INSTANCE;
        } else {
          composer1.skipToGroupEnd();
          return Unit.INSTANCE;
        }
      case 2:
        Composer c2 = (Composer) p0;
        int i2 = (Integer) p1;
        if ((i2 & 3) != 2 || !c2.getSkipping()) {
          ComposeCalls.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c2, 0, 0, 131070);
          return Unit.INSTANCE;
        } else {
          c2.skipToGroupEnd();
          return Unit.INSTANCE;
        }
      case 3:
        Composer c3 = (Composer) p0;
        int i3 = (Integer) p1;
        if ((i3 & 3) != 2 || !c3.getSkipping()) {
          ComposeCalls.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c3, 0, 0, 131070);
          return Unit.INSTANCE;
        } else {
          c3.skipToGroupEnd();
          return Unit.INSTANCE;
        }
      case 4:
        Composer c4 = (Composer) p0;
        ((Integer) p1).getClass();
        int f4 = RecomposeScopeImplKt.updateChangedFlags(1);
        OnboardingKt.ErrorBanner(text, c4, f4);
        return Unit.INSTANCE;
      default:
        Composer composer5 = (Composer) p0;
        int i5 = (Integer) p1;
        if ((i5 & 3) != 2 || !composer5.getSkipping()) {
          ComposeCalls.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
          return Unit.INSTANCE;
        } else {
          composer5.skipToGroupEnd();
          return Unit.INSTANCE;
        }
    }
  }
}
