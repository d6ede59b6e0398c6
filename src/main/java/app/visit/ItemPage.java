/*
 * Pairs a list of visits with a total count that is given separately.
 */
package app.visit;

import java.util.ArrayList;

public final class ItemPage {
    public final ArrayList visits;
    public final int total;

    public ItemPage(int total, ArrayList visits) {
        this.visits = visits;
        this.total = total;
    }
}
