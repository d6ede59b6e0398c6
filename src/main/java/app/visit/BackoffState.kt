package app.visit

/** Automatic re-sends after failures in a row: how many, and the time before which none runs. */
class BackoffState {
  var failures = 0
  var blockedUntil = 0L
}
