/*
 * Keeps SSO sessions as Android AccountManager accounts of one account type, each named by the
 * session email, with the session id and the joined application names stored as auth tokens. save
 * writes these tokens and list reads every account of the type back into SsoSession values.
 * getBySessionId builds on list, and delete and deleteAll share one filter-and-remove helper. Each
 * operation reports success or failure to the telemetry client, and most failures are logged and
 * absorbed rather than thrown.
 */
package net.pellatix.pipoidcsdk.repository

import android.accounts.Account
import android.accounts.AccountManager
import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import net.pellatix.pipoidcsdk.client.telemetry.MetricType
import net.pellatix.pipoidcsdk.client.telemetry.TelemetryClient
import net.pellatix.pipoidcsdk.model.PipSession
import net.pellatix.pipoidcsdk.model.SsoSession

private const val LOG_SOURCE = "PIPOIDC_MODULE"
private const val AUTH_APPS = "appNames"
private const val AUTH_SESSION_ID = "sessionId"
private const val APPLICATIONS_DELIMITER = "|"
private const val STANDARD_NEWSROOM_ACCOUNT_TYPE_SUFFIX = ".garnolin"

open class SsoSessionRepository(
    context: Context,
    appCountryCode: String,
    val telemetryClient: TelemetryClient,
    private val accountManager: AccountManager = AccountManager.get(context)
) {

    /**
     * Country code "NL" gives "nl.garnolin"; every read and delete filters on this type.
     */
    val accountType = appCountryCode.lowercase() + STANDARD_NEWSROOM_ACCOUNT_TYPE_SUFFIX

    /**
     * Only SecurityException is caught here, so any other exception from the account manager
     * reaches the caller.
     */
    fun save(ssoSession: SsoSession) {
        val account = Account(ssoSession.pipSession.email, accountType)
        Log.d(LOG_SOURCE, "saving SSO session")
        try {
            // The result of addAccountExplicitly is not checked, so the token writes below also
            // run when the account already exists, replacing its stored tokens.
            accountManager.addAccountExplicitly(account, null, null)
            // Applications are joined with the delimiter, so ["a", "b"] is stored as "a|b", and
            // list splits on the same delimiter.
            accountManager.setAuthToken(
                account,
                AUTH_APPS,
                ssoSession.applications.joinToString(APPLICATIONS_DELIMITER)
            )
            accountManager.setAuthToken(account, AUTH_SESSION_ID, ssoSession.pipSession.sessionId)
            telemetryClient.register(MetricType.SESSION_STORAGE_PERSIST_SUCCESS)
        } catch (e: SecurityException) {
            Log.w(LOG_SOURCE, "Unable to add the PIP session to the account manager", e)
            telemetryClient.register(
                MetricType.SESSION_STORAGE_PERSIST_FAILURE,
                null,
                e.message ?: ""
            )
        }
    }

    @SuppressLint("MissingPermission")
    fun list(): Set<SsoSession> {
        val sessions = mutableSetOf<SsoSession>()
        try {
            accountManager.getAccountsByType(accountType)
                .forEach { account ->
                    try {
                        // A null session id throws at the !! below, and a missing apps token
                        // throws at split. Both are caught per account, so the remaining accounts
                        // still load.
                        val sessionId = accountManager.peekAuthToken(account, AUTH_SESSION_ID)
                        // An empty stored string splits into [""], not an empty list.
                        val apps = accountManager.peekAuthToken(account, AUTH_APPS)
                            .split(APPLICATIONS_DELIMITER)

                        sessions += SsoSession(
                            PipSession(sessionId!!, account.name),
                            apps
                        )
                    } catch (e: NullPointerException) {
                        Log.w(
                            LOG_SOURCE,
                            "Unable to use the PIP session from DPG Account %s because some tokens are missing".format(
                                account.name
                            )
                        )
                    }
                }
            // Success is reported even when some accounts were skipped for missing tokens.
            telemetryClient.register(MetricType.SESSION_STORAGE_READ_SUCCESS)
        } catch (e: Exception) {
            telemetryClient.register(
                MetricType.SESSION_STORAGE_READ_FAILURE,
                null,
                e.message ?: ""
            )
        }
        return sessions
    }

    /**
     * Reads every account on each call and returns null when no session id matches.
     */
    fun getBySessionId(sessionId: String) = list().firstOrNull { it.pipSession.sessionId == sessionId }

    /**
     * Matches only on the account name, which is the email used in save; the session id is not
     * compared.
     */
    fun delete(ssoSession: SsoSession) = deleteBy { it.name == ssoSession.pipSession.email }

    fun deleteAll() = deleteBy { true }

    private fun deleteBy(filterPredicate: (Account) -> Boolean) {
        // This lookup runs before the try, so a failure here propagates instead of being reported
        // as a clear failure.
        val accounts = accountManager.getAccountsByType(accountType)
        try {
            accounts.filter(filterPredicate)
                .forEach { account ->
                    accountManager.removeAccountExplicitly(account)
                }
            // Reported once per call, even when the filter matched no account.
            telemetryClient.register(MetricType.SESSION_STORAGE_CLEAR_SUCCESS)
        } catch (e: Exception) {
            Log.w(LOG_SOURCE, "Unable to delete PIP account from account manager", e)
            telemetryClient.register(
                MetricType.SESSION_STORAGE_CLEAR_FAILURE,
                null,
                e.message ?: ""
            )
        }
    }
}
