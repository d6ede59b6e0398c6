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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Children are stacked with spacing 10.
            MeasurePolicy measure = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(10), Alignment.Companion.getStart(), composer, 6);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            Function0 node = ComposeUiNode.Companion.getConstructor();
            boolean inserting = composer.getInserting();
            composer.startReusableNode();
            if (inserting) {
                composer.createNode(node);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.updaterSet(composer, measure, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.updaterSet(composer, locals, setLocals);
            Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite hash is written only when composer.getInserting() is true or the cached
            // value differs, avoiding a redundant write each recomposition.
            if (inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                composer.updateRememberedValue(hashCode); composer.apply(hashCode, setter);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.updaterSet(composer, modifier, setModifier);
            MutableState nameState = this.nameState;
            String name = (String) nameState.getValue();
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Both setters are created once and never rebuilt, so they stay bound to the nameState
            // and dobState seen on first composition.
            if (cached == empty) {
                cached = new StateUpdater(nameState, 5);
                composer.updateRememberedValue(cached);
            }
            Function1 action = (Function1) cached;
            Modifier fillWidth = ComposeCalls.FillMaxWidth;
            // The test tag "patientName" identifies the name field.
            ComposeCalls.OutlinedTextField(name, action, TestTagKt.testTag(fillWidth, "patientName"), false, null, AppointmentScreens.composableLambdaUpperG, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257464);
            MutableState dobState = this.dobState;
            String dob = (String) dobState.getValue();
            Modifier dobModifier = TestTagKt.testTag(fillWidth, "patientDob");
            // The date-of-birth field shows an error while the typed date is invalid.
            boolean isError = !birthDateValid;
            Object cached2 = composer.rememberedValue();
            if (cached2 == empty) {
                cached2 = new StateUpdater(dobState, 6);
                composer.updateRememberedValue(cached2);
            }
            ComposeCalls.OutlinedTextField(dob, (Function1) cached2, dobModifier, false, null, AppointmentScreens.composableLambdaUpperH, AppointmentScreens.transcriptStatus, null, null, isError, null, null, null, true, 0, 0, null, null, composer, 14156208, 12582912, 8249144);
            String error = (String) errorState.getValue();
            // Each branch passes its own key to composer.startReplaceGroup. Error text is drawn
            // only when errorState holds a non-null message.
            if (error == null) {
                composer.startReplaceGroup(1671638243);
            } else {
                composer.startReplaceGroup(1671638244);
                AppointmentScreens.errorText(error, null, 0L, 0L, composer, 0, 14);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
