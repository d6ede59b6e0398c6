package app.visit;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.graphics.Paint;

import com.zalravio.sunnychart.SunnyApp;

/**
 * One callback class whose behaviour is chosen by kind. Kind 0 returns the dispose action of a
 * visit's page (R8's library kinds are in PainterTaskLibrary). Each
 * case casts the generic fields differently, so field names do not describe their contents.
 */
public final class PainterTask implements Function1 {
    public final int kind;
    public final Object state;
    public final Object callback;
    public final Object label;
    public final Object context;
    public final Object value;

    @Override
    public final Object invoke(Object scope) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                SunnyApp app = (SunnyApp) this.state;
                MutableState appointmentState = (MutableState) this.value;
                MutableState noteState = (MutableState) this.callback;
                MutableState savedState = (MutableState) this.context;
                String id = (String) this.label;
                Intrinsics.checkNotNullParameter((DisposableEffectScope) scope, "$this$DisposableEffect");
                return new ReviewPromptAction(app, appointmentState, noteState, savedState, id);
            }
        }
        return unit;
    }

    public PainterTask(Object state, Object value, Object callback, Object context, Object label, int kind) {
        this.kind = kind;
        this.state = state;
        this.value = value;
        this.callback = callback;
        this.context = context;
        this.label = label;
    }
}
