/*
 * Holds the suspended state of ApiClient.signUpAndActivate: the locals token, response, error,
 * email, json and name, the resume label and the last result. On resume, o stores the value, sets
 * the sign bit of label and re-enters signUpAndActivate with null arguments and this object, so
 * anything that function needs must come from these fields.
 */
package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

//===========================================================================
// State machine for: ApiClient.signUpAndActivate
//===========================================================================
public final class CreateAccountStateMachine extends ContinuationImpl {
    public String token;
    public Object response;
    public String error;
    public String email;
    public JSONObject json;
    public String name;
    public Object result;
    public int label;
    public final ApiClient outer;

    public CreateAccountStateMachine(ApiClient outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object o(Object obj) throws CryptoException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        this.result = obj;
        // Example: a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return outer.signUpAndActivate(null, null, null, null, this);
    }
}
