/*
 * A suspend lambda with two modes over one SessionMeta. Mode 0 creates the visit's directory,
 * saves its metadata and returns a new AudioWriter for it. Mode 1 deletes the stored visit. invoke
 * builds a fresh copy through create and runs invokeSuspend on it once. No branch calls a
 * suspending function, so the result comes back directly.
 */
package app.visit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.store.VisitStore;
import com.zalravio.sunnychart.SunnyApp;

public final class VisitLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int mode;
    public final SessionMeta visit;

    public VisitLauncher(SessionMeta visit, Continuation continuation, int mode) {
        // Arity 2 matches invoke, which takes the scope and the completion.
        super(2, continuation);
        this.mode = mode;
        this.visit = visit;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int mode = this.mode;
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        switch (mode) {
            case 0:
                // Mode 0 returns whatever invokeSuspend produces, which is the writer. Other modes
                // run invokeSuspend but always return unit.
                return ((VisitLauncher) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default: {
                VisitLauncher launcher = (VisitLauncher) create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                launcher.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (mode) {
            case 0:
                return new VisitLauncher(this.visit, continuation, 0);
            default:
                // Any nonzero mode becomes 1, which invokeSuspend treats as a delete.
                return new VisitLauncher(this.visit, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int mode = this.mode;
        SessionMeta visit = this.visit;
        switch (mode) {
            case 0: {
                // invoke passes Unit here, so this throws only when a failure result is passed in
                // directly.
                ResultKt.throwOnFailure($result);
                SunnyApp sunnyApp = SunnyApp.instance;
                VisitStore visitStore = AppointmentScreens.getApp().getStore();
                Intrinsics.checkNotNullParameter(visit, "meta");
                String sessionId = visit.sessionId;
                // The result of mkdirs is not checked, so an existing directory is fine. Success
                // is decided only by saveMeta.
                visitStore.visitDirectory(sessionId).mkdirs();
                // The writer is opened only after the metadata is saved. It appends to the audio
                // file in this same directory.
                if (visitStore.saveMeta(visit)) {
                    return new AudioWriter(visitStore, sessionId);
                }
                // When the save fails, no writer is returned, and the directory created above is
                // left in place.
                throw new IllegalStateException("could not start the visit");
            }
            default: {
                ResultKt.throwOnFailure($result);
                SunnyApp sunnyApp = SunnyApp.instance;
                AppointmentScreens.getApp().getStore().deleteVisit(visit.sessionId);
                return Unit.INSTANCE;
            }
        }
    }
}
