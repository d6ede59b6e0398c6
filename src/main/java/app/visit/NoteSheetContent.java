package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.View;

import com.zalravio.sunnychart.SunnyApp;

import java.util.List;

/**
 * Bottom sheet content that passes the flagged numbers and a confirm action to confirmCopyDialog.
 * All ten values are captured at construction and read on each composition.
 */
public final class NoteSheetContent implements Function3 {
    public final Context context;
    public final CoroutineScope scope;
    public final SunnyApp app;
    public final View view;
    public final MutableState note;
    public final MutableState copied;
    public final MutableIntState copies;
    public final MutableState confirmCopy;
    public final List flagged;
    public final String id;

    public NoteSheetContent(CoroutineScope scope, Context context, View view, MutableState note, MutableState copied, MutableState confirmCopy, MutableIntState copies, SunnyApp app, String id, List flagged) {
        this.flagged = flagged;
        this.context = context;
        this.view = view;
        this.scope = scope;
        this.app = app;
        this.id = id;
        this.note = note;
        this.copied = copied;
        this.copies = copies;
        this.confirmCopy = confirmCopy;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(cardScope, "$this$ModalBottomSheet");
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            // The confirm action is rebuilt when context, view, scope, app or the visit id
            // change. The four state objects are not keys, so swapping one of them
            // alone keeps the old action.
            boolean changedInputs = composer.changedInstance(this.context) | composer.changedInstance(this.view) | composer.changedInstance(this.scope) | composer.changedInstance(this.app) | composer.changed(this.id);
            Object onConfirm = composer.rememberedValue();
            if (changedInputs || onConfirm == Composer.Companion.getEmpty()) {
                ScreenLaunchAction copyAction = new ScreenLaunchAction(this.context, this.view, this.scope, this.note, this.copied, this.copies, this.app, this.id, this.confirmCopy);
                composer.updateRememberedValue(copyAction);
                onConfirm = copyAction;
            }
            // flagged goes straight to the dialog and is not a remember key, so a new list
            // never rebuilds the action.
            AppointmentScreens.confirmCopyDialog(this.flagged, (kotlin.jvm.functions.Function0) onConfirm, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
