/*
 * Shows the SourcePoint re-consent screen in an otherwise empty activity: onCreate sets a blank
 * View, builds a SourcePointHelper from the injected manager and metrics controller, and finishes
 * once the helper's callback reports the screen closed.
 */
package nl.nu.android.bff.presentation.consent

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import nl.nu.android.tracking.consent.sourcepoint.SourcePointHelper
import nl.nu.android.tracking.consent.sourcepoint.SourcePointManager
import nl.nu.android.tracking.metrics.facades.SourcePointMetricsController

@AndroidEntryPoint
class ConsentActivity : Hilt_ConsentActivity() {

    @Inject
    lateinit var sourcePointManager: SourcePointManager
    @Inject
    lateinit var sourcePointMetricsController: SourcePointMetricsController

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the lateinit fields during super.onCreate, so this must run before
        // showConsentView reads them.
        super.onCreate(savedInstanceState)
        setContentView(View(this))
        showConsentView()
    }

    private fun showConsentView() {
        SourcePointHelper(
            activity = this,
            sourcePointMetricsController = sourcePointMetricsController,
            sourcePointManager = sourcePointManager,
            action = ::onConsentScreenClosed
        ).showReConsentView()
    }

    private fun onConsentScreenClosed(value: Boolean) {
        finish()
    }
}
