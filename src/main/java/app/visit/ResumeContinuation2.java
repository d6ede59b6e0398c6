package app.visit;

public final class ResumeContinuation2 extends i5.c_2 {
    public c1.e1_2 status;
    public c1.e1_2 transcript;
    public String text;
    public Object result;
    public int label;

    public ResumeContinuation2(g5.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // The sign bit marks this call as a resumption; result holds the value being resumed with.
        this.label |= Integer.MIN_VALUE;
        return AppHelpers.saveEditedNote(null, null, null, null, null, null, this);
    }
}
