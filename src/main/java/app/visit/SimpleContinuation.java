/*
 * Continuation for ApiClient.signOut. o stores the resumed value in result, sets the sign bit of
 * labelBits with Integer.MIN_VALUE, and calls signOut on owner with this object.
 */
package app.visit;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SimpleContinuation extends ContinuationImpl {
	public final ApiClient owner;
	public Object result;
	public int labelBits;

	public SimpleContinuation(ApiClient owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object o(Object p1) {
		this.result = p1;
		this.labelBits |= Integer.MIN_VALUE;
		return this.owner.signOut(this);
	}
}
