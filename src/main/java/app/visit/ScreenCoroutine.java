package app.visit;

import androidx.compose.runtime.MutableState;

import com.zalravio.sunnychart.SunnyApp;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kinds 0 to 4 store different types in subject and argument. l() rebuilds a fresh instance of the
 * same kind, and invoke runs that instance's o.
 */
public final class ScreenCoroutine extends i5.i_2 implements Function2 {
    public final int kind;
    public final Object argument;
    public Object subject;

    public ScreenCoroutine(MutableState mutableState, MutableState mutableState2, g5.c_2 continuation) {
        super(2, continuation);
        this.kind = 1;
        this.argument = mutableState;
        this.subject = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a6.x_2 scope = (a6.x_2) obj;
        g5.c_2 completion = (g5.c_2) obj2;
        switch (this.kind) {
            case 0:
                ((ScreenCoroutine) l(completion, scope)).o(c5.l_2.a);
                return c5.l_2.a;
            case 1:
                ScreenCoroutine screenCoroutine = (ScreenCoroutine) l(completion, scope);
                screenCoroutine.o(c5.l_2.a);
                return c5.l_2.a;
            case 2:
                return ((ScreenCoroutine) l(completion, scope)).o(c5.l_2.a);
            case 3:
                ScreenCoroutine screenCoroutine2 = (ScreenCoroutine) l(completion, scope);
                screenCoroutine2.o(c5.l_2.a);
                return c5.l_2.a;
            default:
                return ((ScreenCoroutine) l(completion, scope)).o(c5.l_2.a);
        }
    }

    @Override
    public final g5.c_2 l(g5.c_2 completion, Object value) {
        switch (this.kind) {
            case 0:
                // The four-argument constructor takes subject first and argument second. Kind 1
                // instead uses the three-argument constructor, whose first parameter goes to
                // argument.
                return new ScreenCoroutine((m1.s_2) this.subject, (MutableState) this.argument, completion, 0);
            case 1:
                return new ScreenCoroutine((MutableState) this.argument, (MutableState) this.subject, completion);
            case 2:
                return new ScreenCoroutine((SunnyApp) this.subject, (String) this.argument, completion, 2);
            case 3:
                return new ScreenCoroutine((Function1) this.subject, (f0.b_2) this.argument, completion, 3);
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
            case 0:
                e2.c_2.U(obj);
                m1.s_2 list = (m1.s_2) this.subject;
                // Acts only while the recording state is active, and leaves at most one
                // ActiveMarker in the list.
                if (((RecordingState) ((MutableState) this.argument).getValue()).active) {
                    // Adds the marker only when the list does not hold one yet.
                    if (!list.isEmpty()) {
                        e5.a_2 iterator = (e5.a_2) list.listIterator();
                        while (iterator.hasNext()) {
                            if (((ListEntry) iterator.next()) instanceof ActiveMarker) {
                                return c5.l_2.a;
                            }
                        }
                    }
                    list.add(new ActiveMarker(null));
                }
                return c5.l_2.a;

            case 1:
                e2.c_2.U(obj);

                // Unboxing throws NullPointerException if the first state holds null.
                if ((Boolean) ((MutableState) this.argument).getValue()) {
                    ((MutableState) this.subject).setValue(Boolean.FALSE);
                }
                return c5.l_2.a;

            case 2:
                e2.c_2.U(obj);
                return ((SunnyApp) this.subject).getStore().find((String) this.argument);

            case 3:
                e2.c_2.U(obj);
                Function1 action = (Function1) this.subject;
                int index = ((f0.b_2) this.argument).k();
                action.invoke(new Integer(index));
                return c5.l_2.a;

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

    public ScreenCoroutine(Object obj, Object obj2, g5.c_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = obj;
        this.argument = obj2;
    }

    public ScreenCoroutine(s0.f_2 holder, g5.c_2 continuation) {
        super(2, continuation);
        // subject stays null until l() sets it to the scope.
        this.kind = 4;
        this.argument = holder;
    }
}
