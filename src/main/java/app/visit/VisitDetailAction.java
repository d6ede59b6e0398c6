package app.visit;

import android.content.Context;
import android.view.View;

import com.zalravio.sunnychart.SunnyApp;

import java.util.List;

/** Function reference for the VisitDetail copyNow and NewVisit start actions; kind picks which one runs. */
public final class VisitDetailAction extends q5.h_2 implements p5.a_2 {
    /**
     * 0 runs the start action built by the second constructor; any other value runs the copyNow
     * action built by the first.
     */
    public final int kind;

    public final Object first;
    public final Context context;
    public final View view;
    public final a6.x_2 scope;
    public final c1.e1_2 patients;
    public final c1.e1_2 visitState;
    public final c1.e1_2 addressState;
    public final SunnyApp app;
    public final Object text;
    /**
     * In this constructor, first holds the patient name list and text the address text.
     * addressState holds the c1.k1_2, and addressState_unique holds the copied flag.
     */
    public VisitDetailAction(a6.x_2 scope, android.content.Context context, View view, c1.e1_2 patients, c1.e1_2 visitState, c1.e1_2 copied, c1.k1_2 addressState, com.zalravio.sunnychart.SunnyApp app, String addressText, List patientNames) {
            super(0, q5.i_2.class, "copyNow", "VisitDetail$copyNow(Ljava/util/List;Landroid/content/Context;Landroid/view/View;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lcom/zalravio/sunnychart/SunnyApp;Ljava/lang/String;Landroidx/compose/runtime/MutableState;)V", 0);
            this.kind = 1;
            this.first = patientNames;
            this.context = context;
            this.view = view;
            this.scope = scope;
            this.patients = patients;
            this.visitState = visitState;
            this.addressState = addressState;
            this.app = app;
            this.text = addressText;
            this.addressState_unique = copied;
        }

    public final c1.e1_2 addressState_unique;
    /**
     * Here the fields take other roles: first holds permissions, text the pendingStart state,
     * addressState the working state and addressState_unique the error state.
     */
    public VisitDetailAction(c.i_2 permissions, c1.e1_2 patients, Context context, c1.e1_2 visitState, a6.x_2 scope, SunnyApp app, c1.e1_2 error, c1.e1_2 working, c1.e1_2 pendingStart, View view) {
            super(0, q5.i_2.class, "start", "NewVisit$start(Landroidx/activity/compose/ManagedActivityResultLauncher;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Lcom/zalravio/sunnychart/SunnyApp;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/view/View;)V", 0);
            this.kind = 0;
            this.first = permissions;
            this.patients = patients;
            this.context = context;
            this.visitState = visitState;
            this.scope = scope;
            this.app = app;
            this.addressState_unique = error;
            this.addressState = working;
            this.text = pendingStart;
            this.view = view;
        }

    public final Object a() {
            switch (this.kind) {
                case 0:
                    c.i_2 permissions = (c.i_2)this.first;
                    c1.e1_2 pendingStart = (c1.e1_2)this.text;
                    // Every start run from this action passes true as the last argument.
                    VisitScreens2.requestRecordPermissions(permissions, this.patients, this.context, this.visitState, this.scope, this.app, this.addressState_unique, this.addressState, pendingStart, this.view, true);
                    return c5.l_2.a;
                default:
                    // These casts match only what the first constructor stored. A kind that
                    // disagrees with the constructor used throws ClassCastException.
                    List names = (List)this.first;
                    c1.k1_2 state = (c1.k1_2)this.addressState;
                    String addr = (String)this.text;
                    // The note is copied only when the name list is empty. Otherwise this branch
                    // only sets the copied flag to true.
                    if (names.isEmpty()) AppHelpers.copyNoteToClipboard(this.context, this.view, this.scope, this.patients, this.visitState, state, this.app, addr);
                    else this.addressState_unique.setValue(Boolean.TRUE);
                    return c5.l_2.a;
            }
        }
}
