/*
 * Builds SwipelaneAdapter objects from a FragmentManager and Lifecycle given at call time plus a
 * background dispatcher taken from the stored provider. get forwards all three to newInstance,
 * which calls the SwipelaneAdapter constructor in the order fragment manager, lifecycle,
 * dispatcher.
 */
package nl.nu.android.bff.presentation.content.swipelane;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SwipelaneAdapter_Factory {
  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  public SwipelaneAdapter_Factory(Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  // The dispatcher provider is read on each call. The passed FragmentManager and Lifecycle are
  // neither checked nor kept here.
  public SwipelaneAdapter get(FragmentManager fragmentManager, Lifecycle lifecycle) {
    return newInstance(fragmentManager, lifecycle, backgroundDispatcherProvider.get());
  }

  public static SwipelaneAdapter_Factory create(
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new SwipelaneAdapter_Factory(backgroundDispatcherProvider);
  }

  public static SwipelaneAdapter newInstance(FragmentManager fragmentManager, Lifecycle lifecycle,
      CoroutineDispatcher backgroundDispatcher) {
    return new SwipelaneAdapter(fragmentManager, lifecycle, backgroundDispatcher);
  }
}
