/*
 * Wraps one shared Moshi adapter for F1WebBlockMessage. Decoding logs any exception along with the
 * raw JSON and returns null, while encoding lets exceptions reach the caller.
 */
package nl.nu.android.bff.presentation.views.webview

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import timber.log.Timber

object F1WebBlockMessageParser {
    private val moshiAdapter = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
        .adapter(F1WebBlockMessage::class.java)

    /**
     * Malformed JSON and a missing or null type both end here as null.
     */
    fun fromJson(json: String): F1WebBlockMessage? {
        return try {
            moshiAdapter.fromJson(json)
        } catch (e: Exception) {
            Timber.e("failed parsing: ${e.message} | json: $json")
            null
        }
    }

    fun toJson(message: F1WebBlockMessage): String {
        return moshiAdapter.toJson(message)
    }
}
