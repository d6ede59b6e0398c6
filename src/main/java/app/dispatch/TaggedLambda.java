package app.dispatch;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.content.Context;

import app.visit.AppointmentScreens;
import app.visit.AppLockSetter;
import app.visit.LocalCache;
import app.visit.PatientPage;
import app.visit.SessionMeta;
import app.visit.UiEvent;
import app.visit.Visit;
import app.store.VisitStore;

import java.io.IOException;
import java.io.OutputStream;

// Lambda bodies that capture up to two values. Tag is a magic int that identifies which lambda it is.
public final class TaggedLambda implements Function1 {

    /**
     * tag selects which body invoke runs. Values 4 to 6 each have a case; any other value does
     * nothing here (the library bodies R8 merged in are kept in TaggedLambdaLibrary).
     */
    public final int tag;
    public final Object receiver;
    public final Object argument;

    public TaggedLambda(int tag, Object receiver, Object argument) {
        this.tag      = tag;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Casts receiver, argument and input to the types the chosen body expects. A mismatch throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object input) {
        switch (tag) {

            case 4: {
                UiEvent page = (UiEvent) receiver;
                SnapshotStateList pages = (SnapshotStateList) argument;
                String visitId = (String) input;

                Intrinsics.checkNotNullParameter(visitId, "it");

                // The patient's name goes with the visit id, so the detail page knows it before the
                // visit loads. The cast throws if page is not a PatientPage.
                String patientName = ((PatientPage) page).patient.name;
                pages.add(new Visit(visitId, patientName));
                return Unit.INSTANCE;
            }

            case 5: {
                LocalCache cache = (LocalCache) receiver;
                Ref.ObjectRef current = (Ref.ObjectRef) argument;
                OutputStream output = (OutputStream) input;

                Intrinsics.checkNotNullParameter(output, "it");

                VisitStore store = cache.store;
                SessionMeta meta = (SessionMeta) current.element;
                Intrinsics.checkNotNullParameter(meta, "meta");

                VisitStore.checkRecordCount(meta, store.readAudioRecords(meta.sessionId, bytes -> write(output, bytes)));
                return Unit.INSTANCE;
            }

            case 6: {
                Context ctx = (Context) receiver;
                MutableState appLockState = (MutableState) argument;
                boolean enabled = (Boolean) input;

                // The prompt title follows the requested state, and AppLockSetter receives the
                // same flag.
                String title = enabled ? "Turn on the lock" : "Turn off the lock";
                AppLockSetter setter = new AppLockSetter(appLockState, enabled);

                AppointmentScreens.showBiometricPrompt(ctx, title, setter);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    // OutputStream.write declares IOException, which a Consumer cannot throw; it passes through
    // unchanged, as it does from the Kotlin upload in LocalCache.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void write(OutputStream output, byte[] bytes) throws T {
        try {
            output.write(bytes);
        } catch (IOException e) {
            throw (T) e;
        }
    }
}
