/*
 * Reads typed values from a VacsConfig's partialRequest map; a missing map or key gives null, or 0
 * for duration.
 */
package nl.nu.android.bff.domain.video

import nl.nu.performance.api.client.objects.VacsConfig

val VacsConfig.playerPlaybackMode: String? get() = this.partialRequest?.get("playerPlaybackMode")?.toString()
/**
 * The value goes through String and then Double, so 12.7 becomes 12, and non-numeric text throws
 * NumberFormatException.
 */
val VacsConfig.duration: Long get() = this.partialRequest?.get("duration")?.toString()?.toDouble()?.toLong() ?: 0L
val VacsConfig.videoId: String? get() = (this.partialRequest?.get("video") as? Map<*, *>)?.get("id")?.toString()
val VacsConfig.playerOptions: Map<String, Any>? get() = this.partialRequest?.get("playerOptions") as? Map<String, Any>
