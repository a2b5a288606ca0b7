package net.pellatix.pipoidcsdk.client

import net.pellatix.pipoidcsdk.model.NoSessionReason
import net.pellatix.pipoidcsdk.model.PipSession

/**
 * The app's view of an SSO check: sessions of other apps to offer, or none, with the reason.
 */
sealed interface CheckSsoResult

class NoSessionsDetected(val reason: NoSessionReason, val exception: Exception? = null) : CheckSsoResult

sealed class SessionsDetected(val sessions: Set<PipSession>) : CheckSsoResult {
    class OneSessionDetected(val session: PipSession) : SessionsDetected(setOf(session))
    class MultipleSessionsDetected(sessions: Set<PipSession>) : SessionsDetected(sessions)
}
