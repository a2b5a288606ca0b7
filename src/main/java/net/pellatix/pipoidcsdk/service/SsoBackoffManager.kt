package net.pellatix.pipoidcsdk.service

import android.content.Context

/**
 * After the user turns down the SSO dialog, SSO is not offered again until the backoff ends.
 */
internal class SsoBackoffManager(context: Context, private val backoffMillis: Long = 24 * 60 * 60 * 1000L) {
    private val preferences = context.getSharedPreferences("pipoidc_sso_backoff", Context.MODE_PRIVATE)

    fun setSsoBackoff() {
        preferences.edit().putLong(BACKOFF_UNTIL, System.currentTimeMillis() + backoffMillis).apply()
    }

    fun resetSsoBackoff() {
        preferences.edit().remove(BACKOFF_UNTIL).apply()
    }

    fun isSsoBackoffActive(): Boolean = preferences.getLong(BACKOFF_UNTIL, 0L) > System.currentTimeMillis()

    private companion object {
        const val BACKOFF_UNTIL = "ssoBackoffUntil"
    }
}
