/*
 * Supplies the content lambda of a box scope that lists visits. Given the scope, a composer and a
 * change mask, it builds or reuses a ListContentBuilder holding the visits, items, lookup map,
 * refresh and click callbacks and the five state holders. It then passes that builder to a.a_2.e
 * with a modifier tagged visitsList and the padding. The builder is stored in the composer, so it
 * survives recomposition until one of its compared inputs changes.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class VisitsListContent implements Function3 {
    public final List visits;
    public final Function0 onRefresh;
    public final ArrayList items;
    public final boolean isRefreshing;
    public final Function1 onVisitClick;
    public final LinkedHashMap visitMap;
    public final MutableState listState;
    public final MutableIntState scrollState;
    public final MutableState selectionState;
    public final MutableState loadingState;
    public final MutableState errorState;

    public VisitsListContent(MutableState listState, MutableState selectionState, MutableState loadingState, MutableState errorState, MutableIntState scrollState, ArrayList items, LinkedHashMap visitMap, List visits, Function0 onRefresh, Function1 onVisitClick, boolean isRefreshing) {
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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.a_2 boxScope = (androidx.compose.foundation.layout.a_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
        // Skipped only when the mask bits selected by 17 equal 16 and the composer allows
        // skipping.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            Modifier modifier = TestTagKt.testTag(androidx.compose.foundation.layout.c_2.b, "visitsList");
            b0.d1_2 padding = androidx.compose.foundation.layout.b_2.c(96);
            List list = this.visits;
            // Bitwise | runs every composer.changed call on each pass, because short-circuiting
            // would skip calls and misalign the stored comparisons. Only the six inputs checked
            // here are compared; the state holders are not, so a new holder alone keeps the old
            // builder.
            boolean changed = composer.changed(list) | composer.changedInstance(this.onRefresh);
            changed = changed | composer.changed(this.items);
            changed = changed | composer.changed(this.isRefreshing);
            changed = changed | composer.changedInstance(this.onVisitClick);
            changed = changed | composer.changed(this.visitMap);
            Object cached = composer.rememberedValue();
            // The builder is rebuilt when any compared input changed, or on first composition
            // while the slot still holds Composer.Companion.getEmpty().
            if (changed || cached == Composer.Companion.getEmpty()) {
                ListContentBuilder builder = new ListContentBuilder(listState, selectionState, loadingState, errorState, scrollState, items, visitMap, list, onRefresh, onVisitClick, isRefreshing);
                composer.updateRememberedValue(builder);
                cached = builder;
            }
            // The remembered builder is passed as a Function1 together with the tagged modifier
            // and the padding.
            a.a_2.e(modifier, null, padding, null, null, null, false, null, (Function1) cached, composer, 390, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
