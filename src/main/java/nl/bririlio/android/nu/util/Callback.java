/*
 * Single-method callback that hands one value of type T to its implementer.
 */
package nl.bririlio.android.nu.util;

public interface Callback<T> {
    void call(T t);
}
