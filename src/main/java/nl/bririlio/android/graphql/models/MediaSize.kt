package nl.bririlio.android.graphql.models

/**
 * Enumeration type to request a specific image size.
 */
enum class MediaSize {
  /**
   * Declared largest to smallest, so ordinal grows as size shrinks.
   */
  EXTRALARGE,
  LARGE,
  MEDIUM,
  SMALL,
  EXTRASMALL,
}
