/*
 * Tests the PipOidc SDK under Robolectric against a local SignInServer. Each test configures a
 * fresh SDK in setUp, with reconfigure = true. It then drives the SDK through login, SSO dialogs,
 * refresh, userinfo or logout, and checks the results, the checkSession state and the analytics
 * events collected in analyticsEvents. login plays the browser's part: it reads the login page's
 * redirect by hand, delivers it to CustomTabCallbackActivity and polls for the callback's result.
 * shareSession stores another app's session so that checkSso finds it. Server settings such as
 * refusal, accessTokenSeconds, endSessions and stop are changed just before the step they should
 * affect.
 */
package net.pellatix.pipoidcsdk

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import net.pellatix.pipoidcsdk.api.RequestInfo
import net.pellatix.pipoidcsdk.chrometabs.CustomTabCallbackActivity
import net.pellatix.pipoidcsdk.client.NoSessionsDetected
import net.pellatix.pipoidcsdk.client.SessionsDetected
import net.pellatix.pipoidcsdk.client.telemetry.TelemetryClient
import net.pellatix.pipoidcsdk.model.CheckSessionResult
import net.pellatix.pipoidcsdk.model.LoginResult
import net.pellatix.pipoidcsdk.model.NoSessionReason
import net.pellatix.pipoidcsdk.model.PipSession
import net.pellatix.pipoidcsdk.model.SsoSession
import net.pellatix.pipoidcsdk.model.ValidSessionResult
import net.pellatix.pipoidcsdk.model.config.AppConfiguration
import net.pellatix.pipoidcsdk.model.config.Country
import net.pellatix.pipoidcsdk.model.config.OidcConfiguration
import net.pellatix.pipoidcsdk.repository.SsoSessionRepository
import net.pellatix.pipoidcsdk.server.SignInServer
import net.pellatix.pipoidcsdk.service.oidc.LogoutResult
import net.pellatix.pipoidcsdk.service.oidc.RefreshResult
import net.pellatix.pipoidcsdk.service.oidc.SsoLoginResult
import net.pellatix.pipoidcsdk.service.oidc.UserinfoResult
import net.pellatix.pipoidcsdk.ui.Appearance
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PipOidcTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Started in a field initializer, so each test method gets its own server, because JUnit 4
     * builds a new instance per test; tearDown stops it.
     */
    private val server = SignInServer().start()
    private val appConfiguration = AppConfiguration("News", Country.NL, 0, 0, "1.0")
    /**
     * The configure callback appends each reported event here; tests read the inner "identity"
     * map, for example login_type "pwd" after login.
     */
    private val analyticsEvents = mutableListOf<Map<String, Map<String, String>>>()
    private lateinit var pipOidc: PipOidc
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        // reconfigure = true replaces the SDK configured by the previous test, so that this test's
        // server URL and its own event list are used.
        pipOidc = PipOidcSdk.configure(
            OidcConfiguration.DpgClientConfiguration(CLIENT_ID, URL(server.baseUrl), null),
            appConfiguration,
            { analyticsEvents += it },
            context,
            reconfigure = true
        )
        // A started activity is needed: the custom tab is launched from it and the SSO dialogs are
        // added to its fragment manager, and Robolectric records what it starts.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // runCatching keeps a test that has already stopped the server
        // (failedRefreshKeepsTheStaleTokenAndBacksOff) from failing here if a second stop throws.
        runCatching { server.stop() }
    }

    /** Runs the custom-tab login as the browser would: the login page redirects to the callback. */
    private fun login(): LoginResult {
        // The callback may run on another thread, hence the polling loop below instead of a direct
        // read.
        var result: LoginResult? = null
        runBlocking {
            pipOidc.showLoginCustomTab(activity, RequestInfo.Interactive(Appearance.LIGHT), EmptyCoroutineContext) { result = it }
        }
        // The intent the SDK started carries the login page's URL as its data; `!!` fails the test
        // if nothing was started.
        val loginPage = shadowOf(activity).nextStartedActivity.data!!
        val connection = URL(loginPage.toString()).openConnection() as HttpURLConnection
        // Redirects are not followed, so the server's Location header, which is the callback URI
        // with either a code or the refusal, can be handed to the app as a browser would.
        connection.instanceFollowRedirects = false
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(connection.getHeaderField("Location")))
        // Resolving through the package manager checks that the manifest routes the callback URI
        // to CustomTabCallbackActivity.
        val handler = context.packageManager.resolveActivity(redirect, 0)!!.activityInfo.name
        assertEquals(CustomTabCallbackActivity::class.java.name, handler)
        // Creating the callback activity with the redirect intent is what delivers the
        // authorization response to the SDK here.
        Robolectric.buildActivity(CustomTabCallbackActivity::class.java, redirect).create()
        // Polls every 20 ms for up to 10 s; if no result arrives, `result!!` throws and the test
        // fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        return result!!
    }

    /**
     * Starts a server session for the user and saves it as an SSO session of "Other app" under
     * country "NL", so that the next checkSso can detect it.
     */
    private fun shareSession(user: SignInServer.User): PipSession {
        val session = PipSession(server.startSession(user), user.email)
        SsoSessionRepository(context, "NL", TelemetryClient(context.cacheDir)).save(SsoSession(session, listOf("Other app")))
        return session
    }

    private fun <T : DialogFragment> shownDialog(tag: String): T {
        // Idling the main looper first runs the fragment transaction that showing the dialog
        // posted; without it the lookup finds nothing.
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("UNCHECKED_CAST")
        return activity.supportFragmentManager.findFragmentByTag(tag) as T
    }

    @Test
    fun appInitConfiguresTheSdkOnce() {
        // The same client id, server and country as setUp, in the builder form that PipOidc.init
        // takes.
        val settings: PipOidc.Settings.() -> Unit = {
            clientId = CLIENT_ID
            baseUrl = server.baseUrl
            countryCode = "NL"
            appSiteName = "News"
        }
        // With the SDK already configured, init hands back the existing instance instead of
        // building another; nobody has logged in yet, so checkSession is LoggedOut.
        assertSame(pipOidc, PipOidc.init(context, settings))
        assertTrue(PipOidc.checkSession() is CheckSessionResult.LoggedOut)

        val configuration = OidcConfiguration.DpgClientConfiguration(CLIENT_ID, URL(server.baseUrl), null)
        // With reconfigure = true, configure builds a new instance even though one exists, here
        // without an analytics callback.
        assertNotSame(pipOidc, PipOidcSdk.configure(configuration, appConfiguration, null, context, reconfigure = true))
    }

    @Test
    fun externalClientReadsItsEndpointsFromTheDiscoveryDocument() {
        val callback = java.net.URI("pipoidc://callback/$CLIENT_ID")
        // An external client loads its endpoints from the discovery URL; when that works,
        // getValidSession only finds that nobody is logged in.
        val external = PipOidcSdk.configure(
            OidcConfiguration.ExternalClientConfiguration(CLIENT_ID, URL("${server.baseUrl}/.well-known/openid-configuration"), callback),
            appConfiguration, null, context, reconfigure = true
        )
        assertTrue(runBlocking { external.getValidSession() } is ValidSessionResult.Failure.NotLoggedIn)

        // A URL that serves no discovery document makes the same call end in UnknownException, so
        // a discovery failure is told apart from NotLoggedIn.
        val missing = PipOidcSdk.configure(
            OidcConfiguration.ExternalClientConfiguration(CLIENT_ID, URL("${server.baseUrl}/missing"), callback),
            appConfiguration, null, context, reconfigure = true
        )
        assertTrue(runBlocking { missing.getValidSession() } is ValidSessionResult.Failure.UnknownException)
    }

    @Test
    fun loginExchangesTheCodeAndStoresTheTokens() {
        val result = login()

        // The result's toString is the failure message, so a failed login shows its details.
        assertTrue(result.toString(), result is LoginResult.Success)
        assertEquals("reader@example.org", (result as LoginResult.Success).userinfo.email)
        assertTrue(pipOidc.checkSession() is CheckSessionResult.LoggedIn)
        // single() also checks that the login reported exactly one analytics event.
        assertEquals("pwd", analyticsEvents.single()["identity"]!!["login_type"])
    }

    @Test
    fun refusedLoginIsReportedAndStoresNothing() {
        // The server answers the authorization with this error: access_denied becomes
        // LoginCanceled and login_required becomes LoginRequired.
        server.refusal = "access_denied"
        assertTrue(login() is LoginResult.Failure.LoginCanceled)

        server.refusal = "login_required"
        assertTrue(login() is LoginResult.Failure.LoginRequired)
        assertTrue(pipOidc.checkSession() is CheckSessionResult.LoggedOut)
    }

    @Test
    fun singleSharedSessionIsLoggedInAndKeptWhenTheDialogCloses() {
        val other = SignInServer.User("2002", "sibling@example.org", "Bo", "Sibling")
        shareSession(other)
        // Nobody is logged in yet, so the shared session is offered; with one session the dialog
        // tagged "singleSession" is shown.
        val detected = runBlocking { pipOidc.checkSso() } as SessionsDetected
        var result: SsoLoginResult? = null

        pipOidc.showSsoSessionDialog(activity, Appearance.LIGHT, detected) { result = it }
        val dialog = shownDialog<DialogFragment>("singleSession")
        assertEquals("sibling@example.org", dialog.requireView().findViewById<TextView>(R.id.mpEmailAddress)!!.text)
        // Dismissing the single-session dialog still logs in with its session, as the assertions
        // below show; idling runs the dismissal's callbacks.
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("2002", (result as SsoLoginResult.Success).userinfo.accountId)
        assertTrue(pipOidc.checkSession() is CheckSessionResult.LoggedIn)
        // Once logged in, checkSso reports ALREADY_LOGGED_IN instead of offering the shared
        // session again.
        assertEquals(NoSessionReason.ALREADY_LOGGED_IN, (runBlocking { pipOidc.checkSso() } as NoSessionsDetected).reason)
    }

    @Test
    fun multipleSharedSessionsLetTheUserChooseOne() {
        shareSession(SignInServer.User("2002", "sibling@example.org", "Bo", "Sibling"))
        shareSession(SignInServer.User("3003", "cousin@example.org", "Cy", "Cousin"))
        val detected = runBlocking { pipOidc.checkSso() } as SessionsDetected
        assertTrue(detected is SessionsDetected.MultipleSessionsDetected)
        var result: SsoLoginResult? = null

        pipOidc.showSsoSessionDialog(activity, Appearance.LIGHT, detected) { result = it }
        val list = shownDialog<DialogFragment>("multipleSession").requireView().findViewById<ListView>(R.id.mpSessionList)!!
        // The row is found by its "email" entry, so the test does not depend on the order of the
        // two sessions.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as Map<*, *>)["email"] == "cousin@example.org" }
        list.performItemClick(null, position, 0)
        // The chosen session is logged in off the main thread; its result arrives there later.
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("cousin@example.org", (result as SsoLoginResult.Success).userinfo.email)
    }

    @Test
    fun closingTheSessionChoiceBacksOffSso() {
        shareSession(SignInServer.User("2002", "sibling@example.org", "Bo", "Sibling"))
        shareSession(SignInServer.User("3003", "cousin@example.org", "Cy", "Cousin"))
        val detected = runBlocking { pipOidc.checkSso() } as SessionsDetected

        pipOidc.showSsoSessionDialog(activity, Appearance.LIGHT, detected) {}
        // Closing the choice without picking a session makes the next checkSso back off, giving
        // SSO_BACKOFF_ACTIVE instead of offering the sessions again.
        shownDialog<DialogFragment>("multipleSession").requireView().findViewById<android.view.View>(R.id.closeButton)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(NoSessionReason.SSO_BACKOFF_ACTIVE, (runBlocking { pipOidc.checkSso() } as NoSessionsDetected).reason)
    }

    @Test
    fun sharedSessionThatEndedIsDropped() {
        shareSession(SignInServer.User("2002", "sibling@example.org", "Bo", "Sibling"))
        // With its server session ended, the shared session is invalid: checkSso reports
        // NO_SESSION_FOUND and removes it from the repository.
        server.endSessions()

        assertEquals(NoSessionReason.NO_SESSION_FOUND, (runBlocking { pipOidc.checkSso() } as NoSessionsDetected).reason)
        assertTrue(SsoSessionRepository(context, "NL", TelemetryClient(context.cacheDir)).list().isEmpty())
    }

    @Test
    fun expiredSessionIsRefreshed() {
        // With a lifetime of -60 s, the token that login receives is already expired, so
        // checkSession reports Expired.
        server.accessTokenSeconds = -60
        login()
        assertTrue(pipOidc.checkSession() is CheckSessionResult.Expired)

        // Later tokens last an hour; getValidSession refreshes the expired token and returns the
        // logged-in user's userinfo.
        server.accessTokenSeconds = 3600
        val session = runBlocking { pipOidc.getValidSession() }

        assertTrue(session.toString(), session is ValidSessionResult.Success)
        assertEquals("Ada", (session as ValidSessionResult.Success).userinfo.firstName)
        assertTrue(pipOidc.checkSession() is CheckSessionResult.LoggedIn)
    }

    @Test
    fun refreshRefusedByTheServerLogsOut() {
        server.accessTokenSeconds = -60
        login()
        // The server no longer knows the session, so the refresh is refused and the stored login
        // is dropped.
        server.endSessions()

        assertTrue(runBlocking { pipOidc.getValidSession() } is ValidSessionResult.Failure.NotLoggedIn)
        assertTrue(pipOidc.checkSession() is CheckSessionResult.LoggedOut)
    }

    @Test
    fun failedRefreshKeepsTheStaleTokenAndBacksOff() {
        server.accessTokenSeconds = -60
        login()
        // With the server down, the first refresh fails on the network; a second call right after
        // it is refused with RateLimitExceeded instead of trying again.
        server.stop()

        assertTrue(runBlocking { pipOidc.getValidSession() } is ValidSessionResult.Failure.NetworkFailure)
        assertTrue(runBlocking { pipOidc.getValidSession() } is ValidSessionResult.Failure.RateLimitExceeded)
    }

    @Test
    fun refreshTokenHandedOverByTheAppIsExchanged() {
        login()
        // The SDK keeps its tokens in shared preferences named after the client id; clearing them
        // leaves only the refresh token held by the test.
        val storage = context.getSharedPreferences("pipoidc_tokens_$CLIENT_ID", 0)
        val refreshToken = storage.getString("refreshToken", null)!!
        storage.edit().clear().commit()

        // The companion's refreshTokens exchanges a refresh token that the app supplies and stores
        // the new tokens, so checkSession is LoggedIn again.
        val result = runBlocking { PipOidc.refreshTokens(refreshToken, EmptyCoroutineContext) }

        assertEquals("reader@example.org", (result as RefreshResult.Success).userinfo.email)
        assertTrue(pipOidc.checkSession() is CheckSessionResult.LoggedIn)
    }

    @Test
    fun userinfoIsFetchedWithTheAccessToken() {
        // Before any login, getUserinfo fails with NotLoggedIn without fetching anything.
        assertTrue(runBlocking { pipOidc.getUserinfo() } is UserinfoResult.Failure.NotLoggedIn)
        login()

        val userinfo = runBlocking { pipOidc.getUserinfo() } as UserinfoResult.Success

        assertEquals("1001", userinfo.userinfo.accountId)
        assertEquals("Reader", userinfo.userinfo.lastName)
    }

    @Test
    fun logoutEndsTheSessionOnTheServerAndLocally() {
        login()
        var result: LogoutResult? = null

        // The result is checked right after the call, so logout must have reported it before it
        // returns.
        pipOidc.logout(activity, { result = it }, Appearance.LIGHT)

        assertTrue(result is LogoutResult.Success)
        assertTrue(runBlocking { pipOidc.getUserinfo() } is UserinfoResult.Failure.NotLoggedIn)
        assertTrue(pipOidc.checkSession() is CheckSessionResult.LoggedOut)
        // last(), because the login before it also reported an event.
        assertEquals("true", analyticsEvents.last()["identity"]!!["logout_success"])
    }

    companion object {
        /**
         * Also part of the token preferences name and of the external client's callback URI.
         */
        private const val CLIENT_ID = "news-app"

        /**
         * The SDK keeps its first configuration for the life of the process; the app's tests that follow
         * in this JVM start as a new process does, with the app's own configuration.
         */
        @AfterClass
        @JvmStatic
        fun forgetConfiguration() {
            // getDeclaredField throws NoSuchFieldException if the private static field is renamed,
            // which fails the class.
            PipOidcSdk::class.java.getDeclaredField("configured").apply { isAccessible = true }.setBoolean(null, false)
        }
    }
}
