/*
 * Value holder for a user's name, email and clinic, with field-by-field equality, hashing and a
 * readable text form.
 */
package app.visit;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfile {
    public final String name;
    public final String email;
    public final String clinic;

    public UserProfile(String name, String email, String clinic) {
        this.name = name;
        this.email = email;
        this.clinic = clinic;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfile)) {
            return false;
        }
        UserProfile userProfile = (UserProfile) obj;
        // Two profiles are equal only when all three fields match under Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.name, userProfile.name) || !Intrinsics.areEqual(this.email, userProfile.email) || !Intrinsics.areEqual(this.clinic, userProfile.clinic)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with 31 as the multiplier, a null email or clinic counting as
        // 0: name "a" with both others null gives (97*31+0)*31+0 = 93217. name must be non-null
        // here.
        int result = (this.name.hashCode() * 31 + Objects.hashCode(this.email)) * 31;
        String clinic = this.clinic;
        return result + (clinic == null ? 0 : clinic.hashCode());
    }

    @Override
    public final String toString() {
        // The text form starts with Me( rather than the class name.
        return "Me(name=" + this.name + ", email=" + this.email + ", clinic=" + this.clinic + ")";
    }
}
