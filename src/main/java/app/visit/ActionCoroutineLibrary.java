// Library code (an unidentified library coroutine launching two jobs) that R8 merged into ActionCoroutine. ActionCoroutine uses the real library, so this stays
// out of the build (see pom.xml).

package app.visit;

import continuation.Continuation;
import core.Result;
import core.Unit;
import data.Repository;
import functions.Function2;
import jvm.Intrinsics;
import results.ResultUtils;
import runtime.MutableState;
import suspending.SuspendLambda;
import work.Handler;
import work.RepositoryJob;

final class ActionCoroutineLibrary {

    public ActionCoroutine(Repository repository, Handler handler, Continuation $completion) {
        super(2, $completion);
        // This constructor always builds kind 3, which gets the scope as subject in create.
        this.kind = 3;
        this.$snapshot = repository;
        this.$id = handler;
    }

            default: {
                ActionCoroutine coroutine = new ActionCoroutine((Repository) this.$snapshot, (Handler) this.$id, $completion);
                coroutine.subject = value;
                return coroutine;
            }

            default: {
                ResultUtils.throwOnFailure($result);
                CoroutineScope scope = (CoroutineScope) this.subject;
                Repository repository = (Repository) snapshot;
                Handler handler = (Handler) id;
                // Starts two jobs in the same scope without waiting for either. Only the second
                // Job is returned.
                Launcher.launch(scope, null, new RepositoryJob(repository, handler, null, 1), 1);
                return Launcher.launch(scope, null, new RepositoryJob(repository, handler, null, 2), 1);
            }

}
