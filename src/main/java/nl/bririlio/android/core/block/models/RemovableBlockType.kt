/*
 * Lists the three removable block kinds: Section, Recommended and Unknown.
 */
package nl.bririlio.android.core.block.models

enum class RemovableBlockType { Section, Recommended, Unknown }
