package app.visit;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Both kinds compare finishedAt through ComparisonsKt.compareValues, so kind never changes the
 * ordering.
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
                SessionMeta it = (SessionMeta) p0;
                SessionMeta it2 = (SessionMeta) p1;
                yield ComparisonsKt.compareValues(it.finishedAt, it2.finishedAt);
            }
            default -> {
                SessionMeta it = (SessionMeta) p0;
                SessionMeta it2 = (SessionMeta) p1;
                yield ComparisonsKt.compareValues(it.finishedAt, it2.finishedAt);
            }
        };
    }
}
