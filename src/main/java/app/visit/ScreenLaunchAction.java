package app.visit;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableState;

import com.zalravio.sunnychart.SunnyApp;

import kotlin.jvm.functions.Function0;

/**
 * The fields are typed Object because kinds 0 and 1 keep MutableStates in context, view and app
 * and an Api in source (ScreenLaunchActionPending). Kind 2 keeps a Context, View, SunnyApp and String there.
 */
public final class ScreenLaunchAction implements Function0 {
    public final int kind;
    public final Object context;
    public final Object view;
    public final CoroutineScope scope;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final Object app;
    public final Object source;
    public final MutableState stateD;

    /**
     * This constructor always produces kind 2.
     */
    public ScreenLaunchAction(Context context, View view, CoroutineScope scope, MutableState note, MutableState copied, MutableIntState copies, SunnyApp app, String id, MutableState confirmCopy) {
        this.kind = 2;
        this.context = context;
        this.view = view;
        this.scope = scope;
        this.stateA = note;
        this.stateB = copied;
        this.stateC = copies;
        this.app = app;
        this.source = id;
        this.stateD = confirmCopy;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                Context context = (Context) this.context;
                View view = (View) this.view;
                MutableIntState copies = (MutableIntState) this.stateC;
                SunnyApp app = (SunnyApp) this.app;
                String id = (String) this.source;
                AppointmentScreens.copyNoteToClipboard(context, view, this.scope, this.stateA, this.stateB, copies, app, id);
                // Cleared only for kind 2, and only after copyNoteToClipboard returns without throwing.
                this.stateD.setValue(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
