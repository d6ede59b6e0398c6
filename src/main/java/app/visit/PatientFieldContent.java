/*
 * Supplies the two composable slots of the patient field, picked by kind: kind 0 draws the label
 * text, and any other kind draws the leading avatar or icon. Both branches redraw only when the
 * change bits or the composer say so, and otherwise skip to the group end and keep the previous
 * output. Both read the same captured patient, which may be null.
 */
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
    /**
     * May be null, meaning no patient is chosen yet.
     */
    public final Patient patient;

    public PatientFieldContent(Patient patient, int kind) {
        this.kind = kind;
        this.patient = patient;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Skips only when the low two bits of changed equal 2 and the composer is
                // skipping. Any other bit pattern, or a composer that isn't skipping, redraws.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Patient patient = this.patient;
                    String name;
                    // A null patient and a patient with a null name both fall back to the prompt
                    // text.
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
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Patient patient = this.patient;
                    if (patient != null) {
                        // The avatar and icon branches use different replace-group keys, so
                        // switching between them replaces the slot's content instead of reusing
                        // it.
                        composer.startReplaceGroup(-2146512782);
                        PanelUiKt.initialsAvatar(patient.name, 24, composer, 48, 0);
                    } else {
                        composer.startReplaceGroup(-2146511725);
                        ComposeCalls.Icon(ComposeCalls.PersonIcon(), null, null, 0L, composer, 48, 12);
                    }
                    // One endReplaceGroup serves both branches, because each branch opens exactly
                    // one group.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
