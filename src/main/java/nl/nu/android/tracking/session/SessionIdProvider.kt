package nl.nu.android.tracking.session

/**
 * A provider that allows retrieval of a session id.
 */
interface SessionIdProvider {
    /**
     * Read-only; the shown implementation keeps one value for its whole lifetime.
     */
    val sessionId: String
}
