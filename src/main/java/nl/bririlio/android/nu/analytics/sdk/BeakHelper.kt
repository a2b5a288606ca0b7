package nl.bririlio.android.nu.analytics.sdk

import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONException
import org.json.JSONObject

import timber.log.Timber

/**
 * Helper that resolves the Beak tracking url from the version served at [versionUrl].
 */
class BeakHelper(private val versionUrl: String, private val trackUrl: String) {

    /**
     * Assigned from the network callback thread. It stays uninitialized if the request fails or
     * has no body.
     */
    lateinit var version: String

    var initialized: Boolean = false

    init {
        // The request starts on construction. getUrl returns "" until a version has arrived.
        determineVersion()
    }

    /**
     * This returns the URL which is used to send meta-information to Beak
     */
    fun getUrl(): String {
        return if (this::version.isInitialized && version.isNotEmpty()) {
            // Example: trackUrl "a/{version}/b" with version "2" gives "a/2/b".
            trackUrl.replace("{version}", version)
        } else ""
    }

    /**
     * This method determines to which URL information from SDK should be sent to
     */
    private fun determineVersion() {
        val request = Request.Builder()
            .url(versionUrl)
            .get()

        FirebasePerfOkHttpClient.enqueue(OkHttpClient().newCall(request.build()), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Timber.e(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // Only code 200 counts. Other 2xx responses leave version unset.
                if (response.isSuccessful && response.code == 200) {
                    response.body?.let {
                        version = parseVersion(it.string())
                    }
                }
                response.close()
            }
        })
    }

    private fun parseVersion(body: String): String {
        return try {
            val jsonObject = JSONObject(body)
            val result = jsonObject.optString("version", "")
            // Set whenever the body parses as JSON, even without a "version" key.
            initialized = true
            result
        } catch (e: JSONException) {
            Timber.e(e)
            ""
        }
    }

}
