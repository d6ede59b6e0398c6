package app.visit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableDeferred;

/**
 * Callbacks of the welcome screen's sheets and story. Kind 6 closes the clinic chooser without a
 * choice, kinds 7 and 8 close the two-step sheet without a code (each ends the sign-in that waits
 * on it), and kind 9 gives the story's page count.
 */
public final class OnboardingAction implements Function0 {
    public final int kind;

    public OnboardingAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6: {
                CompletableDeferred job = UploadCoordinator.INSTANCE.getChoice();
                if (job != null) {
                    job.complete(null);
                }
                return Unit.INSTANCE;
            }
            case 9:
                return OnboardingKt.steps.size();
            default: {
                CompletableDeferred job = SessionLoader.INSTANCE.getActiveJob();
                if (job != null) {
                    job.complete(null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
