package app.visit;

import java.util.List;

/**
 * Value class. equals compares all five fields, and hashCode combines the same five.
 */
public final class Guide {
    public final String face;
    public final String id;
    public final List steps;
    public final String summary;
    public final String title;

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
        if (!q5.j_2.a(this.id, guide.id)) {
            return false;
        }
        if (!q5.j_2.a(this.title, guide.title)) {
            return false;
        }
        if (!q5.j_2.a(this.summary, guide.summary)) {
            return false;
        }
        if (!q5.j_2.a(this.face, guide.face)) {
            return false;
        }
        if (!q5.j_2.a(this.steps, guide.steps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, title, summary and face in declaration order, then adds steps. id and steps
        // are dereferenced directly here, so they must be non-null.
        return this.steps.hashCode() + c1.u_2.d(c1.u_2.d(c1.u_2.d(this.id.hashCode() * 31, 31, this.title), 31, this.summary), 31, this.face);
    }

    @Override
    public final String toString() {
        return "Guide(id=" + this.id + ", title=" + this.title + ", summary=" + this.summary + ", face=" + this.face + ", steps=" + this.steps + ")";
    }
}
