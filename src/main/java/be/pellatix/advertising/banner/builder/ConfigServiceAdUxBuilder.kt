package be.pellatix.advertising.banner.builder

import be.pellatix.advertising.banner.base.model.AdUx
import be.pellatix.advertising.banner.base.model.OpenAdBehavior
import be.pellatix.advertising.banner.base.model.ux.AdContainerUx
import be.pellatix.advertising.banner.base.model.ux.AdLabelUx
import be.pellatix.advertising.banner.base.model.ux.AdViewUx
import be.pellatix.advertising.banner.base.model.ux.Color
import be.pellatix.advertising.banner.base.model.ux.DefaultAdUxValues
import be.pellatix.advertising.banner.base.model.ux.DividerUx
import be.pellatix.advertising.banner.base.model.ux.Padding
import be.pellatix.advertising.banner.base.model.ux.StatusLabelUx
import be.pellatix.advertising.banner.model.AdContainer
import be.pellatix.advertising.banner.model.AdLabel
import be.pellatix.advertising.banner.model.AdView
import be.pellatix.advertising.banner.model.Divider
import be.pellatix.advertising.banner.model.StatusLabel
import be.pellatix.advertising.banner.model.UxConfig

class ConfigServiceAdUxBuilder : Builder<UxConfig, AdUx> {

    override fun build(input: UxConfig?): AdUx {

        // Every field has a fallback, so a null UxConfig still yields a fully populated AdUx.
        return AdUx(
            shouldCollapse = input?.shouldCollapse ?: true,
            lazyLoadingEnabled = input?.lazyLoadingEnabled ?: false,
            lazyLoadingThreshold = input?.lazyLoadingThreshold?.toInt() ?: 400,
            lazyLoadingThresholdUp = input?.lazyLoadingThresholdUp?.toInt() ?: 50,
            videoTopBarEnabled = input?.showVideoTopBar ?: false,
            videoAdTextEnabled = input?.showVideoAdText ?: true,
            videoAdText = input?.videoAdText ?: "Advertentie",
            videoFullScreenControlEnabled = input?.showVideoFullScreenControl ?: true,
            videoLearnMoreControlEnabled = input?.showVideoLearnMoreControl ?: true,
            videoLearnMoreText = input?.videoLearnMoreText ?: "Meer informatie",
            videoVolumeControlEnabled = input?.showVideoVolumeControl ?: true,
            openAdBehavior = OpenAdBehavior.entries.firstOrNull { it.name == input?.openAdBehaviorAndroid }
                ?: DefaultAdUxValues.defaultOpenAdBehavior,
            videoAutoPlays = input?.videoAutoPlays ?: true,
            videoStartsMuted = input?.videoStartsMuted ?: true,
            adContainer = buildAdContainer(input?.adContainer),
            adView = buildAdViewUx(input?.adView),
            adLabel = input?.adLabel?.let { buildAdLabel(it) },
            statusLabel = input?.statusLabel?.let { buildStatusLabel(it) },
            topDivider = input?.dividerTop?.let { buildDivider(it) },
            middleDivider = input?.dividerMiddle?.let { buildDivider(it) },
            bottomDivider = input?.dividerBottom?.let { buildDivider(it) }
        )
    }

    private fun buildAdContainer(adContainer: AdContainer?): AdContainerUx {
        // The container defaults to light grey in light mode and an all-zero value in dark mode.
        return AdContainerUx(
            backgroundColor = buildColor(
                adContainer?.backgroundColor,
                defaultLight = "#F6F6F6",
                defaultDark = "#00000000"
            )
        )
    }

    private fun buildAdLabel(adLabel: AdLabel?): AdLabelUx {
        return AdLabelUx(
            padding = buildPadding(adLabel?.padding),
            fontColor = buildColor(adLabel?.fontColor),
            backgroundColor = buildColor(
                adLabel?.backgroundColor,
                defaultLight = "#00000000",
                defaultDark = "#00000000"
            ),
            fontName = adLabel?.fontAndroid,
            fontSize = adLabel?.fontSize ?: 12.0f,
            hideForNativeAds = adLabel?.hideForNativeAds ?: false
        )
    }

    private fun buildStatusLabel(statusLabel: StatusLabel?): StatusLabelUx {
        return StatusLabelUx(
            fontColor = buildColor(statusLabel?.fontColor),
            fontName = statusLabel?.fontAndroid,
            fontSize = statusLabel?.fontSize ?: 12.0f
        )
    }

    private fun buildDivider(divider: Divider): DividerUx {
        return DividerUx(
            strokeWeight = divider.strokeWeight ?: 2.0,
            strokeColor = buildColor(divider.strokeColor),
            padding = buildPadding(divider.padding)
        )
    }

    private fun buildAdViewUx(adView: AdView?): AdViewUx {
        // Both heights default to 250. The fallback height is read from the config's defaultHeight
        // field.
        return AdViewUx(
            padding = buildPadding(adView?.padding),
            minimumHeight = adView?.minimumHeight?.toInt() ?: 250,
            fallbackHeight = adView?.defaultHeight?.toInt() ?: 250
        )
    }

    /**
     * Light and dark resolve independently. A colour with only light set still takes the default
     * dark value, e.g. "#555555".
     */
    private fun buildColor(
        color: be.pellatix.advertising.banner.model.Color?,
        defaultLight: String = "#CCCCCC",
        defaultDark: String = "#555555"
    ): Color {
        return Color(
            light = color?.light ?: defaultLight,
            dark = color?.dark ?: defaultDark
        )
    }

    private fun buildPadding(padding: be.pellatix.advertising.banner.model.Padding?): Padding {
        // Each missing side defaults to 0.0, so a partially filled padding is accepted.
        return Padding(
            top = padding?.top ?: 0.0,
            right = padding?.right ?: 0.0,
            bottom = padding?.bottom ?: 0.0,
            left = padding?.left ?: 0.0
        )
    }
}
