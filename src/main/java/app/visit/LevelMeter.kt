package app.visit

/** Follows the recorder's input level while recording: since when it has heard nothing. */
class LevelMeter(val bars: Int, val silent: Boolean) {
  var silenceSince: Long? = null
}
