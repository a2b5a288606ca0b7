package com.fenravo.android.core.dagger;

/**
 * The core library's part of the app's Dagger2 component; the app's BaseInjectComponent extends it.
 */
public interface CoreComponent {
}
