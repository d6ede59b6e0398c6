/*
 * Holds one claim from an ask answer as a value object over seven final fields. equals, hashCode
 * and toString all cover the same fields in declaration order, so two claims with equal fields are
 * equal and hash alike.
 */
package app.visit;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * One claim in an ask answer: the quote and where it comes from. Only the
 * quote is required; start and speaker may be null.
 */
public final class AskClaim {
    /**
     * Must be non-null: hashCode calls quote.hashCode() directly, while every other field goes
     * through a null-tolerant path.
     */
    public final String quote;
    public final String visitId;
    public final String patient;
    public final String date;
    public final Double start;
    public final String kind;
    public final String speaker;

    public AskClaim(String quote, String visitId, String patient, String date, Double start, String kind, String speaker) {
        this.quote = quote;
        this.visitId = visitId;
        this.patient = patient;
        this.date = date;
        this.start = start;
        this.kind = kind;
        this.speaker = speaker;
    }

    /**
     * Returns false on the first field that differs. Intrinsics.areEqual treats two nulls as
     * equal, and instanceof already rejects a null argument.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AskClaim)) {
            return false;
        }
        AskClaim other = (AskClaim) obj;
        if (!Intrinsics.areEqual(this.quote, other.quote)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.visitId, other.visitId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patient, other.patient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, other.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.start, other.start)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.kind, other.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speaker, other.speaker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the usual multiplier of 31, and a null field adds 0. For example,
        // if quote hashes to h and all six other fields are null, the result is h times 31 to the
        // sixth power, with int overflow wrapping.
        int hash = (((this.quote.hashCode() * 31 + Objects.hashCode(this.visitId)) * 31 + Objects.hashCode(this.patient)) * 31 + Objects.hashCode(this.date)) * 31;
        Double start = this.start;
        int hashThroughKind = ((hash + (start == null ? 0 : start.hashCode())) * 31 + Objects.hashCode(this.kind)) * 31;
        String speaker = this.speaker;
        return hashThroughKind + (speaker != null ? speaker.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Absent fields print as the text null, for example speaker=null.
        return "AskClaim(quote=" + this.quote + ", visitId=" + this.visitId + ", patient=" + this.patient + ", date=" + this.date + ", start=" + this.start + ", kind=" + this.kind + ", speaker=" + this.speaker + ")";
    }
}
