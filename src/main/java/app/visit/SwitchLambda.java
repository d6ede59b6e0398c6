/*
 * Serves as a Function1 whose job is chosen by switchValue: kind 0 sets the spoken description of
 * a patient row, kinds 1 to 6 turn a list index into a key by passing the element at that index to
 * the Function1 in param1, and any other kind returns Unit without doing anything.
 */
package app.visit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.ArrayList;
import java.util.List;

public final class SwitchLambda implements Function1 {
    public final int switchValue;
    /**
     * The Patient for kind 0 and the key Function1 for kinds 1 to 6.
     */
    public final Object param1;
    /**
     * The selected patient id for kind 0 and the item list for kinds 1 to 6.
     */
    public final Object param2;

    public SwitchLambda(int switchValue, Object param1, Object param2) {
        this.switchValue = switchValue;
        this.param1 = param1;
        this.param2 = param2;
    }

    @Override
    public Object invoke(Object param) {
        switch (switchValue) {
            case 0: {
                SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) param;
                // Throws if the semantics receiver is null.
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                Patient patient = (Patient) param1;
                String selectedId = (String) param2;
                // The id test is null-safe, so a null id with a null selectedId still counts as
                // selected; a patient named N whose id matches gets "N, selected", otherwise just
                // "N".
                SemanticsPropertiesKt.setContentDescription(
                        $this$semantics,
                        patient.name + (Intrinsics.areEqual(patient.id, selectedId) ? ", selected" : ""));
                return Unit.INSTANCE;
            }
            case 1: {
                // The index is not range-checked, so an index outside items throws from get
                // before keyFactory runs.
                int index = ((Number) param).intValue();
                Function1 keyFactory = (Function1) param1;
                List items = (ArrayList) param2;
                return keyFactory.invoke(items.get(index));
            }
            // Cases 1, 2, 4 and 5 cast the list to ArrayList and throw ClassCastException for any
            // other List; cases 3 and 6 accept any List.
            case 2: {
                int index = ((Number) param).intValue();
                Function1 keyFactory = (Function1) param1;
                List items = (ArrayList) param2;
                return keyFactory.invoke(items.get(index));
            }
            case 3: {
                int index = ((Number) param).intValue();
                Function1 keyFactory = (Function1) param1;
                // Returns whatever keyFactory returns, not Unit as kind 0 does.
                return keyFactory.invoke(((List) param2).get(index));
            }
            case 4: {
                int index = ((Number) param).intValue();
                Function1 keyFactory = (Function1) param1;
                return keyFactory.invoke(((ArrayList) param2).get(index));
            }
            case 5: {
                int index = ((Number) param).intValue();
                Function1 keyFactory = (Function1) param1;
                return keyFactory.invoke(((ArrayList) param2).get(index));
            }
            case 6: {
                int index = ((Number) param).intValue();
                Function1 keyFactory = (Function1) param1;
                return keyFactory.invoke(((List) param2).get(index));
            }
        }
        // Kinds 7 to 9 and the default were copies of Compose internals (frame-clock awaiters, text
        // selection and D-pad key handling, snapshot observers) that nothing builds and that use
        // members private to the library; they are gone, and any other kind does nothing.
        return Unit.INSTANCE;
    }
}
