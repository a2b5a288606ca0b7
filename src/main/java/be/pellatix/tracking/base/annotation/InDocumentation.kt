package be.pellatix.tracking.base.annotation

/**
 * Marks a declaration as part of the SDK's public documentation.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class InDocumentation(vararg val value: DocumentedCode)
