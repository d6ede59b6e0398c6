package app.visit;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import jvm.FunctionOwner;
import jvm.FunctionReference;

public final class PopAction extends FunctionReference implements Function0 {
    public final int kind;
    public final StateList stack;
    public final IntState index;

    public PopAction(StateList stack, IntState index, int kind) {
        // The name and signature passed up identify this reference for equality and reflection.
        super(0, FunctionOwner.class, "pop", "Main$pop(Landroidx/compose/runtime/snapshots/SnapshotStateList;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.kind = kind;
        this.stack = stack;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Runs the same pop whatever kind was given.
        AppointmentScreens.pop(this.stack, this.index);
        return Unit.INSTANCE;
    }
}
