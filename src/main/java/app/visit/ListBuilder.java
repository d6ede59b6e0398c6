package app.visit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Kind 0 stores the picked patient. Every other kind fills a LazyColumn with the guides matching
 * the query state.
 */
public final class ListBuilder implements p5.c_2 {
    public final int kind;
    public final c1.e1_2 firstState;
    public final c1.e1_2 secondState;

    public ListBuilder(c1.e1_2 firstState, c1.e1_2 secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object f(Object obj) {
        c5.l_2 unit = c5.l_2.a;
        c1.e1_2 otherState = this.secondState;
        c1.e1_2 queryState = this.firstState;
        switch (this.kind) {
            case 0:
                Patient it = (Patient) obj;
                q5.j_2.e(it, "it");
                // The pick is stored before secondState is set to false.
                queryState.setValue(it);
                otherState.setValue(Boolean.FALSE);
                return unit;
            default:
                d0.i_2 LazyColumn = (d0.i_2) obj;
                q5.j_2.e(LazyColumn, "$this$LazyColumn");
                Iterable guideSections = GuideScreens.guideSections;
                ArrayList arrayList = new ArrayList();
                // Keeps every guide when the query is blank, else those with a field containing it
                for (Object entry : guideSections) {
                    Guide guide = (Guide) entry;
                    if (y5.g_2.U((String) queryState.getValue())) {
                        arrayList.add(entry);
                    } else {
                        // The searched fields are title, then body, then every tag.
                        List searchable = d5.m_2.b0(s5.a_2.x(new String[]{guide.title, guide.body}), guide.tags);
                        if (!searchable.isEmpty()) {
                            Iterator iterator = searchable.iterator();
                            while (true) {
                                if (iterator.hasNext()) {
                                    if (y5.g_2.O((String) iterator.next(), (String) queryState.getValue(), true)) {
                                        arrayList.add(entry);
                                        // Stops at the first matching field, so each guide is
                                        // added at most once.
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
                a6.r_2 keyFactory = new a6.r_2(24);
                int size = arrayList.size();
                // The item count, keys and item content all read the same filtered list, so they
                // stay in step.
                LazyColumn.l(size, new SwitchLambda(2, keyFactory, arrayList), new ListIndexLambda(1, arrayList), new k1.e_2(802480018, new ListItemLambda(arrayList, otherState, 0), true));
                return unit;
        }
    }
}
