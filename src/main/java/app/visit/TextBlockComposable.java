/*
 * Shows one stored string through a composable chosen by mode when invoked with a composer and a
 * changed mask. Modes 0 and 4 call a styled-text or error-banner composable with a fixed flag
 * value and ignore the mask. Every other mode draws the text with default Text settings, or skips
 * when the mask and composer allow.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextBlockComposable implements Function2 {
  public final int mode;
  public final String text;

  /**
   * The first argument is discarded, so this constructor and the other differ only in argument
   * order.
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
  public final Object invoke(Object composerArg, Object changedArg) {
    // Modes 1, 2 and 3, and any value outside 0 to 4, run the same plain Text body.
    switch (mode) {
      case 0:
        Composer composer0 = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // changedArg is only null- and type-checked; RecomposeScopeImplKt.updateChangedFlags(1) is passed
        // instead of its value.
        int changed0 = RecomposeScopeImplKt.updateChangedFlags(1);
        PanelUiKt.styledText(text, composer0, changed0);
        return Unit.INSTANCE;
      case 1:
        Composer composer1 = (Composer) composerArg;
        int changed1 = (Integer) changedArg;
        // The first half is false only when changed1 & 3 is 2: changed1 of 2 goes to
        // composer1.skipToGroupEnd(), while 0 or 3 draws the text.
        if ((changed1 & 3) != 2 || !composer1.getSkipping()) {
          // Only the text is set; every other Text argument takes its default.
          ComposeCalls.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
          return Unit.INSTANCE;
        } else {
          composer1.skipToGroupEnd();
          return Unit.INSTANCE;
        }
      case 2:
        Composer composer2 = (Composer) composerArg;
        int changed2 = (Integer) changedArg;
        if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
          ComposeCalls.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
          return Unit.INSTANCE;
        } else {
          composer2.skipToGroupEnd();
          return Unit.INSTANCE;
        }
      case 3:
        Composer composer3 = (Composer) composerArg;
        int changed3 = (Integer) changedArg;
        if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
          ComposeCalls.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
          return Unit.INSTANCE;
        } else {
          composer3.skipToGroupEnd();
          return Unit.INSTANCE;
        }
      // Like mode 0, this passes the fixed updateChangedFlags(1) value instead of the incoming
      // mask, here to ErrorBanner.
      case 4:
        Composer composer4 = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changed4 = RecomposeScopeImplKt.updateChangedFlags(1);
        OnboardingKt.ErrorBanner(text, composer4, changed4);
        return Unit.INSTANCE;
      default:
        Composer composer5 = (Composer) composerArg;
        int changed5 = (Integer) changedArg;
        if ((changed5 & 3) != 2 || !composer5.getSkipping()) {
          ComposeCalls.Text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
          return Unit.INSTANCE;
        } else {
          composer5.skipToGroupEnd();
          return Unit.INSTANCE;
        }
    }
  }
}
