/*
 * Immutable value holding a status, an optional id and two lists, with field-by-field equality,
 * hashing and a text form.
 */
package app.visit;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

public final class AskReply {
    public final String status;
    public final String id;
    public final List<AskVisit> visits;
    public final List<AskClaim> claims;

    /**
     * The lists are stored as List, so only their own equals and hashCode are used.
     */
    public AskReply(String status, String id, List visits, List claims) {
        this.status = status;
        this.id = id;
        this.visits = visits;
        this.claims = claims;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AskReply)) {
            return false;
        }
        AskReply other = (AskReply) obj;
        // status is compared with a direct equals call, so a null status throws here. id goes
        // through Intrinsics.areEqual, which accepts null on either side.
        if (!this.status.equals(other.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        // visits and claims must be non-null, and the lists' own equals decides element-by-element
        // equality.
        if (!this.visits.equals(other.visits)) {
            return false;
        }
        if (!this.claims.equals(other.claims)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.status.hashCode() * 31;
        String id = this.id;
        // The result is ((status*31 + id)*31 + visits)*31 + claims, with a null id counted as 0.
        // For example, with status hash 1 and the other three 0, the result is 961.
        return this.claims.hashCode() + ((this.visits.hashCode() + ((hashCode + (id == null ? 0 : id.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AskReply(status=" + this.status + ", id=" + this.id + ", visits=" + this.visits + ", claims=" + this.claims + ")";
    }
}
