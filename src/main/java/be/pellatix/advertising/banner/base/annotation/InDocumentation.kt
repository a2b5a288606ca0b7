package be.pellatix.advertising.banner.base.annotation

/**
 * Marks a declaration as part of the SDK's public documentation.
 */
@Retention(AnnotationRetention.SOURCE)
internal annotation class InDocumentation(vararg val value: DocumentedCode)
