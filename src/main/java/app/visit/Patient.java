/*
 * Immutable patient record with a required id and name, an optional dob, and value equality,
 * hashing and a text form.
 */
package app.visit;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;


public final class Patient {
    public final String id;
    public final String name;
    public final String dob;

    public Patient(String id, String name, String dob) {
        // A null id or name throws here before any field is set. dob is not checked and may be
        // null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.dob = dob;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Patient)) {
            return false;
        }
        Patient patient = (Patient) other;
        if (!Intrinsics.areEqual(id, patient.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, patient.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(dob, patient.dob)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is (id*31 + name)*31 + dob, with a null dob counted as 0. For example, with id
        // hash 1 and the other hashes 0, the result is 961.
        int hashCode = (id.hashCode() * 31 + Objects.hashCode(name)) * 31;
        String dob = this.dob;
        return hashCode + (dob == null ? 0 : dob.hashCode());
    }

    @Override
    public final String toString() {
        return "Patient(id=" + id + ", name=" + name + ", dob=" + dob + ")";
    }
}
