/*
 * Sets up the consent library for one activity and shows its consent UI inside the activity's
 * content view. The constructor reuses or creates a stored auth id, then registers callbacks:
 * UI-ready adds the view and marks it shown, UI-finished removes it, and consent-ready notifies
 * SourcePointManager, stores that the wall was shown and reports the outcome. Errors are logged
 * and reported through the same action. runConsentLib and showReConsentView start the metrics
 * download timing before asking the library to run or to open the privacy manager.
 */
package nl.nu.android.tracking.consent.sourcepoint

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.sourcepoint.gdpr_cmplibrary.GDPRConsentLib
import java.util.UUID
import nl.nu.android.tracking.consent.ConsentPreferences
import nl.nu.android.tracking.engine.sdks.firebase.SourcePointConsentTracker
import nl.nu.android.tracking.metrics.facades.SourcePointMetricsController
import timber.log.Timber

class SourcePointHelper @JvmOverloads constructor(
    activity: Activity,
    private val sourcePointMetricsController: SourcePointMetricsController,
    sourcePointManager: SourcePointManager,
    action: (isScreenShown: Boolean) -> Unit = {},
    viewIsShown: () -> Unit = {}
) {
    private val sourcePointConsentTracker = SourcePointConsentTracker()
    private val preferences = ConsentPreferences(activity)
    // If the activity has no content view, this is null, and showView and removeView then do
    // nothing.
    private var mainViewGroup: ViewGroup? = activity.findViewById(android.R.id.content)
    // Read once at construction; the init block replaces a null or empty value.
    private var authId = preferences.getSourcePointAuthId()
    private var consentLib: GDPRConsentLib
    // Set only by the UI-ready callback and never reset, so every later consent-ready on this
    // instance reports the screen as shown.
    private var isScreenShown = false

    init {
        // When no id is stored, a random UUID is created, stored with putSourcePointAuthId and
        // passed to the library as the auth id.
        if (authId.isNullOrEmpty()) {
            authId = UUID.randomUUID().toString().also {
                preferences.putSourcePointAuthId(it)
            }
        }

        consentLib =
            GDPRConsentLib
                .newBuilder(
                    SourcePointConfig.ACCOUNT_ID,
                    SourcePointConfig.PROPERTY_NAME,
                    SourcePointConfig.PROPERTY_ID,
                    SourcePointConfig.PRIVACY_MANAGER_ID,
                    activity
                )
                .setShouldCleanConsentOnError(false)
                .setOnConsentUIReady {
                    sourcePointConsentTracker.trackConsentUiReady()
                    // The view is attached before the flag is set; the !! throws if the library
                    // passes a null view.
                    showView(it!!)
                    isScreenShown = true
                    // Ends the timing begun by runConsentLib or showReConsentView once the UI is
                    // ready.
                    sourcePointMetricsController.onStopDownloadConsent()
                    viewIsShown()
                }
                .setOnConsentUIFinished {
                    removeView(it)
                }
                .setOnConsentReady {
                    // Listeners are notified first, before the wall-shown flag is stored and the
                    // action runs.
                    sourcePointManager.onConsentChange()

                    preferences.putConsentWallShownBefore(true)
                    sourcePointMetricsController.onStopDownloadConsent()
                    // Action gets false when consent arrived without this instance showing the UI,
                    // and true after the UI was shown.
                    action(isScreenShown)
                    // Only consent given through a shown screen is tracked, as true only if every
                    // Purposes id is among the accepted categories.
                    if (isScreenShown) {
                        sourcePointConsentTracker.trackPrivacyEventAction(
                            SourcePointConstants.hasConsentedToAllPurposes(
                                it.acceptedCategories
                            )
                        )
                    }
                }
                .setOnError {
                    // Errors are logged with the auth id, then action and viewIsShown are called
                    // as on the success paths.
                    Timber.e(it, "error getting consent for authId: $authId")
                    action(isScreenShown)
                    viewIsShown()
                }
                .setAuthId(
                    authId
                )
                .build()
    }

    fun showReConsentView() {
        sourcePointMetricsController.onStartDownloadConsent()
        consentLib.showPm()
    }

    fun runConsentLib() {
        sourcePointMetricsController.onStartDownloadConsent()
        consentLib.run()
    }

    fun isConsentWallShownBefore() =
        preferences.isConsentWallShownBefore()

    fun closeConsentView() {
        consentLib.closeAllViews(true)
    }

    private fun showView(view: View) = with(view) {
        // A view that already has a parent is not added again, because addView throws for a child
        // that already has a parent.
        if (parent == null) {
            // Fresh layout params are set so the consent view fills the content view in both
            // directions.
            layoutParams = ViewGroup.LayoutParams(0, 0)
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            bringToFront()
            requestLayout()
            mainViewGroup?.addView(view)
        }
    }

    private fun removeView(view: View) = with(view) {
        // Only an attached view is removed, so a finish callback for a view that was never added
        // does nothing.
        if (parent != null) {
            mainViewGroup?.removeView(view)
        }
    }
}
