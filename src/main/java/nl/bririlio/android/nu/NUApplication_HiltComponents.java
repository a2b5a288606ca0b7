/*
 * Declares the app's dependency-injection graph as a tree of Dagger components that Hilt uses at
 * run time. SingletonC is the root and installs builder modules for ActivityRetainedC,
 * CustomBindingC and ServiceC. ActivityRetainedC adds builders for ActivityC and ViewModelC,
 * ActivityC adds builders for FragmentC and ViewC, and FragmentC adds one for ViewWithFragmentC. A
 * child component can use every binding of its ancestors, so where a module sits in this tree
 * decides where its objects are visible. Each component also extends injector and entry-point
 * interfaces, through which activities, fragments, views, services, receivers and plain classes
 * get their dependencies.
 */
package nl.bririlio.android.nu;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import nl.nu.android.account.di.AccountModule;
import nl.nu.android.account.view.LoginActivity_GeneratedInjector;
import nl.nu.android.banners.di.BannersModule;
import nl.nu.android.banners.di.HiltWrapper_BannersModule_Bindings;
import nl.nu.android.bff.data.di.DataStoreModule;
import nl.nu.android.bff.data.di.HiltWrapper_RepositoryModule;
import nl.nu.android.bff.data.di.LiveDataModule;
import nl.nu.android.bff.data.di.PACModule;
import nl.nu.android.bff.data.di.ResponseParserModule;
import nl.nu.android.bff.domain.di.HiltWrapper_DataIntegrityModule;
import nl.nu.android.bff.domain.di.HiltWrapper_ScreenVisibilityEventHandlerModule;
import nl.nu.android.bff.domain.di.PagerModule;
import nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetFragment_GeneratedInjector;
import nl.nu.android.bff.presentation.action_menu.ActionMenuBottomSheetViewModel_HiltModules;
import nl.nu.android.bff.presentation.content.ContentActivityViewModel_HiltModules;
import nl.nu.android.bff.presentation.content.ContentActivity_GeneratedInjector;
import nl.nu.android.bff.presentation.content.ContentViewModel_HiltModules;
import nl.nu.android.bff.presentation.content.DefaultContentFragment_GeneratedInjector;
import nl.nu.android.bff.presentation.di.BlockRendererModule;
import nl.nu.android.bff.presentation.di.BlockTypeRegistryModule;
import nl.nu.android.bff.presentation.di.OrientationTypeDescriptorModule;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetActivity_GeneratedInjector;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetFragment_GeneratedInjector;
import nl.nu.android.bff.presentation.modal_sheet.ModalSheetViewModel_HiltModules;
import nl.nu.android.bff.presentation.redirect.UrlRedirectActivity_GeneratedInjector;
import nl.nu.android.bff.presentation.redirect.UrlRedirectViewModel_HiltModules;
import nl.nu.android.bff.presentation.search.SearchActivity_GeneratedInjector;
import nl.nu.android.bff.presentation.search.SearchFragment_GeneratedInjector;
import nl.nu.android.bff.presentation.slideshow.SlideShowActivity_GeneratedInjector;
import nl.nu.android.bff.presentation.slideshow.SlideShowViewModel_HiltModules;
import nl.nu.android.bff.presentation.views.screen.BlocksContainerView_GeneratedInjector;
import nl.nu.android.bff.presentation.views.screen.ScreenContentContainerView_GeneratedInjector;
import nl.nu.android.bff.presentation.views.webview.InlineWebView_GeneratedInjector;
import nl.nu.android.configurations.di.ConfigurationsModule;
import nl.nu.android.consent.di.ConsentModule;
import nl.nu.android.di.modules.CoroutineDispatcherModule;
import nl.nu.android.di.modules.SharedPreferencesModule;
import nl.nu.android.di.scopes.CustomBindingComponent;
import nl.nu.android.di.scopes.CustomBindingComponentBuilder;
import nl.nu.android.network.di.CookieStoreModule;
import nl.nu.android.network.di.NetworkInterceptorModule;
import nl.nu.android.push.di.DpnsInitializerModule;
import nl.nu.android.push.di.NotificationBuilderEntryPoint;
import nl.bririlio.android.nu.login.NuLoginManagerEntryPoint;
import nl.bririlio.android.nu.dagger.AnalyticsModuleEntryPoint;
import nl.bririlio.android.nu.dagger.BaseInjectEntryPoint;
import nl.nu.android.push.di.PushNotificationServiceModule;
import nl.nu.android.push.di.ValidationEntryPoint;
import nl.nu.android.push.tracking.TrackingEventBroadcastReceiver_GeneratedInjector;
import nl.nu.android.tracking.di.AppInitializerModule;
import nl.nu.android.tracking.di.TrackingModule;
import nl.nu.android.tracking.di.UserProfileModule;
import nl.nu.android.ui.activity.AppThemeSettingsActivity_GeneratedInjector;
import nl.nu.android.ui.view.webview.WebViewComponentActivity_GeneratedInjector;
import nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel_HiltModules;
import nl.nu.android.utility.images.ImageLoaderBindingEntryPoint;
import nl.nu.android.utility.images.ImageLoaderModule;
import nl.nu.android.utility.navigation.di.ActivityResultLauncherModule;
import nl.nu.android.utility.navigation.di.FragmentActivityResultLauncherModule;
import nl.nu.android.widget.NetBinnenWidgetReceiver_GeneratedInjector;
import nl.bririlio.android.notificationcenter.NotificationCenterFragment_GeneratedInjector;
import nl.bririlio.android.notificationcenter.NotificationCenterNotLoggedInFragment_GeneratedInjector;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel_HiltModules;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel_HiltModules;
import nl.bririlio.android.nu.activity.PodcastActivity_GeneratedInjector;
import nl.bririlio.android.nu.activity.abstracts.BottomBarActivity_GeneratedInjector;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_GeneratedInjector;
import nl.bririlio.android.nu.api2.module.NetworkModule;
import nl.bririlio.android.nu.cookies.di.CookiesModule;
import nl.bririlio.android.nu.debug.DebugOptionsActivity_GeneratedInjector;
import nl.bririlio.android.nu.di.AnalyticsModule;
import nl.bririlio.android.nu.di.Api2TokenModule;
import nl.bririlio.android.nu.di.BaseInjectModule;
import nl.bririlio.android.nu.di.Bindings;
import nl.bririlio.android.nu.di.DebugOptionModule;
import nl.bririlio.android.nu.di.HiltWrapper_UtilModule_Bindings;
import nl.bririlio.android.nu.di.PushManagerModule;
import nl.bririlio.android.nu.di.UserAgentInterceptorModule;
import nl.bririlio.android.nu.di.UtilModule;
import nl.bririlio.android.nu.di.VideoModule;
import nl.bririlio.android.nu.migration.MigrationModule;
import nl.bririlio.android.nu.notificationcenter.NotificationCenterFragmentImpl_GeneratedInjector;
import nl.bririlio.android.nu.notificationcenter.di.NotificationCenterModule;
import nl.bririlio.android.nu.push.BreakingSmartFeedbackService_GeneratedInjector;
import nl.bririlio.android.nu.push.PushOpenContentActivity_GeneratedInjector;
import nl.bririlio.android.nu.settings.FeedbackActivity_GeneratedInjector;
import nl.bririlio.android.nu.video.activity.VideoActivity_GeneratedInjector;
import nl.bririlio.android.nu.video.activity.VideoOverlayActivity_GeneratedInjector;
import nl.bririlio.android.nu.video.fragment.NUVideoContentFragment_GeneratedInjector;

