package app.visit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and hash depend only on patient, so pages for equal patients compare equal and can be
 * swapped as keys.
 */
public final class PatientPage implements UiEvent {

    public final Patient patient;

    public PatientPage(Patient patient) {
        Intrinsics.checkNotNullParameter(patient, "patient");
        this.patient = patient;
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof PatientPage)) {
            return false;
        }
        PatientPage it = (PatientPage) p0;
        if (!Intrinsics.areEqual(this.patient, it.patient)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // patient must be non-null, or this throws NullPointerException.
        return this.patient.hashCode();
    }

    @Override
    public final String toString() {
        return "PatientPage(patient=" + this.patient + ")";
    }
}
