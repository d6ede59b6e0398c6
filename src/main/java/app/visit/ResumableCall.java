/*
 * Holds the suspended state of RecordingManager.start: a service, a Context, a Throwable, the
 * label and the last result. o stores the resumed value, sets the sign bit of label and calls
 * start again with null arguments and this object.
 */
package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

//==========================================================================
// State machine for: RecordingManager.start
//==========================================================================
public final class ResumableCall extends ContinuationImpl {
    public SessionMeta service;
    public Context context;
    public Throwable failure;
    public Object result;
    public int label;
    public final RecordingManager outer;

    public ResumableCall(RecordingManager outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.start(null, null, this);
    }
}
