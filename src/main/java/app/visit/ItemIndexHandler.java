/*
 * Takes an index, looks it up in the list, and returns null whatever the kind.
 */
package app.visit;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ItemIndexHandler implements Function1 {
    public final int kind;
    public final List items;

    public ItemIndexHandler(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches do the same work. The argument is cast to Number and cut to an int, then
        // items.get runs with it. A non-Number throws ClassCastException, and an index outside the
        // list throws from get; with a 3-item ArrayList, index 3 throws IndexOutOfBoundsException.
        switch (this.kind) {
            case 0:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
            default:
                {
                    int index = ((Number) obj).intValue();
                    this.items.get(index);
                    break;
                }
        }
        return null;
    }
}
