package app.visit;

/**
 * Card for a visit that didn't finish. The message depends on the appointment's transcript and on
 * hasAudio, and the button depends on hasAudio and retrying.
 */
public final class RetryCard implements p5.f_2 {

    public final Appointment appointment;

    public final boolean hasAudio;

    public final String retryError;

    public final boolean retrying;

    public final p5.a_2 onRetry;

    public final p5.a_2 onRecordAgain;

    public RetryCard(Appointment appointment, boolean hasAudio, String retryError, boolean retrying, p5.a_2 onRetry, p5.a_2 onRecordAgain) {
        this.appointment = appointment;
        this.hasAudio = hasAudio;
        this.retryError = retryError;
        this.retrying = retrying;
        this.onRetry = onRetry;
        this.onRecordAgain = onRecordAgain;
    }

    @Override
    public final Object c(Object p0, Object p1, Object p2) {
        b0.s_2 it = (b0.s_2) p0;
        c1.s_2 $composer = (c1.s_2) p1;
        int $changed = (Integer) p2;
        q5.j_2.e(it, "$this$Card");
        if ($composer.R($changed & 1, ($changed & 17) != 16)) {
            c1.s_2 it2 = $composer;
            x2.m0_2 titleStyle = ((y0.s5_2) it2.j(y0.t5_2.a)).h;
            y0.o5.b("This visit didn't finish", null, ThemeColors.alertColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, it2, 390, 0, 65530);
            String transcript = this.appointment.transcript;
            // Checked in order: a transcript wins even when hasAudio is false. Without a
            // transcript, hasAudio picks between the try-again message and the record-again
            // message.
            String detail = transcript != null ? "The transcript is safe. Sunny couldn't write the note, so try again." : this.hasAudio ? "Sunny couldn't transcribe the recording. Trying again often works." : "The recording wasn't kept. Record this visit again to get a note.";
            y0.o5.b(detail, null, ThemeColors.mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, it2, 384, 0, 131066);
            o1.o_2 companion = o1.o_2.a;
            String it3 = this.retryError;
            // The error label appears only when retryError is non-null. Both sides open a Z group,
            // which the p(false) that follows closes.
            if (it3 == null) {
                it2.Z(1504643489);
            } else {
                it2.Z(1504643490);
                o1.r_2 label = androidx.compose.ui.platform.a_2.a(companion, "retryError");
                AppHelpers.showLabelText(it3, label, 0L, 0L, it2, 48, 12);
            }
            it2.p(false);
            // Without audio only the record-again button is shown, whether or not a transcript
            // exists.
            if (!this.hasAudio) {
                it2.Z(1434017243);
                AppHelpers.showActionButton("Record again", null, false, false, this.onRecordAgain, it2, 6, 14);
                it2.p(false);
            } else {
                it2.Z(1434012747);
                String label = this.retrying ? "Trying again…" : "Try again";
                o1.r_2 retryLabel = androidx.compose.ui.platform.a_2.a(companion, "retryVisit");
                // !retrying is passed along with onRetry, and the label changes to "Trying again…"
                // while retrying is true.
                AppHelpers.showActionButton(label, retryLabel, !this.retrying, false, this.onRetry, it2, 48, 8);
                it2.p(false);
            }
        } else {
            $composer.U();
        }
        return c5.l_2.a;
    }
}
