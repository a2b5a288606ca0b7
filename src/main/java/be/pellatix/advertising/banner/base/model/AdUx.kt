/*
 * Holds a banner ad's presentation settings as one value of read-only properties: collapsing,
 * lazy-loading thresholds, video controls and texts, autoplay and muting, how an ad opens, and
 * nested styling for its container, view, labels and dividers.
 */
package be.pellatix.advertising.banner.base.model

import be.pellatix.advertising.banner.base.model.ux.AdContainerUx
import be.pellatix.advertising.banner.base.model.ux.AdLabelUx
import be.pellatix.advertising.banner.base.model.ux.AdViewUx
import be.pellatix.advertising.banner.base.model.ux.DividerUx
import be.pellatix.advertising.banner.base.model.ux.StatusLabelUx

/**
 * As a data class it gets value equality and copy(); the label, status label and three divider
 * settings default to null, so callers must supply only container and view styling.
 */
data class AdUx(

    val shouldCollapse: Boolean,

    val lazyLoadingEnabled: Boolean,

    val lazyLoadingThreshold: Int,

    val lazyLoadingThresholdUp: Int,

    val showVideoTopBar: Boolean,

    val showVideoAdText: Boolean,

    val videoAdText: String,

    val showVideoFullScreenControl: Boolean,

    val showVideoLearnMoreControl: Boolean,

    val videoLearnMoreText: String,

    val showVideoVolumeControl: Boolean,

    val openAdBehavior: OpenAdBehavior,

    val videoAutoPlays: Boolean,

    val videoStartsMuted: Boolean,

    val adContainer: AdContainerUx,

    val adView: AdViewUx,

    val adLabel: AdLabelUx? = null,

    val statusLabel: StatusLabelUx? = null,

    val dividerTop: DividerUx? = null,

    val dividerMiddle: DividerUx? = null,

    val dividerBottom: DividerUx? = null
)
