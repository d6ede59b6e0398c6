package app.visit

import android.os.Trace
import app.store.VisitStore
import app.dispatch.DefaultValueProvider
import app.dispatch.TaggedLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/**
 * Fields hold different types depending on the constructor; each method's casts assume the
 * instance was built by the matching one.
 */
class LocalCache {
  @JvmField var abandoned: Any? = null
  @JvmField var errorHandler: Any? = null
  @JvmField val remembered: Any
  @JvmField var rememberedSet: Any? = null
  @JvmField var currentRemembered: Any? = null
  @JvmField val forgotten: Any
  @JvmField val sideEffects: Any
  @JvmField var errorState: Any? = null
  @JvmField var waitingState: Any? = null
  @JvmField var entriesState: Any? = null
  @JvmField var invalidated: Any? = null

  constructor(
    store: VisitStore,
    api: Api,
    appLogger: Selector,
    computedValues: Selector,
    providedValues: DefaultValueProvider,
  ) {
    abandoned = store
    errorHandler = api
    remembered = appLogger
    rememberedSet = computedValues
    currentRemembered = providedValues
    forgotten = Mutex()
    sideEffects = MutableStateFlow<String?>(null)
    errorState = MutableStateFlow<SyncError?>(null)
    waitingState = MutableStateFlow<List<Patient>>(emptyList())
    entriesState = MutableStateFlow<List<Any?>>(emptyList())
    invalidated = MutableStateFlow(false)
  }

  constructor() {
    remembered = e1.e_2(arrayOfNulls<c1.h2_2>(16))
    rememberedSet = q.j0_2<c1.h2_2>()
    currentRemembered = remembered
    forgotten = e1.e_2(arrayOfNulls<Any>(16))
    sideEffects = e1.e_2(arrayOfNulls<() -> Unit>(16))
  }

  fun abandonRecords() {
    val abandoned = abandoned as MutableSet<c1.g2_2>?
    if (abandoned == null || abandoned.isEmpty()) return
    Trace.beginSection("Compose:abandons")
    try {
      val iterator = abandoned.iterator()
      while (iterator.hasNext()) {
        val observer = iterator.next()
        // Each observer is removed before its callback runs, so if one throws, only the remaining
        // ones stay in the set.
        iterator.remove()
        observer.g()
      }
    } finally {
      Trace.endSection()
    }
  }

  fun dispatchForgotten() {
    val remembered = remembered as e1.e_2<c1.h2_2>
    val forgotten = forgotten as e1.e_2<Any>
    val set = abandoned as MutableSet<c1.g2_2>? ?: return
    invalidated = null
    if (forgotten.f != 0) {
      Trace.beginSection("Compose:onForgotten")
      try {
        val releasing = errorState as q.j0_2<Any>?
        for (index in forgotten.f - 1 downTo 0) {
          val instance = forgotten.d[index]
          try {
            if (instance is c1.h2_2) {
              val observer = instance.a
              set.remove(observer)
              observer.i()
            }
            if (instance is c1.j_2) {
              if (releasing != null && releasing.c(instance)) {
                instance.a()
              } else {
                instance.b()
              }
            }
          } catch (e: Throwable) {
            val handler = errorHandler as n1.b_2?
            if (handler != null) {
              e2.c_2.W(e, TaggedCallback(22, handler, instance))
            }
            throw e
          }
        }
      } finally {
        Trace.endSection()
      }
    }
    if (remembered.f != 0) {
      Trace.beginSection("Compose:onRemembered")
      try {
        val current = abandoned as MutableSet<c1.g2_2>?
        if (current != null) {
          val items = remembered.d
          val size = remembered.f
          var index = 0
          while (index < size) {
            val holder = items[index] as c1.h2_2
            val observer = holder.a
            current.remove(observer)
            try {
              observer.e()
              // index advances only after e() returns; a throw is reported to the handler and
              // rethrown.
              index++
            } catch (e: Throwable) {
              val handler = errorHandler as n1.b_2?
              if (handler != null) {
                e2.c_2.W(e, TaggedCallback(22, handler, holder))
              }
              throw e
            }
          }
        }
      } finally {
        Trace.endSection()
      }
    }
  }

  fun runSideEffects() {
    val local = sideEffects as e1.e_2<() -> Unit>
    if (local.f == 0) return
    Trace.beginSection("Compose:sideeffects")
    try {
      val items = local.d
      val size = local.f
      for (i in 0 until size) { (items[i] as () -> Unit)() }
      // Cleared only after every effect has run in order.
      local.g()
    } finally {
      Trace.endSection()
    }
  }

