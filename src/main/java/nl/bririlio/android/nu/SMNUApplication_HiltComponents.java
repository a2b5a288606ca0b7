/*
 * Declares the whole Dagger component tree for the application: one root singleton component and
 * eight subcomponents, each an abstract class that Dagger implements from these annotations. Which
 * component is a child of which is set only by builder modules. A component that lists
 * XCBuilderModule becomes X's parent, which gives this tree: SingletonC holds ActivityRetainedC,
 * ServiceC and CustomBindingC; ActivityRetainedC holds ActivityC and ViewModelC; ActivityC holds
 * FragmentC and ViewC; FragmentC holds ViewWithFragmentC. A child can use every binding of its
 * ancestors but never the reverse, so a dependency absent from a component and all its ancestors
 * fails when Dagger processes the annotations. Extending a _GeneratedInjector interface gives the
 * component an inject method for that one Android class.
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
import nl.nu.android.elements.di.ElementViewInflaterModule;
import nl.nu.android.network.di.CookieStoreModule;
import nl.nu.android.network.di.NetworkInterceptorModule;
import nl.nu.android.push.di.DpnsInitializerModule;
import nl.nu.android.push.di.NotificationBuilderEntryPoint;
import nl.nu.android.push.di.PushNotificationServiceModule;
import nl.nu.android.push.di.ValidationEntryPoint;
import nl.nu.android.push.tracking.TrackingEventBroadcastReceiver_GeneratedInjector;
import nl.nu.android.ui.activity.AppThemeSettingsActivity_GeneratedInjector;
import nl.nu.android.tracking.di.AppInitializerModule;
import nl.nu.android.tracking.di.TrackingModule;
import nl.nu.android.tracking.di.UserProfileModule;
import nl.nu.android.ui.view.webview.WebViewComponentActivity_GeneratedInjector;
import nl.nu.android.ui.view.webview.viewmodel.WebViewComponentActivityViewModel_HiltModules;
import nl.nu.android.utility.images.ImageLoaderBindingEntryPoint;
import nl.nu.android.utility.images.ImageLoaderModule;
import nl.nu.android.utility.navigation.di.ActivityResultLauncherModule;
import nl.nu.android.utility.navigation.di.FragmentActivityResultLauncherModule;
import nl.nu.android.widget.NetBinnenWidgetReceiver_GeneratedInjector;
import nl.bririlio.android.notificationcenter.NotificationCenterNotLoggedInFragment_GeneratedInjector;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterBottomBarViewModel_HiltModules;
import nl.bririlio.android.notificationcenter.viewmodels.NotificationCenterViewModel_HiltModules;
import nl.bririlio.android.nu.activity.DebugSettingsActivity_GeneratedInjector;
import nl.bririlio.android.nu.activity.NUFootballTimelineActivity_GeneratedInjector;
import nl.bririlio.android.nu.activity.NUFootballToolbarActivity_GeneratedInjector;
import nl.bririlio.android.nu.activity.NUFullScreenImageActivity_GeneratedInjector;
import nl.bririlio.android.nu.activity.NUShowcaseActivity_GeneratedInjector;
import nl.bririlio.android.nu.activity.PodcastActivity_GeneratedInjector;
import nl.bririlio.android.nu.activity.abstracts.BottomBarActivity_GeneratedInjector;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_GeneratedInjector;
import nl.bririlio.android.nu.api2.module.NetworkModule;
import nl.bririlio.android.nu.cookies.di.CookiesModule;
import nl.bririlio.android.nu.di.AnalyticsModule;
import nl.bririlio.android.nu.di.Api2TokenModule;
import nl.bririlio.android.nu.di.BaseInjectModule;
import nl.bririlio.android.nu.di.Bindings;
import nl.bririlio.android.nu.di.DatabaseModule;
import nl.bririlio.android.nu.di.EagerModule;
import nl.bririlio.android.nu.di.HiltWrapper_UtilModule_Bindings;
import nl.bririlio.android.nu.di.PushManagerModule;
import nl.bririlio.android.nu.di.UserAgentInterceptorModule;
import nl.bririlio.android.nu.di.UtilModule;
import nl.bririlio.android.nu.main.NUMainActivity_GeneratedInjector;
import nl.bririlio.android.nu.migration.MigrationModule;
import nl.bririlio.android.nu.notificationcenter.NotificationCenterFragmentImpl_GeneratedInjector;
import nl.bririlio.android.nu.notificationcenter.di.NotificationCenterModule;
import nl.bririlio.android.nu.push.BreakingSmartFeedbackService_GeneratedInjector;
import nl.bririlio.android.nu.push.PushOpenContentActivity_GeneratedInjector;
import nl.bririlio.android.nu.settings.FeedbackActivity_GeneratedInjector;
import nl.bririlio.android.nu.settings.debug.DebugFeatureFragment_GeneratedInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballCompetitionFragment_GeneratedInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballCompetitionsFragment_GeneratedInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballDayMatchesFragment_GeneratedInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballFragment_GeneratedInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballPlayerFragment_GeneratedInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballScoreboardFragment_GeneratedInjector;
import nl.bririlio.android.nu.ui.fragments.NUFootballTimelineFragment_GeneratedInjector;
import nl.bririlio.android.nu.video.activity.VideoActivity_GeneratedInjector;
import nl.bririlio.android.nu.video.activity.VideoOverlayActivity_GeneratedInjector;
import nl.bririlio.android.nu.video.fragment.NUVideoContentFragment_GeneratedInjector;
import nl.bririlio.android.nu.viewmodel.BottomBarActivityViewModel_HiltModules;

/**
 * The order of the nested types has no effect. The parent and child links come from the modules
 * lists, so moving a component means changing which component lists its builder module.
 */
