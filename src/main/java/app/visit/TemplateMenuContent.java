/*
 * Fills a dropdown menu, first with one item that has the default label and an ActionTask handler,
 * then with one item per template. Each template item has a label built from NoteContent and a
 * BackgroundTask handler that captures onPick, the item and the expanded state. Handlers are kept
 * in the composer's remembered slots and rebuilt only when onPick or the item is a different
 * instance. When the changed flags and the composer allow skipping, the whole content is skipped.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScope;

import java.util.List;

public final class TemplateMenuContent implements Function3 {
    public final Function1 $onPick;
    public final List<Template> $items;
    public final MutableState $menuExpanded;

    public TemplateMenuContent(Function1 onPick, List<Template> items, MutableState menuExpanded) {
        this.$onPick = onPick;
        this.$items = items;
        this.$menuExpanded = menuExpanded;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ColumnScope DropdownMenu = (ColumnScope) scope;
        Composer $composer = (Composer) composer;
        int $changed = (Integer) changed;
        Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
        // Skips the content when nothing it depends on has changed.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            // Reached unless changed equals 16 in bits 0 and 4 and the composer is skipping: 16
            // skips, while 17 or 0 run the body.
            Function2 label = AppointmentScreens.defaultItemLabel;
            Function1 onPick = this.$onPick;
            boolean invalid$iv = $composer.changedInstance(onPick);
            Object it$iv = $composer.rememberedValue();
            MutableState menuExpanded = this.$menuExpanded;
            Object empty = Composer.Companion.getEmpty();
            // The remembered slot is empty on first composition, so the handler is built then and
            // reused until onPick is a different instance.
            if (invalid$iv || it$iv == empty) {
                it$iv = new ActionTask(11, onPick, menuExpanded);
                $composer.updateRememberedValue(it$iv);
            }
            ComposeCalls.DropdownMenuItem(label, (Function0) it$iv, null, null, false, null, null, $composer, 6, 508);
            for (Template item : this.$items) {
                // Each template gets its own composable label built from NoteContent and the item.
                ComposableLambda itemLabel = ComposeCalls.rememberComposableLambda(427408611, new NoteContent(item, 1), $composer);
                // Uses | instead of || so both changedInstance checks always run; the handler is
                // rebuilt when either onPick or the item instance changes.
                boolean invalid$iv2 = $composer.changedInstance(onPick) | $composer.changedInstance(item);
                Object it$iv2 = $composer.rememberedValue();
                if (invalid$iv2 || it$iv2 == empty) {
                    it$iv2 = new BackgroundTask(onPick, item, menuExpanded, 3);
                    $composer.updateRememberedValue(it$iv2);
                }
                ComposeCalls.DropdownMenuItem(itemLabel, (Function0) it$iv2, null, null, false, null, null, $composer, 6, 508);
            }
        } else {
            // Keeps the content from the last composition when nothing it depends on changed.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
