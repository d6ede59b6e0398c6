package app.choreo

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/** Helpers for creating asynchronous main-thread handlers. */
object AsyncHandlers {
    @JvmField
    val defaultValue: Int = 0
    // Wraps an async handler for the main looper; null when it cannot be created
    private val AsyncQueue = runCatching {
        HandlerWrapper(createAsyncHandler(Looper.getMainLooper()))
    }
        .getOrNull()

    // Cached Choreographer instance
    @Volatile
    private var choreographer: Choreographer? = null

    // Calls Handler.createAsync reflectively
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // createAsync is static, so invoke gets a null receiver.
        val handler = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper)
        return handler as Handler
    }

}
