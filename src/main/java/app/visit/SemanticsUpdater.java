/*
 * Acts as a semantics callback: for kind 0 it sets the receiver's content description to the
 * String title in payload plus a status word chosen from done and working. Any other kind does
 * nothing and returns Unit.
 */
package app.visit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SemanticsUpdater implements Function1 {
    public final int kind;
    public final Object payload;
    public final boolean done;
    public final boolean working;

    public SemanticsUpdater(Object payload, boolean done, boolean working, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.done = done;
        this.working = working;
    }

    @Override
    public final Object invoke(Object receiver) {
        // R8's other kind, Compose's selection-handle semantics, is in SemanticsUpdaterLibrary.
        switch (this.kind) {
            case 0:
                String title = (String) this.payload;
                SemanticsPropertyReceiver semanticsBuilder = (SemanticsPropertyReceiver) receiver;
                // For kind 0 payload must be a String. The receiver is null-checked but the title
                // is not, and string concatenation turns a null title into the text "null".
                Intrinsics.checkNotNullParameter(semanticsBuilder, "$this$semantics");
                // If neither done nor working is set the text is "waiting". For example: "Upload,
                // in progress".
                String desc = title + ", " + (this.done ? "done" : this.working ? "in progress" : "waiting");
                // done is tested before working, so when both are true the description ends in ",
                // done", for example "Upload, done".
                SemanticsPropertiesKt.setContentDescription(semanticsBuilder, desc);
                break;
        }
        return Unit.INSTANCE;
    }
}
