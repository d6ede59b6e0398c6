package app.visit;

public final class RetryContinuation2 extends i5.c_2 {
    public Object result;
    public int label;
    public final ApiClient owner;

    public RetryContinuation2(ApiClient apiClient, i5.c_2 continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resuming when getSigningEnabled is
        // re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return owner.getSigningEnabled(this);
    }
}
