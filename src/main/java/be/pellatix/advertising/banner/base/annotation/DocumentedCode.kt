/*
 * Plain enum naming kinds of code elements; it carries no data or behaviour.
 */
package be.pellatix.advertising.banner.base.annotation

internal enum class DocumentedCode {
    CONSTRUCTOR,
    CLASS_NAME,
    METHOD_NAME,
    METHOD_PARAMETERS,
    ENUM_CONSTANTS,
    FIELD_NAME
}
