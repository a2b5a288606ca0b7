/*
 * Fetches the account's e-mail from the issuer's userinfo endpoint, sending the access token as a
 * bearer header. Every outcome comes back as a GetAccountInfoResult value instead of being thrown.
 */
package net.pellatix.pipoidcsdk.client.ooas

import com.squareup.moshi.Moshi
import java.io.IOException
import java.net.URL
import net.pellatix.pipoidcsdk.PipOidcSdk
import okhttp3.OkHttpClient
import okhttp3.Request

/** The account's e-mail address, as the account service answers it. */
data class UserInfoResponse(val email: String)

internal sealed interface GetAccountInfoResult {
    data class Success(val email: String) : GetAccountInfoResult
    data class Failure(val message: String?, val exception: Exception?) : GetAccountInfoResult
}

/**
 * Reads the account's e-mail address from the issuer's userinfo endpoint, for sharing the session.
 */
internal class OoasClient(private val issuer: URL = PipOidcSdk.PIP_ISSUER) {
    private val adapter = UserInfoResponseJsonAdapter(Moshi.Builder().build())

    /**
     * execute() blocks the calling thread. A non-2xx status, a missing body or a body that parses
     * to null all throw inside the try and come back as Failure.
     */
    fun getAccountInfo(accessToken: String): GetAccountInfoResult = try {
        val request = Request.Builder()
            .url(issuer.toString() + PipOidcSdk.PIP_USERINFO_PATH)
            .header("Authorization", "Bearer $accessToken")
            .build()
        OkHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            GetAccountInfoResult.Success(adapter.fromJson(response.body!!.string())!!.email)
        }
    } catch (e: Exception) {
        // The message may be null.
        GetAccountInfoResult.Failure(e.message, e)
    }
}
