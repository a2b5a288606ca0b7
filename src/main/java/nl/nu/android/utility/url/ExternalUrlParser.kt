package nl.nu.android.utility.url

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Build
import nl.nu.android.utility.intent.UrlToExternalIntentConverter
import javax.inject.Inject

/**
 * Tries to parse [url] as an external Android intent URL.
 *
 * If the [url] has the "intent" scheme:
 * - the fragment is parsed and converted into an [Intent]
 *
 * If the [url] has the "market" scheme:
 * - the URL is converted into an [Intent] using [Intent.ACTION_VIEW]
 *
 * A parsed intent gets category [Intent.CATEGORY_BROWSABLE] added. Otherwise a valid [url]
 * is converted by [UrlToExternalIntentConverter].
 *
 * @return An [IntentData] object containing the intent and fallback url.
 */
class ExternalUrlParser @Inject constructor(
    private val validator: UrlValidator,
    private val defaultParser: UrlToExternalIntentConverter,
) {

    fun parseExternalAppUrl(url: String): IntentData {
        val uri = Uri.parse(url)
        var fallbackUrl: String? = null
        val extractedIntent: Intent? = if ("intent" == uri.scheme) {
            uri.fragment?.let { fragment ->
                // Only attempt parsing if the fragment contains an Intent definition
                if (fragment.contains("Intent;") && fragment.contains(";end")) {
                    val bodyStart = fragment.indexOf("Intent;") + "Intent;".length
                    val cloneIntent = fragment.substring(
                        bodyStart,
                        fragment.indexOf(";end", bodyStart - 1).coerceAtLeast(bodyStart),
                    )

                    val cloneIntentExtras = cloneIntent.split(";")
                    val cloneIntentExtrasMap = mapOf<String, String>().toMutableMap()
                    cloneIntentExtras.forEach {
                        val keyValue = it.split("=", limit = 2)
                        if (keyValue.size == 2) {
                            cloneIntentExtrasMap[keyValue[0]] = keyValue[1]
                        }
                    }

                    Intent().apply {
                        if (cloneIntentExtrasMap.containsKey("package")) {
                            setPackage(cloneIntentExtrasMap["package"])
                        }
                        action = if (cloneIntentExtrasMap.containsKey("action")) {
                            cloneIntentExtrasMap["action"]
                        } else {
                            Intent.ACTION_VIEW
                        }
                        if (cloneIntentExtrasMap.containsKey("category")) {
                            addCategory(cloneIntentExtrasMap["category"])
                        }
                        if (
                            cloneIntentExtrasMap.containsKey("component") &&
                            cloneIntentExtrasMap.containsKey("package")
                        ) {
                            component = ComponentName.unflattenFromString(cloneIntentExtrasMap["component"]!!)
                                ?: ComponentName(
                                    // package:
                                    cloneIntentExtrasMap["package"]!!,
                                    // class name:
                                    cloneIntentExtrasMap["component"]!!,
                                )
                        }

                        // If a scheme is given, it replaces the "intent" scheme of the URL.
                        data = if (cloneIntentExtrasMap.containsKey("scheme")) {
                            val scheme = cloneIntentExtrasMap["scheme"]
                            Uri.parse(url.replace("intent://", "$scheme://"))
                        } else {
                            Uri.parse(url)
                        }

                        if (cloneIntentExtrasMap.containsKey("S.browser_fallback_url")) {
                            fallbackUrl = cloneIntentExtrasMap["S.browser_fallback_url"]
                        }
                    }
                } else {
                    null
                }
            }
        } else if ("market" == uri.scheme) {
            Intent(Intent.ACTION_VIEW).apply {
                data = uri
            }
        } else {
            null
        }

        val updatedIntent = extractedIntent?.configureExternal() ?: defaultExternalIntent(url)

        return IntentData(updatedIntent, fallbackUrl)
    }

    private fun Intent.configureExternal(): Intent {
        return apply {
            if (!hasCategory(Intent.CATEGORY_BROWSABLE)) {
                addCategory(Intent.CATEGORY_BROWSABLE)
            }

            // Launch in a new task; from Android 11 on, only resolve to non-browser apps
            flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER or Intent.FLAG_ACTIVITY_NEW_TASK
            } else {
                Intent.FLAG_ACTIVITY_NEW_TASK
            }
        }
    }

    private fun defaultExternalIntent(url: String): Intent? =
        validator.takeIf { it.isValidUrl(url) }
            ?.let {
                defaultParser.convert(url)
            }
}