  fun forget(holder: c1.h2_2) {
    val remembered = remembered as e1.e_2<c1.h2_2>
    val set = rememberedSet as q.j0_2<c1.h2_2>
    if (set.c(holder)) {
      set.l(holder)
      if (!(currentRemembered as e1.e_2<c1.h2_2>).j(holder) && !remembered.j(holder)) {
        containsRecord(holder, remembered)
      }
      val abandoned = abandoned as MutableSet<c1.g2_2>? ?: return
      abandoned.add(holder.a)
    }
    val placeholders = invalidated as q.j0_2<c1.h2_2>?
    if (placeholders == null || !placeholders.c(holder)) {
      (forgotten as e1.e_2<Any>).b(holder)
    }
  }

  fun matchesPatient(m: Patient): Boolean {
    val matchesPatientId =
        m.kind != null && m.kind == (remembered as Selector).current() &&
            (m.owner == null || m.owner == (rememberedSet as Selector).current())

    return matchesPatientId
  }

  fun initialize(ps: MutableSet<c1.g2_2>?, ch: n1.b_2?) {
    // Clears earlier state first so nothing from a previous use carries into this one.
    reset()

    abandoned = ps
    errorHandler = ch
  }

  fun reset() {
      abandoned = null
      errorHandler = null
      val remembered = remembered as e1.e_2<*>
      remembered.g()
      (rememberedSet as q.j0_2<*>).b()
      currentRemembered = remembered
      (forgotten as e1.e_2<*>).g()
      (sideEffects as e1.e_2<*>).g()
      errorState = null
      waitingState = null
      entriesState = null
  }

  suspend fun search(id: String?) {
    (forgotten as Mutex).withLock {
      withContext(Dispatchers.IO, CacheTask(this, id, null, 0))
      updateStates()
    }
  }

  suspend fun refresh(id: String?) {
    (forgotten as Mutex).withLock {
      withContext(Dispatchers.IO, CacheTask(this, id, null, 1))
      updateStates()
    }
  }

  suspend fun refreshAll(id: String?): List<String> {
    (forgotten as Mutex).withLock {
      withContext(Dispatchers.IO, CacheTask(this, id, null, 2))
      updateStates()
    }
    // pushPending takes the same Mutex, which is not reentrant, so it must run after this lock is
    // released; calling it inside the block would suspend forever.
    return pushPending(id)
  }

  suspend fun getRecord(id: String?) {
    (forgotten as Mutex).withLock {
      withContext(Dispatchers.IO, CacheTask(this, id, null, 4))
      updateStates()
    }
  }

  suspend fun pushPending(id: String?): List<String> {
    val syncing = sideEffects as MutableStateFlow<String?>
    val error = errorState as MutableStateFlow<SyncError?>
    return (forgotten as Mutex).withLock {
      val uploaded = ArrayList<String>()
      // When the provider reports false, nothing is sent and the error state is left as it was.
      if (!((currentRemembered as DefaultValueProvider).get() as Boolean)) {
        return@withLock uploaded
      }
      error.value = null
      val records = try {
        withContext(Dispatchers.IO, LoadTask(this, null, 1)) as List<Patient>
      } catch (e: FetchException) {
        (invalidated as MutableStateFlow<Boolean>).value = true
        return@withLock uploaded
      }
      // Without an id, entries that already failed are left out.
      val selected = ArrayList<Patient>()
      for (record in records) {
        if (id != null && record.id != id || !matchesPatient(record) || id == null && record.failure != null) {
          continue
        }
        selected.add(record)
      }
      for (record in selected) {
        syncing.value = record.id
        val result = runCatching {
          withContext(Dispatchers.IO, UploadTask(this, record, null, 0)) as String
        }
        val failure = result.exceptionOrNull()
        if (failure == null) {
          uploaded.add(result.getOrThrow())
          continue
        }
        // runCatching also catches cancellation; rethrowing keeps the coroutine cancellable
        // instead of treating cancellation as an upload failure.
        if (failure is CancellationException) throw failure
        // A record whose local save failed is neither rejected nor allowed to end the run.
        if (failure is SaveFailedException) continue
        val message = "send stopped: ${failure::class.simpleName} ${failure.message?.take(80)}"
        // A non-null kind ends the run; null marks the entry as rejected.
        val kind = when {
          // Branches are tried in order. A 429 with error "daily_limit" ends the run as
          // DailyLimit, any other 429 falls through to Other, and a 404 gives the reason "rejected
          // 404 ..." and the loop moves on.
          failure is UnauthorizedException || failure is SessionExpiredException -> SyncError.SignedOut
          failure is IOException -> SyncError.Offline
          failure is ApiException && failure.code == 429 && failure.error == "daily_limit" -> SyncError.DailyLimit
          failure is FetchException -> SyncError.Other
          failure is DamagedFileException -> null
          failure is ApiException && failure.code in 400 until 500 && failure.code != 429 -> null
          else -> SyncError.Other
        }
        if (kind != null) {
          error.value = kind
          break
        }
        // The cast holds because kind is null only for DamagedFileException or a 4xx ApiException
        // other than 429.
        val reason = if (failure is DamagedFileException) {
          "damaged"
        } else {
          "rejected ${(failure as ApiException).code} ${failure.error}".trim()
        }
        withContext(Dispatchers.IO, RejectTask(this, record, reason, null, 0))
      }
      // Also reached after a break, so the syncing id is cleared whether the run finished or
      // stopped early.
      syncing.value = null
      updateStates()
      uploaded
    }
  }

