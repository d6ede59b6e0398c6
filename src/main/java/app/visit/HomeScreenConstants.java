package app.visit;

import kotlin.Pair;

import java.util.List;

public abstract class HomeScreenConstants {
    /**
     * Keys are the stored status strings; each second value is the label shown for that status.
     */
    public static final Object statuses = d5.w_2.a0(new Pair("recording", "Recording"), new Pair("transcribing", "Transcribing"), new Pair("drafting", "Writing note"), new Pair("review", "Note ready"), new Pair("signed", "Signed"), new Pair("failed", "Needs attention"));
    /**
     * Status strings here must match keys in statuses, so rename both together. "All" carries null
     * instead of a status set.
     */
    public static final List filters = s5.a_2.x(new Pair[]{new Pair("All", null), new Pair("Note ready", e2.c_2.R("review")), new Pair("Writing", e2.c_2.S(new String[]{"recording", "transcribing", "drafting"})), new Pair("Signed", e2.c_2.R("signed")), new Pair("Needs attention", e2.c_2.R("failed"))});
    public static final List samplePrompts = s5.a_2.x(new String[]{"Which patients did I tell to come back in 2 weeks?", "What did she say about her knee last time?"});
}
