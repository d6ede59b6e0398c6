package app.visit;

import java.util.List;

/**
 * caseIndex 0 tests membership in values. Any other index writes a semantics description built
 * from them.
 */
public final class FlaggedNumbersLambda implements p5.c_2 {
    public final int caseIndex;
    public final List values;

    public FlaggedNumbersLambda(int caseIndex, List values) {
        this.caseIndex = caseIndex;
        this.values = values;
    }

    @Override
    public final Object f(Object obj) {
        switch (this.caseIndex) {
            case 0:
                String text = (String) obj;
                q5.j_2.e(text, "it");
                List list = this.values;
                // The match is exact and case-sensitive against the list entries.
                return Boolean.valueOf(list.contains(text));
            default:
                u2.k_2 semanticsBuilder = (u2.k_2) obj;
                q5.j_2.e(semanticsBuilder, "$this$semantics");
                List list2 = this.values;
                // A list of size 1 reads "number". Any other size, including 0, reads "numbers".
                u2.w_2.c(semanticsBuilder, "I checked the flagged " + (list2.size() == 1 ? "number" : "numbers") + ": " + d5.m_2.Y(list2, ", ", null, null, null, 62));
                return c5.l_2.a;
        }
    }
}
