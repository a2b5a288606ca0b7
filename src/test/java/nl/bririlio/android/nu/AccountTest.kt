/*
 * Runs the whole app under Robolectric with NUApplication, against the local servers that
 * AppRun.serve starts once for the class, and tests what an account brings. It covers logging in
 * from the settings tab, logging out, a refused login, the notification center, the login dialog,
 * user-layout cache eviction and the user presenter. Each test instance builds its own home
 * ContentActivity. logIn drives the login as the browser and the system would, then hands the
 * login activity's result back to home. Screens load on background threads, so tests wait by
 * idling the main looper in a loop (idleUntil, AppRun.texts) until the expected texts appear or a
 * timeout passes.
 */
package nl.bririlio.android.nu

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.Button
import androidx.loader.app.LoaderManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Date
import net.pellatix.pipoidcsdk.PipOidcSdk
import net.pellatix.pipoidcsdk.chrometabs.CustomTabCallbackActivity
import nl.bririlio.android.nu.api2.util.NetworkCacheHelper
import nl.bririlio.android.nu.data.User
import nl.bririlio.android.nu.data.source.UsersRepository
import nl.bririlio.android.nu.data.source.local.UsersLocalDataSource
import nl.bririlio.android.nu.manager.NUUserPresenter
import nl.bririlio.android.nu.manager.UsersContract
import nl.bririlio.android.nu.ui.views.QuestionDialogFactory
import nl.nu.android.account.view.LoginActivity
import nl.nu.android.bff.presentation.content.ContentActivity
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** Logging in and out from the settings tab, and what a logged-in user gets: the notification center. */
@RunWith(RobolectricTestRunner::class)
@Config(application = NUApplication::class)
class AccountTest {
    /**
     * startProviders runs before the activity is built, so the manifest's content providers exist
     * for this application first; the controller is kept so that logIn can stop and restart home.
     */
    private val home: ActivityController<ContentActivity> = AppRun.startProviders().let {
        Robolectric.buildActivity(ContentActivity::class.java, AppRun.launcherIntent()).setup()
    }

