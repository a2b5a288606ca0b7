/*
 * Declares no members of its own; it is a BlockWithId that types can opt into.
 */
package nl.bririlio.android.core.block.models;

public interface VisibilityAwareBlock extends BlockWithId {}