/**
 * Groups every component and builder module as nested types under one outer name. Dagger
 * implements each abstract nested class, and nothing here holds state of its own.
 */
public final class NUApplication_HiltComponents {
  /**
   * Private so the holder cannot be instantiated; only its nested types are used.
   */
  private NUApplication_HiltComponents() {}

  /**
   * Lists ServiceC as a child, so whichever component installs this module becomes ServiceC's
   * parent. Here that is SingletonC, and moving the module to another component's list would move
   * the service graph with it.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC's builder under Hilt's ServiceComponentBuilder type.
     * ServiceComponentManager fetches that builder through the ServiceComponentBuilderEntryPoint
     * that SingletonC implements, so this binding and that entry point must stay on the same
     * component.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Supplies the builder that SingletonC hands out through its retained-component builder entry
     * point. A retained component has to exist before any ActivityC can be built, because
     * ActivityC's builder module is installed only inside it.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, so CustomBindingC sees only app-wide bindings and none from the
   * activity or fragment levels.
   */
  @Module(
      subcomponents = CustomBindingC.class
  )
  interface CustomBindingCBuilderModule {
    /**
     * Binds under the app's own CustomBindingComponentBuilder type. Code that depends on that
     * interface can then create CustomBindingC without naming this nested class.
     */
    @Binds
    CustomBindingComponentBuilder bind(CustomBindingC.Builder builder);
  }

