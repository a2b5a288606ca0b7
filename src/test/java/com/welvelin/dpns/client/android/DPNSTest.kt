/*
 * Runs the push client against an in-process DPNSServer and checks what reaches the server and the
 * device. setUp clears the client's static singletons, installs a synchronous WorkManager, grants
 * the notification permission, and stores the local server's URLs and messaging client class in
 * preferences. tearDown stops the server and clears the singletons again. Tests usually register
 * through register or commit, call one client method, then use await until the asynchronous result
 * shows up in the server's records or the client's preferences.
 */
package com.welvelin.dpns.client.android

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Looper
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.messaging.RemoteMessage
import com.welvelin.dpns.client.android.inbox.R
import com.welvelin.dpns.server.DPNSServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

@RunWith(RobolectricTestRunner::class)
class DPNSTest {

    private lateinit var context: Application
    private lateinit var server: DPNSServer

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        // Cleared before any getInstance call, so no singleton from an earlier test survives.
        newProcess()
        // SynchronousExecutor runs each enqueued work request on the calling thread, so background
        // work finishes without a real scheduler.
        WorkManagerTestInitHelper.initializeTestWorkManager(
            context, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        // Granted so the message test can find a posted notification.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // dpns.properties in the assets holds this app secret
        server = DPNSServer("local-app-secret")
        DPNSPreferences.getInstance(context).apply {
            // the setting that points the client at the local server
            setCustomServer(server.serverUrl)
            setCustomPingServer(server.pingServerUrl)
            // Names the local cloud messaging client by its class name under serviceType.
            putString("serviceType", DPNSLocalCloudMessagingClient::class.java.name)
            apply()
        }
    }

    @After
    fun tearDown() {
        // The server is stopped first, then the singletons are cleared so the next test starts
        // with none.
        server.stop()
        newProcess()
    }

