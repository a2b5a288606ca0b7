package com.lorrovia.sdk.ubform

import android.content.Context
import android.graphics.Bitmap
import android.util.Log

import androidx.fragment.app.FragmentManager

import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.HurlStack
import com.android.volley.toolbox.NoCache
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpRequestMethod
import com.lorrovia.sdk.ubform.net.http.LorroviaHttpResponse
import com.lorrovia.sdk.ubform.net.http.LorroviaRequest
import com.lorrovia.sdk.ubform.sdk.form.FeedbackResult
import com.lorrovia.sdk.ubform.sdk.form.FormClient
import com.lorrovia.sdk.ubform.sdk.form.FormFragment
import com.lorrovia.sdk.ubform.sdk.form.FormModel
import com.lorrovia.sdk.ubform.sdk.form.LorroviaFormCloseData
import com.lorrovia.sdk.ubform.utils.ext.getScreenshotField

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import org.json.JSONObject

/**
 * Entry of the feedback-forms SDK: loads the form of a campaign from the feedback server, sends
 * events and the filled-in forms to it, and tells when a form closes.
 */
object Lorrovia {
    private const val TAG = "Lorrovia"

    private val closingForm = MutableSharedFlow<LorroviaFormCloseData>(extraBufferCapacity = 1)

    /**
     * Emits once for every form that closes, sent or not.
     */
    val sharedFlowClosingForm: SharedFlow<LorroviaFormCloseData> = closingForm.asSharedFlow()

    /**
     * The feedback server; [initialize] takes it from the setting ub_server_url unless it is set.
     */
    var serverUrl: String? = null

    private var appId: String? = null
    private var requestQueue: RequestQueue? = null
    private var debugEnabled = false
    internal var fragmentManager: FragmentManager? = null
        private set
    internal val forms = HashMap<String, FormModel>()

    fun initialize(context: Context, appId: String?, callback: LorroviaReadyCallback? = null) {
        this.appId = appId
        if (serverUrl == null) {
            serverUrl = context.getString(R.string.ub_server_url)
        }
        if (requestQueue == null) {
            requestQueue = RequestQueue(NoCache(), BasicNetwork(HurlStack())).apply { start() }
        }
        callback?.onLorroviaInitialized()
    }

    fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
    }

    fun updateFragmentManager(fragmentManager: FragmentManager) {
        this.fragmentManager = fragmentManager
    }

    /**
     * Sends an event of the app to the server, for the campaigns that it starts. Dropped before
     * [initialize].
     */
    fun sendEvent(context: Context, event: String) {
        val body = JSONObject().put("appId", appId).put("event", event).toString()
        request(LorroviaHttpRequestMethod.POST, "apps/$appId/events", body) { response ->
            if (response.getError() != null) log("event $event not sent: ${response.getError()}")
        }
    }

    /**
     * Loads the form of a campaign; the callback gets a [FormClient] whose fragment shows it, or
     * formLoadFail when the server has no such form or the SDK is not initialized.
     */
    fun loadFeedbackForm(formId: String, screenshot: Bitmap? = null, callback: LorroviaFormCallback? = null) {
        val sent = request(LorroviaHttpRequestMethod.GET, "forms/$formId", null) { response ->
            val form = response.takeIf { it.getError() == null && it.getStatusCode() == 200 }
                ?.getBody()
                ?.let { runCatching { FormModel.fromJson(formId, JSONObject(it)) }.getOrNull() }
            if (form == null) {
                log("form $formId not loaded: ${response.getStatusCode()} ${response.getError()}")
                callback?.formLoadFail()
            } else {
                form.pages.getScreenshotField()?.screenshot = screenshot
                forms[formId] = form
                callback?.mainButtonTextUpdated(form.buttonText)
                callback?.formLoadSuccess(FormClient(form, FormFragment.newInstance(formId)))
            }
        }
        if (!sent) callback?.formLoadFail()
    }

    /**
     * Sends the answers of a form; the form closes with the outcome either way.
     */
    internal fun submitForm(form: FormModel, answers: Map<String, Any>, rating: Int) {
        val body = JSONObject().put("appId", appId).put("formId", form.formId).put("answers", JSONObject(answers))
        val sent = request(LorroviaHttpRequestMethod.POST, "forms/${form.formId}/feedback", body.toString()) { response ->
            val isSent = response.getError() == null && response.getStatusCode() in 200..299
            closeForm(form, FeedbackResult(rating, isSent))
        }
        if (!sent) closeForm(form, FeedbackResult(rating, false))
    }

    private fun closeForm(form: FormModel, result: FeedbackResult) {
        forms.remove(form.formId)
        closingForm.tryEmit(LorroviaFormCloseData(form.formId, result))
    }

    private fun request(
        method: LorroviaHttpRequestMethod,
        path: String,
        body: String?,
        onResponse: (LorroviaHttpResponse) -> Unit
    ): Boolean {
        val queue = requestQueue ?: return false.also { log("not initialized: $path dropped") }
        log("$method $path")
        queue.add(LorroviaRequest(method, serverUrl!!.trimEnd('/') + "/" + path, body, onResponse))
        return true
    }

    private fun log(message: String) {
        if (debugEnabled) Log.d(TAG, message)
    }
}
