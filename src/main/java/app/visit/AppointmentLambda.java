package app.visit;

/**
 * Re-invokes renderVisitDetails with the captured arguments and the composer it is given.
 */
public final class AppointmentLambda implements p5.e_2 {
    public final Appointment appointment;
    public final boolean expanded;
    public final boolean editable;
    public final String title;
    public final p5.a_2 onSave;
    public final p5.a_2 onCancel;
    public final int flags;

    public AppointmentLambda(Appointment appointment, boolean expanded, boolean editable, String title, p5.a_2 onSave, p5.a_2 onCancel, int flags) {
        this.appointment = appointment;
        this.expanded = expanded;
        this.editable = editable;
        this.title = title;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.flags = flags;
    }

    @Override
    public final Object d(Object composer, Object changed) {
        c1.s_2 composerValue = (c1.s_2) composer;
        ((Integer) changed).intValue();

        Appointment appointmentValue = this.appointment;
        boolean expandedValue = this.expanded;
        boolean editableValue = this.editable;
        String titleValue = this.title;

        p5.a_2 onSaveValue = this.onSave;
        p5.a_2 onCancelValue = this.onCancel;

        // Bit 1 is always set before the flags go to c1.b_2.z. For example, flags 6 becomes 7.
        int flagsValue = this.flags | 1;
        int flagsChanged = c1.b_2.z(flagsValue);

        VisitScreens.renderVisitDetails(appointmentValue, expandedValue, editableValue, titleValue, onSaveValue, onCancelValue, composerValue, flagsChanged);

        return c5.l_2.a;
    }
}
