package be.pellatix.advertising.banner

import be.pellatix.advertising.banner.model.AdConfig
import be.pellatix.advertising.optout.OptOutAdConfig

/**
 * Describes the mobile advertisement technology.
 */
enum class AdTechnology {
    XANDR,
    DFP,
    OPTOUT,
    DISABLED;

    companion object {
        /**
         * Factory to create an instance of [AdTechnology] based on the instance of [AdConfig].
         */
        fun fromAdConfig(config: AdConfig): AdTechnology {
            // The when has no else, so a new AdConfig subtype must be mapped here to compile.
            return when (config) {
                is AdConfig.Xandr -> XANDR
                is AdConfig.Dfp -> DFP
                is AdConfig.Disabled -> DISABLED
            }
        }

        /**
         * The opt-out config is no [AdConfig] variant: it stands as [OptOutAdConfig].
         */
        fun fromAdConfig(config: OptOutAdConfig): AdTechnology = OPTOUT
    }
}
