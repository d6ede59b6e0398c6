package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Mode 0 expects value to be a Guide and any other mode a String; a mismatch throws
 * ClassCastException at the cast.
 */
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
    int m = mode;
    Unit result = Unit.INSTANCE;
    Object val = value;
    MutableState st = state;
    switch (m) {
      case 0:
        {
          Guide guide = (Guide) val;
          List guideSections = GuideScreens.guideSections;
          st.setValue(guide);
          return result;
        }
      default:
        {
          String text = (String) val;
          DateTimeFormatter timeFormatter = VisitScreens.getTimeFormatter();
          st.setValue(text);
          return result;
        }
    }
  }
}