  suspend fun fetchEntries(id: String?): RecordDetails {
    return (forgotten as Mutex).withLock {
      val details = withContext(Dispatchers.IO, CacheTask(this, id, null, 3)) as RecordDetails
      updateStates()
      details
    }
  }

  suspend fun updateStates() {
    val failed = invalidated as MutableStateFlow<Boolean>
    try {
      val listing = withContext(Dispatchers.IO, LoadTask(this, null, 0)) as Listing
      val waiting = listing.patients.filter { it.status == "waiting" }
      (waitingState as MutableStateFlow<List<Patient>>).value = waiting.sortedWith(EntryComparator(0))
      (entriesState as MutableStateFlow<List<Any?>>).value = listing.history
      failed.value = false
    } catch (e: FetchException) {
      failed.value = true
    }
  }

  /* -------- Helpers -------- */
  companion object {
    @JvmStatic
    suspend fun upload(cache: LocalCache, record: Patient): String {
      val api = cache.errorHandler as Api
      val store = cache.abandoned as VisitStore
      // Held in a Ref so the callback passed to sendFile reads the record as it stands after the
      // updates below.
      val current = Ref.ObjectRef<Patient>()
      current.element = record
      val file = store.findFile(record.id, null)
      VisitStore.checkFile(record, file)
      val size = file.size
      if (current.element.remoteId == null) {
        val name = current.element.name?.trim() ?: ""
        // A missing or blank name becomes "Unnamed patient"; "  Bed 4 " becomes "Bed 4".
        val label = if (name.isEmpty()) "Unnamed patient" else name
        // The new remote id is saved before the upload starts, so a later attempt reuses it
        // instead of creating a second patient.
        current.element = current.element.copy(remoteId = api.createPatient(label, null))
        if (!store.save(current.element)) {
          throw SaveFailedException()
        }
      }
      val saved = current.element
      // True only when the upload id came from an earlier attempt, not from startUpload below.
      val resumed = saved.uploadId != null
      if (saved.uploadId == null) {
        val remoteId = saved.remoteId!!
        val latest = current.element
        current.element = saved.copy(uploadId = api.startUpload(remoteId, latest.contentType, latest.fileName))
        if (!store.save(current.element)) {
          throw SaveFailedException()
        }
      }
      api.sendFile(current.element.uploadId!!, size, resumed, TaggedLambda(5, cache, current))
      // The local file is deleted only after sendFile returns; if sendFile throws, the record and
      // its saved ids remain for the next attempt.
      store.delete(current.element.id)
      return current.element.uploadId!!
    }

    @JvmStatic
    fun containsRecord(holder: c1.h2_2, vector: e1.e_2<c1.h2_2>): Boolean {
      val items = vector.d
      val size = vector.f
      for (i in 0 until size) {
        val observer = (items[i] as c1.h2_2).a
        if (observer is k1.g_2) {
          val nested = observer.e
          // Searches nested collections recursively, depth first.
          if (nested.j(holder) || containsRecord(holder, nested)) {
            return true
          }
        }
      }
      return false
    }
  }
}
