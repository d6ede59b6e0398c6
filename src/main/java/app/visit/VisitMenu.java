/*
 * The content lambda of a DropdownMenu for one appointment. It always emits a copy item whose
 * ActionLambda2 action is remembered across recompositions. When the appointment's status is
 * exactly signed, it also emits a share-PDF item tagged sharePdf, whose StateUpdater3 action is
 * remembered separately. The constructor values are captured so they can be passed into those two
 * actions. invoke itself reads only appointment.status and the composer.
 */
package app.visit;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.View;

import com.zalravio.sunnychart.SunnyApp;

import java.util.List;

public final class VisitMenu implements Function3 {
    public final Context context;
    public final Appointment appointment;
    public final List flagged;
    /**
     * This state and the other MutableState fields are passed only into the actions and are never
     * read here.
     */
    public final MutableState confirmCopy;
    public final View view;
    public final String title;

    /**
     * Passed into both the copy action and the share action.
     */
    public final MutableState menu;

    public final MutableIntState copies;
    public final CoroutineScope scope;

    public final String id;
    public final MutableState copied;

    public final MutableState note;
    public final SunnyApp app;

    public VisitMenu(List flagged, Context context, View view, CoroutineScope scope, SunnyApp app, String id, Appointment appointment, String title, MutableState menu, MutableState note, MutableState copied, MutableIntState copies, MutableState confirmCopy) {
        this.flagged = flagged;
        this.context = context;
        this.view = view;
        this.scope = scope;
        this.app = app;
        this.id = id;
        this.appointment = appointment;
        this.title = title;
        this.menu = menu;
        this.note = note;
        this.copied = copied;
        this.copies = copies;
        this.confirmCopy = confirmCopy;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope menuScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
        // The body is skipped only when (changed & 0x11) equals 16 and the composer reports
        // skipping; otherwise both checks below run.
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            Function2 menuItemText = AppointmentScreens.menuItemText;
            // The menu action is rebuilt only when the list, context, view, scope, app or the
            // id changes. The mutable states are not compared, so a cached action keeps
            // the ones it was built with.
            boolean copyChanged = composer.changed(this.flagged) | composer.changed(this.context) | composer.changed(this.view) | composer.changed(this.scope) | composer.changed(this.app) | composer.changedInstance(this.id);
            Object onCopy = composer.rememberedValue();
            // A new composition finds Empty in this slot, so the action is built on the first
            // composition too.
            if (copyChanged || onCopy == Composer.Companion.getEmpty()) {
                onCopy = new ActionLambda2(this.menu, this.flagged, this.context, this.view, this.scope, this.note, this.copied, this.copies, this.app, this.id, this.confirmCopy);
                composer.updateRememberedValue(onCopy);
            }
            // The two trailing ints are the changed and default bit masks for this call.
            ComposeCalls.DropdownMenuItem(menuItemText, (Function0) onCopy, null, AppointmentScreens.menuItemIcon, false, null, null, composer, 3078, 500);
            // The comparison is exact and case-sensitive, so for example "Signed" shows no share
            // item. A null status throws here.
            if (this.appointment.status.equals("signed")) {
                // Each branch opens a group with its own key, and endReplaceGroup() closes
                // whichever one was opened. This keeps the two branches in separate slots.
                composer.startReplaceGroup(2121022715);
                Function2 sharePdfItemText = AppointmentScreens.sharePdfItemText;
                // The share action's cache is keyed on scope, appointment, context and title.
                boolean shareChanged = composer.changed(this.scope) | composer.changed(this.appointment) | composer.changed(this.context) | composer.changedInstance(this.title);
                Object onSharePdf = composer.rememberedValue();
                if (shareChanged || onSharePdf == Composer.Companion.getEmpty()) {
                    onSharePdf = new StateUpdater3(this.scope, this.menu, this.appointment, this.context, this.title, this.note);
                    composer.updateRememberedValue(onSharePdf);
                }
                ComposeCalls.DropdownMenuItem(sharePdfItemText, (Function0) onSharePdf, TestTagKt.testTag(Modifier.Companion, "sharePdf"), null, false, null, null, composer, 390, 504);
            } else {
                composer.startReplaceGroup(1314507295);
            }
            composer.endReplaceGroup();
        } else {
            // Nothing is emitted, and the composer moves past this group's previous content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
