package app.visit;

import org.json.JSONException;

public final class ResultContinuation extends i5.c_2 {
    public Object result;
    public int label;
    public final ApiClient owner;

    public ResultContinuation(ApiClient apiClient, i5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = apiClient;
    }

    @Override
    public final Object o(Object obj) throws HttpException, TwoStepRequiredException, JSONException {
        this.result = obj;
        // Sets the top bit of label and keeps the incoming value in result before re-entering
        // checkTwoFactorSetup with this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkTwoFactorSetup(this);
    }
}
