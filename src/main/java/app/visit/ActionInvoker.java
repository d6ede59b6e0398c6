package app.visit;

/**
 * Every mode runs target.f(argument) once and returns c5.l_2.a, so mode only chooses between
 * identical branches.
 */
public final class ActionInvoker implements p5.a_2 {
  public final int mode;
  public final p5.c_2 target;
  public final Patient argument;

  public ActionInvoker(p5.c_2 action, Patient argument, int mode) {
    this.mode = mode;
    this.target = action;
    this.argument = argument;
  }

  @Override
  public final Object a() {
    switch (mode) {
      case 0:
        target.f(argument);
        return c5.l_2.a;
      default:
        target.f(argument);
        return c5.l_2.a;
    }
  }
}
