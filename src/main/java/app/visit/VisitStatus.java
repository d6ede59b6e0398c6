/*
 * An immutable status for a visit, made of a label, a tint compared and printed through color
 * helpers, and a working flag. It provides value equality, a matching hash and a readable
 * toString.
 */
package app.visit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type. Equality covers all three fields, and tint is compared through
 * ComposeCalls.colorEquals rather than with ==.
 */
public final class VisitStatus {
    public final String label;
    public final long tint;
    public final boolean working;

    public VisitStatus(String label, long tint, boolean working) {
        // A null label throws here, so equals, hashCode and toString can use label without null
        // checks.
        Intrinsics.checkNotNullParameter(label, "label");
        this.label = label;
        this.tint = tint;
        this.working = working;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisitStatus)) {
            return false;
        }
        VisitStatus visitStatus = (VisitStatus) other;
        if (!Intrinsics.areEqual(this.label, visitStatus.label)) {
            return false;
        }
        if (!ComposeCalls.colorEquals(this.tint, visitStatus.tint)) {
            return false;
        }
        return this.working == visitStatus.working;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is ((label hash × 31 + tint hash) × 31) + working hash; for example, the
        // working flag alone changes the result by the difference of the two Boolean hashes.
        int labelHash = this.label.hashCode() * 31;
        int tintHash = (labelHash + Long.hashCode(this.tint)) * 31;
        return Boolean.hashCode(this.working) + tintHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The tint is printed through colorToString rather than as its raw long value.
        String tintText = ComposeCalls.colorToString(this.tint);
        return "VisitStatus(label=" + this.label + ", tint=" + tintText + ", working=" + this.working + ")";
    }
}
