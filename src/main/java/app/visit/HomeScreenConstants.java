package app.visit;

import java.util.List;

public abstract class HomeScreenConstants {
    /**
     * Keys are the stored status strings; each second value is the label shown for that status.
     */
    public static final Object statuses = d5.w_2.a0(new c5.f_2("recording", "Recording"), new c5.f_2("transcribing", "Transcribing"), new c5.f_2("drafting", "Writing note"), new c5.f_2("review", "Note ready"), new c5.f_2("signed", "Signed"), new c5.f_2("failed", "Needs attention"));
    /**
     * Status strings here must match keys in statuses, so rename both together. "All" carries null
     * instead of a status set.
     */
    public static final List filters = s5.a_2.x(new c5.f_2[]{new c5.f_2("All", null), new c5.f_2("Note ready", e2.c_2.R("review")), new c5.f_2("Writing", e2.c_2.S(new String[]{"recording", "transcribing", "drafting"})), new c5.f_2("Signed", e2.c_2.R("signed")), new c5.f_2("Needs attention", e2.c_2.R("failed"))});
    public static final List samplePrompts = s5.a_2.x(new String[]{"Which patients did I tell to come back in 2 weeks?", "What did she say about her knee last time?"});
}
