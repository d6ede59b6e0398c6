package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.view.View;

import com.zalravio.sunnychart.SunnyApp;
import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * Handles the result map of a permission request.
 */
public final class AudioPermissionResultHandler implements Function1 {
    public final MutableState audioGranted;
    public final MutableState checkState;
    public final MutableState deniedState;
    public final CoroutineScope scope;
    public final SunnyApp app;
    public final MutableState dataState;
    public final MutableState errorState;
    public final MutableState loadingState;
    public final Context context;
    public final View view;

    public AudioPermissionResultHandler(
            MutableState audioGranted, MutableState checkState, MutableState deniedState,
            CoroutineScope coroutineScope, SunnyApp app, MutableState dataState,
            MutableState errorState, MutableState loadingState, Context context, View view) {
        this.audioGranted = audioGranted;
        this.checkState = checkState;
        this.deniedState = deniedState;
        this.scope = coroutineScope;
        this.app = app;
        this.dataState = dataState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.context = context;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        Intrinsics.checkNotNullParameter(map, "result");
        // Stores true only when the map holds Boolean.FALSE for RECORD_AUDIO. A missing entry or
        // TRUE stores false.
        this.audioGranted.setValue(Intrinsics.areEqual(map.get("android.permission.RECORD_AUDIO"), Boolean.FALSE));
        // The visit starts only when that stored value is false and checkState is true.
        if (!((Boolean) this.audioGranted.getValue()).booleanValue()
                && ((Boolean) this.checkState.getValue()).booleanValue()) {
            // deniedState is cleared before startVisit, which also receives it.
            this.deniedState.setValue(null);
            VisitScreens2.startVisit(
                    this.scope, this.app, this.dataState,
                    this.errorState, this.loadingState, this.context,
                    this.view, this.deniedState);
        }
        return Unit.INSTANCE;
    }
}
