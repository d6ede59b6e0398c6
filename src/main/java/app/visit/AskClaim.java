package app.visit;

/**
 * One claim in an ask answer: the quote and where it comes from. Only the
 * quote is required; start and speaker may be null.
 */
public final class AskClaim {
    public final String quote;
    public final String visitId;
    public final String patient;
    public final String date;
    /**
     * Boxed so that a claim can have no start time.
     */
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
     * Two claims are equal only when all seven fields match, including null against null.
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
        if (!q5.j_2.a(this.quote, other.quote)) {
            return false;
        }
        if (!q5.j_2.a(this.visitId, other.visitId)) {
            return false;
        }
        if (!q5.j_2.a(this.patient, other.patient)) {
            return false;
        }
        if (!q5.j_2.a(this.date, other.date)) {
            return false;
        }
        if (!q5.j_2.a(this.start, other.start)) {
            return false;
        }
        if (!q5.j_2.a(this.kind, other.kind)) {
            return false;
        }
        if (!q5.j_2.a(this.speaker, other.speaker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // quote is dereferenced directly, so a null quote throws here. start and speaker add 0
        // when null.
        int d = c1.u_2.d(c1.u_2.d(c1.u_2.d(this.quote.hashCode() * 31, 31, this.visitId), 31, this.patient), 31, this.date);
        Double d2 = this.start;
        int d3 = c1.u_2.d((d + (d2 == null ? 0 : d2.hashCode())) * 31, 31, this.kind);
        String speaker = this.speaker;
        return d3 + (speaker != null ? speaker.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field, including the quote text.
        return "AskClaim(quote=" + this.quote + ", visitId=" + this.visitId + ", patient=" + this.patient + ", date=" + this.date + ", start=" + this.start + ", kind=" + this.kind + ", speaker=" + this.speaker + ")";
    }
}
