package app.visit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * kind decides how invoke treats arg. target is cast, unchecked, to the type that kind expects.
 */
public final class MultiActionLambda implements Function1 {
    public final int kind;
    public final Object target;
    public MultiActionLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, ((Patient) target).name);
                return Unit.INSTANCE;
            case 1:
                LayoutCoordinates layoutCoords = (LayoutCoordinates) arg;
                // getLayoutResult() may return null; then the coordinates are dropped without error.
                TextLayoutResultProxy layoutResult = ((LegacyTextFieldState) target).getLayoutResult();
                if (layoutResult != null) {
                    layoutResult.setInnerTextFieldCoordinates(layoutCoords);
                }
                return Unit.INSTANCE;
        }
        // Kind 2 and the default were copies of Compose internals (a root-coordinates matrix
        // transform and the copy key shortcut) that nothing builds and that only the library's
        // mangled names can reach; they are gone, and any other kind does nothing.
        return Unit.INSTANCE;
    }
}
