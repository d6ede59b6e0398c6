package app.visit;

/** Writes to or reads from the captured state; the kind picks which. */
public final class StateSetter implements p5.a_2 { public final int kind; public final c1.e1_2 state;
  /**
   * Kinds 0 and 5 clear the value, 1 to 3 set true, and 4 and 6 set false. Kinds 7 and 10 set
   * Welcome, 8 and 13 set Create, and 11 and 14 set SignIn. Any kind above 20 reaches the default
   * branch.
   */
  public StateSetter(c1.e1_2 mutableState, int i) { this.kind = i; this.state = mutableState; } @Override public final Object a() { switch (this.kind) {
    case 0: this.state.setValue(null);
      return c5.l_2.a; case 1: this.state.setValue(Boolean.TRUE);
  return c5.l_2.a; case 2: this.state.setValue(Boolean.TRUE);
  return c5.l_2.a; case 3:
      this.state.setValue(Boolean.TRUE);
      return c5.l_2.a; case 4: this.state.setValue(Boolean.FALSE);
     return c5.l_2.a;
  case 5: this.state.setValue(null);
     return c5.l_2.a;
  case 6: this.state.setValue(Boolean.FALSE);
   return c5.l_2.a; case 7: this.state.setValue(Screen.Welcome);
    return c5.l_2.a;
  case 8: this.state.setValue(Screen.Create);
   // A toggle needs a Boolean already stored, because a null value throws when unboxed.
   return c5.l_2.a; case 9: this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
    return c5.l_2.a;
 case 10: this.state.setValue(Screen.Welcome);
   return c5.l_2.a; case 11: this.state.setValue(Screen.SignIn);
    return c5.l_2.a;
  case 12: this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
     return c5.l_2.a; case 13: this.state.setValue(Screen.Create);
   return c5.l_2.a;
  case 14: this.state.setValue(Screen.SignIn);
   return c5.l_2.a; case 15: return new d0.i_2((p5.c_2) this.state.getValue());
  case 16: return (e0.y_2) ((p5.a_2) this.state.getValue()).a(); case 17: return (Boolean) this.state.getValue();
  // Kinds 18 to 20 return the stored value only when it is non-null; otherwise they throw instead
  // of returning null.
  case 18: {
      k2.v_2 value = (k2.v_2) this.state.getValue();
      if (value != null) {
        return value;
     }
      a0.b_2.d("Required value was null.");
      throw new a6.p_2();
  }
 case 19: { k2.v_2 value = (k2.v_2) this.state.getValue();
      if (value != null) {
     return value;
  }
      a0.b_2.d("Required value was null.");
    throw new a6.p_2(); } case 20: { k2.v_2 value = (k2.v_2) this.state.getValue();
     if (value != null) {
     return value;
    }
      a0.b_2.d("Required value was null.");
     throw new a6.p_2(); }
 default: return (x0.e_2) this.state.getValue();
    } }
}
