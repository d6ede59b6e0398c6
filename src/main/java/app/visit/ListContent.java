/*
 * A one-argument callback whose work depends on kind, which is fixed by the constructor used. Kind
 * 0 fills a LazyColumn: it adds a header built from the patient and the click callback, then a
 * visit-list header, then an empty-list item when the list state holds an empty list, then one
 * VisitListItem row per visit. Kind 1 takes a u1.b_2 position. It first calls into the stored
 * objects depending on textFieldState.b(). Then, when subscript is true, it either hands the
 * position to the selection manager or builds a new value from the offset at that position.
 */
package app.visit;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListContent implements Function1 {

    /**
     * 0 comes from the first constructor and 1 from the second. invoke treats any value other than
     * 0 as kind 1.
     */
    public final int kind;

    /**
     * Holds the Patient for kind 0 and the j0.r0_2 for kind 1. onClick, items and text are
     * likewise reused with a different type for each kind.
     */
    public final Object state;

    public final Object onClick;

    public final Object items;
    /**
     * Kind 0 passes this to every VisitListItem. Kind 1 uses it to gate the position handling.
     */
    public final boolean subscript;
    public final Object text;

    public ListContent(Patient patient, Function0 function0, MutableState mutableState, boolean z, Function1 action) {
        this.kind = 0;
        this.state = patient;
        this.onClick = function0;
        this.items = mutableState;
        this.subscript = z;
        this.text = action;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                LazyListScope listScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                d0.i_2.k(listScope, null, ComposableLambdaKt.composableLambdaInstance(-194162288, true, new HeaderContent(1, (Patient) this.state, (Function0) this.onClick)), 3);
                d0.i_2.k(listScope, null, AppHelpers.visitListHeader, 3);
                List list = (List) ((MutableState) this.items).getValue();
                // Only a non-null empty list adds the empty item. A null value adds nothing here
                // and then becomes an empty list below, so it adds no rows either.
                if (list != null && list.isEmpty()) {
                    d0.i_2.k(listScope, null, AppHelpers.emptyVisitListItem, 3);
                }
                // The state is read a second time. The count, both index helpers and the row
                // content all share this one list2, so they agree on its size.
                List list2 = (List) ((MutableState) this.items).getValue();
                if (list2 == null) {
                    list2 = CollectionsKt.emptyList();
                }
                ItemKeyLambda keyLambda = new ItemKeyLambda(2);
                // For example, a list of three visits gives a count of 3, and each index from 0 to
                // 2 is resolved against list2.
                listScope.l(list2.size(), new SwitchLambda(3, keyLambda, list2), new ItemIndexHandler(0, list2), ComposableLambdaKt.composableLambdaInstance(802480018, true, new VisitListItem(list2, (Patient) this.state, this.subscript, (Function1) this.text)));
                return Unit.INSTANCE;
            default:
                j0.r0_2 textFieldState = (j0.r0_2) this.state;
                t1.n_2 focusRequester = (t1.n_2) this.onClick;
                u0.q1_2 selectionManager = (u0.q1_2) this.items;
                c3.q_2 offsetMapping = (c3.q_2) this.text;
                u1.b_2 position = (u1.b_2) obj;
                if (!textFieldState.b()) {
                    t1.n_2.b(focusRequester);
                } else {
                    n2.d2_2 keyboardController = textFieldState.c;
                    if (keyboardController != null) {
                        ((n2.j1_2) keyboardController).b();
                    }
                }
                // The position is used only when b() is true and subscript is set; otherwise only
                // the step above runs.
                if (textFieldState.b() && this.subscript) {
                    // In Selection mode the position goes to the selection manager unchanged. Any
                    // other mode moves the value to the offset under the position.
                    if (textFieldState.a() == j0.h0_2.Selection) {
                        selectionManager.g(position);
                    } else {
                        j0.p1_2 layoutResult = textFieldState.d();
                        // A null layout result means no offset can be found, so the tap changes
                        // nothing.
                        if (layoutResult != null) {
                            long positionOnScreen = position.a;
                            s0.j_2 editProcessor = textFieldState.d;
                            j0.t_2 onValueChange = textFieldState.v;
                            // The offset is passed as both arguments of x2.d0_2.b; for example, an
                            // offset of 4 gives (4, 4).
                            int offset = offsetMapping.o(layoutResult.b(positionOnScreen, true));
                            onValueChange.f(c3.y_2.a((c3.y_2) editProcessor.e, null, x2.d0_2.b(offset, offset), 5));
                            // k becomes Cursor only when the text at a.a.e is non-empty. With
                            // empty text, k keeps its previous value.
                            if (textFieldState.a.a.e.length() > 0) {
                                textFieldState.k.setValue(j0.h0_2.Cursor);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }

    public ListContent(j0.r0_2 textFieldState, t1.n_2 focusRequester, boolean z, u0.q1_2 selectionManager, c3.q_2 offsetMapping) {
        this.kind = 1;
        this.state = textFieldState;
        this.onClick = focusRequester;
        this.subscript = z;
        this.items = selectionManager;
        this.text = offsetMapping;
    }
}
