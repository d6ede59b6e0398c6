/*
 * Restart callback for the new-visit panel. invoke passes the stored patient, chosen template,
 * template list, consent text, error, denied flag and six callbacks to
 * VisitScreens2.newVisitPanel, together with the Composer from its first argument. The six
 * callbacks cover picking a patient, a template and a consent, starting, closing and emailing the
 * consent.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListItemRenderer implements Function2 {
	public final Patient patient;
	public final Template template;
	public final List templates;
	/**
	 * consent and error are passed on exactly as given, so a null reaches newVisitPanel unchanged.
	 */
	public final String consent;
	public final String error;
	public final boolean denied;
	public final Function0 pickPatient;
	public final Function1 pickTemplate;
	public final Function1 pickConsent;
	public final Function0 start;
	public final Function0 close;
	public final Function0 emailConsent;
	public final int changed1;

	/**
	 * Of the two flag arguments, only changed1 is kept.
	 */
	public ListItemRenderer(Patient patient, Template template, List templates, String consent, String error, boolean denied, Function0 pickPatient, Function1 pickTemplate, Function1 pickConsent, Function0 start, Function0 close, Function0 emailConsent, int changed, int changed1) {
		this.patient = patient;
		this.template = template;
		this.templates = templates;
		this.consent = consent;
		this.error = error;
		this.denied = denied;
		this.pickPatient = pickPatient;
		this.pickTemplate = pickTemplate;
		this.pickConsent = pickConsent;
		this.start = start;
		this.close = close;
		this.emailConsent = emailConsent;
		this.changed1 = changed1;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// The first flag word is the fixed 114819073. Only the second is built from the stored
		// changed1.
		VisitScreens2.newVisitPanel(this.patient, this.template, this.templates, this.consent, this.error, this.denied, this.pickPatient, this.pickTemplate, this.pickConsent, this.start, this.close, this.emailConsent, composer, RecomposeScopeImplKt.updateChangedFlags(114819073), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
		return Unit.INSTANCE;
	}
}
