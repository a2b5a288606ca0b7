/*
 * Drives the app's push handling under Robolectric: registration and tag changes through DPNS, and
 * cloud messages handed to DPNSGooglePushHandlerService through to shown notifications. serve runs
 * once per class and startProviders before each test; the tests then poll with await, which lets
 * the main looper run posted work between checks. push hands a message from the configured sender
 * to the service, waits out the notification worker and returns what the shadowed
 * NotificationManager holds, while awaitServerTag re-queries getServerTags on each poll.
 */
package nl.bririlio.android.nu

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.google.firebase.messaging.RemoteMessage
import com.welvelin.dpns.client.android.DPNS
import com.welvelin.dpns.client.android.DPNSGooglePushHandlerService
import com.welvelin.dpns.client.android.DPNSNotificationProcessingWorker
import com.welvelin.dpns.client.android.DPNSTaskListener
import com.welvelin.dpns.client.android.DPNSTagsRetrieverListener
import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider
import nl.bririlio.android.nu.push.BreakingSmartFeedbackService
import nl.bririlio.android.nu.push.PushOpenContentActivity
import nl.bririlio.android.nu.push.model.ContentOpenModel
import nl.nu.android.push.data.BreakingSmart
import nl.nu.android.push.data.BreakingSport
import nl.nu.android.push.tracking.TrackingEventBroadcastReceiver
import nl.nu.android.utility.data.PropertiesReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = NUApplication::class)
class PushTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() = AppRun.startProviders()

    /**
     * Polls condition, failing with "timed out waiting for" plus what once 20 seconds have passed.
     * Each round idles the main looper, since under Robolectric's paused looper posted main-thread
     * tasks run only then, and sleeps 50 ms so background threads can progress, which makes at
     * most about 400 rounds. A condition already true on entry returns at once, without idling.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun theStartRegistersWithTheServerAndATagChangeReachesIt() {
        AppRun.launch()
        val dpns = DPNS.getInstance(context)
        await("registration") { !dpns.deviceSecret.isNullOrEmpty() }

        // dependencies must have been set by the launch, or the !! throws.
        LegacyNunlDependencyProvider.dependencies!!.DPNSPushManager.get().setSubscribed(true, BreakingSmart.tag, null, null)
        awaitServerTag(dpns, BreakingSmart.tag)
    }

    /**
     * Each poll sends a fresh getServerTags request but checks the result stored by an earlier
     * request's onSuccess, so what it sees may lag a round or more behind. A failed request throws
     * AssertionError wrapping the cause from inside the listener.
     */
    private fun awaitServerTag(dpns: DPNS, tag: String) {
        var serverTags = emptySet<String>()
        await("the tag on the server") {
            dpns.getServerTags(object : DPNSTagsRetrieverListener {
                override fun onSuccess(result: Set<String>) { serverTags = result }
                override fun onFailure(throwable: Throwable) = throw AssertionError(throwable)
            })
            tag in serverTags
        }
    }

    @Test
    fun aPushTopicSwitchedOnInTheSettingsReachesTheServer() {
        val home = AppRun.launch()
        val dpns = DPNS.getInstance(context)
        await("registration") { !dpns.deviceSecret.isNullOrEmpty() }
        AppRun.openSetting(home, "Pushmeldingen")
        val topics = AppRun.launchNext(home)
        AppRun.texts(topics) { "Breaking sport" in it }
        AppRun.click(topics, "Breaking sport")
        awaitServerTag(dpns, BreakingSport.tag)
    }

    @Test
    fun aTagChangeThatCannotReachTheServerIsReportedAsAFailure() {
        val dpns = DPNS.getInstance(context)
        var outcome: Throwable? = null
        var done = false
        // the setting of the SDK's server, for this commit at a port where nothing listens
        val server = System.setProperty("dpns.customServer", "http://127.0.0.1:1/api/")
        try {
            dpns.editRegistration().addTag("nieuw").commit(object : DPNSTaskListener() {
                override fun onSuccess() { done = true }
                override fun onFailure(throwable: Throwable) { outcome = throwable; done = true }
            })
            await("the commit's outcome") { done }
        } finally {
            // Puts back the value that setProperty returned, the one in place before this test, so
            // later tests see the usual server setting.
            System.setProperty("dpns.customServer", server)
        }
        // Only onFailure sets outcome, so a non-null value means the failure path ran rather than
        // onSuccess.
        assertTrue("the commit was reported as a success", outcome != null)
    }

    /**
     * Delivers a push of the app's sender as the cloud messaging service does, and returns what is shown once the
     * app's WorkManager has run the work that shows it.
     */
    private fun push(vararg data: Pair<String, String>): List<Notification> {
        // The configured sender must exist; it is both the address's prefix and
        // google.c.sender.id, so the message comes as from the app's own sender.
        val sender = PropertiesReader().getProperty(PropertiesReader.DPNS_CONFIG, PropertiesReader.DPNS_SENDER_PROPERTY)!!
        val message = RemoteMessage.Builder("$sender@fcm.googleapis.com")
            .setData(mapOf("google.c.sender.id" to sender) + data)
            .build()
        // setupService runs the service's onCreate; onMessageReceived is then called directly, as
        // the messaging library would on delivery.
        Robolectric.setupService(DPNSGooglePushHandlerService::class.java).onMessageReceived(message)
        // WorkManager tags each request with its worker's class name, so this query matches every
        // DPNSNotificationProcessingWorker run still enqueued or running; an empty result means
        // all of them have ended.
        val work = WorkQuery.Builder.fromTags(listOf(DPNSNotificationProcessingWorker::class.java.name))
            .addStates(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING)).build()
        await("the push's work") { WorkManager.getInstance(context).getWorkInfos(work).get().isEmpty() }
        // The list holds every notification posted during the test so far, not only this push's.
        return shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
    }

    @Test
    fun anArticlePushIsShownWithItsTitleTextAndArticle() {
        // Without text or article_id nothing is shown; the next push's single() thus also proves
        // this one left no notification behind.
        assertEquals(0, push("PNS-Message-Title" to "Nieuws", "type" to "article").size)

        val notification = push("PNS-Message-Title" to "Nieuws", "PNS-Message-Text" to "Er is iets gebeurd", "type" to "article", "article_id" to "123").single()

        assertEquals("Nieuws", shadowOf(notification).contentTitle.toString())
        assertEquals("Er is iets gebeurd", shadowOf(notification).contentText.toString())
        // The content intent holds a proxy intent that carries the real PendingIntent as an extra;
        // the last of that PendingIntent's saved intents is the one on top, which must open
        // PushOpenContentActivity for article 123.
        val proxy = shadowOf(notification.contentIntent).savedIntent
        val open = shadowOf(proxy.getParcelableExtra<PendingIntent>("com.welvelin.dpns.client.android.pendingIntent")).savedIntents.last()
        assertEquals(PushOpenContentActivity::class.java.name, open.component!!.className)
        assertEquals("123", open.getParcelableExtra<ContentOpenModel>("EXTRA_CONTENT_OPEN_MODEL")!!.articleId)
    }

    @Test
    fun aBreakingPushIsShownAtHighPriorityAndOffersItsNotRelevantAction() {
        // The BreakingSmart tag in "tags" must raise the push to PRIORITY_HIGH and give it exactly
        // one action, the not-relevant one handled by BreakingSmartFeedbackService.
        val notification = push("PNS-Message-Title" to "Breaking", "type" to "article", "article_id" to "9", "tags" to BreakingSmart.tag).single()

        assertEquals(Notification.PRIORITY_HIGH, notification.priority)
        val action = notification.actions.single()
        assertEquals(context.getString(R.string.breaking_smart_notification_not_relevant), action.title.toString())
        assertEquals(BreakingSmartFeedbackService::class.java.name, shadowOf(action.actionIntent).savedIntent.component!!.className)
    }

    @Test
    fun aPushWithTrackersReportsItsDismissal() {
        // Even with an empty "open" list, trackers must give the notification a delete intent to
        // TrackingEventBroadcastReceiver.
        val notification = push("PNS-Message-Title" to "Nieuws", "type" to "article", "article_id" to "5", "trackers" to """{"open":[]}""").single()

        assertEquals(TrackingEventBroadcastReceiver::class.java.name, shadowOf(notification.deleteIntent).savedIntent.component!!.className)
    }

    @Test
    fun aReceivedPushIsReportedToTheCollector() {
        push("PNS-Message-Title" to "Nieuws", "PNS-Message-Text" to "Er is iets gebeurd", "type" to "article", "article_id" to "77")
        // Any hit with ec "push-notification" and an ea beginning "received_" counts; the rest of
        // ea is left unchecked.
        await("the report") {
            AppRun.collector!!.hits.any { it.fields["ec"] == "push-notification" && it.fields["ea"].orEmpty().startsWith("received_") }
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
