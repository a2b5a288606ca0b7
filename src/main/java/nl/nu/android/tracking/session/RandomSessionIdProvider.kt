/*
 * Supplies a random UUID session id, fixed for each provider instance's lifetime.
 */
package nl.nu.android.tracking.session

import java.util.UUID

import javax.inject.Inject

class RandomSessionIdProvider @Inject constructor() : SessionIdProvider {
    override val sessionId: String = UUID.randomUUID().toString()
}