  /**
   * Installed only in ActivityRetainedC, so each ActivityC is built from a retained component. It
   * can therefore read the retained bindings, such as the saved-state and retained-lifecycle
   * modules.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Requested through ActivityComponentBuilderEntryPoint, which ActivityRetainedC implements;
     * that entry point and this module must sit on the same component.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes ViewModelC a sibling of ActivityC rather than
   * its child. View models therefore cannot see activity-level bindings such as
   * ActivityResultLauncherModule.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Bound to Hilt's ViewModelComponentBuilder, the type HiltViewModelFactory uses to build a
     * ViewModelC when it creates a Hilt view model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each ViewC is a child of an activity's component and can use
   * activity-level bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Handed out through ViewComponentBuilderEntryPoint, which ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC inherits the bindings of its host activity's
   * component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Returned through FragmentComponentBuilderEntryPoint, which ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, which gives ViewWithFragmentC access to fragment-level bindings as
   * well as activity-level ones.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through ViewWithFragmentComponentBuilderEntryPoint, which FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installs no modules, so every binding it offers comes from SingletonC. Through its interfaces
   * it serves as both the app's CustomBindingComponent and an image-loader entry point, and it is
   * created through CustomBindingCBuilderModule.
   */
  @Subcomponent
  public abstract static class CustomBindingC implements GeneratedComponent,
      CustomBindingComponent, ImageLoaderBindingEntryPoint {
    @Subcomponent.Builder
    interface Builder extends CustomBindingComponentBuilder {
    }
  }

