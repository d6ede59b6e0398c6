/*
 * Bundles five unrelated one-argument callbacks behind one Function1, each fed by the same four
 * untyped captured fields. The bodies fill a lazy list with rows plus an optional empty-state
 * item, launch a toggle coroutine from a Boolean, and write a combined content description. They
 * also install a prefetch handle provider along with a disposer that removes it, and restart a
 * text input session when a field has focus. The single argument differs per body: a list scope, a
 * Boolean, a semantics receiver, or a disposable-effect scope.
 */
package app.visit;

import kotlin.jvm.functions.Function4;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.text.input.TextInputSession;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import com.zalravio.sunnychart.SunnyApp;

// Several lambda bodies share this class; kind selects which one runs.
public final class DispatchLambda implements Function1 {
    public final int kind;
    public final java.lang.Object first;
    public final java.lang.Object second;
    public final java.lang.Object third;
    public final java.lang.Object fourth;

    /**
     * Fields are stored exactly as passed; no type is checked until invoke casts them.
     */
    public DispatchLambda(java.lang.Object first, java.lang.Object second, java.lang.Object third, java.lang.Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Shortcut for the semantics body: kind is fixed at 2, and the arguments arrive in the order
     * fourth, first, second, third, matching how case 2 reads them as label, visit, status and
     * time.
     */
    public DispatchLambda(String fourth, Visit2 first, VisitStatus second, String third) {
        this.kind = 2;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object arg) {
        // kind 0 to 4 picks a body; any other value does no work. The four fields must hold
        // the types each case casts them to, or a ClassCastException follows.
        switch (this.kind) {
            case 0: {
                java.util.ArrayList items = (java.util.ArrayList) this.first;
                java.util.List emptyItems = (java.util.List) this.second;
                Function1 onItemClick = (Function1) this.third;
                String selectedKey = (String) this.fourth;

                LazyListScope scope = (LazyListScope) arg;
                // Fails at once on a null list scope, with the receiver name in the message.
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");

                SemanticsDispatcher resultMapper = new SemanticsDispatcher(1);
                // The row count is read once here, and the key, type and content factories are all
                // built over the same items list.
                int size = items.size();
                SwitchLambda itemKey = new SwitchLambda(1, resultMapper, items);
                ListIndexLambda itemType = new ListIndexLambda(0, items);
                ForecastRowContent itemContent = new ForecastRowContent(items, onItemClick, selectedKey);
                // itemContent is wrapped as a composable Function4 under a fixed key before being
                // handed to items.
                scope.items(size, itemKey, itemType, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, itemContent));

                // The empty-state item depends on the second list, not on items, and is appended
                // after any rows, so it can appear alongside rows when the two lists differ.
                if (emptyItems.isEmpty()) {
                    ComposeCalls.item(scope, null, VisitScreens.emptyListContent, 3);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.first;
                SunnyApp app = (SunnyApp) this.second;
                MutableState signingState = (MutableState) this.third;
                MutableState signingDialogState = (MutableState) this.fourth;

                // arg must be a non-null Boolean; unboxing null throws NullPointerException.
                boolean signing = (Boolean) arg;

                // launch returns at once and its Job is dropped. EmptyCoroutineContext adds
                // nothing, so the toggle runs in the scope's own context and ends only by
                // finishing or when the scope is cancelled.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleLambda(app, signing, signingState, signingDialogState, null));

                return Unit.INSTANCE;
            }
            case 2: {
                String label = (String) this.fourth;
                Visit2 visit = (Visit2) this.first;
                VisitStatus status = (VisitStatus) this.second;
                String time = (String) this.third;

                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");

                // When noAudio is set, this fixed text replaces the status label. For example,
                // label Visit, status label Draft and time 10 min give Visit, Draft, 10 min, or
                // Visit, No audio arrived, 10 min when noAudio is true.
                String statusValue = "No audio arrived";

                if (!visit.noAudio) {
                    statusValue = status.label;
                }

                SemanticsPropertiesKt.setContentDescription(semantics, label + ", " + statusValue + ", " + time);

                return Unit.INSTANCE;
            }
            case 3: {
                LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) this.first;
                LazyLayoutItemContentFactory itemContentFactory = (LazyLayoutItemContentFactory) this.second;
                SubcomposeLayoutState subcomposeLayoutState = (SubcomposeLayoutState) this.third;
                PrefetchScheduler prefetchScheduler = (PrefetchScheduler) this.fourth;

                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) arg;

                PrefetchHandleProvider handleProvider = new PrefetchHandleProvider(itemContentFactory, subcomposeLayoutState, prefetchScheduler);
                // The handleProvider is stored on prefetchState before the dispose object is returned.
                prefetchState.setPrefetchHandleProvider$foundation_release(handleProvider);

                // Disposing the result sets the provider back to null, so prefetchState holds this
                // provider only while the effect is active.
                return (DisposableEffectResult) () -> prefetchState.setPrefetchHandleProvider$foundation_release(null);
            }
            case 4: {
                LegacyTextFieldState textFieldState = (LegacyTextFieldState) this.first;
                TextInputService textInputService = (TextInputService) this.second;
                TextFieldValue value = (TextFieldValue) this.third;
                ImeOptions imeOptions = (ImeOptions) this.fourth;

                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) arg;

                // Nothing starts unless the field has focus; an empty result is returned either way.
                if (textFieldState.getHasFocus()) {
                    // The session receives the processor and both callbacks as they are on
                    // textFieldState at this moment.
                    EditProcessor processor = textFieldState.getProcessor();
                    Function1 onValueChange = textFieldState.getOnValueChange();
                    Function1 onImeActionPerformed = textFieldState.getOnImeActionPerformed();

                    // restartInput starts the session and publishes it on the service; R8 had
                    // inlined it here.
                    TextInputSession session = TextFieldDelegate.Companion.restartInput$foundation_release(textInputService, value, processor, imeOptions, onValueChange, onImeActionPerformed);

                    // Only a focused field gets a new session stored; an unfocused one keeps
                    // whatever session it already had.
                    textFieldState.setInputSession(session);
                }

                // The disposer does nothing, so disposing this effect leaves any started session
                // in place.
                return (DisposableEffectResult) () -> { };
            }
        }
        // Kinds 5 and 6 and the default were copies of Compose animation internals (Animatable,
        // InfiniteTransition, anchored dragging) that nothing builds and that use members private
        // to the library; they are gone, and any other kind does nothing.
        return Unit.INSTANCE;
    }
}
