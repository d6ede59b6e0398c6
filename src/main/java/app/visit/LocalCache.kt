/*
 * Keeps visit recordings saved on the phone and sends them to the server, publishing progress
 * through MutableStateFlows. Each public operation runs under one Mutex and, when it gets past its
 * early returns, ends with updateStates, which reloads the store's listing into waitingState,
 * entriesState and storageUnavailable. pushPending picks the records for the current user and
 * clinic and passes each to upload on Dispatchers.IO. It sorts each failure into an ErrorKind that
 * stops the run, or a reason stored on that record. upload creates the patient and appointment
 * when they are missing, saving the record after each step, then streams the audio and deletes the
 * local visit.
 */
package app.visit

import app.store.VisitStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/** The outbox: recordings saved on this phone, and their sending to the server. */
class LocalCache {
  @JvmField val store: VisitStore
  @JvmField val api: ApiClient
  @JvmField val userId: () -> Any?
  @JvmField val clinicId: () -> Any?
  @JvmField val signedIn: () -> Boolean
  /**
   * Serialises every store job and send run, so a listing is never published between a job and its
   * refresh.
   */
  @JvmField val lock: Mutex
  /**
   * Holds the session id being uploaded, or null when no send run is in progress.
   */
  @JvmField val sendingId: MutableStateFlow<String?>
  @JvmField val errorState: MutableStateFlow<ErrorKind?>
  @JvmField val waitingState: MutableStateFlow<List<SessionMeta>>
  @JvmField val entriesState: MutableStateFlow<List<String>>
  @JvmField val storageUnavailable: MutableStateFlow<Boolean>
  /** Ids sent since the app started, for the count the outbox details show. */
  @JvmField val recent = MutableStateFlow<List<String>>(emptyList())

  constructor(
    store: VisitStore,
    api: ApiClient,
    userId: () -> Any?,
    clinicId: () -> Any?,
    signedIn: () -> Boolean,
  ) {
    this.store = store
    this.api = api
    this.userId = userId
    this.clinicId = clinicId
    this.signedIn = signedIn
    lock = Mutex()
    sendingId = MutableStateFlow<String?>(null)
    errorState = MutableStateFlow<ErrorKind?>(null)
    waitingState = MutableStateFlow<List<SessionMeta>>(emptyList())
    entriesState = MutableStateFlow<List<String>>(emptyList())
    storageUnavailable = MutableStateFlow(false)
  }

  /**
   * A record with no userId never matches, and a record with no clinicId matches any clinic; for
   * example, userId "u1" with clinicId null matches while user "u1" is signed in at any clinic.
   */
  fun matchesPatient(meta: SessionMeta): Boolean {
    return meta.userId != null && meta.userId == userId() &&
            (meta.clinicId == null || meta.clinicId == clinicId())
  }

  suspend fun claim(id: String?) {
    lock.withLock {
      io(RecordingCleanup(this, id, null, 0))
      updateStates()
    }
  }

  suspend fun discard(id: String?) {
    lock.withLock {
      io(RecordingCleanup(this, id, null, 1))
      updateStates()
    }
  }

  /**
   * The lock is released before pushPending because kotlinx Mutex is not reentrant; calling it
   * inside withLock would suspend forever.
   */
  suspend fun retry(id: String?): List<String> {
    lock.withLock {
      io(RecordingCleanup(this, id, null, 2))
      updateStates()
    }
    return pushPending(id)
  }

  suspend fun clearExcept(id: String?) {
    lock.withLock {
      io(RecordingCleanup(this, id, null, 4))
      updateStates()
    }
  }

