/*
 * Declares the suspending hook that adds custom keywords to a banner view, using its ad config and
 * consents.
 */
package be.pellatix.advertising.banner.xandr

import be.pellatix.advertising.banner.base.domain.ConsentsManager
import be.pellatix.advertising.banner.xandr.model.XandrAdConfig

import com.appnexus.opensdk.BannerAdView

public interface XandrCustomKeyWordsProcessor {

    public suspend fun process(
        adView: BannerAdView,
        config: XandrAdConfig,
        consentsManager: ConsentsManager,
    )
}
