package app.visit;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Adds an entry built from the given value to a list, chosen by kind
public final class ItemAppender
        implements Function1 {

    public final SnapshotStateList items;
    public final int kind;

    public ItemAppender(SnapshotStateList items, int kind) {
        this.kind = kind;
        this.items = items;
    }


    /**
     * The value's type must match kind, or the cast throws ClassCastException. Kind 0 and any
     * unknown kind both wrap a String id in a Visit with null as the second argument.
     */
    @Override
    public final Object invoke(Object value) {
        switch(kind) {
            case 0: String id = (String) value;
            Intrinsics.checkNotNullParameter(id, "it");
            items.add(new Visit(id, null));
              break;
            case 1:
                Patient patient = (Patient) value;
                Intrinsics.checkNotNullParameter(patient, "it");
                items.add(new PatientPage(patient));
                break;
            case 2:
                // Unlike kind 1, this case runs no null check, so a null patient reaches
                // RecordingPage.
                Patient recordingPatient = (Patient) value;
                items.add(new RecordingPage(recordingPatient));
                break;
            default: String otherId = (String) value;
            Intrinsics.checkNotNullParameter(otherId, "it");
            items.add(new Visit(otherId, null));
            break;
        }
        return Unit.INSTANCE;
    }
}
