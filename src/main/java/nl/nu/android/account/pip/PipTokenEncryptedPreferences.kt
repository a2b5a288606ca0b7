/*
 * Reads a stored refresh token from an encrypted shared-preferences file whose master key lives in
 * the Android Keystore. The file is opened lazily on the first getTokens call. If opening fails,
 * the key and file are wiped and opening is retried once, so the old token is lost. A second
 * failure propagates to the caller.
 */
package nl.nu.android.account.pip

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import dagger.hilt.android.qualifiers.ApplicationContext

import java.security.KeyStore

import javax.inject.Inject

import nl.nu.android.account.data.UserTokens

import timber.log.Timber

@Deprecated("Only used for migration purposes")
class PipTokenEncryptedPreferences @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    private val keyGenParameterSpec: KeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC

    /**
     * Evaluated at construction, so the Keystore key is looked up or created before the file is
     * ever opened.
     */
    private val mainKeyAlias: String = MasterKeys.getOrCreate(keyGenParameterSpec)

    private val sharedPreferences: SharedPreferences by lazy {
        try {
            createPreferences()
        } catch (e: Exception) {
            Timber.e(e)
            // Wipes the key and the file so the retry starts from an empty file.
            deletePreferences()
            createPreferences()
        }
    }

    fun getTokens(): UserTokens {
        return UserTokens(
            refreshToken = sharedPreferences.getString(REFRESH_TOKEN, null)
        )
    }

    fun deletePreferences() {
        deleteMasterKey()
        Timber.i("Deleting encrypted preferences")
        // Clears the file as plain preferences, since the encrypted view may not open; apply
        // writes asynchronously.
        context.getSharedPreferences(
            FILE_NAME,
            Context.MODE_PRIVATE
        ).edit().clear().apply()
    }

    private fun createPreferences(): SharedPreferences {
        return EncryptedSharedPreferences.create(
            FILE_NAME,
            mainKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    private fun deleteMasterKey() {
        Timber.i("Deleting master key")
        // The Keystore must be loaded before deleting an entry.
        val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        ks.deleteEntry(mainKeyAlias)
    }

    companion object {
        private const val FILE_NAME = "pip_token_preferences"
        private const val REFRESH_TOKEN = "refresh_token"
    }
}
