/*
 * Holds the suspended state of ApiClient.signUp, which needs only the result and the label. o
 * stores the value, sets the sign bit of label and re-enters signUp with null arguments and this
 * object.
 */
package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;

//===========================================================================
// State machine for: ApiClient.signUp
//===========================================================================
public final class SignUpStateMachine extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient outer;

    public SignUpStateMachine(ApiClient outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object o(Object obj) throws CryptoException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
         this.result = obj;
         this.label |= Integer.MIN_VALUE;
         return outer.signUp(null, null, null, null, this);
    }
}
