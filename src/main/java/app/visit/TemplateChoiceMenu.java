package app.visit;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import com.zalravio.sunnychart.SunnyApp;

import java.util.List;

/**
 * Items of the "Default note template" menu in Settings: the default entry first, then one entry
 * per template in list order. Each entry shows a check mark when it is the chosen one; picking it
 * stores the choice (state and "lastTemplateId") and closes the menu.
 */
public final class TemplateChoiceMenu implements Function3 {
    public final SunnyApp app;
    public final MutableState selectedIdState;
    public final MutableState menuExpanded;
    public final State templatesState;

    /** kind is the tag of the lambda group this came from; there is only one body. */
    public TemplateChoiceMenu(SunnyApp app, MutableState selectedIdState, MutableState menuExpanded, State templatesState, int kind) {
        this.app = app;
        this.selectedIdState = selectedIdState;
        this.menuExpanded = menuExpanded;
        this.templatesState = templatesState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ColumnScope menuScope = (ColumnScope) scope;
        Composer $composer = (Composer) composer;
        int $changed = (Integer) changed;
        Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            String selectedId = (String) this.selectedIdState.getValue();
            Object empty = Composer.Companion.getEmpty();
            // The default entry clears the choice, which leaves the id "".
            Object onDefault = $composer.rememberedValue();
            if (onDefault == empty) {
                onDefault = new BackgroundTask(this.app, this.selectedIdState, this.menuExpanded);
                $composer.updateRememberedValue(onDefault);
            }
            ComposableLambda defaultCheck = ComposeCalls.rememberComposableLambda(-1496424412, new ComposeLambda(1, "", selectedId), $composer);
            ComposeCalls.DropdownMenuItem(AppointmentScreens.defaultItemLabel, (Function0) onDefault, null, defaultCheck, false, null, null, $composer, 3078, 500);
            for (Template template : (List<Template>) this.templatesState.getValue()) {
                ComposableLambda label = ComposeCalls.rememberComposableLambda(-1822105923, new NoteContent(template, 1), $composer);
                ComposableLambda check = ComposeCalls.rememberComposableLambda(1408732254, new ComposeLambda(1, template.id, selectedId), $composer);
                // Each entry's callback is rebuilt when its template instance changes.
                boolean templateChanged = $composer.changedInstance(template);
                Object onPick = $composer.rememberedValue();
                if (templateChanged || onPick == empty) {
                    onPick = new MultiStepAction(template, this.app, this.selectedIdState, this.menuExpanded);
                    $composer.updateRememberedValue(onPick);
                }
                ComposeCalls.DropdownMenuItem(label, (Function0) onPick, null, check, false, null, null, $composer, 3078, 500);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
