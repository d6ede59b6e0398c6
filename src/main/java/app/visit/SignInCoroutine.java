/*
 * Runs one sign-in attempt: invoke builds a fresh copy through create and runs invokeSuspend,
 * which reads the current email and password states and passes them to the app's Api.signIn with
 * itself as the continuation. On success it writes the sessionEnded preference, sets signedOut to
 * false and calls onDone. Any exception other than cancellation is turned into a message in error.
 * Cancellation is rethrown before busy is reset, so busy keeps its value in that case.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import com.zalravio.sunnychart.SunnyApp;

import java.io.IOException;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The sign-in that SignInSubmitRef launches. Success ends the signed-out state and calls onDone;
 * a failure puts its message in the error state (a cancelled two-step sheet or clinic choice has
 * none). busy is cleared either way.
 */
public final class SignInCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState email;
    public final SunnyApp app;
    public final MutableState password;
    public final Function0 onDone;
    public final MutableState error;
    public final MutableState busy;
    public int label;

    public SignInCoroutine(MutableState email, SunnyApp app, MutableState password, Function0 onDone, MutableState error, MutableState busy, Continuation continuation) {
        super(2, continuation);
        this.email = email;
        this.app = app;
        this.password = password;
        this.onDone = onDone;
        this.error = error;
        this.busy = busy;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SignInCoroutine(this.email, this.app, this.password, this.onDone, this.error, this.busy, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SignInCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The try spans both the first step and the resumption, so a failure delivered through
        // result and one thrown directly by signIn reach the same catch.
        try {
            ResultKt.throwOnFailure(result);
            if (this.label == 0) {
                this.label = 1;
                // Email and password are read once, when the attempt starts, so edits made while
                // it is suspended do not change it.
                if (this.app.getApi().signIn((String) this.email.getValue(), (String) this.password.getValue(), this) == suspended) {
                    return suspended;
                }
            }
            // These three steps run only when signIn returned or resumed without failure.
            this.app.getPrefs().putBoolean("sessionEnded", false);
            this.app.signedOut.setValue(Boolean.FALSE);
            this.onDone.invoke();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            // The server answers a wrong email or password with 401; the two-step and time-out
            // exceptions carry their own text.
            if (e instanceof ServerException) {
                this.error.setValue("That email or password isn't right.");
            } else if (e instanceof HttpException && ((HttpException) e).code == 429) {
                this.error.setValue("Too many tries. Wait a minute and try again.");
            } else if (e instanceof HttpException) {
                this.error.setValue("Something went wrong. Please try again.");
            } else if (e instanceof IOException) {
                this.error.setValue("Can't reach Sunnychart. Check your connection and try again.");
            } else if (e instanceof SecureStorageException) {
                this.error.setValue("Can't open secure storage, try again.");
            } else {
                // getMessage can return null, so error may be set to null here.
                this.error.setValue(e.getMessage());
            }
        }
        // Reached after success and after every handled failure, but not after cancellation.
        this.busy.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
