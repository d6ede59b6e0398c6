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
    public final MutableState second;
    public final MutableState third;
    public final MutableState fourth;
    public final SunnyApp app;
    public final Object fifth;
    /**
     * In this constructor, first holds the flagged list, second the note, third the copied flag,
     * fourth the copies count (a MutableIntState), fifth the visit id and sixth the confirmCopy
     * flag.
     */
    public VisitDetailAction(CoroutineScope scope, android.content.Context context, View view, MutableState note, MutableState copied, MutableState confirmCopy, MutableIntState copies, com.zalravio.sunnychart.SunnyApp app, String id, List flagged) {
            super(0, Intrinsics.Kotlin.class, "copyNow", "VisitDetail$copyNow(Ljava/util/List;Landroid/content/Context;Landroid/view/View;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;Lcom/zalravio/sunnychart/SunnyApp;Ljava/lang/String;Landroidx/compose/runtime/MutableState;)V", 0);
            this.kind = 1;
            this.first = flagged;
            this.context = context;
            this.view = view;
            this.scope = scope;
            this.second = note;
            this.third = copied;
            this.fourth = copies;
            this.app = app;
            this.fifth = id;
            this.sixth = confirmCopy;
        }

    public final MutableState sixth;
    /**
     * Here the fields take other roles: first holds the launcher, second the errorState, third
     * startAfterGrant, fourth the patientState, fifth the templateState and sixth the consentState.
     */
    public VisitDetailAction(ManagedActivityResultLauncher launcher, MutableState errorState, Context context, MutableState startAfterGrant, CoroutineScope scope, SunnyApp app, MutableState consentState, MutableState patientState, MutableState templateState, View view) {
            super(0, Intrinsics.Kotlin.class, "start", "NewVisit$start(Landroidx/activity/compose/ManagedActivityResultLauncher;Landroidx/compose/runtime/MutableState;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Lkotlinx/coroutines/CoroutineScope;Lcom/zalravio/sunnychart/SunnyApp;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroid/view/View;)V", 0);
            this.kind = 0;
            this.first = launcher;
            this.second = errorState;
            this.context = context;
            this.third = startAfterGrant;
            this.scope = scope;
            this.app = app;
            this.sixth = consentState;
            this.fourth = patientState;
            this.fifth = templateState;
            this.view = view;
        }

    public final Object invoke() {
            switch (this.kind) {
                case 0:
                    ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher)this.first;
                    MutableState templateState = (MutableState)this.fifth;
                    // Every start run from this action passes true as the last argument.
                    VisitScreens2.requestRecordPermissions(launcher, this.second, this.context, this.third, this.scope, this.app, this.sixth, this.fourth, templateState, this.view, true);
                    return Unit.INSTANCE;
                default:
                    // These casts match only what the first constructor stored. A kind that
                    // disagrees with the constructor used throws ClassCastException.
                    List flagged = (List)this.first;
                    MutableIntState copies = (MutableIntState)this.fourth;
                    String id = (String)this.fifth;
                    // The note is copied only when the flagged list is empty. Otherwise this branch
                    // only sets the confirmCopy flag to true.
                    if (flagged.isEmpty()) AppointmentScreens.copyNoteToClipboard(this.context, this.view, this.scope, this.second, this.third, copies, this.app, id);
                    else this.sixth.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
            }
        }
}
