/*
 * Holds a guide's id, title, summary, face and steps, with equality over all five fields, a
 * matching hash and a toString that lists them in that order.
 */
package app.visit;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class Guide {
    public final String face;
    public final String id;
    public final List steps;
    public final String summary;
    public final String title;

    /**
     * Keeps the references exactly as given, so steps is the caller's own list object, and no
     * argument is null-checked.
     */
    public Guide(String id, String title, String summary, String face, List steps) {
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.face = face;
        this.steps = steps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Guide)) {
            return false;
        }
        Guide guide = (Guide) obj;
        // Intrinsics.areEqual treats two nulls as equal, so every comparison here accepts null
        // fields without throwing.
        if (!Intrinsics.areEqual(this.id, guide.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, guide.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, guide.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.face, guide.face)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.steps, guide.steps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((((id*31 + title)*31 + summary)*31 + face)*31 + steps. id and
        // steps are hashed by direct calls and throw NullPointerException when null, while title,
        // summary and face go through Objects.hashCode, which maps null to 0.
        return this.steps.hashCode() + (((this.id.hashCode() * 31 + Objects.hashCode(this.title)) * 31 + Objects.hashCode(this.summary)) * 31 + Objects.hashCode(this.face)) * 31;
    }

    @Override
    public final String toString() {
        return "Guide(id=" + this.id + ", title=" + this.title + ", summary=" + this.summary + ", face=" + this.face + ", steps=" + this.steps + ")";
    }
}
