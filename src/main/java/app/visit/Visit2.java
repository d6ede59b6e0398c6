package app.visit;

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
        // fields through q5.j_2.a. hashCode, equals and toString cover the same five fields, so a
        // new field needs all three updated.
        int result = this.id.hashCode() * 31;
        result = c1.u_2.d(c1.u_2.d(c1.u_2.d(result, 31, this.patientId), 31, this.status),
                        31, this.createdAt);
        // noAudio adds 1231 when true or 1237 when false, with no further multiply.
        return Boolean.hashCode(this.noAudio) + result;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Visit2))
            return false;
        Visit2 p0 =(Visit2) obj;
        if (!q5.j_2.a(this.id, p0.id))
            return false;
        if (!q5.j_2.a(this.patientId, p0.patientId))
            return false;
        if (!q5.j_2.a(this.status, p0.status))
            return false;
        if (!q5.j_2.a(this.createdAt, p0.createdAt))
            return false;
        return this.noAudio == p0.noAudio;
    }
}
