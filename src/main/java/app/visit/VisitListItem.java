package app.visit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Lazy list item content that shows the visit row at the given index. */
public final class VisitListItem implements p5.g_2 {
    /**
     * Selects the branch in j. 0 reads the name from a Patient source; 1 and any other value look
     * it up in a map held by source.
     */
    public final int kind;

    public final List items;
    public final Object source;
    public final boolean enabled;
    public final p5.c_2 onClick;
    /**
     * This constructor always sets kind 0, so source must be a Patient or the cast in j fails.
     */
    public VisitListItem(List items, Patient source, boolean enabled, p5.c_2 onClick) {
            this.kind = 0;
            this.items = items;
            this.source = source;
            this.enabled = enabled;
            this.onClick = onClick;
        }

    /**
     * The arguments are an item scope, a row index, a c1.s_2 and an int of flag bits. Every branch
     * returns c5.l_2.a.
     */
    public final Object j(Object p1, Object p2, Object p3, Object p4) {
            switch (this.kind) {
                case 0:
                    d0.d_2 itemScope = (d0.d_2)p1;
                    int index = (Integer)p2;
                    c1.s_2 composer = (c1.s_2)p3;
                    int flags = (Integer)p4;
                    int dirty = flags;
                    // When neither bit 2 nor bit 4 of flags is set, f(itemScope) picks one: 4 if
                    // true, 2 if false. Bits 16 and 32 are filled the same way from d(index).
                    if ((flags & 6) == 0) {
                        dirty = (composer.f(itemScope) ? 4 : 2) | flags;
                    }
                    if ((flags & 48) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    // 147 covers bits 1, 2, 16 and 128, and 146 is 128 + 16 + 2. The second
                    // argument is false only when bits 2, 16 and 128 are set and bit 1 is clear.
                    if (composer.R(dirty & 1, (dirty & 147) != 146)) {
                        Visit2 visit = (Visit2) items.get(index);
                        composer.Z(-95742867);
                        String patientName = ((Patient) source).name;
                        // The single | makes both f calls run every time, even when the first
                        // returns true.
                        boolean invalid = composer.f(onClick) | composer.f(visit);
                        Object rememberedValue = composer.O();
                        // A new CallbackAction is built when either check is true or the stored
                        // value is c1.n_2.a. Otherwise the stored instance is reused. Tag 0 picks
                        // its branch.
                        if (invalid || rememberedValue == c1.n_2.a) {
                            rememberedValue = new CallbackAction(onClick, visit, 0);
                            composer.j0(rememberedValue);
                        }
                        VisitScreens.VisitRow(patientName, visit, enabled, true, (p5.a_2) rememberedValue, composer, 3072, 0);
                        composer.p(false);
                    } else {
                        composer.U();
                    }
                    return c5.l_2.a;
                case 1:
                    d0.d_2 itms = (d0.d_2)p1;
                    int idx = (Integer)p2;
                    c1.s_2 comp = (c1.s_2)p3;
                    int flg = (Integer)p4;
                    int drt = flg;
                    if ((flg & 6) == 0) {
                        drt = (comp.f(itms) ? 4 : 2) | flg;
                    }
                    if ((flg & 48) == 0) {
                        drt |= comp.d(idx) ? 32 : 16;
                    }
                    if (comp.R(drt & 1, (drt & 147) != 146)) {
                        // items must be an ArrayList here; any other List type throws
                        // ClassCastException at this cast.
                        Visit2 v = (Visit2) ((ArrayList<?>) items).get(idx);
                        comp.Z(-1421875950);
                        // source holds a map from patient id to name. An id with no entry, or a
                        // null value, shows as "Patient".
                        String n = (String) ((Map<String, ?>) ((c1.e1_2) source).getValue()).get(v.patientId);
                        if (n == null) n = "Patient";
                        boolean inv = comp.f(onClick) | comp.f(v);
                        Object rem = comp.O();
                        if (inv || rem == c1.n_2.a) {
                            rem = new CallbackAction(onClick, v, 1);
                            comp.j0(rem);
                        }
                        VisitScreens.VisitRow(n, v, enabled, true, (p5.a_2) rem, comp, 3072, 0);
                        comp.p(false);
                    } else {
                        comp.U();
                    }
                    return c5.l_2.a;
                default:
                    d0.d_2 it = (d0.d_2)p1;
                    int i = (Integer)p2;
                    c1.s_2 c = (c1.s_2)p3;
                    int f = (Integer)p4;
                    int dr = f;
                    if ((f & 6) == 0) {
                        dr = (c.f(it) ? 4 : 2) | f;
                    }
                    if ((f & 48) == 0) {
                        dr |= c.d(i) ? 32 : 16;
                    }
                    if (c.R(dr & 1, (dr & 147) != 146)) {
                        Visit2 sv = (Visit2) items.get(i);
                        c.Z(1560404539);
                        String pn = (String) ((Map<String, ?>) ((c1.e1_2) source).getValue()).get(sv.patientId);
                        if (pn == null) pn = "Patient";
                        boolean ck = c.f(onClick) | c.f(sv);
                        Object cr = c.O();
                        if (ck || cr == c1.n_2.a) {
                            cr = new CallbackAction(onClick, sv, 2);
                            c.j0(cr);
                        }
                        // Unlike kinds 0 and 1, this branch passes false, with 0 and 8 as the
                        // trailing ints.
                        VisitScreens.VisitRow(pn, sv, enabled, false, (p5.a_2) cr, c, 0, 8);
                        c.p(false);
                    } else {
                        c.U();
                    }
                    return c5.l_2.a;
            }
        }

    /**
     * kind comes from the caller. Passing 0 would make j cast the stored names holder to Patient.
     */
    public VisitListItem(List items, boolean enabled, p5.c_2 onClick, c1.e1_2 names, int kind) {
            this.kind = kind;
            this.items = items;
            this.enabled = enabled;
            this.onClick = onClick;
            this.source = names;
        }
}
