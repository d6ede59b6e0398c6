/*
 * Immutable event value with a required id and an optional known string; both take part in
 * comparison and hashing.
 */
package app.visit;

import kotlin.jvm.internal.Intrinsics;

public final class Visit implements UiEvent {
    public final String id;
    public final String known;

    /**
     * id is passed to Intrinsics.checkNotNullParameter; known may be null.
     */
    public Visit(String id, String known) {
        // Rejects a null id before any field is set.
        Intrinsics.checkNotNullParameter(id, "id");

        this.id = id;
        this.known = known;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Visit)) {
            return false;
        }

        Visit page = (Visit) other;

        if (!Intrinsics.areEqual(this.id, page.id)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.known, page.known)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int idHash = this.id.hashCode();

        String knownValue = this.known;
        int knownHash = 0;

        if (knownValue != null) {
            knownHash = knownValue.hashCode();
        }

        // For id a (hash 97) and known null the result is 97 times 31, which is 3007; with known b
        // (hash 98) it is 3105. Swapping the values between the two fields changes the hash,
        // because id is scaled and known is not.
        return (idHash * 31) + knownHash;
    }

    @Override
    public final String toString() {
        return "Visit(id=" + this.id + ", known=" + this.known + ")";
    }
}
