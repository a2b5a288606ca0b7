/*
 * Builds the component that fills dependencies into the content feature's view holders, fragment
 * and repository. The builder collects a NavigationModule, created if none is given, and a
 * required TrackingComponent, and build passes both into the component. Each inject call goes to a
 * private helper. The helper asks the navigation module for an action handler, or the tracking
 * component for a tracking engine or metrics controller, and hands each value to the matching
 * members injector's static setter.
 */
package nl.nu.android.content.dagger;

import dagger.internal.Preconditions;

import nl.nu.android.content.ContentFragment;
import nl.nu.android.content.ContentFragment_MembersInjector;
import nl.nu.android.content.blocks.viewholders.BlockViewHolder;
import nl.nu.android.content.blocks.viewholders.BlockViewHolder_MembersInjector;
import nl.nu.android.content.blocks.viewholders.CarouselLinkBlockImageViewHolder;
import nl.nu.android.content.blocks.viewholders.CarouselLinkBlockImageViewHolder_MembersInjector;
import nl.nu.android.content.blocks.viewholders.WidgetBarBlockItemViewHolder;
import nl.nu.android.content.blocks.viewholders.WidgetBarBlockItemViewHolder_MembersInjector;
import nl.nu.android.content.repositories.FrontpageRepository;
import nl.nu.android.content.repositories.FrontpageRepository_MembersInjector;
import nl.nu.android.navigation.dagger.NavigationModule;
import nl.nu.android.navigation.dagger.NavigationModule_ProvidesNavigationHandlerFactory;
import nl.nu.android.tracking.dagger.TrackingComponent;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerContentComponent implements ContentComponent {
  // Queried on every injection for an action handler through the factory's proxy method. It is
  // non-null, since build supplies a default.
  private NavigationModule navigationModule;

  private TrackingComponent trackingComponent;

  private DaggerContentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Copies the builder's references, so setter calls made on the builder after build do not reach
  // this component.
  private void initialize(final Builder builder) {
    this.navigationModule = builder.navigationModule;
    this.trackingComponent = builder.trackingComponent;
  }

  @Override
  public void inject(BlockViewHolder viewHolder) {
    injectBlockViewHolder(viewHolder);
  }

  @Override
  public void inject(ContentFragment contentFragment) {
    injectContentFragment(contentFragment);
  }

  @Override
  public void inject(FrontpageRepository frontpageRepository) {
    injectFrontpageRepository(frontpageRepository);
  }

  @Override
  public void inject(CarouselLinkBlockImageViewHolder carouselLinkBlockImageViewHolder) {
    injectCarouselLinkBlockImageViewHolder(carouselLinkBlockImageViewHolder);
  }

  @Override
  public void inject(WidgetBarBlockItemViewHolder widgetBarBlockItemViewHolder) {
    injectWidgetBarBlockItemViewHolder(widgetBarBlockItemViewHolder);
  }

  private BlockViewHolder injectBlockViewHolder(BlockViewHolder instance) {
    BlockViewHolder_MembersInjector.injectActionHandler(instance, NavigationModule_ProvidesNavigationHandlerFactory.proxyProvidesNavigationHandler(navigationModule));
    // Preconditions.checkNotNull throws a NullPointerException with this message if the tracking
    // component returns null. The action handler above is passed on without such a check.
    BlockViewHolder_MembersInjector.injectTrackingEngine(instance, Preconditions.checkNotNull(trackingComponent.providesTrackingEngine(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ContentFragment injectContentFragment(ContentFragment instance) {
    ContentFragment_MembersInjector.injectMetricsController(instance, Preconditions.checkNotNull(trackingComponent.providesMetricsController(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FrontpageRepository injectFrontpageRepository(FrontpageRepository instance) {
    // The metrics controller is fetched anew from the tracking component for each injection, as it
    // is for ContentFragment, instead of being stored in this component.
    FrontpageRepository_MembersInjector.injectMetricsController(instance, Preconditions.checkNotNull(trackingComponent.providesMetricsController(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CarouselLinkBlockImageViewHolder injectCarouselLinkBlockImageViewHolder(
      CarouselLinkBlockImageViewHolder instance) {
    CarouselLinkBlockImageViewHolder_MembersInjector.injectActionHandler(instance, NavigationModule_ProvidesNavigationHandlerFactory.proxyProvidesNavigationHandler(navigationModule));
    return instance;
  }

  private WidgetBarBlockItemViewHolder injectWidgetBarBlockItemViewHolder(
      WidgetBarBlockItemViewHolder instance) {
    WidgetBarBlockItemViewHolder_MembersInjector.injectActionHandler(instance, NavigationModule_ProvidesNavigationHandlerFactory.proxyProvidesNavigationHandler(navigationModule));
    return instance;
  }

  public static final class Builder {
    private NavigationModule navigationModule;

    private TrackingComponent trackingComponent;

    private Builder() {
    }

    public ContentComponent build() {
      // A missing NavigationModule gets a default, but a missing TrackingComponent raises an
      // IllegalStateException naming that class. So trackingComponent must be called before build,
      // in any order with the other setters.
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (trackingComponent == null) {
        throw new IllegalStateException(TrackingComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerContentComponent(this);
    }

    @Deprecated
    public Builder contentModule(ContentModule contentModule) {
      Preconditions.checkNotNull(contentModule);
      return this;
    }

    public Builder navigationModule(NavigationModule navigationModule) {
      // Null fails here at once, so build's null tests only see setters that were never called.
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    public Builder trackingComponent(TrackingComponent trackingComponent) {
      this.trackingComponent = Preconditions.checkNotNull(trackingComponent);
      return this;
    }
  }
}
