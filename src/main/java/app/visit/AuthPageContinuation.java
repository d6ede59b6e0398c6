/*
 * Carries state for resuming AppHelpers.signNote. When o is called it stores the result, sets the
 * top bit of I$0, and calls signNote again with this object and every other argument null.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;

import com.zalravio.sunnychart.SunnyApp;

public final class AuthPageContinuation extends ContinuationImpl {
  public SunnyApp L$0;
  public String L$1;
  public CoroutineScope L$2;
  public MutableState L$3;
  public MutableState L$4;
  public MutableState L$5;
  public MutableState L$6;
  public String L$7;
  public MutableState L$8;
  public MutableState L$9;
  public MutableState L$10;
  public MutableState L$11;
  public int I$0;
  public Object result;

  public AuthPageContinuation(Continuation continuation) {
    super(continuation);
  }

  @Override
  public final Object o(Object obj) {
    this.result = obj;
    // Sets the Integer.MIN_VALUE bit and keeps the lower bits, e.g. 1 becomes Integer.MIN_VALUE |
    // 1.
    this.I$0 = this.I$0 | Integer.MIN_VALUE;
    return AppHelpers.signNote(
        null, null, null, null, null, null, null, null, null, null, null, null, this);
  }
}