    /**
     * Taps the settings tab's login row and does the browser's part: opens the login page that the
     * app asks for and hands its redirect (passed through [redirect]) to the app. Returns the
     * login screen once it has finished, its result delivered to the home screen.
     */
    private fun logIn(redirect: (String) -> String = { it }): Activity {
        AppRun.openSetting(home.get(), "Inloggen")
        val loginIntent = AppRun.nextStarted(home.get())
        val login = AppRun.open(loginIntent)
        // Home leaves the foreground while the login screen runs, as on a device; it is restarted
        // once the result has been delivered.
        home.pause().stop()
        val page = AppRun.nextStarted(login)
        // Redirects are not followed, so the Location header reaches the app only through
        // redirect, which a test can use to rewrite it.
        val connection = URL(page.dataString).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val callback = Uri.parse(redirect(connection.getHeaderField("Location")))
        Robolectric.buildActivity(CustomTabCallbackActivity::class.java, Intent(Intent.ACTION_VIEW, callback)).setup()
        idleUntil { login.isFinishing }
        // Activities built separately by Robolectric do not pass results to each other, so the
        // login's result code and intent are handed to home for the same loginIntent.
        shadowOf(home.get()).receiveResult(loginIntent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        home.restart().resume()
        return login
    }

    @After
    fun forgetTheUser() = forgetConfiguration()

    private fun idleUntil(done: () -> Boolean) {
        // Idles the main looper in 100 ms steps, with 20 ms pauses for background threads, until
        // done holds; check throws IllegalStateException after 120 s.
        val end = System.currentTimeMillis() + 120_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The bottom bar's items before the settings tab (the settings screen has a row "Meldingen" too). */
    private fun bottomBar(texts: List<String>) = texts.takeWhile { it != "Instellingen" }

    @Test
    fun aLoginFromTheSettingsEndsLoggedInAndALogoutLoggedOutWithItsTabsAtWork() {
        logIn()
        // texts waits until both texts appear or it times out; the assertion then checks the same
        // condition and prints what was shown if it fails.
        var texts = AppRun.texts(home.get()) { "Meldingen" in bottomBar(it) && "Uitloggen" in it }
        assertTrue(texts.toString(), "Meldingen" in bottomBar(texts) && "Uitloggen" in texts)

        val loggedIn = home.get()
        AppRun.click(loggedIn, "Uitloggen")
        // The logout recreates the home screen, so home.get() returns a new activity; waiting for
        // it keeps the next read off the old window.
        idleUntil { home.get() !== loggedIn }
        texts = AppRun.texts(home.get()) { "Inloggen" in it && "Meldingen" !in bottomBar(it) }
        assertTrue(texts.toString(), "Inloggen" in texts && "Meldingen" !in bottomBar(texts))

        // the logout recreated the home screen: its tabs still show their screens
        AppRun.click(home.get(), "Home")
        texts = AppRun.texts(home.get()) { ScreensTest.TITLE in it }
        assertTrue(texts.toString(), ScreensTest.TITLE in texts)
    }

    @Test
    fun aRefusedCodeEndsInTheLoginErrorAndALoginCanFollow() {
        // Rewrites the callback's code to "refused", so the code exchange fails and the login
        // screen finishes with RESULT_ERROR.
        val login = logIn { it.replace(Regex("code=[^&]*"), "code=refused") }
        assertEquals(LoginActivity.RESULT_ERROR, shadowOf(login).resultCode)
        val texts = AppRun.texts(home.get()) { "Inloggen" in it }
        assertTrue(texts.toString(), "Inloggen" in texts && "Meldingen" !in bottomBar(texts))

        AppRun.click(home.get(), "Inloggen")
        // After the error, tapping the row again starts a new LoginActivity.
        assertEquals(LoginActivity::class.java.name, AppRun.nextStarted(home.get()).component!!.className)
    }

    @Test
    fun theNotificationCenterOfALoggedInUserShowsItsNotifications() {
        logIn()
        // the sign-in stand-in's user
        val notifications = FirebaseFirestore.getInstance().collection("users/1001/notifications")
        notifications.document("n1").set(notification("Reactie op je bericht", Date(1_700_000_000_000)))
        notifications.document("n2").set(notification("Je reactie is uitgelicht", Date()))
        AppRun.texts(home.get()) { "Meldingen" in bottomBar(it) }
        AppRun.click(home.get(), "Meldingen")
        val texts = AppRun.texts(home.get()) { "Reactie op je bericht" in it && "Je reactie is uitgelicht" in it }
        // The range check also fails if either title is missing, because indexOf gives -1.
        assertTrue(texts.toString(), texts.indexOf("Je reactie is uitgelicht") in 0 until texts.indexOf("Reactie op je bericht"))
    }

    @Test
    fun theLoginDialogTellsItsCallerThatTheLoginSucceeded() {
        var loggedIn = false
        val login = R.string.settings_login_dialog_button_login
        // Both button texts are the same resource, so the first button showing it is tapped; only
        // the first callback is observed.
        QuestionDialogFactory.showLoginDialog(home.get(), "test", login, login, { loggedIn = true }, {}, {}, {})
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = home.get().supportFragmentManager.findFragmentByTag("tag")!!.requireView()
        dialog.all().first { it is Button && it.text == home.get().getString(login) }.performClick()
        // Delivering RESULT_OK for the activity the tap started is what runs the success callback.
        shadowOf(home.get()).receiveResult(AppRun.nextStarted(home.get()), Activity.RESULT_OK, Intent())
        assertTrue(loggedIn)
    }

    @Test
    fun aPreferencesChangeEvictsEveryCachedUserLayout() {
        val server = MockWebServer()
        // Two cacheable responses, one for each layout requested below.
        repeat(2) { server.enqueue(MockResponse().setHeader("Cache-Control", "max-age=600").setBody("{}")) }
        // Deleting the new temp file leaves an unused path for the cache directory.
        val client = OkHttpClient.Builder().cache(Cache(File.createTempFile("layouts", "").apply { delete() }, 1_000_000)).build()
        listOf("voorpagina", "sport").forEach {
            // The body is read to the end so that OkHttp writes the response into its cache.
            client.newCall(Request.Builder().url(server.url("/v2.0/users/1001/layouts/$it")).build()).execute().use { response -> response.body!!.string() }
        }
        NetworkCacheHelper(client).deleteUserLayoutCaches()
        // An empty URL list means that both layouts under users/1001 were evicted.
        assertEquals(emptyList<String>(), client.cache!!.urls().asSequence().toList())
        server.shutdown()
    }

    @Test
    fun aPreferencesChangeWithTheAppsClientWithoutACacheEvictsNothing() {
        // Passes as long as eviction on a client without a cache does not throw.
        NetworkCacheHelper(OkHttpClient()).deleteUserLayoutCaches()
    }

    @Test
    fun aUserAddedThroughTheUserPresenterIsStoredAndReportedAsAdded() {
        // Drops the repository singleton so that one built by an earlier test in this JVM is not
        // reused.
        UsersRepository.destroyInstance()
        var added: Boolean? = null
        val view = object : UsersContract.UserView {
            override fun setPresenter(presenter: UsersContract.UserPresenter) {}
            override fun showUser(user: User?) {}
            override fun showUserAddSuccess() { added = true }
            override fun showUserAddFailed() { added = false }
            override fun showPinnedSections(sectionSlugs: ArrayList<String>?) {}
        }
        val loaders = LoaderManager.getInstance(home.get())
        NUUserPresenter(home.get(), view, loaders).addUser("reader@example.org", "1001")
        // addUser works through the loader manager, so the test waits until its loaders have
        // finished.
        idleUntil { !loaders.hasRunningLoaders() }
        // The user is read back from local storage by email and must carry the guid passed to
        // addUser.
        assertEquals("1001", UsersLocalDataSource(home.get()).getUser("reader@example.org")?.guid)
        assertEquals(true, added)
    }

    /**
     * generated_id is derived from the title's hashCode, so each title gets its own stable id.
     */
    private fun notification(title: String, updatedAt: Date) = mapOf(
        "generated_id" to title.hashCode().toString(),
        "is_read" to false,
        "updated_at" to updatedAt,
        "type" to "talk_replies",
        "context" to mapOf("title" to title, "message" to "Bekijk de discussie.", "url" to "https://www.example.org/discussie"),
    )

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            // serve sets the servers' system properties before any application of the class is
            // created; forgetConfiguration then clears what an earlier class left.
            AppRun.serve()
            forgetConfiguration()
        }

        /**
         * The login SDK and LocalBroadcastManager keep their first configuration and receivers (the first app's, and
         * so its user and its graph's login receivers) for the life of the process: each test here starts with those
         * of its own app, as a new process does, and the tests that follow in this JVM logged out.
         */
        private fun forgetConfiguration() {
            PipOidcSdk::class.java.getDeclaredField("configured").apply { isAccessible = true }.setBoolean(null, false)
            // LocalBroadcastManager keeps its singleton in mInstance; clearing it makes the next
            // getInstance build one for the current application.
            LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        }
    }
}
