/*
 * Enumerates six kinds of declaration element, from constructors to field names.
 */
package be.pellatix.advertising.userprofile.base.annotation

enum class DocumentedCode {
    CONSTRUCTOR,
    CLASS_NAME,
    METHOD_NAME,
    METHOD_PARAMETERS,
    ENUM_CONSTANTS,
    FIELD_NAME
}
