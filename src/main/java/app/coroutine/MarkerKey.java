/*
 * Provides two distinct, shared MarkerKey instances of the g5.h_2 type.
 */
package app.coroutine;

public final class MarkerKey implements g5.h_2 {
    public static final MarkerKey dispatched = new MarkerKey();
    public static final MarkerKey undispatched = new MarkerKey();
}
