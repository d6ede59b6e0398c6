package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import com.zalravio.sunnychart.SunnyApp;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * Runs only for appointments of type "review". A null appointment or any other type does nothing.
 */
public final class ReviewPromptAction implements DisposableEffectResult {
    public final SunnyApp app;
    public final MutableState reviewTypeState;
    public final MutableState nameState;
    public final MutableState originalNameState;
    public final String reviewKey;

    public ReviewPromptAction(final SunnyApp app, final MutableState reviewTypeState, final MutableState nameState, final MutableState originalNameState,
      final String reviewKey) {
        this.app = app;
        this.reviewTypeState = reviewTypeState;
        this.nameState = nameState;
        this.originalNameState = originalNameState;
        this.reviewKey = reviewKey;
    }

    @Override
    public void dispose() {
        Appointment item = (Appointment) reviewTypeState.getValue();
        String typeKey = item != null ? item.status : null;
        if (!Intrinsics.areEqual(typeKey, "review")) return;
        // The share coroutine starts only when the name differs from the original. Two null names
        // count as equal, so nothing launches then.
        if (!Intrinsics.areEqual((String) nameState.getValue(), (String) originalNameState.getValue())) {
            BuildersKt.launch(app.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoteShareCoroutine(app, reviewKey, nameState, null));
        }
    }
}