  suspend fun pushPending(id: String?): List<String> {
    val syncing = sendingId
    val error = errorState
    return lock.withLock {
      val uploaded = ArrayList<String>()
      // When signed out, the result is an empty list and no state is touched, not even a refresh.
      if (!signedIn()) {
        return@withLock uploaded
      }
      // Clears the previous run's error so only this run's outcome is shown.
      error.value = null
      val records = try {
        io(LoadRecordingsLambda(this, null, 1)) as List<SessionMeta>
      } catch (e: SecureStorageException) {
        storageUnavailable.value = true
        return@withLock uploaded
      }
      // Without an id, entries that already failed are left out.
      val selected = ArrayList<SessionMeta>()
      for (record in records) {
        // Passing an id retries that one session even if it failed before, but the user and clinic
        // check still applies.
        if (id != null && record.sessionId != id || !matchesPatient(record) || id == null && record.failure != null) {
          continue
        }
        selected.add(record)
      }
      for (record in selected) {
        syncing.value = record.sessionId
        val result = runCatching {
          withContext(Dispatchers.IO) { upload(this@LocalCache, record) }
        }
        val failure = result.exceptionOrNull()
        if (failure == null) {
          uploaded.add(result.getOrThrow())
          continue
        }
        // runCatching also catches cancellation, so it is rethrown here to let the coroutine stop
        // instead of being treated as a send failure.
        if (failure is CancellationException) throw failure
        // upload throws ServiceException when saving the record fails; that entry is skipped and
        // the run goes on.
        if (failure is ServiceException) continue
        val message = "send stopped: ${failure::class.simpleName} ${failure.message?.take(80)}"
        // A non-null kind ends the run; null marks the entry as rejected.
        val kind = when {
          failure is ServerException || failure is TwoStepRequiredException -> ErrorKind.SignedOut
          failure is IOException -> ErrorKind.Offline
          // A 429 with body "daily_limit" gives DailyLimit, a 429 with any other body falls
          // through to Other, and a 404 gives null.
          failure is HttpException && failure.code == 429 && failure.responseBody == "daily_limit" -> ErrorKind.DailyLimit
          failure is SecureStorageException -> ErrorKind.Other
          failure is AppointmentException -> null
          failure is HttpException && failure.code in 400 until 500 && failure.code != 429 -> null
          else -> ErrorKind.Other
        }
        if (kind != null) {
          error.value = kind
          break
        }
        // The cast holds because kind is null only for AppointmentException or a 4xx HttpException
        // other than 429.
        val reason = if (failure is AppointmentException) {
          "damaged"
        } else {
          "rejected ${(failure as HttpException).code} ${failure.responseBody}".trim()
        }
        // For example, a 409 with body "conflict" gives "rejected 409 conflict", and trim drops
        // the trailing space when the body is empty.
        io(ActionCoroutine(this, record, reason, null, 0))
      }
      // Reached after a break as well, so the in-progress marker is cleared whether the run
      // finished or stopped.
      syncing.value = null
      // Appends to the ids from earlier runs rather than replacing them.
      recent.value = recent.value + uploaded
      updateStates()
      uploaded
    }
  }

  suspend fun cleanUp(id: String?): CleanupResult {
    return lock.withLock {
      val details = io(RecordingCleanup(this, id, null, 3)) as CleanupResult
      updateStates()
      details
    }
  }

  /**
   * Takes no lock itself; every caller shown here already holds it.
   */
  suspend fun updateStates() {
    val failed = storageUnavailable
    try {
      val listing = io(LoadRecordingsLambda(this, null, 0)) as VisitLists
      // Only entries from the sent list whose state is "waiting" are published.
      val waiting = (listing.sent as List<SessionMeta>).filter { it.state == "waiting" }
      waitingState.value = waiting.sortedWith(ItemComparator(0) as Comparator<SessionMeta>)
      entriesState.value = listing.pending as List<String>
      // A successful read clears the flag set by an earlier storage failure.
      failed.value = false
    } catch (e: SecureStorageException) {
      failed.value = true
    }
  }

  /** Runs one of the store's jobs, suspend lambdas written in Java, on the IO dispatcher. */
  private suspend fun io(job: Any): Any? = withContext(Dispatchers.IO, job as suspend CoroutineScope.() -> Any?)

  /* -------- Helpers -------- */
  companion object {
    @JvmStatic
    suspend fun upload(cache: LocalCache, record: SessionMeta): String {
      val api = cache.api
      val store = cache.store
      // Held in a Ref so the callback passed to uploadAudio reads the record as it stands after the
      // updates below.
      val current = Ref.ObjectRef<SessionMeta>()
      current.element = record
      val audio = store.readAudioRecords(record.sessionId, null)
      // The local audio is checked against the record before any network call.
      VisitStore.checkRecordCount(record, audio)
      val size = audio.sunrise
      if (current.element.patientId == null) {
        val name = current.element.patientName?.trim() ?: ""
        val label = if (name.isEmpty()) "Unnamed patient" else name
        // A blank or missing name, such as "  ", becomes "Unnamed patient".
        current.element = SessionMeta.copy(current.element, api.createPatient(label, null), null, null, null, null, null, null, null, 16292)
        // The new id is saved before going on, so a later attempt finds patientId set and skips
        // createPatient.
        if (!store.saveMeta(current.element)) {
          throw ServiceException()
        }
      }
      val saved = current.element
      // True only when the appointment came from an earlier attempt, not from createAppointment below.
      val resumed = saved.appointmentId != null
      if (saved.appointmentId == null) {
        val remoteId = saved.patientId!!
        val latest = current.element
        current.element = SessionMeta.copy(saved, null, null, api.createAppointment(remoteId, latest.templateId, latest.consent), null, null, null, null, null, 16180)
        if (!store.saveMeta(current.element)) {
          throw ServiceException()
        }
      }
      // The callback reads the audio again and checks it while streaming, but the size sent is the
      // one from the first read.
      api.uploadAudio(current.element.appointmentId!!, size, resumed) { out ->
        VisitStore.checkRecordCount(current.element, store.readAudioRecords(current.element.sessionId) { out.write(it) })
      }
      // The local file is deleted only after uploadAudio returns; if it throws, the record and
      // its saved ids remain for the next attempt.
      store.deleteVisit(current.element.sessionId)
      // This appointment id is what pushPending collects into its uploaded list.
      return current.element.appointmentId!!
    }

  }
}
