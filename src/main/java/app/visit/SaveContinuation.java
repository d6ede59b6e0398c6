/*
 * Suspension frame for VisitScreens.loadVisits. It keeps a list, the app, three states and an
 * index between steps. On resumption it stores the result in payload, sets the sign bit of flags,
 * and calls loadVisits again with null arguments and itself.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import com.zalravio.sunnychart.SunnyApp;
import g5.Continuation;
import i5.ContinuationImpl;

import java.util.List;

public final class SaveContinuation extends ContinuationImpl {
    public Object payload;
    public int flags;
    public List items;
    public SunnyApp app;
    public MutableState stateA;
    public MutableState stateB;
    public MutableState stateC;
    public int index;

    public SaveContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.payload = obj;
        this.flags |= Integer.MIN_VALUE;
        return VisitScreens.loadVisits(null, null, null, null, this);
    }
}
