/*
 * Pairs a sent visit list with a pending one, stored as passed without copying.
 */
package app.visit;

import java.util.ArrayList;

/** Two visit lists held together. */
public final class VisitLists { public final ArrayList sent; public final ArrayList pending;
    public VisitLists(ArrayList sent, ArrayList pending) { this.sent = sent; this.pending = pending; }
}
