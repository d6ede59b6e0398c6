@file:JvmName("AppointmentScreens")

package app.visit

import androidx.compose.runtime.Composable
import com.zalravio.sunnychart.SunnyApp
import java.util.Properties

/** The running app, for code that has no Context at hand. */
fun getApp(): SunnyApp = SunnyApp.instance

/** The activity's whole content; the screens join it as they come into the build. */
@JvmField
val bodyStyle: @Composable () -> Unit = {}

/** Reads a visit's meta as [SessionMeta.toBytes] wrote it; a key left out is null. */
fun parseRecordingSession(bytes: ByteArray): SessionMeta {
  val meta = Properties().apply { load(bytes.inputStream()) }
  return SessionMeta(
      meta.getProperty("id"),
      meta.getProperty("consent"),
      meta.getProperty("state"),
      meta.getProperty("startedAt").toLong(),
      meta.getProperty("patientId"),
      meta.getProperty("patientName"),
      meta.getProperty("templateId"),
      meta.getProperty("appointmentId"),
      meta.getProperty("finishedAt")?.toLong(),
      meta.getProperty("recovered").toBoolean(),
      meta.getProperty("userId"),
      meta.getProperty("clinicId"),
      meta.getProperty("records")?.toInt(),
      meta.getProperty("failure"),
  )
}
