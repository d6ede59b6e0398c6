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
     * unknown kind both wrap a String id in a VisitPage with null as the second argument.
     */
    @Override
    public final Object invoke(Object id) {
        switch(kind) {
            case 0: String id1 = (String) id;
            Intrinsics.checkNotNullParameter(id1, "it");
            VisitPage visit = new VisitPage(id1, null);
            items.add(visit);
              break;
            case 1:
                Patient patient = (Patient) id;
                Intrinsics.checkNotNullParameter(patient, "it");
                PatientPage page = new PatientPage(patient);
                items.add(page);
                break;
            case 2:
                // Unlike kind 1, this case runs no null check, so a null patient reaches
                // RecordingPage.
                Patient patient2 = (Patient) id;
                RecordingPage item = new RecordingPage(patient2);
                items.add(item);
                break;
            default: String id2 = (String) id;
            Intrinsics.checkNotNullParameter(id2, "it");
            VisitPage visit2 = new VisitPage(id2, null);
            items.add(visit2);
            break;
        }
        return Unit.INSTANCE;
    }
}
