package nl.bririlio.android.graphql.models

/**
 * Enumeration type representing the aspect ratio.
 */
enum class MediaAspectRatio { STANDARD, SQUARE, WIDE, }
