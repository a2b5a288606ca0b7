package nl.nu.android.utility.url

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import nl.bririlio.android.nu.webview.HTML5GigyaWebViewActivity
import com.fenravo.android.core.intents.WebViewIntentBuilder
import timber.log.Timber

/**
 * Opens URLs: in one of the app's own screens when a screen of this app takes the link, else in the
 * app's web view or, when asked for, in another app.
 */
class UrlHandler {

    /**
     * Opens [url] in the screen of this app that takes it; without one, in the app's web view, or
     * in another app when [directOpenUrl] is set.
     */
    @JvmOverloads
    fun handleUrl(
        context: Context,
        url: String?,
        directOpenUrl: Boolean = false,
        trackUserAction: Boolean = true,
        checkDeeplink: Boolean = true
    ) {
        if (url.isNullOrEmpty()) return
        if (checkDeeplink && openInApp(context, url)) return
        if (directOpenUrl) openUrlExternal(context, url) else openUrlInternal(context, url)
    }

    /**
     * True when a screen of this app took [url].
     */
    fun handleOpenUrl(context: Context, url: String?): Boolean =
        !url.isNullOrEmpty() && openInApp(context, url)

    // Java sees the static forms of these two, which it also calls on instances.
    @JvmName("openUrlExternalFromInstance")
    fun openUrlExternal(context: Context, url: String?) = Companion.openUrlExternal(context, url)

    @JvmName("openStoreFromInstance")
    fun openStore(context: Context, packageName: String?) = Companion.openStore(context, packageName)

    companion object {

        private const val STORE_URL = "https://play.google.com/store/apps/details?id="

        private fun openInApp(context: Context, url: String): Boolean {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
            if (context.packageManager.queryIntentActivities(intent, 0).isEmpty()) return false
            return start(context, intent)
        }

        private fun start(context: Context, intent: Intent): Boolean = try {
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            Timber.w(e, "No activity for %s", intent)
            false
        }

        @JvmStatic
        fun handleUrl(context: Context, url: String?, forceExternal: Boolean, intentBuilder: WebViewIntentBuilder) {
            if (url.isNullOrEmpty()) return
            if (!openInApp(context, url)) startWebActivity(context, url, forceExternal, intentBuilder)
        }

        @JvmStatic
        fun handleOpenArticle(context: Context, articleUrl: String?) {
            if (!articleUrl.isNullOrEmpty() && !openInApp(context, articleUrl)) openUrlInternal(context, articleUrl)
        }

        /**
         * Opens [url] in another app when [forceExternal] is set, else in the web view that
         * [intentBuilder] starts.
         */
        @JvmStatic
        @JvmOverloads
        fun startWebActivity(
            context: Context,
            url: String?,
            forceExternal: Boolean,
            intentBuilder: WebViewIntentBuilder,
            updateTitle: Boolean = false
        ) {
            if (url.isNullOrEmpty()) return
            if (forceExternal) {
                openUrlExternal(context, url)
            } else {
                intentBuilder.createIntentWithURL(context, url, updateTitle)?.let { start(context, it) }
            }
        }

        @JvmStatic
        fun openUrlInternal(context: Context, url: String?) =
            startWebActivity(context, url, false, HTML5GigyaWebViewActivity.IntentWrapper())

        @JvmStatic
        fun openUrlExternal(context: Context, url: String?) {
            if (url.isNullOrEmpty()) return
            start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }

        /**
         * Opens the store page of [packageName]: in the store app, else in a browser.
         */
        @JvmStatic
        fun openStore(context: Context, packageName: String?) {
            if (packageName.isNullOrEmpty()) return
            if (!start(context, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))) {
                openUrlExternal(context, STORE_URL + packageName)
            }
        }

        /**
         * Opens the app through its [scheme] when given, else through its launch intent; an app
         * that isn't installed gets its store page.
         */
        @JvmStatic
        @JvmOverloads
        fun openExternalApp(context: Context, scheme: String?, packageName: String? = null) {
            val appPackage = packageName ?: scheme
            val byScheme = packageName != null && !scheme.isNullOrEmpty() &&
                start(context, Intent(Intent.ACTION_VIEW, Uri.parse("$scheme://")))
            if (byScheme) return
            val launch = appPackage?.let { context.packageManager.getLaunchIntentForPackage(it) }
            if (launch == null || !start(context, launch)) openStore(context, appPackage)
        }

        /**
         * Opens the sport app through its scheme; true when it opened.
         */
        @JvmStatic
        fun showInbetweenScreenForNusport(context: Context): Boolean =
            start(context, Intent(Intent.ACTION_VIEW, Uri.parse("nusport://")))

        /**
         * Marks [url] as opened from the app, so the site applies the consent given in the app.
         */
        @JvmStatic
        fun applyNUnlConsent(url: String): String =
            Uri.parse(url).buildUpon().appendQueryParameter("consent", "app").build().toString()
    }
}
