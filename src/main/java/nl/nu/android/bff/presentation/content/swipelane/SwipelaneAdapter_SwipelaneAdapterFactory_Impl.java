/*
 * Implements SwipelaneAdapter.SwipelaneAdapterFactory by forwarding create(fm, lifecycle) to a
 * SwipelaneAdapter_Factory, which adds the injected background dispatcher. Each static method
 * builds one instance and wraps it in an InstanceFactory.
 */
package nl.nu.android.bff.presentation.content.swipelane;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwipelaneAdapter_SwipelaneAdapterFactory_Impl implements SwipelaneAdapter.SwipelaneAdapterFactory {
  private final SwipelaneAdapter_Factory delegateFactory;

  // Package-private, so outside code gets instances only through the static methods below.
  SwipelaneAdapter_SwipelaneAdapterFactory_Impl(SwipelaneAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SwipelaneAdapter create(FragmentManager fm, Lifecycle lifecycle) {
    return delegateFactory.get(fm, lifecycle);
  }

  // The two static methods differ only in the Provider type they return: javax.inject here,
  // dagger.internal below. Each get on the result returns the same wrapped factory.
  public static Provider<SwipelaneAdapter.SwipelaneAdapterFactory> create(
      SwipelaneAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new SwipelaneAdapter_SwipelaneAdapterFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SwipelaneAdapter.SwipelaneAdapterFactory> createFactoryProvider(
      SwipelaneAdapter_Factory delegateFactory) {
    return InstanceFactory.create(new SwipelaneAdapter_SwipelaneAdapterFactory_Impl(delegateFactory));
  }
}
