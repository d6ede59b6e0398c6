package app.visit

import android.content.SharedPreferences
import com.zalravio.sunnychart.SunnyApp
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The app's background jobs, by index; Java launches them as suspend lambdas. */
class SunnyAppTask(
  val app: SunnyApp,
  val taskIndex: Int) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = execute()

  suspend fun execute() {
    // Indices outside 0..6 and 8 fall through to clearLocalData(true).
    when (taskIndex) {
      0 -> {
        delay(1500)
        RecordingManager.reset()
        app.sendPendingRecordings(true)
      }
      1 -> {
        app.clearLocalData(false)
      }
      2 -> {
        app.clearLocalData(false)
      }
      3 -> {
        app.clearLocalData(false)
      }
      4 -> {
        delay(1500)
        app.sendPendingRecordings(false)
      }
      5 -> {
        app.outbox.updateStates()
      }
      6 -> {
        when (app.outbox.errorState.value) {
          ErrorKind.DailyLimit -> {
            val prefs = app.prefs
            val now = System.currentTimeMillis()
            val zone = ZoneId.systemDefault()
            // Blocked until the start of the next local day
            val limitUntil = Instant.ofEpochMilli(now).atZone(zone)
                .toLocalDate()
                .plusDays(1)
                .atStartOfDay(zone)
                .toInstant()
                .toEpochMilli()
            prefs.preferences.edit().putLong("limitUntil", limitUntil).apply()
          }
          ErrorKind.Offline, ErrorKind.Other -> {
            val limiter = app.uploadLimiter
            val now = System.currentTimeMillis()
            // The lock keeps the counter increment and the deadline write together.
            synchronized(limiter) {
              // Exponential backoff from 30 s, capped at 30 min
              val exponent = minOf(limiter.failures++, 12)
              // Failure counts 0, 1 and 2 wait 30 s, 60 s and 120 s. From the seventh failure,
              // 30000 shl 6 = 1,920,000 ms exceeds the cap, so the wait stays 30 min. A negative
              // count shifts by 0.
              limiter.blockedUntil = now + minOf(1800000L, 30000L shl (if (exponent >= 0) exponent else 0))
            }
          }
          else -> {
            // Any other outcome clears the backoff.
            val limiter = app.uploadLimiter
            synchronized(limiter) {
              limiter.failures = 0
              limiter.blockedUntil = 0L
            }
          }
        }
      }
      8 -> {
        // Start-up: recover what the last run left, then send what waits.
        app.reportStartupNotices()
        app.sendPendingRecordings()
      }
      else -> app.clearLocalData(true)
    }
  }
}
