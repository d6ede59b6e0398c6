package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.io.IOException;
import java.util.concurrent.CancellationException;

/**
 * "Save" in the new-patient dialog. As a click (invoke()) it marks the dialog busy and launches a
 * copy of itself; as that coroutine it creates the patient on the server, hands the new Patient to
 * onSave and closes the dialog. A failure leaves the dialog open with a message under the fields.
 */
public final class SavePatientAction extends SuspendLambda implements Function0<Object>, Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final MutableState savingState;
    public final MutableState errorState;
    public final MutableState dobState;
    public final MutableState nameState;
    public final Function1 onSave;
    public final Function0 onDismiss;
    public String name;
    public String dob;
    public int label;

    /** kind is the tag of the lambda group this came from; there is only one body. */
    public SavePatientAction(CoroutineScope scope, MutableState savingState, MutableState errorState, MutableState dobState, MutableState nameState, Function1 onSave, Function0 onDismiss, int kind) {
        this(scope, savingState, errorState, dobState, nameState, onSave, onDismiss, null);
    }

    public SavePatientAction(CoroutineScope scope, MutableState savingState, MutableState errorState, MutableState dobState, MutableState nameState, Function1 onSave, Function0 onDismiss, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.savingState = savingState;
        this.errorState = errorState;
        this.dobState = dobState;
        this.nameState = nameState;
        this.onSave = onSave;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        this.savingState.setValue(Boolean.TRUE);
        this.errorState.setValue(null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, this);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SavePatientAction(this.scope, this.savingState, this.errorState, this.dobState, this.nameState, this.onSave, this.onDismiss, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SavePatientAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object id;
        try {
            if (this.label == 0) {
                ResultKt.throwOnFailure(obj);
                this.name = StringsKt.trim((CharSequence) this.nameState.getValue()).toString();
                // A blank birth date is left out; the form only lets a valid one through.
                String typed = StringsKt.trim((CharSequence) this.dobState.getValue()).toString();
                this.dob = typed.isEmpty() ? null : typed;
                this.label = 1;
                id = AppointmentScreens.getApp().getApi().createPatient(this.name, this.dob, this);
                if (id == suspended) {
                    return suspended;
                }
            } else {
                ResultKt.throwOnFailure(obj);
                id = obj;
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            this.errorState.setValue(e instanceof IOException ? "Can't reach Sunnychart. Check your connection and try again."
                    : "Something went wrong. Please try again.");
            this.savingState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
        this.savingState.setValue(Boolean.FALSE);
        this.onSave.invoke(new Patient((String) id, this.name, this.dob));
        this.onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
