/*
 * Implements Function1 with explicit cases 0 to 28 plus a default, chosen by kind. Most cases cast
 * event and write it into the shared state, sometimes after trimming or checking it. A few cases
 * read state instead: 7 and 16 prepend a patient to the stored list, 24 and the default call a
 * function held in state, 15 builds LazyRow items from HomeScreenConstants.filters, and 1 returns
 * a dispose action. Each case casts event to the type its kind expects, so a mismatched kind and
 * event fails with ClassCastException.
 */
package app.visit;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class StateUpdater implements Function1 {
    public final int kind;
    public final MutableState state;

    /**
     * The value type state must hold depends on kind: a String for the text kinds, a List for 7
     * and 16, and a Function1 for 24 and the default.
     */
    public StateUpdater(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object event) {
        switch (this.kind) {
            case 0:
                String text0 = (String) event;
                // checkNotNullParameter throws NullPointerException on a null event before
                // anything is stored. Example: a 450-character string is stored as its first 300
                // characters, while a 120-character one is stored whole.
                Intrinsics.checkNotNullParameter(text0, "it");
                // This is the only text branch that stores StringsKt.take(text, 300) rather than
                // the raw text.
                this.state.setValue(StringsKt.take(text0, 300));
                return Unit.INSTANCE;
            case 1:
                DisposableEffectScope effectScope = (DisposableEffectScope) event;
                Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                // The returned DisposableEffectResult sets state to true only when the effect is
                // disposed, meaning when it leaves composition or restarts, not when it is set up.
                return (DisposableEffectResult) () -> this.state.setValue(Boolean.TRUE);
            case 2:
                // There is no null check here, so a null event stores null.
                this.state.setValue((Template) event);
                return Unit.INSTANCE;
            case 3:
                String text3 = (String) event;
                Intrinsics.checkNotNullParameter(text3, "it");
                // Kinds 3 to 6, 8 to 10, 13, 14 and 17 to 22 run identical code: a null-checked
                // String stored unchanged.
                this.state.setValue(text3);
                return Unit.INSTANCE;
            case 4:
                String text4 = (String) event;
                Intrinsics.checkNotNullParameter(text4, "it");
                this.state.setValue(text4);
                return Unit.INSTANCE;
            case 5:
                String text5 = (String) event;
                Intrinsics.checkNotNullParameter(text5, "it");
                this.state.setValue(text5);
                return Unit.INSTANCE;
            case 6:
                String text6 = (String) event;
                Intrinsics.checkNotNullParameter(text6, "it");
                this.state.setValue(text6);
                return Unit.INSTANCE;
            case 7:
                Patient patient7 = (Patient) event;
                Intrinsics.checkNotNullParameter(patient7, "it");
                // Example: with state holding [B] and event A, the new value is [A, B], so the
                // newest patient comes first.
                List patientChip = CollectionsKt.listOf(patient7);
                // Reads the current list without a null check. Branch 16 substitutes
                // CollectionsKt.emptyList() when the state holds null.
                this.state.setValue(CollectionsKt.plus(patientChip, (List) this.state.getValue()));
                return Unit.INSTANCE;
            case 8:
                String text8 = (String) event;
                Intrinsics.checkNotNullParameter(text8, "it");
                this.state.setValue(text8);
                return Unit.INSTANCE;
            case 9:
                String text9 = (String) event;
                Intrinsics.checkNotNullParameter(text9, "it");
                this.state.setValue(text9);
                return Unit.INSTANCE;
            case 10:
                String text10 = (String) event;
                Intrinsics.checkNotNullParameter(text10, "it");
                this.state.setValue(text10);
                return Unit.INSTANCE;
            case 11:
                ((Boolean) event).booleanValue();
                this.state.setValue((Boolean) event);
                return Unit.INSTANCE;
            case 12:
                ((Boolean) event).booleanValue();
                this.state.setValue((Boolean) event);
                return Unit.INSTANCE;
            case 13:
                String text13 = (String) event;
                Intrinsics.checkNotNullParameter(text13, "it");
                this.state.setValue(text13);
                return Unit.INSTANCE;
            case 14:
                String text14 = (String) event;
                Intrinsics.checkNotNullParameter(text14, "it");
                this.state.setValue(text14);
                return Unit.INSTANCE;
            case 15:
                LazyListScope lazyRow = (LazyListScope) event;
                Intrinsics.checkNotNullParameter(lazyRow, "$this$LazyRow");
                Iterable filterPairs = HomeScreenConstants.filters;
                // The list is sized from CollectionsKt.count(filterPairs) and then filled with
                // Pair.getFirst() of each pair, in the order of HomeScreenConstants.filters.
                ArrayList filters = new ArrayList<>(CollectionsKt.count(filterPairs));
                for (Pair pair : (Iterable<Pair>) filterPairs) {
                    filters.add((String) pair.getFirst());
                }
                // Example: three filter pairs give count 3, so LazyRow asks for items at indices 0
                // to 2, each labelled by that pair's first element.
                int count = filters.size();
                // Keys are passed as null and contentType returns null for every index, so items
                // are keyed by position and share one content type.
                Function1 contentType = index -> null;
                // Each item is drawn by ListItemLambda kind 1, given the label list and this same
                // state.
                ListItemLambda itemContent = new ListItemLambda(filters, this.state, 1);
                lazyRow.items(count, null, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContent));
                return Unit.INSTANCE;
            case 16:
                Patient patient16 = (Patient) event;
                Intrinsics.checkNotNullParameter(patient16, "it");
                // Example: with state holding null and event A, the new value is [A]. Kind 7 would
                // throw on that same null.
                List patientChip2 = CollectionsKt.listOf(patient16);
                List list = (List) this.state.getValue();
                // Falls back to CollectionsKt.emptyList() when the state holds null, so
                // CollectionsKt.plus never receives a null list.
                this.state.setValue(CollectionsKt.plus(patientChip2, list == null ? CollectionsKt.emptyList() : list));
                return Unit.INSTANCE;
            case 17:
                String text17 = (String) event;
                Intrinsics.checkNotNullParameter(text17, "it");
                this.state.setValue(text17);
                return Unit.INSTANCE;
            case 18:
                String text18 = (String) event;
                Intrinsics.checkNotNullParameter(text18, "it");
                this.state.setValue(text18);
                return Unit.INSTANCE;
            case 19:
                String text19 = (String) event;
                Intrinsics.checkNotNullParameter(text19, "it");
                this.state.setValue(text19);
                return Unit.INSTANCE;
            case 20:
                String text20 = (String) event;
                Intrinsics.checkNotNullParameter(text20, "it");
                this.state.setValue(text20);
                return Unit.INSTANCE;
            case 21:
                String text21 = (String) event;
                Intrinsics.checkNotNullParameter(text21, "it");
                this.state.setValue(text21);
                return Unit.INSTANCE;
            case 22:
                String text22 = (String) event;
                Intrinsics.checkNotNullParameter(text22, "it");
                this.state.setValue(text22);
                return Unit.INSTANCE;
            case 23:
                ((Number) event).intValue();
                this.state.setValue((Integer) event);
                return Unit.INSTANCE;
            case 24:
                Offset input = (Offset) event;
                ((Function1) this.state.getValue()).invoke(input);
                return Unit.INSTANCE;
            case 25:
                // Kinds 25, 26 and 27 run identical code, so what they store differs only by the
                // state each instance was built with.
                this.state.setValue((LayoutCoordinates) event);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue((LayoutCoordinates) event);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue((LayoutCoordinates) event);
                return Unit.INSTANCE;
            case 28:
                // Stores the Selection as given, null included.
                this.state.setValue((Selection) event);
                return Unit.INSTANCE;
            default:
                // Any kind outside 0 to 28 lands here. It is the only branch that returns the
                // stored function's result, as a float, instead of Unit.INSTANCE.
                Float number = (Float) event;
                // The event must be a Float and the stored function must return a Number.
                // floatValue converts the result, for example a Double 1.5 becomes 1.5f, and it is
                // boxed again as the Object return value.
                return ((Number) ((Function1) this.state.getValue()).invoke(number)).floatValue();
        }
    }
}
