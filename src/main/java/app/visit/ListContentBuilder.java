/*
 * Fills a LazyColumn in a fixed order: a header, then items for loading, an active date filter, an
 * empty list, filter controls and a summary, then the group rows, one section per loadInitial
 * entry, and finally a no-match item. Which items appear depends on whether filterActive is null
 * or empty, on the text in dateFilter, categoryFilter and searchText, and on whether groups and
 * loadInitial are empty. The state flag and onAppointmentSelect reach every row builder unchanged.
 */
package app.visit;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.coroutine.ComposeContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ListContentBuilder implements Function1 {
    public final List filterActive;
    public final ArrayList groups;
    public final LinkedHashMap loadInitial;
    public final MutableState dateFilter;
    public final MutableIntState filterState;
    public final Function0 hasMore;
    public final MutableState categoryFilter;
    public final MutableState searchText;
    public final MutableState appointments;
    public final Function1 onAppointmentSelect;
    public final boolean state;

    public ListContentBuilder(MutableState dateFilter, MutableState categoryFilter, MutableState searchText, MutableState appointments, MutableIntState filterState, ArrayList groups, LinkedHashMap loadInitial, List filterActive, Function0 hasMore, Function1 onAppointmentSelect, boolean state) {
        super();
        this.filterActive = filterActive;
        this.groups = groups;
        this.loadInitial = loadInitial;
        this.dateFilter = dateFilter;
        this.filterState = filterState;
        this.hasMore = hasMore;
        this.categoryFilter = categoryFilter;
        this.searchText = searchText;
        this.appointments = appointments;
        this.onAppointmentSelect = onAppointmentSelect;
        this.state = state;
    }

    @Override
    public final Object invoke(Object $this$visitList1) {
        final LazyListScope scope = (LazyListScope) $this$visitList1;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        List filterActive = this.filterActive; State dateFilter = this.dateFilter;
        ComposeCalls.item(scope, null, AppointmentScreens.headerItem, 3);

        // A null filterActive with no date text counts as still loading; only in that case does
        // the loading placeholder follow the header.
        if (filterActive == null && (String) dateFilter.getValue() == null) {
            ComposeCalls.item(scope, null, AppointmentScreens.loadingItem, 3);
        }

        String text = (String) dateFilter.getValue();
        if (text != null) {
            // The date banner gets both the date text and filterState.
            VisitFormLambda OS = new VisitFormLambda(2, text, this.filterState);
            ComposeCalls.item(scope, null, ComposableLambdaKt.composableLambdaInstance(967231748, true, OS), 3);
        }

        MutableState categoryFilter = this.categoryFilter;
        State searchText = this.searchText;
        // An empty but non-null filterActive with no date text shows the empty-list item, which is
        // given hasMore.
        if (filterActive != null && filterActive.isEmpty() && (String) dateFilter.getValue() == null) {
            ComposeContent NS = new ComposeContent(6, this.hasMore);
            ComposeCalls.item(scope, null, ComposableLambdaKt.composableLambdaInstance(1250601462, true, NS), 3);
        }

        if (filterActive != null && !filterActive.isEmpty()) {
            VisitFormLambda NS_Filters_NMT = new VisitFormLambda(3, categoryFilter, searchText);
            ComposeCalls.item(scope, null, ComposableLambdaKt.composableLambdaInstance(-613615369, true, NS_Filters_NMT), 3);
        }

        MutableState appointments = this.appointments; Function1 onAppointmentSelect = this.onAppointmentSelect; boolean state = this.state;
        // A non-empty groups adds one summary item and then one row per group. An empty groups
        // adds the other summary only when both filters hold their defaults (categoryFilter empty,
        // searchText "All") and filterActive has entries.
        if (this.groups.isEmpty() == false) {
            CaughtUpItem upcomingHeader = new CaughtUpItem(0, state);
            ComposeCalls.item(scope, null, ComposableLambdaKt.composableLambdaInstance(1817135096, true, upcomingHeader), 3);
            SemanticsDispatcher indexer = new SemanticsDispatcher(4);
            VisitListItem VS = new VisitListItem(this.groups, state, onAppointmentSelect, appointments, 1);
            // The row count comes from groups.size(), and the key and content-type lambdas index
            // the same list.
            scope.items(this.groups.size(), new SwitchLambda(5, indexer, this.groups), new ListIndexLambda(3, this.groups), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, VS));
        }
        else if (((String) categoryFilter.getValue()).length() == 0 && Intrinsics.areEqual((String) searchText.getValue(), "All")) {
            if ((filterActive == null || filterActive.isEmpty()) == false) {
                CaughtUpItem upcomingHeader = new CaughtUpItem(1, state);
                ComposeCalls.item(scope, null, ComposableLambdaKt.composableLambdaInstance(23158369, true, upcomingHeader), 3);
            }
        }

        // One header per day, followed by that day's entries
        for (Map.Entry entry : (Set<Map.Entry>) this.loadInitial.entrySet()) {
            String title = (String) entry.getKey();
            List appts = (List) entry.getValue();
            String key = "day-" + title;
            ButtonLabelLambda header = new ButtonLabelLambda(title, 1);
            ComposeCalls.item(scope, key, ComposableLambdaKt.composableLambdaInstance(-967552833, true, header), 2);
            SemanticsDispatcher indexer = new SemanticsDispatcher(5);
            VisitListItem VS = new VisitListItem(appts, state, onAppointmentSelect, appointments, 2);
            scope.items(appts.size(), new SwitchLambda(6, indexer, appts), new ItemIndexHandler(1, appts), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, VS));

        }
        // The no-match item appears only when a filter differs from its default and neither groups
        // nor loadInitial has anything to show.
        if (((String) categoryFilter.getValue()).length() > 0 || Intrinsics.areEqual((String) searchText.getValue(), "All") == false) {
            if (this.groups.isEmpty() && this.loadInitial.isEmpty()) {
                TabContent Tab = new TabContent(categoryFilter, 4);
                ComposeCalls.item(scope, null, ComposableLambdaKt.composableLambdaInstance(-47081735, true, Tab), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
