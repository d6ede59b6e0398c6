/*
 * Holds two Compose state holders and acts by kind. Kind 0 is a patient-pick callback: it stores
 * the chosen Patient and sets a Boolean flag to false. Any other kind fills a LazyColumn with the
 * guides from GuideScreens.guideSections that match a search query. Filtering runs each time the
 * list content is built and reads the query from firstState. The filtered list is shared with the
 * key, type and item lambdas given to LazyListScope.items.
 */
package app.visit;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.coroutine.ResultMapper;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListBuilder implements Function1 {
    public final int kind;
    public final MutableState firstState;
    public final MutableState secondState;

    /**
     * kind comes last here though it is the first field. For kind 0, firstState must accept a
     * Patient; for other kinds it must hold a String query.
     */
    public ListBuilder(MutableState firstState, MutableState secondState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        MutableState otherState = this.secondState;
        MutableState queryState = this.firstState;
        switch (this.kind) {
            case 0:
                Patient patient = (Patient) arg;
                Intrinsics.checkNotNullParameter(patient, "it");
                queryState.setValue(patient);
                otherState.setValue(Boolean.FALSE);
                return unit;
            default:
                LazyListScope LazyColumn = (LazyListScope) arg;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                Iterable guideSections = GuideScreens.guideSections;
                ArrayList matches = new ArrayList();
                // Keeps every guide when the query is blank, else those with a field containing it
                for (Object entry : guideSections) {
                    Guide guide = (Guide) entry;
                    // The query is read again for each guide. A query of only spaces counts as
                    // blank and keeps every guide in its original order.
                    if (StringsKt.isBlank((String) queryState.getValue())) {
                        matches.add(entry);
                    } else {
                        // The searched fields are title, then summary, then every step.
                        List searchable = CollectionsKt.plus(CollectionsKt.listOf(new String[]{guide.title, guide.summary}), guide.steps);
                        if (!searchable.isEmpty()) {
                            Iterator iterator = searchable.iterator();
                            while (true) {
                                if (iterator.hasNext()) {
                                    // Matching ignores case and stops at the first field that
                                    // contains the query, so each guide is added at most once; the
                                    // query "ecg" matches a step "Place ECG leads".
                                    if (StringsKt.contains((String) iterator.next(), (String) queryState.getValue(), true)) {
                                        matches.add(entry);
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
                ResultMapper keyFactory = new ResultMapper(24);
                int size = matches.size();
                // All three lambdas get the same matches list, so any index that items passes is
                // valid for each of them. otherState reaches each row through ListItemLambda.
                LazyColumn.items(size, new SwitchLambda(2, keyFactory, matches), new ListIndexLambda(1, matches), (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, new ListItemLambda(matches, otherState, 0)));
                return unit;
        }
    }
}
