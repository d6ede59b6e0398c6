package app.visit;

public final class SimpleContinuation extends i5.c_2 {
	public final ApiClient owner;
	public Object result;
	public int labelBits;

	public SimpleContinuation(ApiClient owner, i5.c_2 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object o(Object p1) {
		this.result = p1;
		// Sets the sign bit and re-enters signOut, with this object as its only argument.
		this.labelBits |= Integer.MIN_VALUE;
		return this.owner.signOut(this);
	}
}