  /**
   * Holds the BindsModule half of each view model's Hilt modules. The KeyModule halves of the same
   * nine view models are installed in ActivityRetainedC, and the two lists pair one to one, so
   * keep them in step when adding or removing a view model. The data-store, live-data, pager,
   * data-integrity and screen-visibility modules are installed here too, so view models can use
   * their bindings but activities, fragments and views cannot.
   */
  @Subcomponent(
      modules = {
          ActionMenuBottomSheetViewModel_HiltModules.BindsModule.class,
          ContentActivityViewModel_HiltModules.BindsModule.class,
          ContentViewModel_HiltModules.BindsModule.class,
          DataStoreModule.class,
          HiltWrapper_DataIntegrityModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HiltWrapper_ScreenVisibilityEventHandlerModule.class,
          LiveDataModule.class,
          ModalSheetViewModel_HiltModules.BindsModule.class,
          NotificationCenterBottomBarViewModel_HiltModules.BindsModule.class,
          NotificationCenterViewModel_HiltModules.BindsModule.class,
          PagerModule.class,
          SlideShowViewModel_HiltModules.BindsModule.class,
          UrlRedirectViewModel_HiltModules.BindsModule.class,
          WebViewComponentActivityViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Builder for ViewModelC, bound to Hilt's type in ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of SingletonC that sits between the app and every activity. It installs the builders for
   * ActivityC and ViewModelC, the view-model KeyModules that pair with ViewModelC's BindsModules,
   * and the saved-state and retained-lifecycle modules. It also installs the block renderer, block
   * type registry and banner bindings, so activities, fragments, views and view models can all use
   * them.
   */
  @Subcomponent(
      modules = {
          ActionMenuBottomSheetViewModel_HiltModules.KeyModule.class,
          BlockRendererModule.class,
          BlockTypeRegistryModule.class,
          ContentActivityViewModel_HiltModules.KeyModule.class,
          ContentViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_BannersModule_Bindings.class,
          HiltWrapper_SavedStateHandleModule.class,
          ModalSheetViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          NotificationCenterBottomBarViewModel_HiltModules.KeyModule.class,
          NotificationCenterViewModel_HiltModules.KeyModule.class,
          SlideShowViewModel_HiltModules.KeyModule.class,
          UrlRedirectViewModel_HiltModules.KeyModule.class,
          WebViewComponentActivityViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint, 
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder for ActivityRetainedC, bound to Hilt's type in ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installs the fragment and view builder modules, so fragments and activity views get child
   * components of this one. It also installs activity-result launcher bindings. Besides the
   * view-model factory and builder entry points, it implements sixteen injector interfaces, one
   * for each listed activity class, and that includes the abstract base activities in the
   * abstracts package.
   */
  @Subcomponent(
      modules = {
          ActivityResultLauncherModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, 
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, 
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
      LoginActivity_GeneratedInjector, ContentActivity_GeneratedInjector,
      ModalSheetActivity_GeneratedInjector, UrlRedirectActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector, SlideShowActivity_GeneratedInjector,
      AppThemeSettingsActivity_GeneratedInjector, WebViewComponentActivity_GeneratedInjector,
      PodcastActivity_GeneratedInjector, BottomBarActivity_GeneratedInjector,
      NUToolbarActivity_GeneratedInjector, DebugOptionsActivity_GeneratedInjector,
      PushOpenContentActivity_GeneratedInjector, FeedbackActivity_GeneratedInjector,
      VideoActivity_GeneratedInjector, VideoOverlayActivity_GeneratedInjector {
    // Builder for ActivityC, bound to Hilt's type in ActivityCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of ActivityC that adds fragment-scoped result-launcher bindings and the builder for
   * ViewWithFragmentC. It carries injectors for eight fragment classes, plus the entry point Hilt
   * uses to build fragment view-model factories.
   */
  @Subcomponent(
      modules = {
          FragmentActivityResultLauncherModule.class,
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint, 
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
      ActionMenuBottomSheetFragment_GeneratedInjector, DefaultContentFragment_GeneratedInjector,
      ModalSheetFragment_GeneratedInjector, SearchFragment_GeneratedInjector,
      NotificationCenterFragment_GeneratedInjector,
      NotificationCenterNotLoggedInFragment_GeneratedInjector,
      NotificationCenterFragmentImpl_GeneratedInjector,
      NUVideoContentFragment_GeneratedInjector {
    // Builder for FragmentC, bound to Hilt's type in FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installs no modules, so its injectors for the blocks container, screen content container and
   * inline web view resolve everything from ActivityC and its ancestors. Fragment-level bindings
   * are not visible here.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent,
      BlocksContainerView_GeneratedInjector,
      ScreenContentContainerView_GeneratedInjector, InlineWebView_GeneratedInjector {
    /**
     * Builder for ViewC, bound to Hilt's type in ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Has no modules and no injectors of its own, so it only passes down bindings from FragmentC and
   * the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC, bound to Hilt's type in ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          AccountModule.class,
          AccountModule.Bindings.class,
          AnalyticsModule.class,
          Api2TokenModule.class,
          AppInitializerModule.class,
          nl.bririlio.android.nu.di.AppInitializerModule.class,
          ApplicationContextModule.class,
          BannersModule.class,
          BaseInjectModule.class,
          BaseInjectModule.Bindings.class,
          Bindings.class,
          ConfigurationsModule.class,
          ConfigurationsModule.Bindings.class,
          ConsentModule.class,
          ConsentModule.Bindings.class,
          CookieStoreModule.class,
          CookiesModule.class,
          CoroutineDispatcherModule.class,
          DebugOptionModule.class,
          DpnsInitializerModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_RepositoryModule.class,
          nl.nu.android.widget.data.di.HiltWrapper_RepositoryModule.class,
          HiltWrapper_UtilModule_Bindings.class,
          ImageLoaderModule.class,
          MigrationModule.class,
          MigrationModule.Bindings.class,
          ActivityRetainedCBuilderModule.class,
          CustomBindingCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkInterceptorModule.class,
          NetworkModule.class,
          NotificationCenterModule.class,
          OrientationTypeDescriptorModule.class,
          PACModule.class,
          PushManagerModule.class,
          PushNotificationServiceModule.class,
          ResponseParserModule.class,
          SharedPreferencesModule.class,
          TrackingModule.class,
          TrackingModule.Bindings.class,
          UserAgentInterceptorModule.class,
          UserAgentInterceptorModule.Bindings.class,
          UserProfileModule.class,
          UserProfileModule.Bindings.class,
          UtilModule.class,
          VideoModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements 
      FragmentGetContextFix.FragmentGetContextFixEntryPoint, 
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, NUApplication_GeneratedInjector, NotificationBuilderEntryPoint,
      ValidationEntryPoint, TrackingEventBroadcastReceiver_GeneratedInjector,
      NetBinnenWidgetReceiver_GeneratedInjector, NuLoginManagerEntryPoint,
      AnalyticsModuleEntryPoint, BaseInjectEntryPoint {
  }

  /**
   * Child of SingletonC with no modules of its own, so BreakingSmartFeedbackService is injected
   * from app-wide bindings alone.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      BreakingSmartFeedbackService_GeneratedInjector {
    /**
     * Builder for ServiceC, bound to Hilt's type in ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
