package app.visit;

// Adds an entry built from the given value to a list, chosen by kind
public final class ItemAppender
        implements p5.c_2 {

    public final m1.s_2 items;
    public final int kind;

    public ItemAppender(m1.s_2 items, int kind) {
        this.kind = kind;
        this.items = items;
    }


    /**
     * The value's type must match kind, or the cast throws ClassCastException. Kind 0 and any
     * unknown kind both wrap a String id in a Visit with null as the second argument.
     */
    @Override
    public final Object f(Object id) {
        switch(kind) {
            case 0: String id1 = (String) id;
            q5.j_2.e(id1, "it");
            Visit visit = new Visit(id1, null);
            items.add(visit);
              break;
            case 1:
                Patient patient = (Patient) id;
                q5.j_2.e(patient, "it");
                PatientPage page = new PatientPage(patient);
                items.add(page);
                break;
            case 2:
                // Unlike kind 1, this case runs no null check, so a null patient reaches
                // PatientItem.
                Patient patient2 = (Patient) id;
                PatientItem item = new PatientItem(patient2);
                items.add(item);
                break;
            default: String id2 = (String) id;
            q5.j_2.e(id2, "it");
            Visit visit2 = new Visit(id2, null);
            items.add(visit2);
            break;
        }
        return c5.l_2.a;
    }
}
