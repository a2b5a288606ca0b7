/*
 * Keeps one nullable token string in a private shared-preferences file on a singleton. Every write
 * commits synchronously, so a getToken call made right after a write sees the change.
 */
package nl.bririlio.android.firebase.auth

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseTokenPreferences @Inject constructor(
    @ApplicationContext context: Context
    ) {

    private val preferences: SharedPreferences =
        context.getSharedPreferences("firebase-token", Context.MODE_PRIVATE)

    fun clearToken() {
        preferences.edit(commit = true) {
            remove(KEY_TOKEN)
        }
    }

    fun updateToken(token: String?) {
        // Passing null removes the stored entry, just as clearToken does.
        preferences.edit(commit = true) {
            putString(KEY_TOKEN, token)
        }
    }

    fun getToken(): String? = preferences.getString(KEY_TOKEN, null)

    private companion object {
        const val KEY_TOKEN: String = "key token"
    }
}
