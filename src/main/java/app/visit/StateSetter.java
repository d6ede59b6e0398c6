/*
 * Performs one fixed action on a single MutableState, picked by kind. Kinds 0 to 14 write the
 * state: 0 and 5 set null, 1 to 3 set TRUE, 4 and 6 set FALSE, 7 and 10 set Screen.Welcome, 8 and
 * 13 set Screen.Create, 11 and 14 set Screen.SignIn, and 9 and 12 flip a Boolean. Kinds 15 and
 * above read the state and return its value or something built from it.
 */
package app.visit;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.KotlinNothingValueException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Writes to or reads from the captured state; the kind picks which. */
public final class StateSetter implements Function0 { public final int kind; public final MutableState state;
  /**
   * Writing kinds return Unit. Reading kinds return the state's value, or a value derived from it,
   * as the function's result.
   */
  public StateSetter(MutableState state, int kind) { this.kind = kind; this.state = state; } @Override public final Object invoke() { switch (this.kind) {
    case 0: this.state.setValue(null);
      return Unit.INSTANCE; case 1: this.state.setValue(Boolean.TRUE);
  return Unit.INSTANCE; case 2: this.state.setValue(Boolean.TRUE);
  return Unit.INSTANCE; case 3:
      this.state.setValue(Boolean.TRUE);
      return Unit.INSTANCE; case 4: this.state.setValue(Boolean.FALSE);
     return Unit.INSTANCE;
  case 5: this.state.setValue(null);
     return Unit.INSTANCE;
  case 6: this.state.setValue(Boolean.FALSE);
   return Unit.INSTANCE; case 7: this.state.setValue(Screen.Welcome);
    return Unit.INSTANCE;
  case 8: this.state.setValue(Screen.Create);
   // The value must be a non-null Boolean, or the cast and unboxing throw. For example, TRUE
   // becomes FALSE.
   return Unit.INSTANCE; case 9: this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
    return Unit.INSTANCE;
 case 10: this.state.setValue(Screen.Welcome);
   return Unit.INSTANCE; case 11: this.state.setValue(Screen.SignIn);
    return Unit.INSTANCE;
  case 12: this.state.setValue(!((Boolean) this.state.getValue()).booleanValue());
     return Unit.INSTANCE; case 13: this.state.setValue(Screen.Create);
   return Unit.INSTANCE;
  case 14: this.state.setValue(Screen.SignIn);
   // Wraps the stored Function1 in a new LazyListIntervalContent on each call.
   return Unit.INSTANCE; case 15: return new LazyListIntervalContent((Function1) this.state.getValue());
  // Kind 16 calls the stored Function0 and returns its result as an item provider. Kind 17 returns
  // the stored Boolean as is, which may be null.
  case 16: return (LazyLayoutItemProvider) ((Function0) this.state.getValue()).invoke(); case 17: return (Boolean) this.state.getValue();
  case 18: {
      // Kinds 18 to 20 return the stored layout coordinates, or throw IllegalStateException with
      // "Required value was null." when none are stored.
      LayoutCoordinates value = (LayoutCoordinates) this.state.getValue();
      if (value != null) {
        return value;
     }
      InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
      throw new KotlinNothingValueException();
  }
 case 19: { LayoutCoordinates value = (LayoutCoordinates) this.state.getValue();
      if (value != null) {
     return value;
  }
      InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
    throw new KotlinNothingValueException(); } case 20: { LayoutCoordinates value = (LayoutCoordinates) this.state.getValue();
     if (value != null) {
     return value;
    }
      InlineClassHelperKt.throwIllegalStateExceptionForNullCheck("Required value was null.");
     throw new KotlinNothingValueException(); }
 // Any kind outside 0 to 20, including a negative one, returns the raw value unchanged.
 default: return this.state.getValue();
    } }
}
