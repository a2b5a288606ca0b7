/*
 * Rule kinds; SUBMIT rules are checked only against the submission result.
 */
package be.pellatix.advertising.banner.xandr.util

internal enum class FieldValidationType { CHECKBOX, INPUT, SUBMIT }
