package nl.bririlio.android.nu.splash

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.fenravo.android.core.performance.TraceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.nu.android.tracking.consent.sourcepoint.SourcePointHelper
import nl.nu.android.tracking.consent.sourcepoint.SourcePointManager
import nl.nu.android.tracking.metrics.facades.FrontpageMetricsController
import nl.nu.android.tracking.metrics.facades.SourcePointMetricsController
import nl.bririlio.android.nu.main.NUMainActivity
import nl.bririlio.android.nu.on_boarding.OnboardingManager
import nl.bririlio.android.nu.on_boarding.analytics.OnboardingTracker
import timber.log.Timber

/**
 * Shows the splash screen, runs the consent flow when needed and then starts the main
 * activity (and the onboarding, if there is a screen to display).
 */
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {
    @Inject
    lateinit var onBoardingManager: OnboardingManager

    @Inject
    lateinit var onboardingTracker: OnboardingTracker

    @Inject
    lateinit var traceManager: TraceManager

    @Inject
    lateinit var frontpageMetricsController: FrontpageMetricsController

    @Inject
    lateinit var sourcePointManager: SourcePointManager

    @Inject
    lateinit var sourcePointMetricsController: SourcePointMetricsController

    // Request code needed by the system; it is not used or stored elsewhere
    private val INTENT_REQUEST_CODE = 11

    /**
     * Lazy, so the helper is built on first use in onResume, after Hilt has injected the fields
     * during super.onCreate.
     */
    private val sourcePointHelper by lazy {
        SourcePointHelper(
            activity = this,
            sourcePointMetricsController = sourcePointMetricsController,
            sourcePointManager = sourcePointManager,
            action = ::completeSplashActivity,
            viewIsShown = {
                keepOnScreen = false
            }
        )
    }

    private var firstOnResume = true

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen has to be installed before super.onCreate. Its condition is
        // polled, so the splash stays up until keepOnScreen is cleared.
        installSplashScreen()
            .setKeepOnScreenCondition { keepOnScreen }
        super.onCreate(savedInstanceState)
        if (!isWarmBoot()) {
            frontpageMetricsController.startColdBoot()
        } else {
            // Activity is reopened in warm boot from the launcher,
            // so we close it to keep the already running app in the foreground
            Timber.i("Splash reopened in warm boot")
            finish()
            // Without clearing this flag, the keep-on-screen condition would keep the splash over
            // the finishing activity.
            keepOnScreen = false
        }
    }

    override fun onResume() {
        super.onResume()
        if (!firstOnResume) {
            frontpageMetricsController.abort()
        }
        firstOnResume = false
        // A consent wall seen before means no consent screen is shown now, so the cold boot metric
        // is stopped rather than aborted.
        if (sourcePointHelper.isConsentWallShownBefore()) {
            completeSplashActivity(false)
        } else {
            sourcePointHelper.runConsentLib()
        }
    }

    /**
     * Completes activity by start next activities intents.
     * @param isConsentScreenShown Is the consent screen shown; if so the screen is tracked and the
     * cold boot metric is aborted instead of stopped
     */
    @VisibleForTesting
    internal fun completeSplashActivity(isConsentScreenShown: Boolean) {
        if (isConsentScreenShown) {
            onboardingTracker.screenShown("consent-privacy-settings")
            frontpageMetricsController.abort()
        } else {
            frontpageMetricsController.stopColdBoot()
        }
        // The next activities are started before finishing, and the splash is released last so it
        // covers the whole hand-off.
        startIntents()
        finish()
        keepOnScreen = false
    }

    //endregion
    //region Private

    private fun startIntents() {
        // The main activity goes first so any onboarding screen is stacked on top of it. A null
        // onboarding intent leaves only the main activity.
        val intents = mutableListOf<Intent>()
        intents.add(Intent(this, NUMainActivity::class.java))
        if (onBoardingManager.hasScreenToDisplay()) {
            onBoardingManager.createOnboardingIntent(this@SplashActivity)?.let {
                intents.add(it)
            }
        }
        startActivities(intents)
        traceManager.stopColdBootTrace()
    }

    private fun isWarmBoot(): Boolean {
        return (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0
    }

    //endregion
    //region Keep on screen

    /**
     * Starts the given intents through PendingIntent.getActivities so the pages are stacked
     * in the order of the list.
     *
     * @param intentList intents to open.
     */
    private fun startActivities(intentList: List<Intent>) {
        if (intentList.last().component?.className.orEmpty() != NUMainActivity::class.java.canonicalName) {
            frontpageMetricsController.abort()
        }
        // FLAG_ONE_SHOT lets this pending intent be sent once. The last intent in the array ends
        // up on top, with the earlier ones forming its back stack.
        val pendingIntent = PendingIntent.getActivities(
            this,
            INTENT_REQUEST_CODE,
            intentList.toTypedArray(),
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        try {
            pendingIntent.send()
        } catch (e: PendingIntent.CanceledException) {
            Timber.e(e)
        }
    }

    internal var keepOnScreen = true
    //endregion
}
