package nl.bririlio.android.nu;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import nl.nu.android.bff.domain.models.Redirect;
import nl.nu.android.bff.presentation.content.swipelane.SwipelaneAdapter;
import nl.nu.android.bff.presentation.login.LoginHandler;
import nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator;
import nl.nu.android.bff.presentation.navigation.factory.BFFNavigationIntentFactory;
import nl.nu.android.bff.presentation.redirect.RedirectViewModel;
import nl.nu.android.bff.presentation.search.SearchActivity;
import nl.nu.android.bff.presentation.slideshow.SlideShowActivity;
import nl.nu.android.di.modules.CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory;
import nl.nu.android.di.modules.CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaSettings;
import nl.nu.android.utility.navigation.ActivityResultLauncher;
import nl.nu.android.utility.navigation.di.ActivityResultLauncherModule;
import nl.nu.android.utility.navigation.di.ActivityResultLauncherModule_ProvidesLauncherFactory;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity_MembersInjector;
import nl.bririlio.android.nu.settings.FeedbackActivity;
import nl.bririlio.android.nu.settings.FeedbackActivity_MembersInjector;
import nl.bririlio.android.nu.video.activity.VideoActivity;
import nl.bririlio.android.nu.video.activity.VideoActivity_MembersInjector;
import nl.bririlio.android.nu.video.activity.VideoOverlayActivity;
import nl.bririlio.android.nu.video.activity.VideoOverlayActivity_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerNUApplication_HiltComponents_SingletonC {

  // Builder for the per-activity component; build() fails unless activity(...) was called first.
  private static final class ActivityCBuilder implements NUApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects a null activity here, so a null never reaches the component.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public NUApplication_HiltComponents.ActivityC build() {
      // Throws if activity(...) was never called, so a component never exists without its
      // activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Every build gets a fresh ActivityResultLauncherModule, so launcher state is never shared
      // between activities.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new ActivityResultLauncherModule(), activity);
    }
  }

  private static final class ActivityCImpl extends NUApplication_HiltComponents.ActivityC {
    private final ActivityResultLauncherModule activityResultLauncherModule;

    /**
     * Self-reference handed to each SwitchingProvider, so its get() can read this component's
     * activity and other providers.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final Activity activity;

    Provider<DefaultActivityNavigator> defaultActivityNavigatorProvider;

    Provider<ActivityResultLauncher> providesLauncherProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl,
        ActivityResultLauncherModule activityResultLauncherModuleParam, Activity activityParam) {
      this.activityResultLauncherModule = activityResultLauncherModuleParam;
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activity = activityParam;

      // Activity-scoped providers, created lazily once per activity component
      this.defaultActivityNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<DefaultActivityNavigator>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1));
      // Must be assigned before any provider's get() runs: the navigator (id 1) reads this field
      // when it is built. Both are wrapped in DoubleCheck, so the navigator and launcher are each
      // made once per activity component and the navigator gets that same launcher.
      this.providesLauncherProvider = DoubleCheck.provider(new SwitchingProvider<ActivityResultLauncher>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2));
    }

    /**
     * SearchActivity has no injected members, so there is nothing to do.
     */
    @Override
    public void injectSearchActivity(SearchActivity arg0) {
    }

    @Override
    public void injectSlideShowActivity(SlideShowActivity arg0) {
    }

    /**
     * Fills the NUToolbarActivity members first, then the FeedbackActivity ones; the navigator is
     * this activity's cached instance.
     */
    private FeedbackActivity injectFeedbackActivity2(FeedbackActivity instance) {
      NUToolbarActivity_MembersInjector.injectSettingsTracker(instance, singletonCImpl.settingsTracker());
      NUToolbarActivity_MembersInjector.injectNavigationTracker(instance, singletonCImpl.navigationTracker());
      NUToolbarActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      NUToolbarActivity_MembersInjector.injectNavigator(instance, defaultActivityNavigatorProvider.get());
      NUToolbarActivity_MembersInjector.injectFeatureStateManager(instance, singletonCImpl.remoteFeatureStateManagerImpl());
      FeedbackActivity_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      FeedbackActivity_MembersInjector.injectFeedbackTracker(instance, singletonCImpl.feedbackTracker());
      FeedbackActivity_MembersInjector.injectLorroviaTracker(instance, singletonCImpl.lorroviaTrackerProvider.get());
      FeedbackActivity_MembersInjector.injectRemoteConfig(instance, singletonCImpl.firebaseRemoteConfigData());
      // A new LorroviaSettings is made for every injected FeedbackActivity.
      FeedbackActivity_MembersInjector.injectLorroviaSettings(instance, new LorroviaSettings());
      FeedbackActivity_MembersInjector.injectMainDispatcher(instance, CoroutineDispatcherModule_ProvidesCoroutineDispatcherMainFactory.providesCoroutineDispatcherMain(singletonCImpl.coroutineDispatcherModule));
      return instance;
    }

    private VideoActivity injectVideoActivity2(VideoActivity instance) {
      VideoActivity_MembersInjector.injectVideoTracker(instance, singletonCImpl.videoTracker());
      VideoActivity_MembersInjector.injectLorroviaTracker(instance, singletonCImpl.lorroviaTrackerProvider.get());
      return instance;
    }

    private VideoOverlayActivity injectVideoOverlayActivity2(VideoOverlayActivity instance) {
      VideoOverlayActivity_MembersInjector.injectPageTracker(instance, singletonCImpl.pageTracker());
      VideoOverlayActivity_MembersInjector.injectVideoTracker(instance, singletonCImpl.videoTracker());
      VideoOverlayActivity_MembersInjector.injectVideoService(instance, singletonCImpl.provideVideoServiceProvider.get());
      VideoOverlayActivity_MembersInjector.injectUserRepository(instance, singletonCImpl.pipUserRepositoryProvider.get());
      VideoOverlayActivity_MembersInjector.injectOrientationConfiguration(instance, orientationConfiguration());
      VideoOverlayActivity_MembersInjector.injectLorroviaTracker(instance, singletonCImpl.lorroviaTrackerProvider.get());
      VideoOverlayActivity_MembersInjector.injectNUjijHelper(instance, nUjijHelper());
      VideoOverlayActivity_MembersInjector.injectLegacyPipTokensFetcher(instance, singletonCImpl.legacyPipTokensFetcher());
      VideoOverlayActivity_MembersInjector.injectPlayerConfigFactory(instance, playerConfigFactoryImpl());
      return instance;
    }

    /**
     * One class that builds several binding types, chosen by id; the id must match a case in
     * get().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Returns an assisted factory: the caller supplies the FragmentManager and Lifecycle,
          // and the IO dispatcher is added on each create() call.
          case 0: // nl.nu.android.bff.presentation.content.swipelane.SwipelaneAdapter.SwipelaneAdapterFactory 
          return (T) new SwipelaneAdapter.SwipelaneAdapterFactory() {
            @Override
            public SwipelaneAdapter create(FragmentManager supportFragmentManager,
                Lifecycle lifecycle) {
              return new SwipelaneAdapter(supportFragmentManager, lifecycle, CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
            }
          };

          case 1: // nl.nu.android.bff.presentation.navigation.DefaultActivityNavigator 
          // Built from this activity, its cached launcher and factories from the singleton;
          // LoginHandler and BFFNavigationIntentFactory are newly made for each navigator.
          return (T) new DefaultActivityNavigator(activityCImpl.activity, activityCImpl.providesLauncherProvider.get(), singletonCImpl.legacyNavigationIntentFactoryImpl(), new LoginHandler(), activityCImpl.logoutHandler(), new BFFNavigationIntentFactory(), singletonCImpl.externalNavigationIntentFactory());

          case 2: // nl.nu.android.utility.navigation.ActivityResultLauncher 
          // The launcher is tied to this component's activity, so it must not outlive that
          // activity.
          return (T) ActivityResultLauncherModule_ProvidesLauncherFactory.providesLauncher(activityCImpl.activityResultLauncherModule, activityCImpl.activity);

          case 3: // nl.nu.android.bff.presentation.redirect.RedirectViewModel.Factory 
          // Assisted factory: each create(redirect) builds a new RedirectViewModel with a use case
          // from this component and the IO dispatcher.
          return (T) new RedirectViewModel.Factory() {
            @Override
            public RedirectViewModel create(Redirect redirect) {
              return new RedirectViewModel(redirect, activityCImpl.getRedirectIntentUseCase(), CoroutineDispatcherModule_ProvidesCoroutineDispatcherIoFactory.providesCoroutineDispatcherIo(singletonCImpl.coroutineDispatcherModule));
            }
          };

          // Only ids 0 to 3 are valid; any other id means the provider was wired wrongly and fails
          // at once.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
