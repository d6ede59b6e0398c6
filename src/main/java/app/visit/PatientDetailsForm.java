/*
 * Draws a patient details form as a Compose column with 10-unit spacing: a name field, a
 * date-of-birth field and, when errorState holds a message, an error text. The runtime calls
 * invoke with a composer and a change mask. It either emits one layout node with these children or
 * skips the whole group. The two text fields read nameState and dobState and write back through
 * remembered StateUpdater callbacks, so typing changes the state they read on the next
 * composition. birthDateValid is fixed at construction and only decides whether the date field is
 * marked as in error.
 */
package app.visit;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import app.visit.ComposeCalls;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


public final class PatientDetailsForm implements Function2 {
    public final boolean birthDateValid;
    public final MutableState errorState;
    public final MutableState nameState;
    public final MutableState dobState;

    public PatientDetailsForm(boolean birthDateValid, MutableState nameState, MutableState dobState, MutableState errorState) {
        this.birthDateValid = birthDateValid;
        this.nameState = nameState;
        this.dobState = dobState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The body runs unless the low two bits of changed equal 2 and the composer also reports
        // that it may skip.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // Children are stacked vertically with ComposeCalls.spacedBy(10) between them and
            // aligned to the start edge.
            MeasurePolicy measure = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(10), Alignment.Companion.getStart(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // The same inserting flag decides whether a node is created and whether the key hash
            // is written, so both choices agree within one pass.
            boolean inserting = composer.getInserting();
            composer.startReusableNode();
            // On first composition a new UI node is built from the constructor; on later passes
            // the existing node is reused.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.updaterSet(composer, measure, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.updaterSet(composer, locals, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite hash is written only when composer.getInserting() is true or the cached
            // value differs, avoiding a redundant write each recomposition.
            if (inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.updaterSet(composer, modifier, setModifier);
            MutableState nameState = this.nameState;
            String name = (String) nameState.getValue();
            // Remembered slots are read in call order, so the name setter and the date setter each
            // occupy a fixed slot. Swapping these reads would hand each field the other's
            // callback.
            Object nameSetter = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (nameSetter == empty) {
                // Built only while the slot still holds Composer.Companion.getEmpty(). Later
                // passes reuse the stored instance, so the callback stays the same object.
                nameSetter = new StateUpdater(nameState, 5);
                composer.updateRememberedValue(nameSetter);
            }
            Function1 onNameChange = (Function1) nameSetter;
            Modifier fillWidth = ComposeCalls.FillMaxWidth;
            // The name field shows AppointmentScreens.patientNameLabel, fills the width and
            // carries the test tag patientName.
            ComposeCalls.OutlinedTextField(name, onNameChange, TestTagKt.testTag(fillWidth, "patientName"), false, null, AppointmentScreens.patientNameLabel, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
            MutableState dobState = this.dobState;
            String dob = (String) dobState.getValue();
            Modifier dobModifier = TestTagKt.testTag(fillWidth, "patientDob");
            // The date-of-birth field shows an error while the typed date is invalid.
            boolean isError = !birthDateValid;
            Object dobSetter = composer.rememberedValue();
            if (dobSetter == empty) {
                dobSetter = new StateUpdater(dobState, 6);
                composer.updateRememberedValue(dobSetter);
            }
            // Unlike the name field, the date field also shows AppointmentScreens.dobPlaceholder
            // and passes isError, and it is tagged patientDob.
            ComposeCalls.OutlinedTextField(dob, (Function1) dobSetter, dobModifier, false, null, AppointmentScreens.dobLabel, AppointmentScreens.dobPlaceholder, null, null, isError, null, null, null, true, 0, 0, null, null, composer, 14156208, 12582912, 8249144);
            String error = (String) errorState.getValue();
            // Each branch passes its own key to composer.startReplaceGroup. Error text is drawn
            // only when errorState holds a non-null message.
            if (error == null) {
                // Separate keys let the composer tell the two branches apart, so switching between
                // no error and an error replaces the group rather than reusing slots from the
                // other branch.
                composer.startReplaceGroup(1671638243);
            } else {
                composer.startReplaceGroup(1671638244);
                AppointmentScreens.errorText(error, null, 0L, 0L, composer, 0, 14);
            }
            composer.endReplaceGroup();
            // Closes the node opened by startReusableNode; each start must be matched for the
            // composer's group structure to stay balanced.
            composer.endNode();
        } else {
            // Skipping still moves the composer past this group, so later groups line up with
            // their stored slots.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
