package app.visit;

import kotlin.jvm.internal.Intrinsics;

/**
 * The new-visit page. patient is who the visit is with, or null when it was started without one.
 */
public final class RecordingPage implements UiEvent {

    public final Patient patient;

    public RecordingPage(Patient patient) {
        this.patient = patient;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordingPage)) {
            return false;
        }
        RecordingPage o = (RecordingPage) other;
        return Intrinsics.areEqual(this.patient, o.patient);
    }

    @Override
    public final int hashCode() {
        return this.patient == null ? 0 : this.patient.hashCode();
    }

    @Override
    public final String toString() {
        return "RecordingPage(patient=" + this.patient + ")";
    }
}
