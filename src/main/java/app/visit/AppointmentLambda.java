/*
 * Stores the six arguments and the flags of one renderVisitDetails call. When invoked with a
 * Composer, it repeats that call with the same values.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppointmentLambda implements Function2 {
    public final Appointment appointment;
    public final boolean expanded;
    public final boolean editable;
    public final String title;
    public final Function0 onSave;
    public final Function0 onCancel;
    public final int flags;

    public AppointmentLambda(Appointment appointment, boolean expanded, boolean editable, String title, Function0 onSave, Function0 onCancel, int flags) {
        this.appointment = appointment;
        this.expanded = expanded;
        this.editable = editable;
        this.title = title;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerValue = (Composer) composer;
        ((Integer) changed).intValue();

        Appointment appointmentValue = this.appointment;
        boolean expandedValue = this.expanded;
        boolean editableValue = this.editable;
        String titleValue = this.title;

        Function0 onSaveValue = this.onSave;
        Function0 onCancelValue = this.onCancel;

        // The OR forces the lowest flag bit on, so flags 4 becomes 5; updateChangedFlags then
        // adjusts that value before it is passed on.
        int flagsValue = this.flags | 1;
        int flagsChanged = RecomposeScopeImplKt.updateChangedFlags(flagsValue);

        VisitScreens.renderVisitDetails(appointmentValue, expandedValue, editableValue, titleValue, onSaveValue, onCancelValue, composerValue, flagsChanged);

        // Returns Unit after the render call, since this Function2 yields no value.
        return Unit.INSTANCE;
    }
}
