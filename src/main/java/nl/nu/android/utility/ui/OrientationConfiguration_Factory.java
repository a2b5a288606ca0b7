/*
 * Dagger factory that builds an OrientationConfiguration from an OrientationTypeDescriptor. The
 * descriptor provider is stored at construction and queried on every get(), and its result goes to
 * newInstance(). Each call therefore yields a new configuration bound to whatever descriptor the
 * provider returns at that moment.
 */
package nl.nu.android.utility.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrientationConfiguration_Factory implements Factory<OrientationConfiguration> {
  private final Provider<OrientationTypeDescriptor> descriptorProvider;

  public OrientationConfiguration_Factory(
      Provider<OrientationTypeDescriptor> descriptorProvider) {
    this.descriptorProvider = descriptorProvider;
  }

  @Override
  public OrientationConfiguration get() {
    return newInstance(descriptorProvider.get());
  }

  public static OrientationConfiguration_Factory create(
      Provider<OrientationTypeDescriptor> descriptorProvider) {
    return new OrientationConfiguration_Factory(descriptorProvider);
  }

  public static OrientationConfiguration newInstance(OrientationTypeDescriptor descriptor) {
    return new OrientationConfiguration(descriptor);
  }
}
