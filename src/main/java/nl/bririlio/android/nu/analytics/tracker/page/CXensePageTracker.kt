/*
 * Turns page views into CXense events and sends them through the named event logger.
 * displayArticle takes a share URL from a FullArticle or ItemEntity model and sends nothing when
 * there is none. For articles it also adds the identifier, section, subsections, keyword tags and
 * two vendor consent flags. pageView handles three event types that carry a share URL and uses the
 * event's own name and category as title and page type. Every sent event first gets a page type
 * and the platform value.
 */
package nl.bririlio.android.nu.analytics.tracker.page

import android.content.Context
import android.text.TextUtils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Named

import nl.nu.android.tracking.consent.provider.ConsentDataProvider
import nl.bririlio.android.bannerads.controllers.AdMetaDataHelper
import nl.bririlio.android.core.block.api2.model.article.FullArticle
import nl.bririlio.android.nu.analytics.event.CXenseEvent
import nl.bririlio.android.nu.analytics.event.CXenseSectionPageEvent
import nl.bririlio.android.nu.analytics.event.ContentPageViewEvent
import nl.bririlio.android.nu.analytics.event.FullscreenVideoPageView
import nl.bririlio.android.nu.analytics.event.PageViewEvent
import nl.bririlio.android.nu.analytics.event.VideoOverlayPageViewEvent
import nl.bririlio.android.nu.analytics.log.EventLogger
import nl.bririlio.android.nu.analytics.util.AnalyticsUtil
import nl.bririlio.android.nu.persistence.db.entities.ItemEntity

import timber.log.Timber

/**
 * Injected with the event logger qualified as CXENSE_EVENT_LOGGER, which both this class and its
 * SimplePageTracker base receive.
 */
class CXensePageTracker @Inject constructor(
    @ApplicationContext val context: Context,
    @Named("CXENSE_EVENT_LOGGER") val eventLogger: EventLogger,
    val consentDataProvider: ConsentDataProvider
) : SimplePageTracker(eventLogger) {

    override fun displayArticle(event: ContentPageViewEvent) {
        Timber.i("CXENSE :: displayArticle() :: ${event.model}")

        val isArticle = event.model is FullArticle

        // Any model other than FullArticle or ItemEntity yields null, and then nothing is sent.
        val shareUrl = if (isArticle) {
            (event.model as FullArticle).shareUrl()
        } else if (event.model is ItemEntity) {
            (event.model as ItemEntity).shareUrl
        } else {
            null
        }

        shareUrl?.let {
            // A null title is sent as an empty string.
            val title = event.model.title()
            val cxenseEvent = CXenseEvent(title.orEmpty(), shareUrl)

            // Only FullArticle models get the extra article info, so an ItemEntity is sent with
            // the default parameters alone.
            if (isArticle) {
                addExtraArticleInfo(cxenseEvent, event.model as FullArticle)
            }

            addDefaultParameters(
                cxenseEvent,
                VALUE_PAGETYPE_ARTICLE
            )

            eventLogger.send(cxenseEvent)
        }
    }

    /**
     * Any other PageViewEvent type leaves shareUrl null and sends nothing. For a
     * CXenseSectionPageEvent, name is the title or "", and cat is "frontpage" or "section".
     */
    override fun pageView(event: PageViewEvent) {
        var shareUrl: String? = null

        if (event is FullscreenVideoPageView) {
            shareUrl = event.shareUrl
        } else if (event is VideoOverlayPageViewEvent) {
            shareUrl = event.shareUrl
        } else if (event is CXenseSectionPageEvent) {
            shareUrl = event.shareUrl
        }

        if (shareUrl != null) {
            val cxenseEvent = CXenseEvent(event.name, shareUrl)
            // The event's category becomes the page type, for example "frontpage" for a section
            // event whose isFrontpage is true.
            addDefaultParameters(cxenseEvent, event.cat)
            eventLogger.send(cxenseEvent)
        }
    }

    private fun addDefaultParameters(cxenseEvent: CXenseEvent, pageType: String) {
        cxenseEvent.addCustomParameter("addCustomParameter.$PARAM_PAGETYPE", pageType)
        cxenseEvent.addCustomParameter("addCustomParameter.$PARAM_APP_PLATFORM", VALUE_APP_PLATFORM)
    }

    private fun addExtraArticleInfo(
        cxenseEvent: CXenseEvent,
        article: FullArticle
    ) {
        Timber.i("CXENSE :: addExtraArticleInfo() :: ${article.title()}")

        // Identifier and section are taken directly from the article's model id and canonical
        // section.
        cxenseEvent.addCustomParameter("addCustomParameter.$PARAM_IDENTIFIER", article.modelId())
        cxenseEvent.addCustomParameter("addCustomParameter.$PARAM_SECTION", article.canonicalSection())

        // Subsections are joined with "/", so ["economie", "beurs"] becomes "economie/beurs". A
        // null or empty list adds no parameter.
        if (!article.sections().isNullOrEmpty()) {
            cxenseEvent.addCustomParameter(
                PARAM_SUBSECTIONS,
                TextUtils.join("/", article.sections())
            )
        }

        val adZone = article.adZone()
        // A missing ad zone gives a null config, which is passed on to collectKeywords as is.
        val config = adZone?.configuration()

        // Each non-empty ad keyword becomes a numbered tag parameter
        AdMetaDataHelper.collectKeywords(config)
            .filter { pair -> "keywords" == pair.first && !pair.second.isNullOrEmpty() }
            .map { pair -> AnalyticsUtil.normalize(pair.second) }
            .forEachIndexed { i, value ->
                val tag = "tag_$i"
                // The index counts only the kept keywords. For example, pairs (keywords,"a"),
                // (other,"x"), (keywords,""), (keywords,"b") give tag_0 for the normalized "a" and
                // tag_1 for the normalized "b".
                cxenseEvent.addCustomParameter(tag, value)
            }

        // Vendor consent for GroupM and Unilever
        cxenseEvent.addCustomParameter("addCustomParameter.$PARAM_VENDOR_GROUP_M", consentDataProvider.isVendorConsentGiven(
            "5f1b2fbeb8e05c306c059820").toString())
        cxenseEvent.addCustomParameter("addCustomParameter.$PARAM_VENDOR_UNILEVER", consentDataProvider.isVendorConsentGiven(
            "607eeded1827fd8aea4a8f72").toString())
    }

    /**
     * pageView takes its page type from the event's cat, not from these page type constants.
     */
    companion object {
        const val PARAM_IDENTIFIER = "identifier"
        const val PARAM_SECTION = "section"
        const val PARAM_SUBSECTIONS = "subSections"
        const val PARAM_PAGETYPE = "pageType"
        const val PARAM_APP_PLATFORM = "appPlatform"

        const val PARAM_VENDOR_GROUP_M = "consent_groupm"
        const val PARAM_VENDOR_UNILEVER = "consent_unilever"

        const val VALUE_PAGETYPE_ARTICLE = "article"
        const val VALUE_PAGETYPE_SECTION = "section"
        const val VALUE_PAGETYPE_FRONTPAGE = "frontpage"
        const val VALUE_APP_PLATFORM = "mobile-android"
    }
}
