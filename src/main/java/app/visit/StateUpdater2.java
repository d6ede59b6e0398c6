/*
 * Writes the stored value into the MutableState when run as a Function0. Mode 0 treats the value
 * as a Guide, and any other mode treats it as a String.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.time.format.DateTimeFormatter;
import java.util.List;

public final class StateUpdater2 implements Function0 {
  public final int mode;
  public final Object value;
  public final MutableState state;

  public StateUpdater2(Object value, MutableState state, int mode) {
    this.mode = mode;
    this.value = value;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    Unit result = Unit.INSTANCE;
    switch (mode) {
      case 0:
        {
          // The cast throws ClassCastException unless value is a Guide or null.
          Guide guide = (Guide) value;
          List guideSections = GuideScreens.guideSections;
          state.setValue(guide);
          return result;
        }
      default:
        {
          // The cast throws ClassCastException unless value is a String or null.
          String text = (String) value;
          DateTimeFormatter timeFormatter = VisitScreens.getTimeFormatter();
          state.setValue(text);
          return result;
        }
    }
  }
}
