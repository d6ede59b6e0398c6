/*
 * Value type that pairs a template id with its name; equality, hash and text form all use both
 * fields.
 */
package app.visit;

import kotlin.jvm.internal.Intrinsics;


public final class Template {
    public final String id;
    public final String name;

    public Template(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Template)) {
            return false;
        }
        Template template = (Template) other;
        if (!Intrinsics.areEqual(this.id, template.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, template.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields, so both must be non-null; equal templates give equal
        // hashes because the same two fields decide equals.
        return (this.id.hashCode() * 31) + this.name.hashCode();
    }

    @Override
    public final String toString() {
        // Example: id "t1" and name "Intake" print as Template(id=t1, name=Intake).
        return "Template(id=" + this.id + ", name=" + this.name + ')';
    }
}
