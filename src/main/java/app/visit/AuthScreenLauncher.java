package app.visit;

public final class AuthScreenLauncher implements p5.e_2 {
  public final String text;
  public final o1.r_2 modifier;
  public final p5.a_2 onClick;
  public final boolean enabled;
  public final int flags;
  public final int changed;

  public AuthScreenLauncher(
      String text, o1.r_2 modifier, boolean enabled, p5.a_2 onClick, int flags, int changed) {
    this.text = text;
    this.modifier = modifier;
    this.enabled = enabled;
    this.onClick = onClick;
    this.flags = flags;
    this.changed = changed;
  }

  @Override
  public final Object d(Object p0, Object p1) {
    c1.s_2 composer = (c1.s_2) p0;
    ((Integer) p1).getClass();
    // flags | 1 always sets the lowest bit, e.g. flags 6 gives 7.
    int updated = c1.b_2.z(flags | 1);
    AppHelpers.ActionButton(text, modifier, enabled, onClick, composer, updated, changed);
    return c5.l_2.a;
  }
}
