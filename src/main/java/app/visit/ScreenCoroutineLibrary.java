// Library code (Compose foundation CursorAnimationState: the cursor blink job, kind 4) that R8 merged
// into ScreenCoroutine. ScreenCoroutine uses the real library, so this stays out of the build (see pom.xml).

package app.visit;

import java.util.concurrent.atomic.AtomicReference;

final class ScreenCoroutineLibrary {
    @Override
    public final g5.c_2 l(g5.c_2 completion, Object value) {
        switch (this.kind) {
            default:
                ScreenCoroutine coroutine = new ScreenCoroutine((s0.f_2) this.argument, completion);
                // Kind 4 keeps the scope passed to l in subject, and o later reads it as a6.x_2.
                coroutine.subject = value;
                return coroutine;
        }
    }

    @Override
    public final Object o(Object obj) {
        switch (this.kind) {
            default:
                e2.c_2.U(obj);
                a6.x_2 scope = (a6.x_2) this.subject;
                s0.f_2 holder = (s0.f_2) this.argument;
                // Takes and clears the previous job before launching, and hands it to the new
                // FetchCoroutine.
                a6.x0_2 previous = (a6.x0_2) holder.b.getAndSet(null);
                AtomicReference reference = holder.b;
                a6.m1_2 job = a6.a0_2.q(scope, null, new FetchCoroutine(previous, holder, null, 15), 3);
                // Stores the new job unless another one was stored meanwhile.
                while (true) {
                    if (reference.compareAndSet(null, job)) {
                        return true;
                    }
                    // The loop repeats only while the reference is still null. If another job is
                    // stored, the result is false and the new job keeps running without being
                    // stored.
                    if (reference.get() != null) {
                        return false;
                    }
                }
        }
    }

    public ScreenCoroutine(s0.f_2 holder, g5.c_2 continuation) {
        super(2, continuation);
        // subject stays null until l() sets it to the scope.
        this.kind = 4;
        this.argument = holder;
    }
}
