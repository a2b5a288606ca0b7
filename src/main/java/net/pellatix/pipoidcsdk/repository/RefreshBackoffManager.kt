package net.pellatix.pipoidcsdk.repository

import android.content.Context
import java.util.Date

internal sealed interface RefreshBackoffResult {
    data class RefreshBackoff(val expiry: Date) : RefreshBackoffResult
    object NoBackoff : RefreshBackoffResult
}

/**
 * After a failed refresh no new refresh is tried until the backoff ends; each further failure
 * doubles it, up to maxBackoffMillis.
 */
internal class RefreshBackoffManager(
    context: Context,
    private val firstBackoffMillis: Long = 5_000L,
    private val maxBackoffMillis: Long = 60 * 60 * 1000L,
) {
    private val preferences = context.getSharedPreferences("pipoidc_refresh_backoff", Context.MODE_PRIVATE)

    fun getRefreshBackoffStatus(): RefreshBackoffResult {
        val until = preferences.getLong(BACKOFF_UNTIL, 0L)
        return if (until > System.currentTimeMillis()) RefreshBackoffResult.RefreshBackoff(Date(until)) else RefreshBackoffResult.NoBackoff
    }

    /** Returns the time from which a refresh may be tried again. */
    fun setRefreshBackoff(): Date {
        val failures = preferences.getInt(FAILURES, 0)
        val backoff = (firstBackoffMillis shl failures.coerceAtMost(20)).coerceAtMost(maxBackoffMillis)
        val until = System.currentTimeMillis() + backoff
        preferences.edit().putInt(FAILURES, failures + 1).putLong(BACKOFF_UNTIL, until).apply()
        return Date(until)
    }

    fun clearRefreshBackoff() {
        preferences.edit().clear().apply()
    }

    private companion object {
        const val FAILURES = "failures"
        const val BACKOFF_UNTIL = "backoffUntil"
    }
}
