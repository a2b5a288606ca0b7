/*
 * Generic single-method callback that receives one value of type T.
 */
package nl.bririlio.android.core.block.util;

public interface Callback<T> {
    void call(T object);
}