    /** The client keeps its singletons in static fields: each test starts and leaves them like a new process. */
    private fun newProcess() {
        // Each pair is a class and the name of its static field. set(null, null) uses no instance,
        // as the field is static, and stores null. A renamed field makes getDeclaredField throw
        // NoSuchFieldException, so every test would fail in setUp.
        for ((cls, field) in listOf(
            DPNS::class.java to "instance", DPNSApiHelper::class.java to "sInstance",
            DPNSPreferences::class.java to "sInstance", DPNSLocationPreferences::class.java to "sInstance",
            DPNSInboxPreferences::class.java to "sInstance", DPNSInboxManagerEngine::class.java to "instance",
            DPNSLocationManager::class.java to "instance", DPNSLifecycleCallbackManager::class.java to "instance",
            DPNSDeliveryStatisticsManager::class.java to "instance",
        )) {
            cls.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper before each check so posted
     * callbacks run. On timeout it fails with the given name, so the message says which wait ran
     * out.
     */
    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("Timed out waiting for $what")
    }

    /**
     * done only becomes true in onSuccess. A failure is rethrown as an AssertionError from the
     * listener, and await gives up after its timeout if neither callback comes.
     */
    private fun commit(editor: DPNSRegistrationEditor) {
        var done = false
        editor.commit(object : DPNSTaskListener() {
            override fun onSuccess() {
                done = true
            }

            override fun onFailure(throwable: Throwable) = throw AssertionError(throwable)
        })
        await("commit") { done }
    }

    /** Starts the client as the app does and registers it with push enabled. */
    private fun register(): DPNSServer.Registration {
        // single() fails unless the server holds exactly one registration after this commit.
        val dpns = DPNS.getInstance(context)
        commit(dpns.editRegistration().enablePush())
        return server.registrations.single()
    }

    @Test
    fun getInstanceReadsPropertiesAndFetchesTheRemoteConfiguration() {
        // Set before getInstance so the configuration fetched on start has location turned off.
        server.setFeature("location", false)

        val dpns = DPNS.getInstance(context)

        assertSame(dpns, DPNS.getInstance(context))
        assertEquals("local-app-secret", DPNSPreferences.getInstance(context).dpnsConfiguration.dpnsSecret)
        // isEncryptionEnabled stays null until the remote configuration is stored, so a non-null
        // value marks that the fetch finished.
        await("configuration") { DPNSPreferences.getInstance(context).isEncryptionEnabled != null }
        // Two DPNS.getInstance calls still produce only one configuration request.
        assertEquals(1, server.configurationRequests)
        assertFalse(dpns.isLocationEnabled)
        assertTrue(DPNSPreferences.getInstance(context).isDeliveryStatisticsSendingEnabled)
    }

    @Test
    fun editRegistrationSendsPushAndTagsToTheServer() {
        val dpns = DPNS.getInstance(context)

        // enablePush and setTags go out in one commit, which the server records as its single
        // registration.
        commit(dpns.editRegistration().enablePush().setTags(setOf("breaking", "sport")))
        val registration = server.registrations.single()
        assertEquals(dpns.registrationId, registration.token)
        assertTrue(registration.pushEnabled)
        assertEquals(setOf("breaking", "sport"), registration.tags)
        // The device secret on the server record and in the client must match.
        assertEquals(registration.deviceSecret, dpns.deviceSecret)

        // The test expects tag removal to ignore case: "SPORT" removes "sport" both on the server
        // record and in the client.
        commit(dpns.editRegistration().removeTag("SPORT"))
        assertEquals(setOf("breaking"), registration.tags)
        assertEquals(setOf("breaking"), dpns.tags)
        assertTrue(dpns.isPushEnabled)
        // The edit updates the existing registration instead of adding a second one.
        assertEquals(1, server.registrations.size)
    }

    @Test
    fun getServerTagsReadsTheServersTags() {
        val registration = register()
        // Added straight to the server's record, so only a read from the server can return it.
        registration.tags.add("from-server")
        var tags: Set<String>? = null

        DPNS.getInstance(context).getServerTags(object : DPNSTagsRetrieverListener {
            override fun onSuccess(result: Set<String>) {
                tags = result
            }

            override fun onFailure(throwable: Throwable) = throw AssertionError(throwable)
        })

        await("tags") { tags != null }
        assertEquals(setOf("from-server"), tags)
    }

    @Test
    fun pingReachesTheServerOnceThePingIntervalHasPassed() {
        val registration = register()
        // With lastPingDate removed, the ping interval counts as passed, and ping must reach the
        // server.
        DPNSPreferences.getInstance(context).apply { remove("lastPingDate"); apply() }
        var done = false

        DPNS.getInstance(context).ping(object : DPNSTaskListener() {
            override fun onSuccess() {
                done = true
            }

            override fun onFailure(throwable: Throwable) = throw AssertionError(throwable)
        })

        await("ping") { done }
        assertEquals(1, registration.pings)
    }

    @Test
    fun receivedMessageIsShownByTheRegisteredBuilderAndReportedAsReceived() {
        val registration = register()
        // The builder is registered by class before the message arrives.
        DPNS.getInstance(context).setNotificationBuilder(BasicPushNotificationBuilder::class.java)
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setMessageId("m1")
            .setData(mapOf("PNS-Message-Title" to "Breaking", "PNS-Message-Text" to "Something happened", "PNS-Request-Id" to "42"))
            .build()

        // Robolectric creates the service, and the message is passed to onMessageReceived directly
        // instead of through a real push.
        Robolectric.setupService(DPNSGooglePushHandlerService::class.java).onMessageReceived(message)

        // The notification is read right after the call, so it must already be posted. The
        // delivery report below is awaited instead.
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, notifications.size)
        assertEquals("Breaking", shadowOf(notifications[0]).contentTitle.toString())
        await("delivery statistics") { registration.deliveryEvents.isNotEmpty() }
        // PNS-Request-Id 42 together with the received event gives the entry "42:received".
        assertEquals(listOf("42:received"), registration.deliveryEvents)
    }

