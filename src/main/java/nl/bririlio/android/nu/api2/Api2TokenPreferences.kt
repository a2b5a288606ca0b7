/*
 * Keeps the client, user and firebase tokens in the named settings preferences. The getters return
 * null for a missing key.
 */
package nl.bririlio.android.nu.api2

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Named

class Api2TokenPreferences @Inject constructor(
    @Named("nu-settings") private val sharedPreferences: SharedPreferences
) {
    fun getClientToken(): String? = sharedPreferences.getString(KEY_CLIENT, null)

    fun getUserToken(): String? = sharedPreferences.getString(KEY_USER, null)

    fun getFirebaseToken(): String? = sharedPreferences.getString(KEY_FIREBASE, null)

    /**
     * All three values are written in one edit, so they are replaced together. Passing null for a
     * value removes that key, and its getter then returns null.
     */
    fun putTokens(client: String?, user: String?, firebase: String?) {
        sharedPreferences.edit {
            putString(KEY_CLIENT, client)
            putString(KEY_USER, user)
            putString(KEY_FIREBASE, firebase)
        }
    }

    companion object {
        const val KEY_CLIENT: String = "key_client_token"
        const val KEY_USER: String = "key_user_token"
        const val KEY_FIREBASE: String = "key_firebase_token"
    }
}
