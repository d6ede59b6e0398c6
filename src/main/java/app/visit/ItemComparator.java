/*
 * Orders SessionMeta objects by finishedAt for sorting. compareValues treats null as less than any
 * non-null value, so sessions without a finishedAt sort first in ascending order; an argument that
 * is not a SessionMeta throws ClassCastException.
 */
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
    public final int compare(Object first, Object second) {
        return switch (this.kind) {
            case 0 -> {
                SessionMeta firstMeta = (SessionMeta) first;
                SessionMeta secondMeta = (SessionMeta) second;
                yield ComparisonsKt.compareValues(firstMeta.finishedAt, secondMeta.finishedAt);
            }
            default -> {
                SessionMeta firstMeta = (SessionMeta) first;
                SessionMeta secondMeta = (SessionMeta) second;
                yield ComparisonsKt.compareValues(firstMeta.finishedAt, secondMeta.finishedAt);
            }
        };
    }
}