    @Test
    fun openedMessageIsSentAsDeliveryStatistics() {
        val registration = register()

        // Request id 7 with OPENED is expected on the server as "7:opened".
        DPNS.getInstance(context).sendDeliveryStatistics(7L, DPNSDeliveryStatisticsEvent.OPENED)

        await("delivery statistics") { registration.deliveryEvents.isNotEmpty() }
        assertEquals(listOf("7:opened"), registration.deliveryEvents)
        // Once the event is sent, no delivery status remains queued in preferences.
        assertTrue(DPNSPreferences.getInstance(context).pendingDeliveryStatuses.isEmpty())
    }

    @Test
    fun inboxListShowsTheDownloadedMessageAndOpensIt() {
        val registration = register()
        // Stored under the device secret so the inbox download for this device returns it. The
        // test expects this retained item, with its expiry well after its timestamp, to be listed.
        server.addInboxItem(
            registration.deviceSecret,
            """{"id": 5, "title": "Hello", "text": "Inbox text", "format": "banner", "retain": true,
                "timestamp": "2026-01-01T10:00:00", "expiry": "2099-01-01T00:00:00"}"""
        )
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // android.R.id.content is the activity's root content view, so the host needs no layout of
        // its own for the fragment.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DPNSInboxMessageListFragment()).commitNow()

        val list = host.findViewById<RecyclerView>(R.id.list)!!
        // The adapter fills after the download, so its item count is polled.
        await("inbox list") { list.adapter!!.itemCount == 1 }
        // Measuring and laying out the list makes it create child views; without this,
        // getChildAt(0) returns null.
        list.measure(0, 0)
        list.layout(0, 0, 480, 800)
        list.getChildAt(0).performClick()
        // Robolectric records the intent started by the click instead of launching it.
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(DPNSInboxMessageActivity::class.java.name, opened.component!!.className)
        // The activity is built from that same intent, so it shows the clicked message.
        val activity = Robolectric.buildActivity(DPNSInboxMessageActivity::class.java, opened).setup().get()
        assertEquals("Inbox text", activity.findViewById<AppCompatTextView>(R.id.message)!!.text.toString())
        // Opening the message leaves no unread items.
        assertEquals(0, DPNS.getInstance(context).inboxManager.unreadInboxItemsCount)
    }

    @Test
    fun sentLocationIsRoundedAndStoredOnTheServer() {
        val registration = register()
        // Waits until the client reports location enabled before sending.
        await("configuration") { DPNS.getInstance(context).isLocationEnabled }
        val location = Location("test").apply {
            latitude = 52.370216
            longitude = 4.895168
        }

        DPNS.getInstance(context).sendLocation(location)

        await("location") { registration.location != null }
        // The expected string matches three decimals with trailing zeros dropped: 52.370216 gives
        // 52.37 and 4.895168 gives 4.895.
        assertEquals("52.37,4.895", registration.location)
    }

