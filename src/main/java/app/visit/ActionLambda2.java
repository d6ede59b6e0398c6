/*
 * Builds a zero-argument action whose behavior depends on the variant field. The variant-0
 * constructor sets it up to mark the visit guide as seen, hide the guide and start the
 * recording-permission request through VisitScreens2. The variant-2 constructor sets it up to
 * close a menu and then either copy a note to the clipboard through AppointmentScreens or, when
 * the flagged list has entries, switch on a confirmation state. Both constructors write the same
 * fields, so the meaning of each field depends on the variant that set it.
 */
package app.visit;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.View;

import com.zalravio.sunnychart.SunnyApp;

import java.util.List;

/**
 * Two constructors fill the same fields with different kinds of value. $screen holds a launcher
 * in variant 0 and a String in 1 and 2, $context holds a Context or a String, and $recordingsState
 * holds a state or a List. The casts in invoke() rely on variant matching the constructor that set it.
 */
public final class ActionLambda2 implements Function0 {
    /**
     * Only 0 and 2 are assigned by the constructors shown. Any value other than 0 goes to the
     * default branch in invoke().
     */
    public final int variant;
    public final CoroutineScope $scope;
    public final MutableState $visitedState;
    public final MutableState $loadingState;
    public final SunnyApp app;
    public final Object $screen;
    public final Object $context;
    public final MutableState $emailState;
    public final MutableState $passwordState;
    public final Object $recordingsState;
    public final MutableState $uiState;
    public final Object $view;

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) this.$screen;
                    Context context = (Context) this.$context;
                    MutableState patientState = (MutableState) this.$recordingsState;
                    View view = (View) this.$view;
                    SunnyApp app = this.app;
                    // The visitGuided preference is written before the guide state (guideState in
                    // the constructor) is set to false. Both happen before the permission request
                    // starts.
                    app.getPrefs().putBoolean("visitGuided", true);
                    this.$visitedState.setValue(Boolean.FALSE);
                    // The field names do not describe what variant 0 stores in them. $loadingState
                    // carries errorState, $emailState carries startAfterGrantState, $passwordState
                    // carries consentState and $uiState carries templateState, as the variant-0
                    // constructor assigns them.
                    VisitScreens2.requestRecordPermissions(launcher, this.$loadingState, context, this.$emailState,
                            this.$scope, app, this.$passwordState, patientState, this.$uiState, view, false);
                    break;
                }
            // Variant 1 launched SubmitCredentialsTask, which is in no file of the tree, and had no
            // caller; it is kept in ActionLambda2Pending.
            default:
                {
                    List flagged = (List) this.$recordingsState;
                    Context context = (Context) this.$context;
                    View view = (View) this.$view;
                    // In this branch $uiState holds the MutableIntState copies counter. The cast
                    // fails if a plain MutableState was stored there.
                    MutableIntState copies = (MutableIntState) this.$uiState;
                    String id = (String) this.$screen;
                    // The menu state is set to false first, on both paths below.
                    this.$visitedState.setValue(Boolean.FALSE);
                    // For example, an empty flagged list runs the copy at once. With one or more
                    // flagged entries, the copy is skipped here and only confirmCopy, held in
                    // $passwordState, becomes true.
                    if (flagged.isEmpty()) {
                        // Here $loadingState is the note state and $emailState is the copied
                        // state, as the variant-2 constructor assigned them.
                        AppointmentScreens.copyNoteToClipboard(context, view, this.$scope, this.$loadingState,
                                this.$emailState, copies, this.app, id);
                    } else {
                        this.$passwordState.setValue(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
        }
        // Reached only from case 0 through its break, because the default branch returns on its
        // own.
        return Unit.INSTANCE;
    }

    /**
     * Sets variant 2. Here $screen is the String id, $context is a Context, and $recordingsState
     * is the flagged List that invoke() checks for emptiness.
     */
    public ActionLambda2(MutableState menu, List flagged, Context context, View view, CoroutineScope scope,
            MutableState note, MutableState copied, MutableIntState copies, SunnyApp app, String id,
            MutableState confirmCopy) {
        this.variant = 2;
        this.$visitedState = menu;
        this.$recordingsState = flagged;
        this.$context = context;
        this.$view = view;
        this.$scope = scope;
        this.$loadingState = note;
        this.$emailState = copied;
        this.$uiState = copies;
        this.app = app;
        this.$screen = id;
        this.$passwordState = confirmCopy;
    }

    /**
     * Sets variant 0. Here $screen is the result launcher and $recordingsState is the patient
     * state, both passed to the permission request in invoke().
     */
    public ActionLambda2(SunnyApp app, MutableState guideState, ManagedActivityResultLauncher launcher, MutableState errorState, Context context,
            MutableState startAfterGrantState, CoroutineScope scope, MutableState consentState, MutableState patientState,
            MutableState templateState, View view) {
        this.variant = 0;
        this.app = app;
        this.$visitedState = guideState;
        this.$screen = launcher;
        this.$loadingState = errorState;
        this.$context = context;
        this.$emailState = startAfterGrantState;
        this.$scope = scope;
        this.$passwordState = consentState;
        this.$recordingsState = patientState;
        this.$uiState = templateState;
        this.$view = view;
    }
}
