/*
 * Reads the element at the given index from items and returns null; every kind takes the same
 * path.
 */
package app.visit;

import kotlin.jvm.functions.Function1;


import java.util.ArrayList;

public final class ListIndexLambda implements Function1 {
    public final int kind;
    public final ArrayList items;

    public ListIndexLambda(final int kind, final ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        switch (kind) {
            case 0:
                // The value read is discarded, so the call's only visible effect is an
                // IndexOutOfBoundsException for an index outside items or a ClassCastException for
                // an argument that is not a Number.
                items.get(((Number)index).intValue());
                break;
            case 1:
                items.get(((Number)index).intValue());
                break;
            case 2:
                items.get(((Number)index).intValue());
                break;
            case 3:
                items.get(((Number)index).intValue());
                break;
            default:
                items.get(((Number)index).intValue());
                break;
        }
        return null;
    }
}
