/*
 * Resumes SunnyApp.load: o stores the resumed value in result, ORs Integer.MIN_VALUE into flags to
 * set their top bit, then calls load again with this continuation.
 */
package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.zalravio.sunnychart.SunnyApp;

/** Continuation state for {@link SunnyApp#load}. */
public final class AppContinuation2 extends ContinuationImpl { public Object result; public int flags; public final SunnyApp app;
    public AppContinuation2(SunnyApp app, ContinuationImpl continuation) { super(continuation); this.app = app; }

    @Override public final Object o(Object obj) { this.result = obj; this.flags |= Integer.MIN_VALUE; return this.app.load(this); }
}
