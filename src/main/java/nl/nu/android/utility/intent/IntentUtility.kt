package nl.nu.android.utility.intent

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import timber.log.Timber

object IntentUtility {

    private val WEB_INTENT_PREFIXES = listOf("http", "https")

    /**
     * Plain case-sensitive prefix test on the raw string; no URL parsing is done.
     */
    fun isWebIntentUrl(url: String) = WEB_INTENT_PREFIXES.any { url.startsWith(prefix = it) }

    /**
     * Start the given intent safely.
     *
     * If the activity isn't available, will log an error and not crash. Returns false
     * if unsuccessful, true if successful.
     *
     * @param intent The intent to be launched.
     */
    fun Context.startIntent(intent: Intent, isInternalContext: Boolean): Boolean {
        // isInternalContext is passed as isActivityContext: false adds NEW_TASK and SINGLE_TOP
        // flags to the given intent.
        return Java.startIntent(this, intent, isInternalContext)
    }

    /**
     * Verifies if the URL is a webUrl or a smartAppUrl.
     * If it is a webUrl, it creates an intent that launches the webview in the app.
     * Otherwise it creates an intent that launches third party apps.
     *
     * @param context the context required for [Intent] creation
     * @param url the url to map to an Intent
     */
    @JvmStatic
    fun createIntent(
        context: Context,
        url: String,
        updateTitle: Boolean = false,
    ): Intent {
        return DefaultUrlToIntentConverter(context, updateTitle).convert(url)
    }

    /**
     * Creates an intent that launches the webview in the app.
     *
     * @param context the context required for [Intent] creation
     * @param url the url to map to an Intent
     */
    @JvmStatic
    fun createInternalIntent(
        context: Context,
        url: String,
        updateTitle: Boolean = false,
    ): Intent {
        return UrlToInternalIntentConverter(context, updateTitle).convert(url)
    }

    /**
     * Creates an intent that launches a third party app.
     *
     * @param url the url to map to an Intent
     */
    @JvmStatic
    fun createExternalIntent(url: String): Intent {
        return UrlToExternalIntentConverter().convert(url)
    }

    /**
     * Returns true if there is an installed app that can handle a given intent.
     *
     * @param context The context used to retrieve the [PackageManager].
     * @param intent  The intent to be tested.
     */
    fun intentAvailable(context: Context?, intent: Intent): Boolean {
        // Without a context no package manager can be queried, so it reports unavailable.
        if (context == null) {
            return false
        }
        val manager = context.packageManager
        if (manager != null) {
            // MATCH_DEFAULT_ONLY limits results to activities accepting CATEGORY_DEFAULT, the ones
            // startActivity resolves implicitly.
            val list = manager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            return list.isNotEmpty()
        } else {
            return false
        }
    }

    /**
     * Two-argument overload for Java callers, which cannot use the Kotlin default for updateTitle.
     */
    @JvmStatic
    fun createInternalIntent(context: Context, url: String): Intent {
        return createInternalIntent(
            context,
            url,
            updateTitle = false,
        )
    }

    object Java {
        @JvmStatic
        fun startIntent(
            context: Context,
            intent: Intent,
            isActivityContext: Boolean,
        ): Boolean {
            return try {
                // Starting an activity from a non-activity context requires NEW_TASK; without it
                // Android throws.
                if (!isActivityContext) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                context.startActivity(intent)
                true
            } catch (e: ActivityNotFoundException) {
                Timber.e(e)
                false
            }
        }
    }
}
