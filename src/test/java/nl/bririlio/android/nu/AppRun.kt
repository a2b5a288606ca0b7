package nl.bririlio.android.nu

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleInitializer
import androidx.lifecycle.ProcessLifecycleOwner
import be.garnolin.privacy.server.PrivacyGateServer
import be.pellatix.advertising.server.AdvertisingInitServer
import be.pellatix.tracking.server.CollectorServer
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.server.FormsServer
import com.welvelin.dpns.client.android.DPNSLocalCloudMessagingClient
import com.welvelin.dpns.server.DPNSServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import net.pellatix.pipoidcsdk.server.SignInServer
import nl.bririlio.android.nu.api2.server.Api2Server
import nl.nu.android.account.pip.PipInitializer
import nl.nu.android.banners.di.BannersModule
import nl.nu.android.bff.presentation.content.ContentActivity
import nl.nu.android.configurations.environments.configurations.api.ProductionUrls
import nl.nu.android.tracking.trackingsdk.TrackingSDKInitializer
import nl.nu.android.utility.data.PropertiesReader
import nl.nu.performance.server.BffServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app in Robolectric as the launcher does, against the BFF stand-in on 127.0.0.1
 * (or the server that -Dbff.url names), and reads what its window shows.
 */
object AppRun {
    /** The stand-ins that [serve] started and that the tests read what they keep of. */
    var forms: FormsServer? = null; private set
    var bff: BffServer? = null; private set
    var collector: CollectorServer? = null; private set

    /**
     * Starts each stand-in server that a setting of the app points at, on a free port of 127.0.0.1, and
     * sets that setting (unless it names another server already). Called before the application is
     * created, so that its graph reads them.
     */
    fun serve() {
        if (System.getProperty(ProductionUrls.BFF_URL_PROPERTY) == null) {
            System.setProperty(ProductionUrls.BFF_URL_PROPERTY, BffServer().start().also { bff = it }.baseUrl)
        }
        if (System.getProperty("dpns.customServer") == null) {
            val dpns = DPNSServer(PropertiesReader().getProperty(PropertiesReader.DPNS_CONFIG, "dpnsSecret"))
            System.setProperty("dpns.customServer", dpns.serverUrl)
            System.setProperty("dpns.customPingServer", dpns.pingServerUrl)
            System.setProperty("dpns.serviceType", DPNSLocalCloudMessagingClient::class.java.name)
        }
        if (System.getProperty(PipInitializer.BASE_URL_PROPERTY) == null) {
            System.setProperty(PipInitializer.BASE_URL_PROPERTY, SignInServer().start().baseUrl)
        }
        if (System.getProperty(ProductionUrls.API2_URL_PROPERTY) == null) {
            System.setProperty(ProductionUrls.API2_URL_PROPERTY, Api2Server().start().baseUrl)
        }
        if (Lorrovia.serverUrl == null) Lorrovia.serverUrl = FormsServer().start().also { forms = it }.baseUrl
        if (System.getProperty("privacygate.base.url") == null) System.setProperty("privacygate.base.url", PrivacyGateServer().start().baseUrl)
        if (System.getProperty(BannersModule.INIT_CONFIG_URL_PROPERTY) == null) {
            System.setProperty(BannersModule.INIT_CONFIG_URL_PROPERTY, AdvertisingInitServer().start().initUrl)
        }
        if (System.getProperty(TrackingSDKInitializer.INIT_CONFIG_URL_PROPERTY) == null) {
            val collector = CollectorServer().start().also { collector = it }
            System.setProperty(TrackingSDKInitializer.INIT_CONFIG_URL_PROPERTY, "${collector.baseUrl}/trackingsdk/init")
            System.setProperty("googleanalytics.collect.url", "${collector.baseUrl}/collect")
            System.setProperty("comscore.collector.url", "${collector.baseUrl}/p")
        }
    }

    fun launcherIntent(): Intent =
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    fun launch(intent: Intent = launcherIntent()): ContentActivity {
        startProviders()
        return Robolectric.buildActivity(ContentActivity::class.java, intent).setup().get()
    }

    private var providersOf: Application? = null

    /**
     * The host's part that Robolectric lacks: the manifest's content providers start with the app's process
     * (androidx.startup's WorkManager, the default FirebaseApp …), once for each application. A new process
     * also has a new Compose main-thread dispatcher; here it is one for the JVM, and a dispatch it had posted
     * when the looper of the application before was cleared never comes, so it is posted again. androidx.startup
     * runs its initializers once for the JVM: where the process lifecycle (the advertising SDK fetches its config at
     * the process's start) follows an application before whose activities never started, it follows this one's.
     * The package manager names the app's (default) process after its package, as WorkManager reads it.
     */
    fun startProviders() {
        val app = RuntimeEnvironment.getApplication()
        if (providersOf === app) return
        val before = providersOf
        providersOf = app
        app.applicationInfo.processName = app.packageName
        val compose = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        val dispatch = AndroidUiDispatcher::class.java.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(compose)
        Handler(Looper.getMainLooper()).post(dispatch as Runnable)
        compose.choreographer.postFrameCallback(dispatch as Choreographer.FrameCallback)
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        if (before != null && !ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            ProcessLifecycleInitializer().create(app)
        }
    }

