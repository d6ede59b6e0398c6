package app.visit;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Sets an int state to the captured index, or reads the item at that index. */
public final class IndexedAction implements Function0 {
    public final int kind;
    public final int index;
    public final Object target;

    /**
     * This constructor fixes kind 0, which writes the index into the state when run.
     */
    public IndexedAction(int index, MutableIntState state) {
        this.kind = 0;
        this.index = index;
        this.target = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableIntState) this.target).setIntValue(this.index);
                return Unit.INSTANCE;
        }
        // Kind 1, Compose's own, stands in IndexedActionLibrary; nothing builds another kind.
        return Unit.INSTANCE;
    }
}
