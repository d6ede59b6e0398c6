/*
 * Holds fixed lookup data for the home screen: a map from status keys to display labels, a list of
 * filters that each pair a label with the status keys it matches, and two sample prompt strings.
 */
package app.visit;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import java.util.List;

public abstract class HomeScreenConstants {
    /**
     * Declared as Object, so readers must cast it to a Map to look up labels. A key missing from
     * the map has no label here.
     */
    public static final Object statuses = MapsKt.mapOf(new Pair("recording", "Recording"), new Pair("transcribing", "Transcribing"), new Pair("drafting", "Writing note"), new Pair("review", "Note ready"), new Pair("signed", "Signed"), new Pair("failed", "Needs attention"));
    /**
     * "All" carries null in place of a set, and "Writing" covers three statuses at once. Code that
     * reads these filters must treat null as matching every status.
     */
    public static final List filters = CollectionsKt.listOf(new Pair[]{new Pair("All", null), new Pair("Note ready", SetsKt.setOf("review")), new Pair("Writing", SetsKt.setOf(new String[]{"recording", "transcribing", "drafting"})), new Pair("Signed", SetsKt.setOf("signed")), new Pair("Needs attention", SetsKt.setOf("failed"))});
    public static final List samplePrompts = CollectionsKt.listOf(new String[]{"Which patients did I tell to come back in 2 weeks?", "What did she say about her knee last time?"});
}
