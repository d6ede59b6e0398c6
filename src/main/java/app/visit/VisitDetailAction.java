package app.visit;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.View;

import com.zalravio.sunnychart.SunnyApp;

import java.util.List;

/** Function reference for the VisitDetail copyNow and NewVisit start actions; kind picks which one runs. */
public final class VisitDetailAction extends FunctionReferenceImpl implements Function0 {
    /**
     * 0 runs the start action built by the second constructor; any other value runs the copyNow
     * action built by the first.
     */
    public final int kind;

    public final Object first;
    public final Context context;
    public final View view;
    public final CoroutineScope scope;
    public final MutableState patients;
    public final MutableState visitState;
    public final MutableState addressState;
    public final SunnyApp app;
    public final Object text;
    /**
     * In this constructor, first holds the patient name list and text the address text.
     * addressState holds the MutableIntState, and addressState_unique holds the copied flag.
     */
    public VisitDetailAction(CoroutineScope scope, android.content.Context context, View view, MutableState patients, MutableState visitState, MutableState copied, MutableIntState addressState, com.zalravio.sunnychart.SunnyApp app, String addressText, List patientNames) {
            super(0, Intrinsics.Kotlin.class, "copyNow", "VisitDetail$copyNow(Ljava/util/List;Landroid/content/Context;Landroid/view/View;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lcom/zalravio/sunnychart/SunnyApp;Ljava/lang/String;Landroidx/compose/runtime/MutableState;)V", 0);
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

    public final MutableState addressState_unique;
    /**
     * Here the fields take other roles: first holds permissions, text the pendingStart state,
     * addressState the working state and addressState_unique the error state.
     */
    public VisitDetailAction(ManagedActivityResultLauncher permissions, MutableState patients, Context context, MutableState visitState, CoroutineScope scope, SunnyApp app, MutableState error, MutableState working, MutableState pendingStart, View view) {
            super(0, Intrinsics.Kotlin.class, "start", "NewVisit$start(Landroidx/activity/compose/ManagedActivityResultLauncher;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Lcom/zalravio/sunnychart/SunnyApp;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/view/View;)V", 0);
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

    public final Object invoke() {
            switch (this.kind) {
                case 0:
                    ManagedActivityResultLauncher permissions = (ManagedActivityResultLauncher)this.first;
                    MutableState pendingStart = (MutableState)this.text;
                    // Every start run from this action passes true as the last argument.
                    VisitScreens2.requestRecordPermissions(permissions, this.patients, this.context, this.visitState, this.scope, this.app, this.addressState_unique, this.addressState, pendingStart, this.view, true);
                    return Unit.INSTANCE;
                default:
                    // These casts match only what the first constructor stored. A kind that
                    // disagrees with the constructor used throws ClassCastException.
                    List names = (List)this.first;
                    MutableIntState state = (MutableIntState)this.addressState;
                    String addr = (String)this.text;
                    // The note is copied only when the name list is empty. Otherwise this branch
                    // only sets the copied flag to true.
                    if (names.isEmpty()) AppointmentScreens.copyNoteToClipboard(this.context, this.view, this.scope, this.patients, this.visitState, state, this.app, addr);
                    else this.addressState_unique.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
            }
        }
}
