/*
 * Checks the tracking paths: a front-page view reaching the two collectors recorded by AppRun, the
 * user-ID manager reporting a device id after a remote fetch, an article view without an item id,
 * and a Firebase event's client fields surviving both a Parcel and a Moshi JSON round trip. The
 * asynchronous tests wait only up to a deadline, so a missing event fails an assertion.
 */
package nl.bririlio.android.nu

import android.content.Context
import android.os.Looper
import android.os.Parcel
import be.pellatix.advertising.userprofile.IdManager
import be.pellatix.advertising.userprofile.base.ConsentReader
import be.pellatix.advertising.userprofile.base.RemoteIdManager
import be.pellatix.advertising.userprofile.base.cache.CacheManager
import be.pellatix.advertising.userprofile.base.model.UserProfileIdType
import be.pellatix.advertising.userprofile.base.model.UserProfileSdkEvent
import be.pellatix.advertising.userprofile.base.provider.DeviceInfoProvider
import java.time.Duration
import nl.bririlio.android.nu.analytics.skit.models.ActionRef
import nl.bririlio.android.nu.analytics.skit.views.ArticleView
import nl.bririlio.android.nu.analytics.skit.views.ContentView
import nl.nu.performance.api.client.PerformanceRepository
import nl.nu.performance.api.client.enums.ClientFieldValueStrategy
import nl.nu.performance.api.client.objects.ClientField
import nl.nu.performance.api.client.objects.FirebaseTrackingEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The page views that the app's screens send to the tracking collectors. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NUApplication::class)
class TrackingTest {
    @Test
    fun aFrontPageViewArrivesAtTheCollector() {
        val collector = AppRun.collector!!
        // A hit counts when its "cd" or its "name" field equals "voorpagina"; the set keeps one
        // entry per collector however many hits each got.
        fun arrived() = collector.hits.filter { it.fields["cd"] == "voorpagina" || it.fields["name"] == "voorpagina" }.map { it.collector }.toSet()

        AppRun.texts(AppRun.launch()) { arrived().size == 2 }
        // The set must equal exactly these two, so a third collector receiving the view would also
        // fail.
        assertTrue(collector.hits.toString(), arrived() == setOf("google-analytics", "comscore"))
    }

    @Test
    fun theUserIdsUpdateAfterARemoteFetchCarriesTheDeviceIds() {
        val app = RuntimeEnvironment.getApplication()
        val cache = CacheManager(app)
        // The remote manager reports no ids of its own and a successful fetch, so a device id in
        // the update does not come from it.
        val remote = object : be.pellatix.advertising.userprofile.base.IdManager, RemoteIdManager {
            override fun getUserIds() = emptyMap<String, String>()
            override fun setExternalUserIds(externalUserIds: Map<String, String>, context: Context) = Unit
            override suspend fun fetch(): RemoteIdManager.Result = RemoteIdManager.Result.Success
        }
        val consent = object : ConsentReader() {
            override fun isDeviceClassAllowed() = true
        }
        var updated: Map<String, String>? = null
        // The callback casts its receiver to UserIdsUpdated, so any other event type delivered
        // here throws a ClassCastException.
        IdManager({ updated = (this as UserProfileSdkEvent.UserIdsUpdated).userIds }, listOf(remote), consent, cache, DeviceInfoProvider.create(app, cache))
            .setExternalUserIds(mapOf("gigya_id" to "1001"), app)
        // Polls for up to 30 seconds: each pass advances the main looper by 100 ms to run posted
        // work, then sleeps 20 ms for background threads.
        val end = System.currentTimeMillis() + 30_000
        while (updated == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue("$updated", updated.orEmpty().containsKey(UserProfileIdType.DEVICE_ID.toString()))
    }

    @Test
    fun anArticleViewOfAnItemWithoutIdHasNoId() {
        assertNull(ArticleView("artikel", null, null, ActionRef.getInstance(ActionRef.StandardActionRef.Sectionpage), 0, ContentView.ViewEventType.Appear).getId())
    }

    @Test
    fun aFirebaseEventKeepsItsClientFieldsThroughAParcel() {
        val clientFields = listOf(ClientField("position", ClientFieldValueStrategy.JW_PLAYER_POSITION))
        val parcel = Parcel.obtain()
        FirebaseTrackingEvent("video_start", null, null, null, clientFields).writeToParcel(parcel, 0)
        // Writing left the position at the end of the data, so it is rewound before reading.
        parcel.setDataPosition(0)
        assertEquals(clientFields, FirebaseTrackingEvent.CREATOR.createFromParcel(parcel).clientFields)
    }

    @Test
    fun aFirebaseEventKeepsItsClientFieldsThroughJson() {
        val adapter = PerformanceRepository.moshi.adapter(FirebaseTrackingEvent::class.java)
        val event = adapter.fromJson("""{"eventName":"video_start","clientFields":[{"key":"position","valueStrategy":"JW_PLAYER_POSITION"}]}""")!!
        val clientFields = listOf(ClientField("position", ClientFieldValueStrategy.JW_PLAYER_POSITION))
        assertEquals(clientFields, event.clientFields)
        assertEquals(clientFields, adapter.fromJson(adapter.toJson(event))!!.clientFields)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = AppRun.serve()
    }
}
