/*
 * Generic interface whose implementers receive an object of type T through setPresenter.
 */
package nl.bririlio.android.nu.manager;

public interface BaseView<T> {

    void setPresenter(T presenter);

}
