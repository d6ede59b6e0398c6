/*
 * Closeable abstract dispatcher; loading it passes CoroutineDispatcher.key to q5.j_2.e.
 */
package app.coroutine;

import java.io.Closeable;

public abstract class CloseableDispatcher extends CoroutineDispatcher implements Closeable, AutoCloseable {
    static {
        q5.j_2.e(CoroutineDispatcher.key, "baseKey");
    }
}
