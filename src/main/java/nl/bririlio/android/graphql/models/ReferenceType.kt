/*
 * Defines two kinds of reference, INTERNAL and EXTERNAL, with no other values.
 */
package nl.bririlio.android.graphql.models

enum class ReferenceType {
    INTERNAL,
    EXTERNAL
}
