package app.visit;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import com.zalravio.sunnychart.SunnyApp;

// Several lambda bodies share this class; kind selects which one runs.
public final class DispatchLambda implements Function1 {
    public final int kind;
    public final java.lang.Object first;
    public final java.lang.Object second;
    public final java.lang.Object third;
    public final java.lang.Object fourth;

    public DispatchLambda(java.lang.Object first, java.lang.Object second, java.lang.Object third, java.lang.Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * This constructor always selects the accessibility label body (kind 2).
     */
    public DispatchLambda(String fourth, VisitItem first, VisitStatus second, String third) {
        this.kind = 2;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final java.lang.Object f(java.lang.Object o1) {
        // kind 0 to 6 picks a body; any other value runs the default. The four fields must hold
        // the types each case casts them to, or a ClassCastException follows.
        switch (this.kind) {
            case 0: {
                java.util.ArrayList items = (java.util.ArrayList) this.first;
                java.util.List emptyItems = (java.util.List) this.second;
                Function1 onItemClick = (Function1) this.third;
                String selectedKey = (String) this.fourth;

                LazyListScope scope = (LazyListScope) o1;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");

                a6.r_2 resultMapper = new a6.r_2(21);
                int size = items.size();
                ItemKeyLambda itemKey = new ItemKeyLambda(1, resultMapper, items);
                ItemTypeLambda itemType = new ItemTypeLambda(0, items);
                ItemContentLambda itemContent = new ItemContentLambda(items, onItemClick, selectedKey);
                scope.l(size, itemKey, itemType, ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContent));

                // The emptiness test is on emptyItems, not items, and runs after the items have
                // been added.
                if (emptyItems.isEmpty()) {
                    d0.i_2.k(scope, null, VisitScreens.emptyListContent, 3);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.first;
                SunnyApp app = (SunnyApp) this.second;
                MutableState signingState = (MutableState) this.third;
                MutableState label = (MutableState) this.fourth;

                // o1 must be a non-null Boolean; unboxing null throws NullPointerException.
                boolean booleanValue = (Boolean) o1;

                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleLambda(app, booleanValue, signingState, label, null));

                return Unit.INSTANCE;
            }
            case 2: {
                String label = (String) this.fourth;
                VisitItem holder = (VisitItem) this.first;
                VisitStatus status = (VisitStatus) this.second;
                String time = (String) this.third;

                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) o1;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");

                // When audio is missing, fixed text replaces the status label. The label reads
                // "label, status, time".
                String statusValue = "No audio arrived";

                if (!holder.audioMissing) {
                    statusValue = status.label;
                }

                SemanticsPropertiesKt.setContentDescription(semantics, label + ", " + statusValue + ", " + time);

                return Unit.INSTANCE;
            }
            case 3: {
                e0.h0_2 holder = (e0.h0_2) this.first;
                e0.v_2 source = (e0.v_2) this.second;
                k2.n1_2 visitNote = (k2.n1_2) this.third;
                e0.s0_2 options = (e0.s0_2) this.fourth;

                DisposableEffectScope event = (DisposableEffectScope) o1;

                c1.w0 effect = new c1.w0(source, visitNote, options);
                // The effect is stored on holder before the dispose object is returned.
                holder.c = effect;

                return new DisposeLambda(4, holder);
            }
            case 4: {
                j0.r0_2 holder = (j0.r0_2) this.first;
                c3.z_2 source = (c3.z_2) this.second;
                c3.y_2 callback = (c3.y_2) this.third;
                c3.l_2 options = (c3.l_2) this.fourth;

                DisposableEffectScope event = (DisposableEffectScope) o1;

                // Nothing is started unless holder.b() is true; j0.a0_2 is returned either way.
                if (holder.b()) {
                    s0.j_2 font = holder.d;
                    j0.t_2 input = holder.v;
                    j0.t_2 inputWatcher = holder.w;

                    Ref.ObjectRef exportRequest = new Ref.ObjectRef();

                    InputSessionLambda action = new InputSessionLambda(font, input, exportRequest, 7);
                    c3.t_2 inner = source.a;

                    inner.c(callback, options, action, inputWatcher);

                    c3.e0_2 created = new c3.e0_2(source, inner);

                    // created is published to source.b and exportRequest.d before it is set on
                    // holder.e.
                    source.b.set(created);
                    exportRequest.d = created;

                    holder.e = created;
                }

                return new j0.a0_2();
            }
            case 5: {
                t.c_2 holder = (t.c_2) this.first;
                t.k_2 owner = (t.k_2) this.second;
                Function1 callback = (Function1) this.third;
                q5.q_2 flag = (q5.q_2) this.fourth;

                t.i_2 scope = (t.i_2) o1;

                t.d_2.p(scope, holder.c);

                c1.n1_2 current = scope.e;
                java.lang.Object next = t.c_2.a(holder, current.getValue());

                // Both values are written only when next differs. callback runs in both branches,
                // but scope.a and the flag happen only on a change.
                if (!Intrinsics.areEqual(next, current.getValue())) {
                    holder.c.e.setValue(next);
                    owner.e.setValue(next);

                    if (callback != null) {
                        callback.f(holder);
                    }

                    scope.a();
                    flag.d = true;
                } else if (callback != null) {
                    callback.f(holder);
                }

                return Unit.INSTANCE;
            }
            case 6: {
                State holder = (MutableState) this.first;
                t.e0_2 owner = (t.e0_2) this.second;
                q5.r_2 state = (q5.r_2) this.third;
                CoroutineScope source = (CoroutineScope) this.fourth;

                long longValue = ((Long) o1).longValue();

                State value = (State) holder.getValue();

                long time = longValue;

                // A non-null value inside holder overrides the incoming frame time.
                if (value != null) {
                    time = ((Number) value.getValue()).longValue();
                }

                long start = owner.c;
                e1.e_2 list = owner.a;

                int position = 0;

                // Long.MIN_VALUE in owner.c means not started. A restart also happens when the
                // scale has changed. Setting j makes every entry re-capture its start on the next
                // pass.
                if (start == Long.MIN_VALUE || state.d != t.d_2.l(source.j())) {
                    owner.c = longValue;

                    java.lang.Object[] items = list.d;
                    int count = list.f;

                    for (int index = 0; index < count; index++) {
                        t.c0_2 entry = (t.c0_2) items[index];
                        entry.j = true;
                    }

                    state.d = t.d_2.l(source.j());
                }

                float scale = state.d;

                // A zero scale jumps each entry straight to entry.h.c instead of dividing by zero.
                if (scale == 0.0F) {
                    java.lang.Object[] items = list.d;
                    int count = list.f;

                    for (; position < count; ++position) {
                        t.c0_2 entry = (t.c0_2) items[position];

                        java.lang.Object last = entry.h.c;

                        entry.g.setValue(last);
                        entry.j = true;
                    }
                } else {
                    // Example: time 1000, owner.c 400, scale 2.0 gives elapsed 300.
                    long relative = time - owner.c;
                    float adjusted = relative / scale;
                    long elapsed = (long) adjusted;

                    java.lang.Object[] items = list.d;
                    int count = list.f;

                    boolean allDone = true;

                    for (int index = 0; index < count; index++) {
                        t.c0_2 entry = (t.c0_2) items[index];

                        // Entries whose i is set are skipped. delta is measured from each entry's
                        // own start k.
                        if (!entry.i) {
                            entry.l.b.setValue(false);

                            if (entry.j) {
                                entry.j = false;
                                entry.k = elapsed;
                            }

                            long delta = (elapsed - entry.k);
                            java.lang.Object step = entry.h.b(delta);

                            entry.g.setValue(step);

                            entry.i = entry.h.g(delta);
                        }

                        if (!entry.i) {
                            allDone = false;
                        }
                    }

                    // owner.d stays true while any entry is still running.
                    owner.d.setValue(!allDone);
                }

                return Unit.INSTANCE;
            }
            default: {
                q5.r_2 state = (q5.r_2) this.first;
                t4.a_2 animation = (t4.a_2) this.second;
                x.n1_2 note = (x.n1_2) this.third;
                ScrollCondition callback = (ScrollCondition) this.fourth;

                t.i_2 scope = (t.i_2) o1;

                float current = ((Number) scope.e.getValue()).floatValue();
                // Example: current 10 with state.d 4 gives delta 6.
                float delta = (current - state.d);

                if (!x.m0_2.a(delta)) {
                    float consumed = animation.c(note, delta);
                    float remaining = delta - consumed;

                    // If the remainder is not accepted by x.m0_2.a, scope.a runs and state.d is
                    // left unchanged.
                    if (!x.m0_2.a(remaining)) {
                        scope.a();

                        return Unit.INSTANCE;
                    }

                    state.d += delta;
                }

                // callback is checked on every call that reaches here, including calls that
                // skipped the update.
                if (((Boolean) callback.f(state.d))) {
                    scope.a();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
