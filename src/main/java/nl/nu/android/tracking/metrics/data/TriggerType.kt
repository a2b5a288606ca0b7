package nl.nu.android.tracking.metrics.data

/**
 * Cold boot: first launch of a session on the front page
 * Pull to refresh: when the front page is manually refreshed
 * Warm boot: when the app is re-entered in the foreground after the front page is not visible
 */
enum class TriggerType(val key: String, val priority: Int) {
    /**
     * Priorities run 0 to 2 in declaration order. The key "cold-boot" is the same string as
     * MetricType.COLD_BOOT.
     */
    COLD_BOOT("cold-boot", 0),
    PULL_TO_REFRESH("pull-to-refresh", 1),
    WARM_BOOT("warm-boot", 2)
}
