package com.zalravio.sunnychart

import app.store.VisitStore
import app.visit.ApiClient
import app.visit.BackoffState
import app.visit.Identity
import app.visit.LocalCache
import app.visit.NetworkRestoreCallback
import app.visit.Preferences
import app.visit.RecordingManager
import app.visit.SecureStorageException
import app.visit.SessionAction
import app.visit.SessionStore
import app.visit.SunnyAppTask
import android.util.Log
import android.app.Application
import android.net.ConnectivityManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SunnyApp : Application() {

  lateinit var tokens: SessionStore; private set

  lateinit var prefs: Preferences; private set

  lateinit var api: ApiClient; private set

  /** Scope for work that outlives any single screen. */
  @JvmField val appScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

  /** True while this device holds no session. */
  @JvmField val signedOut = MutableStateFlow(false)

  @JvmField val startupNotices = MutableStateFlow(emptyList<String>())

  lateinit var store: VisitStore; private set

  lateinit var outbox: LocalCache; private set

  /** Throttles automatic re-sends in [sendPendingRecordings]. */
  val uploadLimiter = BackoffState()

  /** A session that cannot be read from secure storage still counts as signed in. */
  val isSignedIn: Boolean
    get() =
        try {
          tokens.token != null
        } catch (e: SecureStorageException) {
          true
        }

  /**
   * Start sending saved recordings. [force] skips both the server-requested pause and the
   * limiter.
   */
  fun sendPendingRecordings(force: Boolean = false) {
    if (!isSignedIn || RecordingManager.state.value.active) {
      /* signed out, or a recording is in progress */
      Log.d(
          "SunnyApp",
          "not sending: session=$isSignedIn, recording=${RecordingManager.state.value.active}"
      )
      return
    }
    // && binds tighter than ||, so force alone is enough; otherwise both the stored "limitUntil"
    // pause (0 when never set) and the limiter must have passed.
    val due =
        force ||
            System.currentTimeMillis() >= prefs.preferences.getLong("limitUntil", 0L) &&
                synchronized(uploadLimiter) {
                  System.currentTimeMillis() >= uploadLimiter.blockedUntil
                }
    if (!due) {
      return
    }
    appScope.launch {
      // The visit id is read on the main thread before switching to IO.
      val visitId = RecordingManager.state.value.visitId
      withContext(Dispatchers.IO) { outbox.pushPending(visitId) }
      // The next automatic attempt is delayed from when the sending finished, not from when it was
      // asked for.
      SunnyAppTask(this@SunnyApp, 6).execute()
    }
  }

  override fun onCreate() {
    super.onCreate()
    instance = this
    tokens = SessionStore(this)
    prefs = Preferences(this)
    // Needs tokens already created, since isSignedIn reads it.
    signedOut.value = !isSignedIn
    api = ApiClient(tokens, SessionAction(this, 1))
    api.resultCallback = ::rememberIdentity
    store =
        VisitStore(
            filesDir.resolve("visits"),
            tokens.sealer,
            { System.currentTimeMillis() },
        )
    outbox =
        LocalCache(
            store,
            api,
            SessionAction(this, 2),
            SessionAction(this, 3),
            { isSignedIn },
        )
    // Registered only after every lateinit above is set, because the callback may fire at once and
    // reach sendPendingRecordings, prefs and outbox.
    getSystemService(ConnectivityManager::class.java)!!
        .registerDefaultNetworkCallback(NetworkRestoreCallback(this))
  }

  /** Remembers the last user and clinic this device used. */
  fun rememberIdentity(who: Identity) {
    prefs.putString("userId", who.userId)
    prefs.putString("clinicId", who.clinicId)
  }

  /** Signs out on the server first, then clears the local session data. */
  suspend fun clearLocalData(clearEverything: Boolean) {
    // If the server sign-out throws, nothing local is cleared.
    api.signOut()
    if (!clearEverything) {
      outbox.clearExcept(RecordingManager.state.value.visitId)
    }
    // This also drops the saved "limitUntil" pause and the remembered user and clinic.
    prefs.preferences.edit().clear().apply()
    File(cacheDir, "pdf").deleteRecursively()
    signedOut.value = true
  }

  suspend fun reportStartupNotices() {
    File(cacheDir, "pdf").deleteRecursively()
    // When secure storage can't be read, states are refreshed and no notices are posted.
    val (expired, recovered) =
        try {
          outbox.cleanUp(RecordingManager.state.value.visitId)
        } catch (e: SecureStorageException) {
          outbox.updateStates()
          return
        }
    startupNotices.value = buildList {
      if (recovered.isNotEmpty())
          add(
              "Sunnychart closed during your last visit, but the recording was saved. Sending it now."
          )
      // Singular text for exactly 1; for 3 it reads "3 recordings were removed…".
      if (expired > 0)
          add(
              if (expired == 1) "A recording was removed because it wasn't sent within 72 hours."
              else "$expired recordings were removed because they weren't sent within 72 hours.",
          )
      // Each entry in paymentState counts as one recording that can't be opened.
      val stranded = outbox.entriesState.value.size
      if (stranded > 0) {
        add(
            (if (stranded == 1) "A saved recording can't be opened on this phone. "
                else "$stranded saved recordings can't be opened on this phone. ") +
                "They are kept; Details on Visits lets you discard them, or contact support."
        )
      }
    }
  }

  companion object {
    /** Set in [onCreate] of the running process. */
    lateinit var instance: SunnyApp
  }
}
