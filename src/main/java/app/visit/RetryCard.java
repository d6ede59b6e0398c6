/*
 * Card body for a visit that did not finish: a title in the alert color, a message picked from the
 * appointment's transcript and hasAudio, an optional error label, and one action button. With
 * audio kept, the button retries through onRetry and is disabled while retrying; without it, the
 * button calls onRecordAgain.
 */
package app.visit;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RetryCard implements Function3 {

    public final Appointment appointment;

    public final boolean hasAudio;

    /**
     * null hides the error label; any other value is shown under the tag "retryError".
     */
    public final String retryError;

    /**
     * While true the retry button reads "Trying again…" and is disabled, so it cannot be pressed
     * again while this flag stays true.
     */
    public final boolean retrying;

    public final Function0 onRetry;

    public final Function0 onRecordAgain;

    public RetryCard(Appointment appointment, boolean hasAudio, String retryError, boolean retrying, Function0 onRetry, Function0 onRecordAgain) {
        this.appointment = appointment;
        this.hasAudio = hasAudio;
        this.retryError = retryError;
        this.retrying = retrying;
        this.onRetry = onRetry;
        this.onRecordAgain = onRecordAgain;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ColumnScope $this$Card = (ColumnScope) scope;
        Composer $composer = (Composer) composer;
        int $changed = (Integer) changed;
        Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
        // With mask 17 only a result of 16 lets a skipping composer reuse the previous card;
        // $changed 0 always runs the body.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            TextStyle titleStyle = ((Typography) $composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            ComposeCalls.Text("This visit didn't finish", null, ThemeColors.alertColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, 390, 0, 65530);
            String transcript = this.appointment.transcript;
            // transcript is tested first, so any non-null transcript gives the write-the-note
            // message even when hasAudio is false; with transcript null, hasAudio true gives the
            // transcribe message and false the record-again one.
            String detail = transcript != null ? "The transcript is safe. Sunny couldn't write the note, so try again." : this.hasAudio ? "Sunny couldn't transcribe the recording. Trying again often works." : "The recording wasn't kept. Record this visit again to get a note.";
            ComposeCalls.Text(detail, null, ThemeColors.mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 384, 0, 131066);
            Modifier.Companion companion = Modifier.Companion;
            String retryError = this.retryError;
            // The error label appears only when retryError is non-null. Both sides open a
            // group with startReplaceGroup, which the endReplaceGroup() that follows closes.
            if (retryError == null) {
                $composer.startReplaceGroup(1504643489);
            } else {
                $composer.startReplaceGroup(1504643490);
                Modifier errorModifier = TestTagKt.testTag(companion, "retryError");
                AppointmentScreens.errorText(retryError, errorModifier, 0L, 0L, $composer, 48, 12);
            }
            $composer.endReplaceGroup();
            // The button depends only on hasAudio: a non-null transcript with hasAudio false still
            // shows "Record again".
            if (!this.hasAudio) {
                $composer.startReplaceGroup(1434017243);
                AppointmentScreens.primaryButton("Record again", null, false, false, this.onRecordAgain, $composer, 6, 14);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1434012747);
                String label = this.retrying ? "Trying again…" : "Try again";
                Modifier retryModifier = TestTagKt.testTag(companion, "retryVisit");
                // enabled is !retrying, matching the label chosen above.
                AppointmentScreens.primaryButton(label, retryModifier, !this.retrying, false, this.onRetry, $composer, 48, 8);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
