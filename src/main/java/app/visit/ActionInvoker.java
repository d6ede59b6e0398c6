package app.visit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every mode runs target.invoke(argument) once and returns Unit.INSTANCE, so mode only chooses
 * between identical branches.
 */
public final class ActionInvoker implements Function0 {
  public final int mode;
  public final Function1 target;
  public final Patient argument;

  public ActionInvoker(Function1 action, Patient argument, int mode) {
    this.mode = mode;
    this.target = action;
    this.argument = argument;
  }

  @Override
  public final Object invoke() {
    switch (mode) {
      case 0:
        target.invoke(argument);
        return Unit.INSTANCE;
      default:
        target.invoke(argument);
        return Unit.INSTANCE;
    }
  }
}
