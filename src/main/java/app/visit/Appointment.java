/*
 * Immutable value holding ten appointment fields; equality, hashing and text all use the ten in
 * declaration order. Only five fields have getters, and the rest are read directly as public
 * finals. equals accepts nulls in any field. hashCode counts a null as 0 for every field except id
 * and checkNumbers, which it dereferences directly.
 */
package app.visit;

import kotlin.Pair;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Appointment {
    public final String id;
    public final String patientId;
    public final String status;
    public final String transcript;
    public final String note;
    /**
     * Raw List compared with List.equals, so two appointments match only when the lists hold equal
     * elements in the same order.
     */
    public final List checkNumbers;
    public final String signedAt;
    public final String createdAt;
    /**
     * Boxed Boolean with three states for hashing: null contributes 0, while false and true
     * contribute 1237 and 1231.
     */
    public final Boolean hasAudio;
    public final Pair consent;

    public Appointment(String id, String patientId, String status, String transcript, String note, List checkNumbers, String signedAt, String createdAt, Boolean hasAudio, Pair consent) {
        this.id = id;
        this.patientId = patientId;
        this.status = status;
        this.transcript = transcript;
        this.note = note;
        this.checkNumbers = checkNumbers;
        this.signedAt = signedAt;
        this.createdAt = createdAt;
        this.hasAudio = hasAudio;
        this.consent = consent;
    }

    public final List getCheckNumbers() {
        return this.checkNumbers;
    }

    public final Pair getConsent() {
        return this.consent;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getSignedAt() {
        return this.signedAt;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Each field goes through Intrinsics.areEqual, which calls equals and treats two nulls as
     * equal; the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Appointment)) {
            return false;
        }
        Appointment o = (Appointment) other;
        if (!Intrinsics.areEqual(this.id, o.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patientId, o.patientId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, o.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transcript, o.transcript)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, o.note)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkNumbers, o.checkNumbers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signedAt, o.signedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, o.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hasAudio, o.hasAudio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consent, o.consent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the usual 31-based polynomial: each field's hash is added and the total
        // multiplied by 31 before the next, with int overflow wrapping silently. id has no null
        // check, so a null id throws NullPointerException here even though equals accepts it.
        int hash = ((this.id.hashCode() * 31 + Objects.hashCode(this.patientId)) * 31 + Objects.hashCode(this.status)) * 31;
        int consentHash = 0;
        String transcriptValue = this.transcript;

        int transcriptHash = (hash + (transcriptValue == null ? 0 : transcriptValue.hashCode())) * 31;
        String noteValue = this.note;

        // checkNumbers is also dereferenced without a null check.
        int checkNumbersHash = ((transcriptHash + (noteValue == null ? 0 : noteValue.hashCode())) * 31 + this.checkNumbers.hashCode()) * 31;
        String signedAtValue = this.signedAt;

        int signedAtHash = (checkNumbersHash + (signedAtValue == null ? 0 : signedAtValue.hashCode())) * 31;
        String createdAtValue = this.createdAt;

        int createdAtHash = (signedAtHash + (createdAtValue == null ? 0 : createdAtValue.hashCode())) * 31;
        Boolean hasAudioValue = this.hasAudio;

        int hasAudioHash = (createdAtHash + (hasAudioValue == null ? 0 : hasAudioValue.hashCode())) * 31;
        Pair consentValue = this.consent;

        if (consentValue != null) {
            consentHash = consentValue.hashCode();
        }

        // consent is the last term and is not multiplied. Two appointments differing only in a
        // consent hash of 1 versus 2 therefore get hashes exactly 1 apart, while a difference in
        // the id hash is scaled by 31 to the ninth power, modulo 2 to the 32.
        return hasAudioHash + consentHash;
    }

    @Override
    public final String toString() {
        // Null fields print as the text null; checkNumbers and consent use their own toString.
        return "Appointment(id=" + this.id + ", patientId=" + this.patientId + ", status=" + this.status + ", transcript=" + this.transcript + ", note=" + this.note + ", checkNumbers=" + this.checkNumbers + ", signedAt=" + this.signedAt + ", createdAt=" + this.createdAt + ", hasAudio=" + this.hasAudio + ", consent=" + this.consent + ")";
    }
}
