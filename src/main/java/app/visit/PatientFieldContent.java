package app.visit;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The patient field's two slots: its label (the chosen patient's name,
 * else the bare prompt) and its leading icon or avatar. Both read the same
 * patient.
 */
public final class PatientFieldContent implements Function2 {
    public final int kind;
    public final Patient patient;

    /**
     * Kind 0 draws the label and any other value draws the icon slot.
     */
    public PatientFieldContent(Patient patient, int i) {
        this.kind = i;
        this.patient = patient;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    Patient patient = this.patient;
                    String name;
                    // Falls back to the prompt both when no patient is chosen and when the chosen
                    // patient has no name.
                    if (patient == null || (name = patient.name) == null) {
                        name = "Patient (optional)";
                    }
                    ComposeCalls.Text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 3072, 122878);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    Patient patient2 = this.patient;
                    // A chosen patient always gets the initials avatar, even when its name is
                    // null. The generic icon appears only when no patient is chosen.
                    if (patient2 != null) {
                        composer2.startReplaceGroup(-2146512782);
                        PanelUiKt.initialsAvatar(patient2.name, 24, composer2, 48, 0);
                    } else {
                        composer2.startReplaceGroup(-2146511725);
                        ComposeCalls.Icon(ComposeCalls.PersonIcon(), null, null, 0L, composer2, 48, 12);
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
