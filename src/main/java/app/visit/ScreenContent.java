/*
 * Holds three untyped values and a case number, and when invoked with a Composer and changed flags
 * it draws one of four pieces of screen content: a start-visit floating button, a recording panel,
 * three help settings rows, or a password field. Cases 0 and 2 test their flags and may skip the
 * group; cases 1 and 3 always call through with fixed flags. The two constructors build the same
 * object, and the only difference is an extra int that is not kept.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

/**
 * Content picked by caseIndex. first, second and third are cast differently in each case, so the
 * values passed must match the chosen case. Any other caseIndex draws nothing: cases 4 and 5 and
 * the default were copies of Compose internals that nothing here builds, and are gone.
 */
public final class ScreenContent implements Function2 {
    /**
     * Read only in invoke; fixed at construction, so one instance always draws the same case.
     */
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * caseIndex comes last here but is stored first; the argument order does not change the
     * result.
     */
    public ScreenContent(Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The fourth argument is discarded, so objects built by either constructor behave the same.
     */
    public ScreenContent(Object first, Object second, Object third, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Cases 0 and 2 return from inside their block. Cases 1 and 3 break to the shared return
        // at the end.
        switch (caseIndex) {
            case 0: {
                // start-visit button, shown only without a pending event and outside Settings and Ask
                UiEvent page = (UiEvent) first;
                // Cast to MutableState but only read. The value is read twice in the test below,
                // and both reads must be neither Tab.Settings nor Tab.Ask.
                State tabState = (MutableState) second;
                SnapshotStateList pages = (SnapshotStateList) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                // Mask 3 gives false only when bit 1 is set and bit 0 is clear: 2 can lead to a
                // skip, while 3 and 0 always draw.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (page == null &&
                            ((Tab) tabState.getValue()) != Tab.Settings &&
                            ((Tab) tabState.getValue()) != Tab.Ask) {
                        // Each branch opens its own group key. Both are closed by the
                        // endReplaceGroup() below, so neither branch may return before it.
                        composer.startReplaceGroup(-1412585664);
                        // On first composition the slot holds Empty, so a ListAppender over pages
                        // is built and stored. Because nothing is checked for change, later passes
                        // reuse that same lambda and the pages list it was built with.
                        Object rememberedLambda = composer.rememberedValue();
                        if (rememberedLambda == Composer.Companion.getEmpty()) {
                            rememberedLambda = new ListAppender(pages, 3);
                            composer.updateRememberedValue(rememberedLambda);
                        }
                        // The onClick is the remembered lambda, and the content is
                        // AppointmentScreens.startVisitContent. The "startVisit" test tag lets UI
                        // tests find the button.
                        ComposeCalls.ExtendedFloatingActionButton(
                                (Function0) rememberedLambda,
                                TestTagKt.testTag(Modifier.Companion, "startVisit"),
                                null,
                                ThemeColors.buttonContainer,
                                ThemeColors.buttonContent,
                                null,
                                AppointmentScreens.startVisitContent,
                                composer,
                                12610614);
                    } else {
                        // The hidden state still opens a group, with a different key, so shown and
                        // hidden compose as distinct groups and endReplaceGroup is always matched.
                        composer.startReplaceGroup(-852246595);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                // Draws the recording panel for this recording and patient, passing the callback
                // through.
                RecordingState recording = (RecordingState) first;
                Patient patient = (Patient) second;
                Function0 callback = (Function0) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Fixed flags of 385 are passed whatever the caller sent, so this delegation never
                // skips based on the incoming changed value.
                VisitScreens2.recordingPanel(recording, patient, callback, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                break;
            }

            case 2: {
                // help links
                Function0 openGuides = (Function0) first;
                // Used as the key for both remembered actions below; the version string is
                // captured only by the email action.
                Context ctx = (Context) second;
                String version = (String) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;

                // Same mask test as case 0: a value of 2 with the composer skipping skips all
                // three items.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    GuideScreens.SettingItem(
                            "Help",
                            TestTagKt.testTag(modifierCompanion, "guides"),
                            null,
                            0L,
                            openGuides,
                            composer,
                            54,
                            12);

                    // One divider sits between each pair of items, so three items get two
                    // dividers.
                    ComposeCalls.HorizontalDivider(null, 0.0f, ThemeColors.divider, composer, 384);

                    Modifier modifier = TestTagKt.testTag(modifierCompanion, "connectLink");
                    // changed records ctx and reports whether it differs from the last
                    // composition. The link action is then rebuilt either when ctx differs or when
                    // nothing was remembered yet.
                    boolean changedCtx = composer.changed(ctx);
                    Object rememberedLambda = composer.rememberedValue();
                    // Fetched once and reused in both remember checks.
                    Object empty = Composer.Companion.getEmpty();
                    if (changedCtx || rememberedLambda == empty) {
                        rememberedLambda = new LinkAction(ctx, 3);
                        composer.updateRememberedValue(rememberedLambda);
                    }

                    GuideScreens.SettingItem(
                            "Use Mediscribe in Claude and ChatGPT",
                            modifier,
                            null,
                            0L,
                            (Function0) rememberedLambda,
                            composer,
                            54,
                            12);

                    ComposeCalls.HorizontalDivider(null, 0.0f, ThemeColors.divider, composer, 384);

                    // A second changed call is needed because each call reads and writes its own
                    // slot in order; dropping it would shift the slots the following reads see.
                    boolean changedCtx2 = composer.changed(ctx);
                    Object rememberedEmailAction = composer.rememberedValue();
                    if (changedCtx2 || rememberedEmailAction == empty) {
                        // Only ctx is checked, so a different version with the same ctx keeps the
                        // task built with the earlier version.
                        rememberedEmailAction = new ActionTask(12, ctx, version);
                        composer.updateRememberedValue(rememberedEmailAction);
                    }

                    // Unlike the other two items, no modifier is passed, so this row has no test
                    // tag. Its flags (6, 14) differ from the others (54, 12) for that reason.
                    GuideScreens.SettingItem(
                            "Email the Mediscribe team",
                            null,
                            null,
                            0L,
                            (Function0) rememberedEmailAction,
                            composer,
                            6,
                            14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 3: {
                // The current password text, passed through with its change handler and tag.
                String value = (String) first;
                Function1 onValueChange = (Function1) second;
                String tag = (String) third;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // As in case 1, fixed flags (49 here) are passed and the incoming int is ignored.
                OnboardingKt.PasswordField(value, onValueChange, tag, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
            }
        }

        // Cases 1 and 3 arrive here after their call. Any caseIndex outside 0–3 also ends here
        // without drawing anything.
        return Unit.INSTANCE;
    }
}
