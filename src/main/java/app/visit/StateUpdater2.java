package app.visit;

import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * Mode 0 expects value to be a Guide and any other mode a String; a mismatch throws
 * ClassCastException at the cast.
 */
public final class StateUpdater2 implements p5.a_2 {
  public final int mode;
  public final Object value;
  public final c1.e1_2 state;

  public StateUpdater2(Object value, c1.e1_2 state, int mode) {
    this.mode = mode;
    this.value = value;
    this.state = state;
  }

  @Override
  public final Object a() {
    int m = mode;
    c5.l_2 result = c5.l_2.a;
    Object val = value;
    c1.e1_2 st = state;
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
          DateTimeFormatter timeFormatter = VisitScreens.timeFormatter;
          st.setValue(text);
          return result;
        }
    }
  }
}
