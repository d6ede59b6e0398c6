package app.visit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the appointment LazyColumn in screen order. It adds a header, then status and filter
 * items, then the group list, then one block per day, and last an empty-state item.
 */
public final class ListContentBuilder implements Function1 {
    public final List filterActive;
    public final ArrayList groups;
    public final LinkedHashMap loadInitial;
    public final c1.e1_2 dateFilter;
    public final c1.k1_2 filterState;
    public final Function0 hasMore;
    public final c1.e1_2 categoryFilter;
    public final c1.e1_2 searchText;
    public final c1.e1_2 appointments;
    public final Function1 onAppointmentSelect;
    public final boolean state;

    public ListContentBuilder(c1.e1_2 dateFilter, c1.e1_2 categoryFilter, c1.e1_2 searchText, c1.e1_2 appointments, c1.k1_2 filterState, ArrayList groups, LinkedHashMap loadInitial, List filterActive, Function0 hasMore, Function1 onAppointmentSelect, boolean state) {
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
        final d0.i_2 scope = (d0.i_2) $this$visitList1;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        List filterActive = this.filterActive; c1.y2_2 dateFilter = this.dateFilter;
        d0.i_2.k(scope, null, AppointmentScreens.headerItem, 3);

        // The loading item appears only when filterActive is null and dateFilter holds no text.
        if (filterActive == null && (String) dateFilter.getValue() == null) {
            d0.i_2.k(scope, null, AppointmentScreens.loadingItem, 3);
        }

        String text = (String) dateFilter.getValue();
        // Any non-null dateFilter text gets its own item. The same text also suppresses the
        // loading item above and the hasMore item below.
        if (text != null) {
            VisitFormLambda OS = new VisitFormLambda(2, text, this.filterState);
            d0.i_2.k(scope, null, new k1.e_2(967231748, OS, true), 3);
        }

        c1.e1_2 categoryFilter = this.categoryFilter;
        c1.y2_2 searchText = this.searchText;
        // When filterActive is non-null but empty and there is no dateFilter text, the item built
        // around hasMore is shown.
        if (filterActive != null && filterActive.isEmpty() && (String) dateFilter.getValue() == null) {
            a6.g_2 NS = new a6.g_2(6, this.hasMore);
            d0.i_2.k(scope, null, new k1.e_2(1250601462, NS, true), 3);
        }

        if (filterActive != null && !filterActive.isEmpty()) {
            VisitFormLambda NS_Filters_NMT = new VisitFormLambda(3, categoryFilter, searchText);
            d0.i_2.k(scope, null, new k1.e_2(-613615369, NS_Filters_NMT, true), 3);
        }

        c1.e1_2 appointments = this.appointments; Function1 onAppointmentSelect = this.onAppointmentSelect; boolean state = this.state;
        // Non-empty groups are listed under CaughtUpItem(0). Otherwise, CaughtUpItem(1) appears
        // only when categoryFilter is empty, searchText is "All" and filterActive has entries.
        if (this.groups.isEmpty() == false) {
            CaughtUpItem upcomingHeader = new CaughtUpItem(0, state);
            d0.i_2.k(scope, null, new k1.e_2(1817135096, upcomingHeader, true), 3);
            SemanticsDispatcher indexer = new SemanticsDispatcher(4);
            VisitListItem VS = new VisitListItem(this.groups, state, onAppointmentSelect, appointments, 1);
            scope.l(this.groups.size(), new SwitchLambda(5, indexer, this.groups), new ListIndexLambda(3, this.groups), new k1.e_2(802480018, VS, true));
        }
        else if (((String) categoryFilter.getValue()).length() == 0 && Intrinsics.areEqual((String) searchText.getValue(), "All")) {
            if ((filterActive == null || filterActive.isEmpty()) == false) {
                CaughtUpItem upcomingHeader = new CaughtUpItem(1, state);
                d0.i_2.k(scope, null, new k1.e_2(23158369, upcomingHeader, true), 3);
            }
        }

        // One header per day, followed by that day's entries
        for (Map.Entry entry : (Set<Map.Entry>) this.loadInitial.entrySet()) {
            String title = (String) entry.getKey();
            List appts = (List) entry.getValue();
            // loadInitial is a LinkedHashMap, so days appear in insertion order. The "day-" prefix
            // plus the distinct map key gives each day header a distinct key.
            String key = "day-" + title;
            TextButtonCompose header = new TextButtonCompose(title, 1);
            d0.i_2.k(scope, key, new k1.e_2(-967552833, header, true), 2);
            SemanticsDispatcher indexer = new SemanticsDispatcher(5);
            VisitListItem VS = new VisitListItem(appts, state, onAppointmentSelect, appointments, 2);
            scope.l(appts.size(), new SwitchLambda(6, indexer, appts), new ItemIndexHandler(1, appts), new k1.e_2(802480018, VS, true));

        }
        // The empty state appears only when a category is set or searchText is not "All", and both
        // groups and loadInitial are empty. categoryFilter must hold a non-null String here and
        // above, or length() throws.
        if (((String) categoryFilter.getValue()).length() > 0 || Intrinsics.areEqual((String) searchText.getValue(), "All") == false) {
            if (this.groups.isEmpty() && this.loadInitial.isEmpty()) {
                TabContent Tab = new TabContent(categoryFilter, 4);
                d0.i_2.k(scope, null, new k1.e_2(-47081735, Tab, true), 3);
            }
        }
        return Unit.INSTANCE;
    }
}
