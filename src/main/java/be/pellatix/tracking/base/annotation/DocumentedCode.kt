package be.pellatix.tracking.base.annotation

/**
 * The parts of a declaration that the SDK's public documentation lists.
 */
enum class DocumentedCode {
    CONSTRUCTOR,
    CLASS_NAME,
    METHOD_NAME,
    METHOD_PARAMETERS,
    ENUM_CONSTANTS,
    FIELD_NAME
}
