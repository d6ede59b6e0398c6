package app.visit;

import java.util.Comparator;

/**
 * Both kinds compare finishedAt through e2.c_2.q, so kind never changes the ordering.
 */
public final class ItemComparator implements Comparator {

    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object p0, Object p1) {
        return switch (this.kind) {
            case 0 -> {
                select it = (select) p0;
                select it2 = (select) p1;
                yield e2.c_2.q(it.finishedAt, it2.finishedAt);
            }
            default -> {
                select it = (select) p0;
                select it2 = (select) p1;
                yield e2.c_2.q(it.finishedAt, it2.finishedAt);
            }
        };
    }
}
