/*
 * Declares an empty final class with no members and no behaviour of its own.
 */
package nl.bririlio.android.nu;

public final class NUApplication_ComponentTreeDeps {
}
