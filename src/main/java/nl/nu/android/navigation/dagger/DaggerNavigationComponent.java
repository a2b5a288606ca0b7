package nl.nu.android.navigation.dagger;

import dagger.internal.Preconditions;

import nl.nu.android.navigation.ActionHandler;

/**
 * Holds no state, so build() needs no module.
 */
public final class DaggerNavigationComponent implements NavigationComponent {
  private DaggerNavigationComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static NavigationComponent create() {
    return new Builder().build();
  }

  /**
   * Injects nothing into actionHandler.
   */
  @Override
  public void inject(ActionHandler actionHandler) {}

  public static final class Builder {
    private Builder() {}

    public NavigationComponent build() {
      return new DaggerNavigationComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder navigationModule(NavigationModule navigationModule) {
      // Rejects null with NullPointerException, then discards the module.
      Preconditions.checkNotNull(navigationModule);
      return this;
    }
  }
}
