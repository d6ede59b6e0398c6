/*
 * Immutable record of a visit id, a patient and a date, with value equality, hashing and a text
 * form.
 */
package app.visit;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;


public final class AskVisit {
    public final String visitId;
    public final String patient;
    public final String date;

    public AskVisit(String visitId, String patient, String date) {
        this.visitId = visitId;
        this.patient = patient;
        this.date = date;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AskVisit)) {
            return false;
        }
        AskVisit other = (AskVisit) obj;
        // All three fields go through Intrinsics.areEqual, so equals tolerates null in any of
        // them.
        if (!Intrinsics.areEqual(this.visitId, other.visitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patient, other.patient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (visitId*31 + patient)*31 + date. A null patient counts as 0 through
        // Objects.hashCode, while visitId and date are dereferenced directly and throw if null.
        return this.date.hashCode() + (this.visitId.hashCode() * 31 + Objects.hashCode(this.patient)) * 31;
    }

    @Override
    public final String toString() {
        return "AskVisit(visitId=" + this.visitId + ", patient=" + this.patient + ", date=" + this.date + ")";
    }
}
