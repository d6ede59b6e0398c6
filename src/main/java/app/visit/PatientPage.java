/*
 * Navigation event for one patient, used as a value: two pages are equal exactly when their
 * patients are equal, and hashCode is the patient's hash, so equal pages also hash alike.
 */
package app.visit;

import kotlin.jvm.internal.Intrinsics;

public final class PatientPage implements UiEvent {

    public final Patient patient;

    public PatientPage(Patient patient) {
        // A null patient throws here, so equals, hashCode and toString can rely on it.
        Intrinsics.checkNotNullParameter(patient, "patient");
        this.patient = patient;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PatientPage)) {
            return false;
        }
        PatientPage page = (PatientPage) other;
        if (!Intrinsics.areEqual(this.patient, page.patient)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.patient.hashCode();
    }

    @Override
    public final String toString() {
        return "PatientPage(patient=" + this.patient + ")";
    }
}
