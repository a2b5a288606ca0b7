/*
 * Builds the launch intent for WebViewComponentActivity, writing extras under the same keys that
 * its setupArguments reads.
 */
package nl.nu.android.ui.view.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle

object WebViewComponentFactory {
    /**
     * JvmOverloads gives Java callers a three-argument form, with the menu enabled.
     */
    @JvmOverloads
    fun createWithURL(
        context: Context,
        url: String,
        title: String,
        menuEnabled: Boolean = true
    ): Intent {
        return newIntent(
            context,
            WebViewComponentActivity::class.java,
            url = url,
            title = title,
            menuEnabled = menuEnabled
        )
    }

    private fun newIntent(
        context: Context?,
        clazz: Class<*>,
        url: String,
        source: String? = null,
        title: String,
        menuEnabled: Boolean = true,
        themeSlug: String? = null
    ): Intent {
        // createWithURL passes no source or theme slug, so both keys hold null. ARG_SOURCE_ENCODED
        // is never set, so the activity falls back to ARG_SOURCE and reads null.
        val bundle = Bundle().apply {
            putString("ARG_URL", url)
            putString("ARG_SOURCE", source)
            putString("ARG_TITLE", title)
            putBoolean("ARG_MENU_ENABLED", menuEnabled)
            putString("ARG_THEME_SLUG", themeSlug)
        }
        return Intent(context, clazz).apply { this.putExtras(bundle) }
    }
}
