package app.visit

/** What the start-up pass over saved recordings did: how many expired, and which it recovered. */
data class CleanupResult(val expired: Int, val recovered: List<SessionMeta>)
