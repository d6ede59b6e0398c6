package app.visit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class VisitsListContent implements p5.f_2 {
    public final List visits;
    public final p5.a_2 onRefresh;
    public final ArrayList items;
    public final boolean isRefreshing;
    public final p5.c_2 onVisitClick;
    public final LinkedHashMap visitMap;
    public final c1.e1_2 listState;
    public final c1.k1_2 scrollState;
    public final c1.e1_2 selectionState;
    public final c1.e1_2 loadingState;
    public final c1.e1_2 errorState;

    public VisitsListContent(c1.e1_2 listState, c1.e1_2 selectionState, c1.e1_2 loadingState, c1.e1_2 errorState, c1.k1_2 scrollState, ArrayList items, LinkedHashMap visitMap, List visits, p5.a_2 onRefresh, p5.c_2 onVisitClick, boolean isRefreshing) {
        this.visits = visits;
        this.onRefresh = onRefresh;
        this.items = items;
        this.isRefreshing = isRefreshing;
        this.onVisitClick = onVisitClick;
        this.visitMap = visitMap;
        this.listState = listState;
        this.scrollState = scrollState;
        this.selectionState = selectionState;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.a_2 boxScope = (androidx.compose.foundation.layout.a_2) obj;
        c1.s_2 composer = (c1.s_2) obj2;
        int intValue = (Integer) obj3;
        q5.j_2.e(boxScope, "$this$PullToRefreshBox");
        // When the composer reports the call can be skipped, only composer.U() runs.
        if (composer.R(intValue & 1, (intValue & 17) != 16)) {
            // The test tag "visitsList" identifies the list.
            o1.r_2 modifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.b, "visitsList");
            b0.d1_2 padding = androidx.compose.foundation.layout.b_2.c(96);
            List list = this.visits;
            // The builder is rebuilt when visits, onRefresh, items, isRefreshing, onVisitClick or
            // visitMap change. listState, selectionState, loadingState, errorState and scrollState
            // are not compared, so a cached builder keeps the ones it was first given.
            boolean changed = composer.h(list) | composer.f(this.onRefresh);
            changed = changed | composer.h(this.items);
            changed = changed | composer.g(this.isRefreshing);
            changed = changed | composer.f(this.onVisitClick);
            changed = changed | composer.h(this.visitMap);
            Object cached = composer.O();
            // On first composition nothing is cached, so a builder is always made then.
            if (changed || cached == c1.n_2.a) {
                ListContentBuilder builder = new ListContentBuilder(listState, selectionState, loadingState, errorState, scrollState, items, visitMap, list, onRefresh, onVisitClick, isRefreshing);
                composer.j0(builder);
                cached = builder;
            }
            a.a_2.e(modifier, null, padding, null, null, null, false, null, (p5.c_2) cached, composer, 390, 506);
        } else {
            composer.U();
        }
        return c5.l_2.a;
    }
}
