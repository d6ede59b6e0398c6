/*
 * Acts as a callback that writes into a MutableState. Kind 1 adds id to the Set held in the state,
 * and any other kind replaces the state's value with id.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class StateUpdate implements Function0 {
    public final int kind;
    public final String $id;
    public final MutableState $state;

    public StateUpdate(String id, MutableState state, int kind) {
        this.kind = kind;
        this.$id = id;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.$state.setValue(this.$id);
                break;
            }
            case 1: {
                // Stores a copy of the current set with the value added.
                MutableState state = this.$state;
                Set value = (Set) state.getValue();
                // Builds a new set instead of changing the old one, so the state receives a new
                // value, and mapCapacity sizes it for one more element. Insertion order is kept:
                // {a, b} plus c gives {a, b, c}, while plus a gives {a, b} again.
                AbstractCollection updated = new LinkedHashSet<>(MapsKt.mapCapacity(value.size() + 1));
                updated.addAll((Collection) value);
                updated.add(this.$id);
                state.setValue(updated);
                break;
            }
            default: {
                this.$state.setValue(this.$id);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
