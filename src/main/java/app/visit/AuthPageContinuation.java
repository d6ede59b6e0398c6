package app.visit;

import com.zalravio.sunnychart.SunnyApp;

public final class AuthPageContinuation extends i5.c_2 {
  public SunnyApp L$0;
  public String L$1;
  public a6.x_2 L$2;
  public c1.e1_2 L$3;
  public c1.e1_2 L$4;
  public c1.e1_2 L$5;
  public c1.e1_2 L$6;
  public String L$7;
  public c1.e1_2 L$8;
  public c1.e1_2 L$9;
  public c1.e1_2 L$10;
  public c1.e1_2 L$11;
  public int I$0;
  public Object result;

  public AuthPageContinuation(g5.c_2 continuation) {
    super(continuation);
  }

  @Override
  public final Object o(Object obj) {
    this.result = obj;
    // Sets the sign bit and keeps the lower bits, e.g. I$0 of 3 becomes Integer.MIN_VALUE + 3.
    this.I$0 = this.I$0 | Integer.MIN_VALUE;
    // Every argument except this object is null.
    return AppHelpers.signNote(
        null, null, null, null, null, null, null, null, null, null, null, null, this);
  }
}
