/*
 * Runs one of four small coroutine bodies chosen by kind, each over screen state held in subject
 * and argument. Kind 0 appends a recording marker to a page list, kind 1 clears a flag, kind 2
 * calls the app store's readVisit, and kind 3 passes the pager's current page to a callback.
 * invoke copies the lambda through create and runs that copy's invokeSuspend once. Any kind other
 * than 0 to 3 throws IllegalStateException from create.
 */
package app.visit;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import com.zalravio.sunnychart.SunnyApp;

import java.util.ListIterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kinds 0 to 4 store different types in subject and argument. create() rebuilds a fresh instance of the
 * same kind, and invoke runs that instance's invokeSuspend.
 */
public final class ScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object argument;
    public Object subject;

    /**
     * Builds kind 1 directly. Note that this constructor takes argument first: argument is the
     * flag that is read and subject is the state that is cleared.
     */
    public ScreenCoroutine(MutableState argument, MutableState subject, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.argument = argument;
        this.subject = subject;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation completion = (Continuation) completionArg;
        switch (this.kind) {
            // Kinds 0, 1 and 3 drop the body's result and return Unit, while kind 2 and the
            // default return whatever invokeSuspend returns, such as kind 2's readVisit value.
            case 0:
                ((ScreenCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((ScreenCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                return ((ScreenCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                ((ScreenCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                return ((ScreenCoroutine) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                // The four-argument constructor takes subject before argument, so each kind's
                // inputs land back in the same fields of the new instance.
                return new ScreenCoroutine((SnapshotStateList) this.subject, (MutableState) this.argument, completion, 0);
            case 1:
                return new ScreenCoroutine((MutableState) this.argument, (MutableState) this.subject, completion);
            case 2:
                return new ScreenCoroutine((SunnyApp) this.subject, (String) this.argument, completion, 2);
            case 3:
                return new ScreenCoroutine((Function1) this.subject, (PagerState) this.argument, completion, 3);
        }
        // Kind 4 was the library's cursor blink; it is kept in ScreenCoroutineLibrary.
        throw new IllegalStateException("kind " + this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows if the resumed result carries a failure, so a body runs
                // only on a successful resumption.
                ResultKt.throwOnFailure(result);
                SnapshotStateList list = (SnapshotStateList) this.subject;
                // Acts only while the recording state is active, and leaves at most one
                // RecordingPage in the list.
                if (((RecordingState) ((MutableState) this.argument).getValue()).active) {
                    // Adds the marker only when the list does not hold one yet.
                    if (!list.isEmpty()) {
                        // Example: when one element is already a RecordingPage, the loop returns
                        // on reaching it and nothing is added. When no element is a RecordingPage,
                        // the loop ends and exactly one RecordingPage(null) is appended.
                        ListIterator iterator = list.listIterator();
                        while (iterator.hasNext()) {
                            if (iterator.next() instanceof RecordingPage) {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                    list.add(new RecordingPage(null));
                }
                return Unit.INSTANCE;

            case 1:
                ResultKt.throwOnFailure(result);

                // The value is cast to Boolean, so argument must hold a non-null Boolean. subject
                // is set to false only when that flag is true.
                if ((Boolean) ((MutableState) this.argument).getValue()) {
                    ((MutableState) this.subject).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;

            case 2:
                ResultKt.throwOnFailure(result);
                // readVisit's result becomes the coroutine's result, and invoke passes it straight
                // through for kind 2.
                return ((SunnyApp) this.subject).getStore().readVisit((String) this.argument);

            case 3:
                ResultKt.throwOnFailure(result);
                Function1 action = (Function1) this.subject;
                int index = ((PagerState) this.argument).getCurrentPage();
                // Boxes the current page index, for example 2 on the third page, and hands it to
                // the stored callback, whose return value is ignored.
                action.invoke(new Integer(index));
                return Unit.INSTANCE;
        }
        // Kind 4 was the library's cursor blink; it is kept in ScreenCoroutineLibrary.
        throw new IllegalStateException("kind " + this.kind);
    }

    /**
     * Used by create for kinds 0, 2 and 3, with kind stored exactly as passed.
     */
    public ScreenCoroutine(Object subject, Object argument, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }
}
