package be.pellatix.advertising.banner.base.model

/**
 * There is only one strategy, so a when over it needs no else branch.
 */
enum class AlternativeAdStrategy {
    PRIORITY // alt ad always wins
}
