/*
 * Keeps one recording session's metadata as an immutable value of fourteen fields. copy builds a
 * changed instance from a bitmask, and toBytes writes the non-null fields as Java Properties text.
 * equals, hashCode and toString cover every field in constructor order. Only consent is checked
 * for null at construction; the other references may be null, except that hashCode needs a
 * non-null sessionId.
 */
package app.visit;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public final class SessionMeta {
    public final String appointmentId;
    public final String clinicId;
    public final String consent;
    public final Long finishedAt;
    public final String failure;
    public final String patientId;
    public final String patientName;
    public final boolean recovered;
    public final Integer records;
    public final String sessionId;
    /**
     * startedAt is a primitive and so is always present. finishedAt and records are boxed, so an
     * unset value can be null and is then left out of toBytes.
     */
    public final long startedAt;
    public final String state;
    public final String templateId;
    public final String userId;

    public SessionMeta(String sessionId, String consent, String state, long startedAt, String patientId, String patientName, String templateId, String appointmentId, Long finishedAt, boolean recovered, String userId, String clinicId, Integer records, String failure) {
        // Fails fast on a null consent before any field is set, so no instance can lack it; copy
        // repeats the check on the carried-over value.
        Intrinsics.checkNotNullParameter(consent, "consent");
        this.sessionId = sessionId;
        this.consent = consent;
        this.state = state;
        this.startedAt = startedAt;
        this.patientId = patientId;
        this.patientName = patientName;
        this.templateId = templateId;
        this.appointmentId = appointmentId;
        this.finishedAt = finishedAt;
        this.recovered = recovered;
        this.userId = userId;
        this.clinicId = clinicId;
        this.records = records;
        this.failure = failure;
    }

    // A set bit in mask keeps the old value; a cleared bit takes the argument (or "waiting" / true for state / recovered).
    public static SessionMeta copy(SessionMeta sessionMeta, String patientId, String patientName, String appointmentId, Long finishedAt, String userId, String clinicId, Integer records, String failure, int mask) {
        // sessionId, consent, startedAt and templateId are always carried over, and mask bits 1,
        // 2, 8 and 64 are never read.
        String idValue = sessionMeta.sessionId;
        String consentValue = sessionMeta.consent;
        // Example: mask 0 gives state waiting, recovered true, and every other replaceable field
        // from the arguments, nulls included. Mask 16335 (all of bits 1 to 8192 except 16 and 32)
        // replaces only patientId and patientName.
        String stateValue = (mask & 4) != 0 ? sessionMeta.state : "waiting";
        long startedAtValue = sessionMeta.startedAt;
        String patientIdValue = (mask & 16) != 0 ? sessionMeta.patientId : patientId;
        String patientNameValue = (mask & 32) != 0 ? sessionMeta.patientName : patientName;
        String templateIdValue = sessionMeta.templateId;
        String appointmentIdValue = (mask & 128) != 0 ? sessionMeta.appointmentId : appointmentId;
        Long finishedAtValue = (mask & 256) != 0 ? sessionMeta.finishedAt : finishedAt;
        // recovered cannot be set to false through copy, because a cleared 512 bit always yields
        // true.
        boolean recoveredValue = (mask & 512) != 0 ? sessionMeta.recovered : true;
        String userIdValue = (mask & 1024) != 0 ? sessionMeta.userId : userId;
        String clinicIdValue = (mask & 2048) != 0 ? sessionMeta.clinicId : clinicId;
        Integer recordsValue = (mask & 4096) != 0 ? sessionMeta.records : records;
        String failureValue = (mask & 8192) != 0 ? sessionMeta.failure : failure;
        sessionMeta.getClass();
        Intrinsics.checkNotNullParameter(consentValue, "consent");
        return new SessionMeta(idValue, consentValue, stateValue, startedAtValue, patientIdValue, patientNameValue, templateIdValue, appointmentIdValue, finishedAtValue, recoveredValue, userIdValue, clinicIdValue, recordsValue, failureValue);
    }

    public final byte[] toBytes() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Properties properties = new Properties();
        // Keys follow the field names, except that sessionId is stored as id. startedAt,
        // finishedAt and records are written as decimal text, and recovered as true or false.
        Set entries = MapsKt.mapOf(new Pair[]{new Pair("id", this.sessionId), new Pair("consent", this.consent), new Pair("state", this.state), new Pair("startedAt", String.valueOf(this.startedAt)), new Pair("patientId", this.patientId), new Pair("patientName", this.patientName), new Pair("templateId", this.templateId), new Pair("appointmentId", this.appointmentId), new Pair("finishedAt", this.finishedAt != null ? String.valueOf(this.finishedAt.longValue()) : null), new Pair("recovered", String.valueOf(this.recovered)), new Pair("userId", this.userId), new Pair("clinicId", this.clinicId), new Pair("records", this.records != null ? String.valueOf(this.records.intValue()) : null), new Pair("failure", this.failure) }).entrySet();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            // Properties cannot hold null values, so absent fields are skipped.
            if (value != null) {
                properties.put(key, value);
            }
        }
        properties.store(byteArrayOutputStream, (String) null);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        return byteArray;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionMeta)) {
            return false;
        }
        SessionMeta sessionMeta = (SessionMeta) other;
        // All fourteen fields must match. The nullable ones treat two nulls as equal, and
        // startedAt and recovered are compared by value.
        if (!Intrinsics.areEqual(this.sessionId, sessionMeta.sessionId) || !Intrinsics.areEqual(this.consent, sessionMeta.consent) || !Intrinsics.areEqual(this.state, sessionMeta.state) || this.startedAt != sessionMeta.startedAt || !Intrinsics.areEqual(this.patientId, sessionMeta.patientId) || !Intrinsics.areEqual(this.patientName, sessionMeta.patientName) || !Intrinsics.areEqual(this.templateId, sessionMeta.templateId) || !Intrinsics.areEqual(this.appointmentId, sessionMeta.appointmentId) || !Intrinsics.areEqual(this.finishedAt, sessionMeta.finishedAt) || this.recovered != sessionMeta.recovered || !Intrinsics.areEqual(this.userId, sessionMeta.userId) || !Intrinsics.areEqual(this.clinicId, sessionMeta.clinicId) || !Intrinsics.areEqual(this.records, sessionMeta.records) || !Intrinsics.areEqual(this.failure, sessionMeta.failure)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field as h = h * 31 + fieldHash in constructor order, with a null field
        // adding 0; for two fields a and b the result is hash(a) * 31 + hash(b). Equal instances
        // share a hash because equals compares the same fields.
        int base = (((this.sessionId.hashCode() * 31 + Objects.hashCode(this.consent)) * 31 + Objects.hashCode(this.state)) * 31 + Long.hashCode(this.startedAt)) * 31;
        String patientId = this.patientId;
        int failureHash = 0;
        int withPatientId = (base + (patientId == null ? 0 : patientId.hashCode())) * 31;
        String patientName = this.patientName;
        int withPatientName = (withPatientId + (patientName == null ? 0 : patientName.hashCode())) * 31;
        String templateId = this.templateId;
        int withTemplateId = (withPatientName + (templateId == null ? 0 : templateId.hashCode())) * 31;
        String appointmentId = this.appointmentId;
        int withAppointmentId = (withTemplateId + (appointmentId == null ? 0 : appointmentId.hashCode())) * 31;
        Long finishedAt = this.finishedAt;
        int withRecovered = ((withAppointmentId + (finishedAt == null ? 0 : finishedAt.hashCode())) * 31 + Boolean.hashCode(this.recovered)) * 31;
        String userId = this.userId;
        int withUserId = (withRecovered + (userId == null ? 0 : userId.hashCode())) * 31;
        String clinicId = this.clinicId;
        int withClinicId = (withUserId + (clinicId == null ? 0 : clinicId.hashCode())) * 31;
        Integer records = this.records;
        int withRecords = (withClinicId + (records == null ? 0 : records.hashCode())) * 31;
        String failure = this.failure;
        if (failure != null) {
            failureHash = failure.hashCode();
        }
        return withRecords + failureHash;
    }

    @Override
    public final String toString() {
        // Prints Meta( with the session id under the key id and shows null fields as null.
        return "Meta(id=" + this.sessionId + ", consent=" + this.consent + ", state=" + this.state + ", startedAt=" + this.startedAt + ", patientId=" + this.patientId + ", patientName=" + this.patientName + ", templateId=" + this.templateId + ", appointmentId=" + this.appointmentId + ", finishedAt=" + this.finishedAt + ", recovered=" + this.recovered + ", userId=" + this.userId + ", clinicId=" + this.clinicId + ", records=" + this.records + ", failure=" + this.failure + ")";
    }
}
