/*
 * Wraps a reference to AppointmentScreens.pop bound to a stack list and a closed counter, so
 * calling it with no arguments pops through those two states.
 */
package app.visit;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PopAction extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final SnapshotStateList stack;
    public final MutableIntState closed;

    public PopAction(SnapshotStateList stack, MutableIntState closed, int kind) {
        // The arity 0, owner class, name and JVM signature describe the referenced function to
        // Kotlin reflection and reference comparison; kind plays no part in invoke.
        super(0, AppointmentScreens.class, "pop", "Main$pop(Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.kind = kind;
        this.stack = stack;
        this.closed = closed;
    }

    @Override
    public final Object invoke() {
        AppointmentScreens.pop(this.stack, this.closed);
        return Unit.INSTANCE;
    }
}
