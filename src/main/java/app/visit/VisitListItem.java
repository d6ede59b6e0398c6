/*
 * Supplies lazy-list item content. For each index it reads a Visit2 from items, works out a
 * patient name, remembers a CallbackAction that wraps onClick and the visit, and draws a VisitRow.
 * Kind 0 comes from the first constructor and takes the name of its one Patient. Other kinds come
 * from the second constructor and look the name up by patientId in a map held by a MutableState,
 * using "Patient" when there is no entry. Kind 1 also requires items to be an ArrayList, and any
 * kind other than 0 or 1 draws its row with different VisitRow arguments.
 */
package app.visit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Lazy list item content that shows the visit row at the given index. */
public final class VisitListItem implements Function4 {
    /**
     * Always 0 when built by the first constructor; the second constructor takes any value.
     */
    public final int kind;

    public final List items;
    /**
     * A Patient for kind 0, and a MutableState whose value is a Map from patient id to name for
     * other kinds.
     */
    public final Object source;
    public final boolean enabled;
    public final Function1 onClick;
    public VisitListItem(List items, Patient source, boolean enabled, Function1 onClick) {
            this.kind = 0;
            this.items = items;
            this.source = source;
            this.enabled = enabled;
            this.onClick = onClick;
        }

    /**
     * p1 is the LazyItemScope, p2 the Integer index, p3 the Composer and p4 the Integer changed
     * flags.
     */
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
            switch (this.kind) {
                case 0:
                    LazyItemScope itemScope = (LazyItemScope)p1;
                    int index = (Integer)p2;
                    Composer composer = (Composer)p3;
                    int flags = (Integer)p4;
                    int dirty = flags;
                    // If bits 2 and 4 are both clear, the scope check sets 4 when it reports a
                    // change and 2 when it does not.
                    if ((flags & 6) == 0) {
                        dirty = (composer.changedInstance(itemScope) ? 4 : 2) | flags;
                    }
                    // If bits 16 and 32 are both clear, the index check sets 32 on a change and 16
                    // otherwise.
                    if ((flags & 48) == 0) {
                        dirty |= composer.changed(index) ? 32 : 16;
                    }
                    // 147 is 128+16+2+1, so the test is false only when bits 2, 16 and 128 are set
                    // and bit 1 is clear.
                    if ((dirty & 147) != 146 || !composer.getSkipping()) {
                        // index must be below items.size(), or get throws.
                        Visit2 visit = (Visit2) items.get(index);
                        // Opened only on the drawing path and closed by endReplaceGroup after the
                        // row; the skip path opens no group.
                        composer.startReplaceGroup(-95742867);
                        String patientName = ((Patient) source).name;
                        // The single | runs both checks every time. With ||, a true first result
                        // would skip the second call.
                        boolean invalid = composer.changedInstance(onClick) | composer.changedInstance(visit);
                        Object rememberedValue = composer.rememberedValue();
                        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new CallbackAction(onClick, visit, 0);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The fourth argument true and flags 3072, 0 are shared with kind 1 but
                        // not with the default branch.
                        VisitScreens.VisitRow(patientName, visit, enabled, true, (Function0) rememberedValue, composer, 3072, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                case 1:
                    LazyItemScope itms = (LazyItemScope)p1;
                    int idx = (Integer)p2;
                    Composer comp = (Composer)p3;
                    int flg = (Integer)p4;
                    int drt = flg;
                    if ((flg & 6) == 0) {
                        drt = (comp.changedInstance(itms) ? 4 : 2) | flg;
                    }
                    if ((flg & 48) == 0) {
                        drt |= comp.changed(idx) ? 32 : 16;
                    }
                    if ((drt & 147) != 146 || !comp.getSkipping()) {
                        // For kind 1 items must be an ArrayList, or this cast throws
                        // ClassCastException.
                        Visit2 v = (Visit2) ((ArrayList<?>) items).get(idx);
                        comp.startReplaceGroup(-1421875950);
                        // A map with no entry for v.patientId, or a null value, gives null, so the
                        // row shows "Patient".
                        String n = (String) ((Map<String, ?>) ((MutableState) source).getValue()).get(v.patientId);
                        if (n == null) n = "Patient";
                        boolean inv = comp.changedInstance(onClick) | comp.changedInstance(v);
                        Object rem = comp.rememberedValue();
                        if (inv || rem == Composer.Companion.getEmpty()) {
                            rem = new CallbackAction(onClick, v, 1);
                            comp.updateRememberedValue(rem);
                        }
                        VisitScreens.VisitRow(n, v, enabled, true, (Function0) rem, comp, 3072, 0);
                        comp.endReplaceGroup();
                    } else {
                        comp.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                default:
                    LazyItemScope it = (LazyItemScope)p1;
                    int i = (Integer)p2;
                    Composer c = (Composer)p3;
                    int f = (Integer)p4;
                    int dr = f;
                    if ((f & 6) == 0) {
                        dr = (c.changedInstance(it) ? 4 : 2) | f;
                    }
                    if ((f & 48) == 0) {
                        dr |= c.changed(i) ? 32 : 16;
                    }
                    if ((dr & 147) != 146 || !c.getSkipping()) {
                        Visit2 sv = (Visit2) items.get(i);
                        c.startReplaceGroup(1560404539);
                        String pn = (String) ((Map<String, ?>) ((MutableState) source).getValue()).get(sv.patientId);
                        if (pn == null) pn = "Patient";
                        boolean ck = c.changedInstance(onClick) | c.changedInstance(sv);
                        Object cr = c.rememberedValue();
                        if (ck || cr == Composer.Companion.getEmpty()) {
                            cr = new CallbackAction(onClick, sv, 2);
                            c.updateRememberedValue(cr);
                        }
                        // Differs from the other kinds by passing false as the fourth argument and
                        // flags 0 and 8.
                        VisitScreens.VisitRow(pn, sv, enabled, false, (Function0) cr, c, 0, 8);
                        c.endReplaceGroup();
                    } else {
                        c.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
            }
        }

    /**
     * Keeps the names state as source; kind is whatever the caller passes, and any value other
     * than 0 or 1 takes the default branch.
     */
    public VisitListItem(List items, boolean enabled, Function1 onClick, MutableState names, int kind) {
            this.kind = kind;
            this.items = items;
            this.enabled = enabled;
            this.onClick = onClick;
            this.source = names;
        }
}
