package app.visit;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * A visit of a patient, with its status, creation time and whether it has no audio.
 */
public final
class Visit2 {
    public final String id;
    public final String patientId;
    public final String status;
    public final String createdAt;
    public final boolean noAudio;

    public Visit2(String id, String patientId, String status, String createdAt, boolean noAudio) {
        this.id =id;
        this.patientId = patientId;
        this.status = status;
        this.createdAt = createdAt;
        this.noAudio = noAudio;
    }

    @Override
    public final String toString() {
        // The printed name is "Visit", not the class name.
        return "Visit(id=" + this.id + ", patientId=" + this.patientId + ", status=" + this.status + ", createdAt=" + this.createdAt + ", noAudio=" + this.noAudio + ")";
    }
    @Override
    public final int hashCode() {
        // id must be non-null, because hashCode calls id.hashCode() directly; equals compares
        // fields through Intrinsics.areEqual. hashCode, equals and toString cover the same five
        // fields, so a new field needs all three updated.
        int result = this.id.hashCode() * 31;
        result = (((result + Objects.hashCode(this.patientId)) * 31 + Objects.hashCode(this.status)) * 31 + Objects.hashCode(this.createdAt)) * 31;
        // noAudio adds 1231 when true or 1237 when false, with no further multiply.
        return Boolean.hashCode(this.noAudio) + result;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Visit2))
            return false;
        Visit2 visit =(Visit2) obj;
        if (!Intrinsics.areEqual(this.id, visit.id))
            return false;
        if (!Intrinsics.areEqual(this.patientId, visit.patientId))
            return false;
        if (!Intrinsics.areEqual(this.status, visit.status))
            return false;
        if (!Intrinsics.areEqual(this.createdAt, visit.createdAt))
            return false;
        return this.noAudio == visit.noAudio;
    }
}
