/*
 * Value class for one microphone; equality, hash and text form all use the id, the name and the
 * Bluetooth flag together.
 */
package app.visit;

import java.util.Objects;

/** A microphone input with its id, name and whether it is Bluetooth. */
public final class Mic {
    public final int id;
    public final String name;
    public final boolean bluetooth;
    public Mic(int id, String name, boolean bluetooth) {
        this.id = id; this.name = name; this.bluetooth = bluetooth;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Mic)) return false;
        Mic other = (Mic) o;
        if (this.id != other.id) return false;
        // Objects.equals treats two null names as equal.
        if (!Objects.equals(this.name, other.name)) return false;
        return this.bluetooth == other.bluetooth;
    }
    public final int hashCode() {
        // Example: id 1, name null, bluetooth false gives 1*31=31, then (31+0)*31=961, then
        // 961+1237=2198.
        int hash = Integer.hashCode(id) * 31;
        hash = (hash + Objects.hashCode(name)) * 31;
        return hash + Boolean.hashCode(bluetooth);
    }
    public final String toString() { return "Mic(id=" + id + ", name=" + name + ", bluetooth=" + bluetooth + ")"; }
}
