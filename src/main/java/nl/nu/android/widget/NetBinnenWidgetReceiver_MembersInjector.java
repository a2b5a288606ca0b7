/*
 * Fills the three injected fields of a NetBinnenWidgetReceiver: a WidgetInteractor factory, a
 * WidgetNavigator and a BitmapLoader. The receiver is built elsewhere, so injection writes its
 * fields directly instead of passing constructor arguments, and those fields must be reachable
 * from this package. injectMembers reads each provider and hands the value to the matching static
 * setter. Other code can also call a setter to set one field by itself.
 */
package nl.nu.android.widget;

import dagger.MembersInjector;
import dagger.internal.Provider;

import nl.nu.android.widget.domain.WidgetInteractor;
import nl.nu.android.widget.presentation.BitmapLoader;
import nl.nu.android.widget.presentation.WidgetNavigator;

public final class NetBinnenWidgetReceiver_MembersInjector implements MembersInjector<NetBinnenWidgetReceiver> {
  private final Provider<WidgetInteractor.WidgetInteractorFactory> interactorFactoryProvider;

  private final Provider<WidgetNavigator> navigatorProvider;

  private final Provider<BitmapLoader> bitmapLoaderProvider;

  public NetBinnenWidgetReceiver_MembersInjector(
      Provider<WidgetInteractor.WidgetInteractorFactory> interactorFactoryProvider,
      Provider<WidgetNavigator> navigatorProvider, Provider<BitmapLoader> bitmapLoaderProvider) {
    this.interactorFactoryProvider = interactorFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.bitmapLoaderProvider = bitmapLoaderProvider;
  }

  public static MembersInjector<NetBinnenWidgetReceiver> create(
      Provider<WidgetInteractor.WidgetInteractorFactory> interactorFactoryProvider,
      Provider<WidgetNavigator> navigatorProvider, Provider<BitmapLoader> bitmapLoaderProvider) {
    return new NetBinnenWidgetReceiver_MembersInjector(interactorFactoryProvider, navigatorProvider, bitmapLoaderProvider);
  }

  @Override
  public void injectMembers(NetBinnenWidgetReceiver instance) {
    // Fields are set in order: interactor factory, navigator, then bitmap loader. Each provider is
    // read once per call, so two receivers may get separate or shared objects depending on the
    // providers' scopes.
    injectInteractorFactory(instance, interactorFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectBitmapLoader(instance, bitmapLoaderProvider.get());
  }

  public static void injectInteractorFactory(NetBinnenWidgetReceiver instance,
      WidgetInteractor.WidgetInteractorFactory interactorFactory) {
    instance.interactorFactory = interactorFactory;
  }

  public static void injectNavigator(NetBinnenWidgetReceiver instance, WidgetNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectBitmapLoader(NetBinnenWidgetReceiver instance,
      BitmapLoader bitmapLoader) {
    instance.bitmapLoader = bitmapLoader;
  }
}
