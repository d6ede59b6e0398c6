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
 * Bottom sheet content that passes the note templates and a selection action to confirmCopyDialog.
 * All ten values are captured at construction and read on each composition.
 */
public final class NoteSheetContent implements Function3 {
    public final Context context;
    public final CoroutineScope viewModel;
    public final SunnyApp app;
    public final View anchorView;
    public final MutableState signingEnabled;
    public final MutableState discardState;
    public final MutableIntState sheetState;
    public final MutableState recordingState;
    public final List noteTemplates;
    public final String selectedTemplateId;

    public NoteSheetContent(CoroutineScope viewModel, Context context, View anchorView, MutableState signingEnabled, MutableState discardState, MutableState recordingState, MutableIntState sheetState, SunnyApp app, String selectedTemplateId, List noteTemplates) {
        this.noteTemplates = noteTemplates;
        this.context = context;
        this.anchorView = anchorView;
        this.viewModel = viewModel;
        this.app = app;
        this.selectedTemplateId = selectedTemplateId;
        this.signingEnabled = signingEnabled;
        this.discardState = discardState;
        this.sheetState = sheetState;
        this.recordingState = recordingState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.ColumnScope cardScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(cardScope, "$this$ModalBottomSheet");
        if ((changed & 0x11) != 16 || !composer.getSkipping()) {
            // The selection action is rebuilt when context, view, viewModel, app or the selected
            // template id change. The four state objects are not keys, so swapping one of them
            // alone keeps the old action.
            boolean changedInputs = composer.changedInstance(this.context) | composer.changedInstance(this.anchorView) | composer.changedInstance(this.viewModel) | composer.changedInstance(this.app) | composer.changed(this.selectedTemplateId);
            Object onSelect = composer.rememberedValue();
            if (changedInputs || onSelect == Composer.Companion.getEmpty()) {
                ScreenLaunchAction noteSheetAction = new ScreenLaunchAction(this.context, this.anchorView, this.viewModel, this.signingEnabled, this.discardState, this.sheetState, this.app, this.selectedTemplateId, this.recordingState);
                composer.updateRememberedValue(noteSheetAction);
                onSelect = noteSheetAction;
            }
            // noteTemplates goes straight to the dialog and is not a remember key, so a new list
            // never rebuilds the action.
            AppointmentScreens.confirmCopyDialog(this.noteTemplates, (kotlin.jvm.functions.Function0) onSelect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
