/*
 * Compose content lambda for the sign-in screen, whose use is set by the constructor that built
 * it. The kind 1 form forwards three strings, a list, the flag and the callback to signInSection.
 * The kind 0 form draws a text button only while the flag is true. That button's click action is a
 * remembered DeleteEntryTask built from the context, view, callback and both states.
 */
package app.visit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.view.View;

import java.util.List;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignInContent implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final Function0 callback;

    /**
     * The marker argument is ignored; it only separates this constructor's signature from the kind
     * 0 one.
     */
    public SignInContent(String first, String second, String third, List fourth, boolean flag, Function0 callback, int marker) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Context context = (Context) this.first;
                    View view = (View) this.second;
                    MutableState firstState = (MutableState) this.third;
                    MutableState secondState = (MutableState) this.fourth;
                    Composer composer = (Composer) arg;
                    int changed = (Integer) changedArg;
                    // The body runs unless the low two bits of the flags are 2 and the composer
                    // may skip, in which case the earlier output is kept.
                    if ((changed & 3) != 2 || !composer.getSkipping()) {
                        // The button is only shown while the flag is set.
                        if (flag) {
                            // Each branch opens a replace group with its own key, and the single
                            // endReplaceGroup below closes whichever was opened. Toggling the flag
                            // therefore swaps the group instead of mismatching slots.
                            composer.startReplaceGroup(-957712100);
                            boolean contextChanged = composer.changedInstance(context);
                            Function0 callback = this.callback;
                            // The task is rebuilt when the callback, context or view changes, or
                            // when nothing has been remembered yet. The two states are not
                            // compared, so new states alone keep the old task.
                            boolean invalid = composer.changed(callback) | contextChanged | composer.changedInstance(view);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == Composer.Companion.getEmpty()) {
                                DeleteEntryTask deleteEntryTask = new DeleteEntryTask(firstState, context, callback, view, secondState);
                                composer.updateRememberedValue(deleteEntryTask);
                                remembered = deleteEntryTask;
                            }
                            ComposeCalls.TextButton((Function0) remembered, null, false, null, null, null, AppointmentScreens.buttonStyle, composer, 805306368, 510);
                        } else {
                            composer.startReplaceGroup(365638179);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String firstText = (String) this.first;
                    String secondText = (String) this.second;
                    String thirdText = (String) this.third;
                    List list = (List) this.fourth;
                    Composer composer = (Composer) arg;
                    ((Integer) changedArg).getClass();
                    // Passes the flags from updateChangedFlags(1) rather than the incoming value,
                    // which is only unboxed.
                    int updated = RecomposeScopeImplKt.updateChangedFlags(1);
                    AppointmentScreens.signInSection(firstText, secondText, thirdText, list, flag, this.callback, composer, updated);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Parameter order differs from the fields: first holds the context, second the view, and third
     * and fourth the two states.
     */
    public SignInContent(boolean flag, Context first, Function0 callback, View second, MutableState third, MutableState fourth) {
        kind = 0;
        this.flag = flag;
        this.first = first;
        this.callback = callback;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
