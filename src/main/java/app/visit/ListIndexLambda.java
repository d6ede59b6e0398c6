package app.visit;

import kotlin.jvm.functions.Function1;


import java.util.ArrayList;

/**
 * Every branch does the same thing: it reads the item at the index and drops it. The only effect
 * is an IndexOutOfBoundsException for an index outside items, and the result is always null.
 */
public final class ListIndexLambda implements Function1 {
    public final int switchValue;
    public final ArrayList items;

    public ListIndexLambda(final int switchValue, final ArrayList items) {
        this.switchValue = switchValue;
        this.items = items;
    }

    @Override
    public Object invoke(Object param1) {
        switch (switchValue) {
            case 0:
                int i = ((Number)param1).intValue();
                items.get(i);
                break;
            case 1:
                int i1 = ((Number)param1).intValue();
                items.get(i1);
                break;
            case 2:
                int i2 = ((Number)param1).intValue();
                items.get(i2);
                break;
            case 3:
                int i3 = ((Number)param1).intValue();
                items.get(i3);
                break;
            default:
                int i4 = ((Number)param1).intValue();
                items.get(i4);
                break;
        }
        return null;
    }
}