    /**
     * The intent of the activity that [from] starts next, waiting for it as [texts] does. A consent page that the app
     * opens on the way (at a first start) is no screen that a test waits for: it is answered as a user does, "Akkoord".
     */
    fun nextStarted(from: Activity, timeoutMillis: Long = 120_000): Intent {
        while (true) {
            val intent = started(from, timeoutMillis)
            if (intent.component?.className != CONSENT_PAGE) return intent
            answer(intent, "Akkoord")
        }
    }

    private fun started(from: Activity, timeoutMillis: Long): Intent {
        val end = System.currentTimeMillis() + timeoutMillis
        var intent: Intent? = null
        while (intent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            intent = shadowOf(from).nextStartedActivity
        }
        return checkNotNull(intent) { "${from.javaClass.simpleName} started no activity" }
    }

    /** Opens the activity that [from] starts next, as the system does. */
    fun launchNext(from: Activity, timeoutMillis: Long = 120_000): Activity = open(nextStarted(from, timeoutMillis))

    /** Opens the activity of [intent], as the system does. */
    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Answers the consent page that [from] opens next (a first start's) by tapping its button [choice]; returns the page. */
    fun consent(from: Activity, choice: String): String {
        val intent = started(from, 120_000)
        check(intent.component?.className == CONSENT_PAGE) { "${intent.component} is no consent page" }
        return answer(intent, choice)
    }

    /**
     * Opens the consent page of [intent] and taps its button [choice]. Robolectric's WebView runs no page, so this does
     * the WebView's part: it loads the page, submits its form as the button does (to the page's own address) and makes
     * the calls of the JavaScript bridge that each page's script makes; and the system's: the page that finished is
     * paused, stopped and destroyed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun answer(intent: Intent, choice: String): String {
        val gate = Robolectric.buildActivity(Class.forName(CONSENT_PAGE) as Class<Activity>, intent).setup()
        val webView = gate.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        val url = shadowOf(webView).lastLoadedUrl
        val page = URL(url).readText().also { bridge(webView, it) }
        val button = Regex("""<button name="(\w+)" value="([^"]*)">$choice</button>""").find(page) ?: error("No button $choice on $url")
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("${button.groupValues[1]}=${URLEncoder.encode(button.groupValues[2], "UTF-8")}".toByteArray()) }
        bridge(webView, connection.inputStream.use { String(it.readBytes()) })
        // The system destroys a finished page only frames later: the bridge's calls, which the page hands to background
        // threads in its lifecycle's scope, have started by then.
        repeat(10) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        if (gate.get().isFinishing) gate.pause().stop().destroy()
        return page
    }

    private fun bridge(webView: WebView, page: String) = Regex("""(\w+)\.postMessage\('([^']*)'\)""").findAll(page).forEach { call ->
        val handler = shadowOf(webView).getJavascriptInterface(call.groupValues[1])
        handler.javaClass.getMethod("postMessage", String::class.java).invoke(handler, call.groupValues[2])
    }

    private const val CONSENT_PAGE = "be.garnolin.privacy.privacygatesdk.ui.WebViewActivity"

    /** Taps what shows [text] (the view or Compose node that handles the tap), as a user does. */
    fun click(activity: Activity, text: String) {
        check(click(activity.window.decorView, text)) { "Nothing that shows \"$text\" takes a tap" }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(view: View, text: String): Boolean {
        if (!view.isShown) return false
        val node = (view as? ViewRootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode, text) }
        val onClick = generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
        return when {
            onClick != null -> onClick()
            view is TextView && view.text.toString() == text ->
                generateSequence<View>(view) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }?.performClick() ?: false
            else -> (view as? ViewGroup)?.let { group -> (0 until group.childCount).any { click(group.getChildAt(it), text) } } ?: false
        }
    }

    /** The Compose node that shows [text] or is described by it (an item whose text is a view). */
    private fun find(node: SemanticsNode, text: String): SemanticsNode? =
        node.takeIf {
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { shown -> shown.text == text } ||
                text in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        } ?: node.children.firstNotNullOfOrNull { find(it, text) }

    /**
     * Taps the settings tab of [home] once its front page has loaded (a tap during the first load is lost), then the
     * settings row [row].
     */
    fun openSetting(home: Activity, row: String) {
        texts(home) { "Instellingen" in it && ScreensTest.TITLE in it }
        click(home, "Instellingen")
        texts(home) { row in it }
        click(home, row)
    }

    /** Runs the main looper (the screen loads on background threads) until [done] holds for the texts shown. */
    fun texts(activity: Activity, timeoutMillis: Long = 120_000, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + timeoutMillis
        var texts: List<String>
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            texts = shown(activity.window.decorView)
        } while (!done(texts) && System.currentTimeMillis() < end)
        return texts
    }

    /** The texts of the visible views, those of Compose included, in drawing order. */
    fun shown(view: View): List<String> = if (!view.isShown) emptyList() else
        (view as? ViewRootForTest)?.let { semantics(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty() +
            listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }) +
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it)) } }.orEmpty()

    private fun semantics(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap(::semantics)
}

/** The view and all views under it. */
fun View.all(): List<View> =
    listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all() } } ?: emptyList())
