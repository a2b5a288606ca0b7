/*
 * Reads and updates the cross-app session records held by SsoSessionRepository, keyed by session
 * id, each listing the applications that use it. Adding a session merges this app's name into the
 * stored list. Both removal paths delete the whole record.
 */
package net.pellatix.pipoidcsdk.service

import net.pellatix.pipoidcsdk.client.ooas.GetAccountInfoResult
import net.pellatix.pipoidcsdk.model.PipSession
import net.pellatix.pipoidcsdk.model.SsoSession
import net.pellatix.pipoidcsdk.model.Userinfo
import net.pellatix.pipoidcsdk.repository.SsoSessionRepository

/**
 * The sessions shared between apps, kept in the account manager; each names the apps using it.
 */
internal class SsoSessionService(
    private val ssoSessionRepository: SsoSessionRepository,
    private val applicationName: String,
    private val jwtTokenParser: JwtTokenParser = JwtTokenParser(),
) {
    fun getSessions(): Set<PipSession> = ssoSessionRepository.list().map { it.pipSession }.toSet()

    fun addSession(accessToken: String, userinfo: Userinfo) {
        // The session id comes from the token's sid claim. A token without one throws here, unlike
        // in getSsoSessionForToken, which yields null.
        addSession(PipSession(jwtTokenParser.getSessionIdFromToken(accessToken), userinfo.email))
    }

    fun addSession(sessionId: String, accountInfo: GetAccountInfoResult.Success) {
        addSession(PipSession(sessionId, accountInfo.email))
    }

    private fun addSession(pipSession: PipSession) {
        val applications = ssoSessionRepository.getBySessionId(pipSession.sessionId)?.applications.orEmpty()
        // Example: stored applications [a, b] plus this app b give [a, b, b], and distinct keeps
        // [a, b]. With no stored record, the list is just [b].
        ssoSessionRepository.save(SsoSession(pipSession, (applications + applicationName).distinct()))
    }

    /** Null also for a token without a session id, such as an external client's. */
    fun getSsoSessionForToken(accessToken: String): SsoSession? =
        runCatching { jwtTokenParser.getSessionIdFromToken(accessToken) }.getOrNull()?.let { ssoSessionRepository.getBySessionId(it) }

    fun removeSsoSessionForToken(accessToken: String) {
        getSsoSessionForToken(accessToken)?.let { ssoSessionRepository.delete(it) }
    }

    fun removeSession(pipSession: PipSession) {
        // Matches by session id only, so the stored record is deleted even when its e-mail differs
        // from this PipSession's.
        ssoSessionRepository.getBySessionId(pipSession.sessionId)?.let { ssoSessionRepository.delete(it) }
    }
}
