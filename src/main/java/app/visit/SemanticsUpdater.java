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
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                String title = (String) this.payload;
                SemanticsPropertyReceiver semanticsBuilder = (SemanticsPropertyReceiver) object;
                Intrinsics.checkNotNullParameter(semanticsBuilder, "$this$semantics");
                boolean done = this.isStart;
                // isStart means done and isLeft means in progress; if neither is set the text is
                // "waiting". For example: "Upload, in progress".
                String desc = title + ", " + (done ? "done" : this.isLeft ? "in progress" : "waiting");
                SemanticsPropertiesKt.setContentDescription(semanticsBuilder, desc);
                break;
            default:
                u0.o_2 range = (u0.o_2) this.payload;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object;
                long sel = range.a();

                // In this branch the flags choose the selection anchor and the handle direction
                // instead.
                j0.g0_2 anchor = this.isStart ? j0.g0_2.SelectionStart : j0.g0_2.SelectionEnd;
                u0.j0_2 direction = this.isLeft ? u0.j0_2.Left : u0.j0_2.Right;
                // The mask clears the top bit of each 32-bit half before the comparison.
                boolean visible = (0x7fffffff7fffffffL & sel) != 9205357640488583168L;
                semantics.d(u0.l0_2.c, new u0.k0_2(anchor, sel, direction, visible));
                break;
        }
        return Unit.INSTANCE;
    }
}
