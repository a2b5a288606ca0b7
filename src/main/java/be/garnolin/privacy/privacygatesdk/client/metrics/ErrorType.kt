package be.garnolin.privacy.privacygatesdk.client.metrics

/**
 * For the time being we only need NON_FATAL.
 */
enum class ErrorType {
    /**
     * Gson serializes this by constant name into PostMetricsBody.errorType.
     */
    NON_FATAL,
}
