/*
 * Continuation for ApiClient.performSignIn. o keeps the resumed value in result, sets the sign bit
 * of labelBits, and calls performSignIn on owner again with null arguments and this object.
 */
package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
	public Object capturedValue;
	public final ApiClient owner;
	public Object result;
	public int labelBits;

	public ResultContinuation2(ApiClient owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object o(Object p1) throws Throwable {
		this.result = p1;
		this.labelBits |= Integer.MIN_VALUE;
		return this.owner.performSignIn(null, null, this);
	}
}
