/*
 * Keeps one client id's tokens and userinfo in a private SharedPreferences file named after that
 * id, so clients on the device don't share entries. Userinfo is stored as JSON through a
 * reflection-based Moshi adapter.
 */
package net.pellatix.pipoidcsdk.repository

import android.content.Context
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import net.pellatix.pipoidcsdk.model.Userinfo

/**
 * The tokens of one client id, in the app's private preferences.
 */
internal class PipOidcTokensStorageRepository(context: Context, clientId: String) {
    private val preferences = context.getSharedPreferences("pipoidc_tokens_$clientId", Context.MODE_PRIVATE)
    private val userinfoAdapter = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build().adapter(Userinfo::class.java)

    fun load(): PipOidcTokens? {
        val accessToken = preferences.getString(ACCESS_TOKEN, null) ?: return null
        // Both tokens are required: if either key is missing, load returns null even when the
        // other one is stored.
        val refreshToken = preferences.getString(REFRESH_TOKEN, null) ?: return null
        return PipOidcTokens(
            accessToken,
            refreshToken,
            preferences.getString(USERINFO_TOKEN, null),
            preferences.getString(USERINFO, null)?.let { userinfoAdapter.fromJson(it) }
        )
    }

    fun persist(accessToken: String, refreshToken: String, userinfoToken: String?, userinfo: Userinfo?) {
        // A null userinfo token or userinfo is written as putString(null), which removes that key,
        // so a later load reads null for it. apply writes to disk in the background, but the
        // change is visible to reads at once.
        preferences.edit()
            .putString(ACCESS_TOKEN, accessToken)
            .putString(REFRESH_TOKEN, refreshToken)
            .putString(USERINFO_TOKEN, userinfoToken)
            .putString(USERINFO, userinfo?.let { userinfoAdapter.toJson(it) })
            .apply()
    }

    fun clear() {
        preferences.edit().clear().apply()
    }

    private companion object {
        const val ACCESS_TOKEN = "accessToken"
        const val REFRESH_TOKEN = "refreshToken"
        const val USERINFO_TOKEN = "userinfoToken"
        const val USERINFO = "userinfo"
    }
}
