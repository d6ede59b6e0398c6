package app.visit;

import android.content.Context;
import android.view.View;

import com.zalravio.sunnychart.SunnyApp;

import java.util.List;

/**
 * Three constructors fill the same fields with different kinds of value. $screen holds a launcher
 * in variant 0 and a String in 1 and 2, $context holds a Context or a String, and $recordingsState
 * holds a state or a List. The casts in a() rely on variant matching the constructor that set it.
 */
public final class ActionLambda2 implements p5.a_2 {
    public final int variant;
    public final a6.x_2 $viewModel;
    public final c1.e1_2 $visitedState;
    public final c1.e1_2 $loadingState;
    public final SunnyApp app;
    public final Object $screen;
    public final Object $context;
    public final c1.e1_2 $emailState;
    public final c1.e1_2 $passwordState;
    public final Object $recordingsState;
    public final c1.e1_2 $uiState;
    public final Object $view;

    public ActionLambda2(a6.x_2 coroutineScope, c1.e1_2 mutableState, c1.e1_2 mutableState2, SunnyApp app, String str,
            String str2, c1.e1_2 mutableState3, c1.e1_2 mutableState4, c1.e1_2 mutableState5, c1.e1_2 mutableState6,
            c1.e1_2 mutableState7) {
        this.variant = 1;
        this.$viewModel = coroutineScope;
        this.$visitedState = mutableState;
        this.$loadingState = mutableState2;
        this.app = app;
        this.$screen = str;
        this.$context = str2;
        this.$emailState = mutableState3;
        this.$passwordState = mutableState4;
        this.$recordingsState = mutableState5;
        this.$uiState = mutableState6;
        this.$view = mutableState7;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                {
                    c.i_2 launcher = (c.i_2) this.$screen;
                    Context context = (Context) this.$context;
                    c1.e1_2 mutableState = (c1.e1_2) this.$recordingsState;
                    View view = (View) this.$view;
                    SunnyApp app = this.app;
                    // The preference is written before requestRecordPermissions runs, so it is set
                    // whatever that call does. The call receives false as its last argument.
                    app.getPrefs().putBoolean("visitGuided", true);
                    this.$visitedState.setValue(Boolean.FALSE);
                    VisitScreens2.requestRecordPermissions(launcher, this.$loadingState, context, this.$emailState,
                            this.$viewModel, app, this.$passwordState, mutableState, this.$uiState, view, false);
                    break;
                }
            case 1:
                {
                    String str = (String) this.$screen;
                    String str2 = (String) this.$context;
                    c1.e1_2 mutableState2 = (c1.e1_2) this.$recordingsState;
                    c1.e1_2 mutableState3 = (c1.e1_2) this.$view;
                    c1.e1_2 visitedState = this.$visitedState;
                    // Both states are reset before the task is built and launched on the scope, so
                    // the task starts from null and false. The task is given visitedState itself.
                    visitedState.setValue(null);
                    this.$loadingState.setValue(Boolean.FALSE);
                    SubmitCredentialsTask task = new SubmitCredentialsTask(this.app, str, str2, this.$emailState,
                            this.$passwordState, mutableState2, visitedState, this.$uiState, mutableState3, null, 1);
                    a6.a0_2.q(this.$viewModel, null, task, 3);
                    break;
                }
            default:
                {
                    List list = (List) this.$recordingsState;
                    Context context2 = (Context) this.$context;
                    View view2 = (View) this.$view;
                    c1.k1_2 uiState = (c1.k1_2) this.$uiState;
                    String str3 = (String) this.$screen;
                    this.$visitedState.setValue(Boolean.FALSE);
                    // An empty list copies the note at once. Otherwise nothing is copied here; the
                    // state held in $passwordState is set to true instead.
                    if (list.isEmpty()) {
                        AppointmentScreens.copyNoteToClipboard(context2, view2, this.$viewModel, this.$loadingState,
                                this.$emailState, uiState, this.app, str3);
                    } else {
                        this.$passwordState.setValue(Boolean.TRUE);
                    }
                    // Returns early; cases 0 and 1 break out and return the same value below.
                    return c5.l_2.a;
                }
        }
        return c5.l_2.a;
    }

    public ActionLambda2(c1.e1_2 mutableState, List list, Context context, View view, a6.x_2 coroutineScope,
            c1.e1_2 mutableState2, c1.e1_2 mutableState3, c1.k1_2 uiState, SunnyApp app, String str,
            c1.e1_2 mutableState4) {
        this.variant = 2;
        this.$visitedState = mutableState;
        this.$recordingsState = list;
        this.$context = context;
        this.$view = view;
        this.$viewModel = coroutineScope;
        this.$loadingState = mutableState2;
        this.$emailState = mutableState3;
        this.$uiState = uiState;
        this.app = app;
        this.$screen = str;
        this.$passwordState = mutableState4;
    }

    public ActionLambda2(SunnyApp app, c1.e1_2 mutableState, c.i_2 launcher, c1.e1_2 mutableState2, Context context,
            c1.e1_2 mutableState3, a6.x_2 coroutineScope, c1.e1_2 mutableState4, c1.e1_2 mutableState5,
            c1.e1_2 mutableState6, View view) {
        this.variant = 0;
        this.app = app;
        this.$visitedState = mutableState;
        this.$screen = launcher;
        this.$loadingState = mutableState2;
        this.$context = context;
        this.$emailState = mutableState3;
        this.$viewModel = coroutineScope;
        this.$passwordState = mutableState4;
        this.$recordingsState = mutableState5;
        this.$uiState = mutableState6;
        this.$view = view;
    }
}
