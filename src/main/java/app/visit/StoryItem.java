/*
 * Value type for one story entry: a title, text, a face string and a colour tint held in a long.
 * equals compares the three strings and checks tints with ComposeCalls.colorEquals. hashCode mixes
 * all four fields, and toString prints the tint through ComposeCalls.colorToString.
 */
package app.visit;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class StoryItem {
    public final String title;
    public final String text;
    public final String face;
    public final long tint;

    public StoryItem(String title, String text, String face, long tint) {
        this.title = title;
        this.text = text;
        this.face = face;
        this.tint = tint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StoryItem)) return false;
        StoryItem story = (StoryItem) other;
        if (!Intrinsics.areEqual(this.title, story.title)) return false;
        if (!Intrinsics.areEqual(this.text, story.text)) return false;
        if (!Intrinsics.areEqual(this.face, story.face)) return false;
        // Tint equality goes through ComposeCalls.colorEquals rather than ==; hashCode must agree with it.
        if (!ComposeCalls.colorEquals(this.tint, story.tint)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // title must be non-null here because its hashCode is called directly; text and face may
        // be null through Objects.hashCode. The tint hashes from its raw long.
        return Long.hashCode(this.tint) + ((this.title.hashCode() * 31 + Objects.hashCode(this.text)) * 31 + Objects.hashCode(this.face)) * 31;
    }

    @Override
    public final String toString() {
        // The tint is printed via ComposeCalls.colorToString, not as the raw long.
        String tintText = ComposeCalls.colorToString(this.tint);
        return "Story(title=" + this.title + ", text=" + this.text + ", face=" + this.face + ", tint=" + tintText + ")";
    }
}
