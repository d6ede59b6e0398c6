package app.visit;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import com.zalravio.sunnychart.SunnyApp;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kinds 0 to 4 store different types in subject and argument. l() rebuilds a fresh instance of the
 * same kind, and invoke runs that instance's o.
 */
public final class ScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object argument;
    public Object subject;

    public ScreenCoroutine(MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.argument = mutableState;
        this.subject = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        switch (this.kind) {
            case 0:
                ((ScreenCoroutine) l(completion, scope)).o(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ScreenCoroutine screenCoroutine = (ScreenCoroutine) l(completion, scope);
                screenCoroutine.o(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                return ((ScreenCoroutine) l(completion, scope)).o(Unit.INSTANCE);
            case 3:
                ScreenCoroutine screenCoroutine2 = (ScreenCoroutine) l(completion, scope);
                screenCoroutine2.o(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((ScreenCoroutine) l(completion, scope)).o(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation l(Continuation completion, Object value) {
        switch (this.kind) {
            case 0:
                // The four-argument constructor takes subject first and argument second. Kind 1
                // instead uses the three-argument constructor, whose first parameter goes to
                // argument.
                return new ScreenCoroutine((SnapshotStateList) this.subject, (MutableState) this.argument, completion, 0);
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
                ResultKt.throwOnFailure(obj);
                SnapshotStateList list = (SnapshotStateList) this.subject;
                // Acts only while the recording state is active, and leaves at most one
                // ActiveMarker in the list.
                if (((RecordingState) ((MutableState) this.argument).getValue()).active) {
                    // Adds the marker only when the list does not hold one yet.
                    if (!list.isEmpty()) {
                        e5.a_2 iterator = (e5.a_2) list.listIterator();
                        while (iterator.hasNext()) {
                            if (((ListEntry) iterator.next()) instanceof ActiveMarker) {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    list.add(new ActiveMarker(null));
                }
                return Unit.INSTANCE;

            case 1:
                ResultKt.throwOnFailure(obj);

                // Unboxing throws NullPointerException if the first state holds null.
                if ((Boolean) ((MutableState) this.argument).getValue()) {
                    ((MutableState) this.subject).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;

            case 2:
                ResultKt.throwOnFailure(obj);
                return ((SunnyApp) this.subject).getStore().find((String) this.argument);

            case 3:
                ResultKt.throwOnFailure(obj);
                Function1 action = (Function1) this.subject;
                int index = ((f0.b_2) this.argument).k();
                action.invoke(new Integer(index));
                return Unit.INSTANCE;

            default:
                ResultKt.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.subject;
                s0.f_2 holder = (s0.f_2) this.argument;
                // Takes and clears the previous job before launching, and hands it to the new
                // FetchCoroutine.
                a6.x0_2 previous = (a6.x0_2) holder.b.getAndSet(null);
                AtomicReference reference = holder.b;
                a6.m1_2 job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCoroutine(previous, holder, null, 15));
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

    public ScreenCoroutine(Object obj, Object obj2, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = obj;
        this.argument = obj2;
    }

    public ScreenCoroutine(s0.f_2 holder, Continuation continuation) {
        super(2, continuation);
        // subject stays null until l() sets it to the scope.
        this.kind = 4;
        this.argument = holder;
    }
}
