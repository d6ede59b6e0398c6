package app.visit;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0, given a visit id once a new visit is saved: replaces the recording page with that
 * visit's page, over the Visits tab.
 */
public final class TabSelectAction implements Function1 {
    public final int kind;
    public final SnapshotStateList stack;
    public final UiEvent page;
    public final MutableState tab;

    public TabSelectAction(SnapshotStateList stack, UiEvent page, MutableState tab, int kind) {
        this.kind = kind;
        this.stack = stack;
        this.page = page;
        this.tab = tab;
    }

    @Override
    public final Object invoke(Object id) {
        this.stack.remove(this.page);
        this.tab.setValue(Tab.Visits);
        this.stack.add(new Visit((String) id, null));
        return Unit.INSTANCE;
    }
}
