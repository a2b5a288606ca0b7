/*
 * Declares an empty interface with no methods, usable as a shared marker type.
 */
package nl.bririlio.android.nu.manager;

public interface BasePresenter {
}
