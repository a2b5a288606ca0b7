/*
 * Runs the feedback form SDK against a MockWebServer: a form is fetched for a campaign, shown as a
 * fragment in a Robolectric activity, filled in and sent. setUp starts the server and points
 * Lorrovia.serverUrl at it before initialize; tearDown stops the server and clears the URL.
 * loadAndShow queues the form, waits for the callback, then hosts the form's fragment so tests can
 * find and operate its views. Each test queues responses in the order the SDK makes its requests.
 */
package com.lorrovia.sdk.ubform

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.lorrovia.sdk.ubform.customViews.UbRatingBar
import com.lorrovia.sdk.ubform.sdk.form.FormClient
import com.lorrovia.sdk.ubform.sdk.form.LorroviaFormCloseData

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import nl.bririlio.android.nu.all

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LorroviaTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own server.
     */
    private val server = MockWebServer()

    /**
     * One page with a required rating, an optional text field and a field of unknown type.
     * loadAndShow still expects a loaded form with that field present.
     */
    private val form = """
        {"title": "How do you like the app?", "button": "Send",
         "pages": [{"name": "start", "fields": [
            {"type": "rating", "id": "mood", "title": "Your rating", "required": true},
            {"type": "text", "id": "remark", "title": "Remarks"},
            {"type": "unknown", "id": "x"}]}]}
    """.trimIndent()

    /**
     * Stores the result of each callback so tests can wait on it and assert it.
     */
    private class Callback : LorroviaFormCallback {
        var form: FormClient? = null
        var failed = false
        var buttonText: String? = null
        override fun formLoadSuccess(form: FormClient) { this.form = form }
        override fun formLoadFail() { failed = true }
        override fun mainButtonTextUpdated(text: String) { buttonText = text }
    }

    @Before
    fun setUp() {
        server.start()
        Lorrovia.serverUrl = server.url("/").toString()
        Lorrovia.initialize(RuntimeEnvironment.getApplication(), "app-1")
    }

    @After
    fun tearDown() {
        server.shutdown()
        Lorrovia.serverUrl = null
    }

    /**
     * Polls every 10 ms for up to 5 seconds, idling the main looper each time so callbacks posted
     * there run.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun loadAndShow(): Pair<Callback, View> {
        server.enqueue(MockResponse().setBody(form))
        val callback = Callback()
        Lorrovia.loadFeedbackForm("campaign-1", callback = callback)
        // Waits for either outcome so a failed load ends the wait early; the !! below then fails
        // the test.
        waitFor { callback.form != null || callback.failed }
        // takeRequest consumes the form request, so a later takeRequest sees the next request the
        // SDK sends.
        assertEquals("/forms/campaign-1", server.takeRequest(1, TimeUnit.SECONDS)!!.path)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The container needs an id because the fragment transaction targets its container by id.
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        // commitNow runs the transaction at once, so the fragment's view exists for requireView.
        activity.supportFragmentManager.beginTransaction().replace(container.id, callback.form!!.fragment).commitNow()
        return callback to callback.form!!.fragment.requireView()
    }

    @Test
    fun formOfCampaignIsShownAndSent() {
        val (callback, view) = loadAndShow()
        // "Send" comes from the form's button field.
        assertEquals("Send", callback.buttonText)
        assertTrue(view.all().any { it is TextView && it.text == "How do you like the app?" })

        var closed: LorroviaFormCloseData? = null
        // UNDISPATCHED starts collecting immediately on this thread, so the collector is already
        // waiting on the flow before the click can emit the closing data.
        GlobalScope.launch(Dispatchers.Main, CoroutineStart.UNDISPATCHED) { closed = Lorrovia.sharedFlowClosingForm.first() }
        view.all().filterIsInstance<UbRatingBar>().single().rating = 4f
        // Queued before the click as the reply to the answers the button posts.
        server.enqueue(MockResponse().setResponseCode(201))
        view.all().filterIsInstance<Button>().single().performClick()
        waitFor { closed != null }

        // The rating of 4f set on the bar arrives as the integer 4 under the field id "mood".
        val sent = JSONObject(server.takeRequest(1, TimeUnit.SECONDS)!!.body.readUtf8())
        assertEquals(4, sent.getJSONObject("answers").getInt("mood"))
        assertEquals(4, closed!!.feedbackResult.rating)
        assertTrue(closed!!.feedbackResult.isSent)
    }

    @Test
    fun requiredRatingMissingIsNotSent() {
        val (_, view) = loadAndShow()
        // No rating is set, so the required "mood" field is empty when the button is clicked.
        view.all().filterIsInstance<Button>().single().performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // A null after 200 ms means no answers request reached the server.
        assertNull(server.takeRequest(200, TimeUnit.MILLISECONDS))
        val error = view.all().filterIsInstance<TextView>().first { it.text.startsWith("Please fill in") }
        assertEquals(View.VISIBLE, error.visibility)
    }

    @Test
    fun unknownCampaignFailsToLoad() {
        // A 404 answers the form request, and the test expects formLoadFail with no form.
        server.enqueue(MockResponse().setResponseCode(404))
        val callback = Callback()
        Lorrovia.loadFeedbackForm("nope", callback = callback)
        waitFor { callback.failed || callback.form != null }
        assertNull(callback.form)
        // Shows that the SDK did contact the server before failing.
        assertNotNull(server.takeRequest(1, TimeUnit.SECONDS))
    }
}
