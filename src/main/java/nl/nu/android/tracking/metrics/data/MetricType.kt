/*
 * Pairs each metric kind with its hyphenated string key.
 */
package nl.nu.android.tracking.metrics.data

enum class MetricType(val key: String) {
    COLD_BOOT("cold-boot"),
    TIME_TO_READ_FRONTPAGE("time-to-read-frontpage"),
    SOURCEPOINT_COLD_BOOT("sourcepoint-cold-boot")
}
