/*
 * Holds a userId and clinicId pair, with equality over both fields, a hash built from them and a
 * toString listing both.
 */
package app.visit;

import kotlin.jvm.internal.Intrinsics;

public final class Identity {
    public final String clinicId;
    public final String userId;

    public Identity(String userId, String clinicId) {
        this.userId = userId;
        this.clinicId = clinicId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Identity)) {
            return false;
        }
        Identity identity = (Identity) obj;
        if (!Intrinsics.areEqual(this.userId, identity.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clinicId, identity.clinicId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes userId.hashCode() * 31 + clinicId.hashCode(). Unlike equals, which accepts
        // nulls, this throws NullPointerException if either field is null.
        return this.clinicId.hashCode() + (this.userId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Identity(userId=" + this.userId + ", clinicId=" + this.clinicId + ")";
    }
}
