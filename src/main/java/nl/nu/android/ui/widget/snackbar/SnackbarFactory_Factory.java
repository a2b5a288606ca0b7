/*
 * Dagger factory for SnackbarFactory, which has no dependencies; create returns one lazily held
 * shared factory, while get and newInstance build a new SnackbarFactory each time.
 */
package nl.nu.android.ui.widget.snackbar;

import dagger.internal.Factory;

public final class SnackbarFactory_Factory implements Factory<SnackbarFactory> {
  @Override
  public SnackbarFactory get() {
    return newInstance();
  }

  public static SnackbarFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnackbarFactory newInstance() {
    return new SnackbarFactory();
  }

  private static final class InstanceHolder {
    private static final SnackbarFactory_Factory INSTANCE = new SnackbarFactory_Factory();
  }
}
