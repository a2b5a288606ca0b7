/*
 * Tracks impressions of Plista related-article and native-ad blocks. Each such block fires its
 * show tracker URLs through the HTTP GET helper. The in-view event goes to the PlistaTracker at
 * most once, until resetImpressions clears the flag. Other block types are ignored.
 */
package nl.bririlio.android.nu.analytics.tracker.impression

import nl.bririlio.android.core.article.models.PlistaNativeAdBlock
import nl.bririlio.android.core.article.models.PlistaRelatedArticleBlock
import nl.bririlio.android.core.block.models.Block
import nl.bririlio.android.nu.analytics.SimpleHttpGetTrackerHelper
import nl.bririlio.android.nu.analytics.tracker.event.PlistaTracker

class PlistaImpressionTracker(
        private val simpleHttpGetTrackerHelper: SimpleHttpGetTrackerHelper,
        private val logger: PlistaTracker
) : ImpressionTracker {

    /**
     * Guards the one-time in-view event; it is set after the first report and cleared only by
     * resetImpressions.
     */
    private var impressionTracked: Boolean = false

    fun resetImpressions() {
        impressionTracked = false
    }

    fun trackImpressionInView() {
        if (!impressionTracked) {
            logger.trackPlistaInView()
            impressionTracked = true
        }
    }

    override fun trackImpression(block: Block) {
        if (block is PlistaRelatedArticleBlock) {
            simpleHttpGetTrackerHelper.runTrackers(block.trackerCollection()?.show)
            trackImpressionInView()

        } else if (block is PlistaNativeAdBlock) {
            simpleHttpGetTrackerHelper.runTrackers(block.trackerCollection()?.show)
            trackImpressionInView()
        }
    }
}
