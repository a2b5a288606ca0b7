package nl.bririlio.android.nu.api2.model.vm

/**
 * Maximum number of recommended tags, a top-level constant private to this file.
 */
private const val RECOMMENDED_TAGS_LIMIT = 6