    @Test
    fun bootCompletedRebuildsTheClientFromItsStoredConfiguration() {
        val registration = register()
        // Only DPNS.instance is cleared and stored preferences stay, so the receiver has to
        // rebuild the client from them.
        DPNS::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Recorded so the await below can detect a new configuration request.
        val requests = server.configurationRequests

        DPNSBootHandlerReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))

        val field = DPNS::class.java.getDeclaredField("instance").apply { isAccessible = true }
        // The receiver itself must set the static instance.
        assertNotNull(field.get(null))
        await("configuration") { server.configurationRequests > requests }
        // The device secret kept from the first registration shows that the rebuilt client reused
        // stored data.
        assertEquals(registration.deviceSecret, DPNS.getInstance(context).deviceSecret)
    }

    @Test
    fun encryptedPayloadIsDecryptedWithTheRegisteredKey() {
        // Turned on before register so the registration carries a public key for this test to
        // encrypt to.
        server.setFeature("encryption", true)
        val registration = register()
        val jwe = encryptFor(registration.publicKey!!, """{"articleId": "123"}""")

        // The ciphertext is passed inside a message data map, and the encrypted JSON must come out
        // in extraData.
        val message = DPNSMessageParser.parseMessage(
            context,
            mutableMapOf("PNS-Message-Title" to "Title", "PNS-Is-Encrypted" to "true", "PNS-Encrypted-Payload" to jwe),
            1, 1, 0L, 60, "sender"
        )

        assertTrue(message.isEncrypted)
        assertEquals("123", message.extraData["articleId"])
    }

    /** The sender's side: compact JWE, ECDH-ES with an ephemeral P-256 key, A256GCM. */
    private fun encryptFor(publicKey: String, payload: String): String {
        // base64url without padding, the encoding compact serialisation uses for every part.
        val b64 = Base64.getUrlEncoder().withoutPadding()
        // The registered public key is a base64url-encoded X.509 SubjectPublicKeyInfo.
        val recipient = KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(Base64.getUrlDecoder().decode(publicKey)))
        // A fresh P-256 key pair is made on each call, and its public point goes into the header
        // as epk.
        val ephemeral = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()
        val point = (ephemeral.public as ECPublicKey).w
        // BigInteger.toByteArray can add a leading sign byte, giving 33 bytes; keeping the last 32
        // gives the fixed-length coordinate.
        fun coordinate(value: BigInteger) = b64.encodeToString(value.toByteArray().let { it.copyOfRange(it.size - 32, it.size) })
        val header = b64.encodeToString(
            """{"alg":"ECDH-ES","enc":"A256GCM","epk":{"kty":"EC","crv":"P-256","x":"${coordinate(point.affineX)}","y":"${coordinate(point.affineY)}"}}""".toByteArray()
        )
        // ECDH between the ephemeral private key and the recipient's public key gives a shared
        // secret that both sides can compute.
        val secret = KeyAgreement.getInstance("ECDH").apply { init(ephemeral.private); doPhase(recipient, true) }.generateSecret()
        // A single SHA-256 round of the concat key derivation. It hashes counter 1, the secret,
        // and the length-prefixed algorithm name (7 is the length of "A256GCM"). Then come two
        // empty party fields as eight zero bytes and 256 as the key length in bits, giving a
        // 32-byte AES key.
        val key = MessageDigest.getInstance("SHA-256").run {
            update(byteArrayOf(0, 0, 0, 1)); update(secret)
            update(byteArrayOf(0, 0, 0, 7)); update("A256GCM".toByteArray())
            update(ByteArray(8)); update(byteArrayOf(0, 0, 1, 0))
            digest()
        }
        // A random 12-byte, or 96-bit, IV, the usual size for GCM.
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val sealed = Cipher.getInstance("AES/GCM/NoPadding").run {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
            // The ASCII of the encoded header is authenticated, so the receiver must use the
            // header exactly as sent.
            updateAAD(header.toByteArray())
            doFinal(payload.toByteArray())
        }
        // Five dot-separated parts: header, an empty encrypted key (ECDH-ES uses the derived key
        // directly), IV, ciphertext and tag. GCM appends its 16-byte tag to the ciphertext, so it
        // is split off here.
        return listOf(header, "", b64.encodeToString(iv), b64.encodeToString(sealed.copyOf(sealed.size - 16)),
            b64.encodeToString(sealed.copyOfRange(sealed.size - 16, sealed.size))).joinToString(".")
    }

    @Test
    fun tooLongTagIsRefusedAndTheRegistrationKept() {
        val dpns = DPNS.getInstance(context)
        commit(dpns.editRegistration().enablePush().addTag("news"))

        try {
            // The 192-character tag throws on addTag, before any commit.
            dpns.editRegistration().addTag("x".repeat(192))
            fail("tag of 192 characters accepted")
        } catch (expected: DPNSTagNameTooLongException) {
        }

        // Both the client and the server still hold only "news".
        assertEquals(setOf("news"), dpns.tags)
        assertEquals(setOf("news"), server.registrations.single().tags)
    }
}
