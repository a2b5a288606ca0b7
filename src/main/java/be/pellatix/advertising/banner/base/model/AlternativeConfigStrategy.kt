package be.pellatix.advertising.banner.base.model

/**
 * Plain value holder. Data class equality compares mode, timeout and strategy.
 */
data class AlternativeConfigStrategy(
    val mode: AlternativeAdMode,
    val timeout: Int, // In millis - The timeout will apply when calling a request and it will also apply to the API calls
    val strategy: AlternativeAdStrategy,
)
