/*
 * Continuation object for AppHelpers.saveEditedNote; its public fields hold values between
 * suspensions, and label records where to resume.
 */
package app.visit;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation2 extends ContinuationImpl {
    public MutableState status;
    public MutableState transcript;
    public String text;
    public Object result;
    public int label;

    public ResumeContinuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object o(Object result) {
        // Stores the resumed value and sets the top bit of label, Kotlin's marker for a resumed
        // call, then re-enters saveEditedNote with this object.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AppHelpers.saveEditedNote(null, null, null, null, null, null, this);
    }
}
