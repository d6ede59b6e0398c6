/*
 * Calls AppHelpers.ActionButton again with the text, modifier, enabled flag and click handler it
 * was built with, acting as a Function2 that takes a composer and ignores the changed value.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AuthScreenLauncher implements Function2 {
  public final String text;
  public final Modifier modifier;
  public final Function0 onClick;
  public final boolean enabled;
  public final int flags;
  public final int changed;

  public AuthScreenLauncher(
      String text, Modifier modifier, boolean enabled, Function0 onClick, int flags, int changed) {
    this.text = text;
    this.modifier = modifier;
    this.enabled = enabled;
    this.onClick = onClick;
    this.flags = flags;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    Composer composer = (Composer) p0;
    ((Integer) p1).getClass();
    // flags is ORed with 1 before updateChangedFlags, so flags 0 and 1 both become 1; changed is
    // passed through untouched.
    int updated = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
    AppHelpers.ActionButton(text, modifier, enabled, onClick, composer, updated, changed);
    return Unit.INSTANCE;
  }
}
