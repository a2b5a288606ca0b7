package nl.bririlio.android.nu.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.fenravo.android.core.performance.TraceManager

import javax.inject.Inject

import nl.bririlio.android.nu.R
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity
import nl.bririlio.android.nu.article.ArticleActivity
import nl.bririlio.android.nu.dagger.NuInjectHelper
import nl.bririlio.android.nu.manager.NUUserManager
import nl.bririlio.android.nu.util.NUTheme
import nl.nu.android.utility.url.UrlHandler

/**
 * This activity takes care of opening internal links.
 * [supportDarkMode] makes this activity respect the default theme
 *             or make it always in light or darkmode
 */
class UrlOpenedActivity : NUToolbarActivity() {

    init {
        // Injection runs in init, before onCreate, so the lateinit fields are set before onCreate
        // and onStart use them. The !! throws if no component exists yet.
        NuInjectHelper.getInjectComponent()!!.inject(this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent() pointing at the newest link for later reads.
        setIntent(intent)
        openUrl(intent)
    }

    @Inject
    lateinit var userManager: NUUserManager

    @Inject
    lateinit var traceManager: TraceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Parcelables in the restored bundle are resolved with ArticleActivity's class loader.
        savedInstanceState?.classLoader = ArticleActivity::class.java.classLoader

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.app_name)
        }
        themeToolbar(NUTheme.NU, false)

        // Skips opening when the activity is already finishing.
        if (!isFinishing && intent != null) {
            openUrl(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first.
        traceManager.stopColdBootTrace()
    }

    override fun getLayoutResource(): Int = R.layout.activity_notification

    /**
     * Leaves the status bar color to the default light or dark mode.
     */
    override fun supportDarkMode(): Boolean = true

    /*
     * The url given to this activity is opened as an internal link
     * through UrlHandler.openUrlInternal, after which the activity finishes.
     */
    private fun openUrl(intent: Intent) {
        val url = extractUri(intent)
        UrlHandler.openUrlInternal(this, url.toString())
        // Finishes right after handing the link off, so this activity does not stay on the back
        // stack.
        finish()
    }

    /**
     * A missing data Uri becomes Uri.EMPTY, so openUrlInternal never receives null.
     */
    private fun extractUri(intent: Intent): Uri = intent.data ?: Uri.EMPTY
}