public final class SMNUApplication_HiltComponents {
  /**
   * Private so the holder is never created; only its nested types are used.
   */
  private SMNUApplication_HiltComponents() {
  }

  /**
   * Leaf below FragmentC, which lists ViewWithFragmentCBuilderModule. A view built inside a
   * fragment resolves its bindings here, then in FragmentC, ActivityC, ActivityRetainedC and
   * SingletonC. It extends no _GeneratedInjector interface, so no view class gets member injection
   * from this component until one is added to its supertypes.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this builder. ViewWithFragmentCBuilderModule binds it to the library's
     * ViewWithFragmentComponentBuilder type, so callers that know only that type still create this
     * subcomponent.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component, a child of ActivityC through FragmentCBuilderModule.
   * FragmentActivityResultLauncherModule is listed here and not higher, so its bindings exist only
   * for fragments and for views in ViewWithFragmentC. FragmentEntryPoint lets a fragment's default
   * ViewModel factory be looked up from this component. The
   * ViewWithFragmentComponentBuilderEntryPoint exposes the child's builder to
   * ViewComponentManager. A fragment whose injector interface is not listed here has no inject
   * method in any component of this file.
   */
  @Subcomponent(
      modules = {
          FragmentActivityResultLauncherModule.class,
          ViewWithFragmentCBuilderModule.class
      }
  )
  public static abstract class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      ActionMenuBottomSheetFragment_GeneratedInjector,
      DefaultContentFragment_GeneratedInjector,
      ModalSheetFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      NotificationCenterNotLoggedInFragment_GeneratedInjector,
      NotificationCenterFragmentImpl_GeneratedInjector,
      DebugFeatureFragment_GeneratedInjector,
      NUFootballCompetitionFragment_GeneratedInjector,
      NUFootballCompetitionsFragment_GeneratedInjector,
      NUFootballDayMatchesFragment_GeneratedInjector,
      NUFootballFragment_GeneratedInjector,
      NUFootballPlayerFragment_GeneratedInjector,
      NUFootballScoreboardFragment_GeneratedInjector,
      NUFootballTimelineFragment_GeneratedInjector,
      NUVideoContentFragment_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through ViewCBuilderModule, and not of FragmentC. The three views injected
   * here therefore see activity, retained and singleton bindings but none of FragmentC's, such as
   * FragmentActivityResultLauncherModule. A view that needs fragment bindings would have to be
   * injected through ViewWithFragmentC instead.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent,
      BlocksContainerView_GeneratedInjector,
      ScreenContentContainerView_GeneratedInjector,
      InlineWebView_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC through ViewModelCBuilderModule. Its modules, such as
   * DataStoreModule, LiveDataModule and PagerModule, are visible to ViewModels and not to
   * activities or fragments, because those are not below this component. It lists nine BindsModule
   * entries, and each has a KeyModule with the same prefix in ActivityRetainedC. A new injectable
   * ViewModel needs an entry in both lists. ViewModelFactoriesEntryPoint is how
   * HiltViewModelFactory reads the ViewModel bindings collected from the BindsModule entries.
   */
  @Subcomponent(
      modules = {
          ActionMenuBottomSheetViewModel_HiltModules.BindsModule.class,
          BottomBarActivityViewModel_HiltModules.BindsModule.class,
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
          WebViewComponentActivityViewModel_HiltModules.BindsModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this builder as ViewModelComponentBuilder in
    // ActivityRetainedC. As an ancestor binding it can also be reached from ActivityC and
    // FragmentC, where the ViewModel factory entry points are declared.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component, a child of ActivityRetainedC through ActivityCBuilderModule. It is
   * the parent of FragmentC and ViewC through FragmentCBuilderModule and ViewCBuilderModule.
   * ActivityResultLauncherModule sits here, so fragments and views below also see its bindings.
   * ActivityEntryPoint and the ActivityCreatorEntryPoint connect the activity's default ViewModel
   * factory to this component. FragmentComponentBuilderEntryPoint and
   * ViewComponentBuilderEntryPoint let the component managers build its children. There are 21
   * activity injector interfaces, each adding one inject method.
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
  public static abstract class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      LoginActivity_GeneratedInjector,
      ContentActivity_GeneratedInjector,
      ModalSheetActivity_GeneratedInjector,
      UrlRedirectActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SlideShowActivity_GeneratedInjector,
      AppThemeSettingsActivity_GeneratedInjector,
      WebViewComponentActivity_GeneratedInjector,
      DebugSettingsActivity_GeneratedInjector,
      NUFootballTimelineActivity_GeneratedInjector,
      NUFootballToolbarActivity_GeneratedInjector,
      NUFullScreenImageActivity_GeneratedInjector,
      NUShowcaseActivity_GeneratedInjector,
      PodcastActivity_GeneratedInjector,
      BottomBarActivity_GeneratedInjector,
      NUToolbarActivity_GeneratedInjector,
      NUMainActivity_GeneratedInjector,
      PushOpenContentActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      VideoActivity_GeneratedInjector,
      VideoOverlayActivity_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, which lists CustomBindingCBuilderModule. It is a sibling of
   * ActivityRetainedC and ServiceC, so it sees only singleton bindings. It lists no modules of its
   * own, so everything ImageLoaderBindingEntryPoint exposes must resolve from SingletonC's
   * modules, for example ImageLoaderModule. Its builder is bound as the project's
   * CustomBindingComponentBuilder.
   */
  @Subcomponent
  public static abstract class CustomBindingC implements GeneratedComponent, CustomBindingComponent,
      ImageLoaderBindingEntryPoint {
    @Subcomponent.Builder
    interface Builder extends CustomBindingComponentBuilder {
    }
  }

  /**
   * Sits between SingletonC and both ActivityC and ViewModelC, so bindings placed here reach
   * activities, fragments, views and ViewModels alike. For this reason the nine ViewModel
   * KeyModule entries, SavedStateHandleModule, the block renderer and registry modules and the
   * banner bindings are listed here. HiltWrapper_ActivityRetainedComponentManager_LifecycleModule
   * and its lifecycle entry point let ActivityRetainedComponentManager reach the retained
   * lifecycle. ActivityComponentBuilderEntryPoint exposes ActivityC's builder to
   * ActivityComponentManager.
   */
  @Subcomponent(
      modules = {
          ActionMenuBottomSheetViewModel_HiltModules.KeyModule.class,
          BlockRendererModule.class,
          BlockTypeRegistryModule.class,
          BottomBarActivityViewModel_HiltModules.KeyModule.class,
          ContentActivityViewModel_HiltModules.KeyModule.class,
          ContentViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_BannersModule_Bindings.class,
          HiltWrapper_SavedStateHandleModule.class,
          ModalSheetViewModel_HiltModules.KeyModule.class,
          NotificationCenterBottomBarViewModel_HiltModules.KeyModule.class,
          NotificationCenterViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          SlideShowViewModel_HiltModules.KeyModule.class,
          WebViewComponentActivityViewModel_HiltModules.KeyModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule in SingletonC binds this builder, and the
    // ActivityRetainedComponentBuilderEntryPoint on SingletonC hands it out.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC through ServiceCBuilderModule. It lists no modules, so the one service
   * injected here gets singleton bindings plus whatever ServiceComponent itself supplies.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent,
      BreakingSmartFeedbackService_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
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
          DatabaseModule.class,
          DpnsInitializerModule.class,
          EagerModule.class,
          ElementViewInflaterModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_RepositoryModule.class,
          nl.nu.android.widget.data.di.HiltWrapper_RepositoryModule.class,
          HiltWrapper_UtilModule_Bindings.class,
          ImageLoaderModule.class,
          MigrationModule.class,
          MigrationModule.Bindings.class,
          NetworkInterceptorModule.class,
          NetworkModule.class,
          NotificationCenterModule.class,
          OrientationTypeDescriptorModule.class,
          PACModule.class,
          PushManagerModule.class,
          PushNotificationServiceModule.class,
          ResponseParserModule.class,
          ActivityRetainedCBuilderModule.class,
          CustomBindingCBuilderModule.class,
          ServiceCBuilderModule.class,
          SharedPreferencesModule.class,
          TrackingModule.class,
          TrackingModule.Bindings.class,
          UserAgentInterceptorModule.class,
          UserAgentInterceptorModule.Bindings.class,
          UserProfileModule.class,
          UserProfileModule.Bindings.class,
          UtilModule.class
      }
  )
  public static abstract class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      NotificationBuilderEntryPoint,
      ValidationEntryPoint,
      TrackingEventBroadcastReceiver_GeneratedInjector,
      NetBinnenWidgetReceiver_GeneratedInjector,
      SMNUApplication_GeneratedInjector {
  }

  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Listed by ActivityC, so each fragment component is created from an activity component and
   * inherits its bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager obtains this binding through the FragmentComponentBuilderEntryPoint
     * that ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed by ActivityC, so ViewC is a sibling of FragmentC and not its child.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, so ViewModelC sees retained and singleton bindings but nothing
   * from ActivityC.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed by ActivityRetainedC, making ActivityC a sibling of ViewModelC under the retained
   * component.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Listed by SingletonC, so CustomBindingC hangs directly off the root.
   */
  @Module(
      subcomponents = CustomBindingC.class
  )
  interface CustomBindingCBuilderModule {
    /**
     * Code that asks for CustomBindingComponentBuilder receives CustomBindingC.Builder. Removing
     * this binding would break every request for that builder type.
     */
    @Binds
    CustomBindingComponentBuilder bind(CustomBindingC.Builder builder);
  }

  /**
   * Listed by SingletonC, linking the root to the retained component and, through it, to every
   * activity and ViewModel component.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed by SingletonC, so services are injected from a component directly below the root.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * ServiceComponentManager requests ServiceComponentBuilder through the entry point SingletonC
     * implements, and this binding answers with ServiceC.Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
