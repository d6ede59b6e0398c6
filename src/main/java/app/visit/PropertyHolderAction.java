/*
 * A one-shot suspend lambda: invoke makes a fresh copy through create, attaching the coroutine
 * scope, then runs invokeSuspend. That step passes the captured app, panel states, context, view
 * and error state to SessionActions.startRecording, with this object as the continuation. The
 * coroutine finishes with Unit, and whatever value startRecording produces is discarded.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.View;

import com.zalravio.sunnychart.SunnyApp;

/**
 * Coroutine body of "Start recording": SessionActions.startRecording with the consent, patient and
 * template chosen on the new-visit panel.
 */
public final class PropertyHolderAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SunnyApp app;
    public final MutableState consentState;
    public final MutableState patientState;
    public final MutableState templateState;
    public final Context context;
    public final View view;
    public final MutableState errorState;
    /**
     * Set only in create, never by the constructor, and cast to CoroutineScope in invokeSuspend.
     */
    public Object scope;
    /**
     * Stays 0 until startRecording is called and is then set to 1, so a resumption skips the call.
     */
    public int label;

    public PropertyHolderAction(SunnyApp app, MutableState consentState, MutableState patientState, MutableState templateState,
            Context context, View view, MutableState errorState, Continuation continuation) {
        super(2, continuation);
        this.app = app;
        this.consentState = consentState;
        this.patientState = patientState;
        this.templateState = templateState;
        this.context = context;
        this.view = view;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PropertyHolderAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each run gets its own instance, so label and scope are per run while the captured states
        // are shared.
        PropertyHolderAction action = new PropertyHolderAction(this.app, this.consentState, this.patientState,
                this.templateState, this.context, this.view, this.errorState, completion);
        action.scope = value;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On resumption, result carries startRecording's outcome, and a failure is rethrown here
        // so the coroutine fails with it.
        ResultKt.throwOnFailure(result);
        // A second call is the resumption after startRecording suspended, so it has finished.
        if (this.label == 0) {
            this.label = 1;
            Object started = SessionActions.INSTANCE.startRecording((CoroutineScope) this.scope, this.app, this.consentState,
                    this.patientState, this.templateState, this.context, this.view, this.errorState, this);
            // Returning the marker makes the caller wait. startRecording later resumes this
            // object, which re-enters invokeSuspend.
            if (started == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return started;
            }
        }
        return Unit.INSTANCE;
    }
}
