package app.visit;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SemanticsUpdater implements Function1 {
    public final int kind;
    public final Object payload;
    public final boolean isStart;
    public final boolean isLeft;

    public SemanticsUpdater(Object payload, boolean isStart, boolean isLeft, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.isStart = isStart;
        this.isLeft = isLeft;
    }

    @Override
    public final Object invoke(Object receiver) {
        // R8's other kind, Compose's selection-handle semantics, is in SemanticsUpdaterLibrary.
        switch (this.kind) {
            case 0:
                String title = (String) this.payload;
                SemanticsPropertyReceiver semanticsBuilder = (SemanticsPropertyReceiver) receiver;
                Intrinsics.checkNotNullParameter(semanticsBuilder, "$this$semantics");
                boolean done = this.isStart;
                // isStart means done and isLeft means in progress; if neither is set the text is
                // "waiting". For example: "Upload, in progress".
                String desc = title + ", " + (done ? "done" : this.isLeft ? "in progress" : "waiting");
                SemanticsPropertiesKt.setContentDescription(semanticsBuilder, desc);
                break;
        }
        return Unit.INSTANCE;
    }
}
