/*
 * Immutable holder for a single string, stored as given with no checks.
 */
package app.visit;

public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
