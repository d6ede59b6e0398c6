/*
 * Button content that shows a small circular progress indicator when icon is true and the label
 * text otherwise; it is called with the button scope, the composer and the change flags.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.dispatch.ButtonScope;
import material.AppTheme;
import material.LocalAppColors;
import material.ProgressIndicators;
import material.Texts;
import text.TextStyle;
import ui.ModifierCompanion;

public final class ButtonContentLambda implements Function3 {
    /**
     * When true the label is not drawn at all; the spinner takes its place.
     */
    public final boolean icon;
    public final String label;

    public ButtonContentLambda(String label, boolean icon) {
        this.icon = icon;
        this.label = label;
    }

    @Override
    public Object invoke(Object param1, Object param2, Object param3) {
        ButtonScope $this$Button = (ButtonScope) param1;
        Composer $composer = (Composer) param2;
        int $changed = ((Integer) param3).intValue();

        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // When the composer reports nothing to do, skipToGroupEnd keeps the existing content
        // instead of running either branch.
        if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
            if (icon) {
                // Each branch opens a replaceable group with its own key, so flipping icon swaps
                // one group for the other rather than reusing the spinner's slots for the text.
                $composer.startReplaceableGroup(-1831586659);
                ProgressIndicators.circular(
                        androidx.compose.foundation.layout.c_2.k(
                                ModifierCompanion.INSTANCE,
                                22),
                        ThemeColors.ivory,
                        (float) 2.5,
                        0L,
                        0,
                        $composer,
                        438,
                        24);

                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(-1831583621);
                // The style comes from the AppTheme provided through LocalAppColors above this
                // call, so a theme change restyles the label.
                TextStyle bodyStyle = ((AppTheme) $composer.consume(LocalAppColors.local)).bodyStyle;
                // Only the label and the style are supplied; every other argument is left at its
                // default.
                Texts.Text(
                        label,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        bodyStyle,
                        $composer,
                        0,
                        0,
                        65534);

                $composer.endGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
