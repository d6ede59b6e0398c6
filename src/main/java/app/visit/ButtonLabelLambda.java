/*
 * Composes a text label in one of two forms, chosen by variant. Variant 0 is a button's row
 * content in the title-medium style. Any other variant is a list item caption with padding, a
 * remembered semantics block and the muted text color. Both forms show the same captured label and
 * skip their body when the composer reports that nothing changed.
 */
package app.visit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonLabelLambda implements Function3 {
    /**
     * A value of 0 selects the button label; every other value selects the list caption.
     */
    public final int variant;
    public final String label;

    public ButtonLabelLambda(String str, int i) {
        this.variant = i;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    RowScope OutlinedButton = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                    // The test masks bits 0 and 4 of the flags. For example, changed = 16 gives
                    // 16, so the body is skipped if the composer is skipping; changed = 17 gives
                    // 17, so it composes.
                    if ((intValue & 0x11) != 16 || !composer.getSkipping()) {
                        TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                        ComposeCalls.Text(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                                65534);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    LazyItemScope item = (LazyItemScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue2 = (Integer) obj3;
                    Intrinsics.checkNotNullParameter(item, "$this$item");
                    if ((intValue2 & 0x11) != 16 || !composer2.getSkipping()) {
                        Modifier a = ComposeCalls.padding(Modifier.Companion, 20, 14, 0.0F, 2, 4);
                        // The semantics block is created once, while the slot holds the empty
                        // marker, and is reused on later passes.
                        Object rememberedValue = composer2.rememberedValue();
                        if (rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new SemanticsDispatcher(6);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        // The padded modifier gets the remembered semantics, and the caption then
                        // uses that modifier together with the muted color.
                        Modifier semantics = SemanticsModifierKt.semantics(a, false, (Function1) rememberedValue);
                        TextStyle captionStyle = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getTitleSmall();
                        long mutedText = ThemeColors.mutedText;
                        ComposeCalls.Text(this.label, semantics, mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                captionStyle, composer2, 384, 0, 65528);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
