package app.visit;

import org.json.JSONException;

public final class ScreenContinuation extends i5.c_2 {
    public Object result;
    public int label;
    public final Api owner;

    public ScreenContinuation(Api api2, i5.c_2 continuation) {
        super(continuation);
        this.owner = api2;
    }

    @Override
    public final Object o(Object result) throws JSONException {
        this.result = result;
        // Sets the top bit of label and re-enters fetch with this object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
