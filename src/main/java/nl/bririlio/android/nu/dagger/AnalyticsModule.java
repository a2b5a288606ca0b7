/*
 * Builds the app's analytics object graph for Dagger: one event logger per analytics backend, and
 * the feature trackers that feed those loggers. Loggers are bound as EventLogger under @Named
 * string qualifiers. Most tracker providers take the Google and SAC loggers, wrap each in its own
 * per-logger tracker and register both in a composite, so a single call from a feature is handed
 * on to every backend. Article, navigation and video trackers also add a Lorrovia tracker, and
 * page tracking uses five loggers. Loggers that need app-level objects fetch them through a Hilt
 * entry point on the application context. initEagers, called once with the injecting component,
 * forces the SAC logger to be built early and keeps it in a static field.
 */
package nl.bririlio.android.nu.dagger;

import android.content.Context;

import com.cxense.cxensesdk.CxenseSdk;
import com.welvelin.dpns.client.android.DPNS;
import com.fenravo.android.core.dagger.LegacySingleton;

import dagger.Provides;
import dagger.hilt.EntryPoints;

import javax.inject.Inject;
import javax.inject.Named;

import nl.nu.android.onetrust.OneTrustManager;
import nl.nu.android.push.PushNotificationService;
import nl.bririlio.android.nu.abtest.NUAbTestManager;
import nl.bririlio.android.nu.analytics.SimpleHttpGetTrackerHelper;
import nl.bririlio.android.nu.analytics.UserConsentHandler;
import nl.bririlio.android.nu.analytics.log.CXenseLogger;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.GoogleLogger;
import nl.bririlio.android.nu.analytics.log.NoboLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.analytics.log.SacLoggerImpl;
import nl.bririlio.android.nu.analytics.log.LorroviaLogger;
import nl.bririlio.android.nu.analytics.sdk.CXense;
import nl.bririlio.android.nu.analytics.tracker.event.AppLinkEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.BreakingSmartFeedbackTracker;
import nl.bririlio.android.nu.analytics.tracker.event.CompositeAppLinkEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.CompositeBreakingSmartFeedbackTracker;
import nl.bririlio.android.nu.analytics.tracker.event.CompositeFirebaseConfigTracker;
import nl.bririlio.android.nu.analytics.tracker.event.CompositePinningEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.CompositePlistaTracker;
import nl.bririlio.android.nu.analytics.tracker.event.CompositeSnackbarEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.CompositeTimelineEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.FirebaseConfigTracker;
import nl.bririlio.android.nu.analytics.tracker.event.PinningEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.PlistaTracker;
import nl.bririlio.android.nu.analytics.tracker.event.SimpleAppLinkEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.SimpleBreakingSmartFeedbackTracker;
import nl.bririlio.android.nu.analytics.tracker.event.SimpleFirebaseConfigTracker;
import nl.bririlio.android.nu.analytics.tracker.event.SimplePinningEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.SimplePlistaTracker;
import nl.bririlio.android.nu.analytics.tracker.event.SimpleSnackbarEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.SimpleTimelineEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.SnackbarEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.TimelineEventTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.BlockImpressionTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.CompositeImpressionTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.ImpressionTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.PlistaImpressionTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.RecommendationFeedbackTracker;
import nl.bririlio.android.nu.analytics.tracker.navigation.CompositeNavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.navigation.SimpleNavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.navigation.LorroviaNavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.page.CXensePageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.CompositePageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.GooglePageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.NoboPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.SacPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.LorroviaPageTracker;
import nl.bririlio.android.nu.analytics.tracker.push.CompositePushTracker;
import nl.bririlio.android.nu.analytics.tracker.push.PushTracker;
import nl.bririlio.android.nu.analytics.tracker.push.SimplePushTracker;
import nl.bririlio.android.nu.analytics.tracker.video.CompositeVideoTracker;
import nl.bririlio.android.nu.analytics.tracker.video.SimpleVideoTracker;
import nl.bririlio.android.nu.analytics.tracker.video.LorroviaVideoTracker;
import nl.bririlio.android.nu.analytics.tracker.video.VideoTracker;
import nl.bririlio.android.nu.analytics.tracker.video.VideoTypeAwareVideoTracker;
import nl.bririlio.android.nu.appwidget.analytics.AppWidgetTracker;
import nl.bririlio.android.nu.appwidget.analytics.CompositeAppWidgetTracker;
import nl.bririlio.android.nu.appwidget.analytics.SimpleAppWidgetTracker;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.article.analytics.CompositeArticleEventTracker;
import nl.bririlio.android.nu.article.analytics.CompositeSlideshowEventTracker;
import nl.bririlio.android.nu.article.analytics.SimpleArticleEventTracker;
import nl.bririlio.android.nu.article.analytics.SimpleSlideshowEventTracker;
import nl.bririlio.android.nu.article.analytics.SlideshowEventTracker;
import nl.bririlio.android.nu.article.analytics.LorroviaArticleEventTracker;
import nl.bririlio.android.nu.audio.analytics.AudioTracker;
import nl.bririlio.android.nu.audio.analytics.SimpleAudioTracker;
import nl.bririlio.android.nu.config.AppConfig;
import nl.bririlio.android.nu.fue.analytics.CompositeFUETracker;
import nl.bririlio.android.nu.fue.analytics.FUETracker;
import nl.bririlio.android.nu.fue.analytics.SimpleFUETracker;
import nl.bririlio.android.nu.login.NuLoginManager;
import nl.bririlio.android.nu.login.analytics.CompositeLoginTracker;
import nl.bririlio.android.nu.login.analytics.LoginTracker;
import nl.bririlio.android.nu.login.analytics.SimpleLoginTracker;
import nl.bririlio.android.nu.manager.CrashLogManager;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.NUUserManager;
import nl.bririlio.android.nu.manager.LorroviaManager;
import nl.bririlio.android.nu.notification.analytics.CompositePushNotificationStatusTracker;
import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusEventTracker;
import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusTracker;
import nl.bririlio.android.nu.notificationcenter.analytics.NotificationCenterTracker;
import nl.bririlio.android.nu.notificationcenter.analytics.SimpleNotificationCenterEventTracker;
import nl.bririlio.android.nu.nujij.analytics.CompositeNUjijContributionEventTracker;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;
import nl.bririlio.android.nu.nujij.analytics.SimpleNUjijEventTracker;
import nl.nu.android.push.tracking.PushTrackModel;
import nl.bririlio.android.nu.search.analytics.CompositeSearchTracker;
import nl.bririlio.android.nu.search.analytics.SearchTracker;
import nl.bririlio.android.nu.search.analytics.SimpleSearchTracker;
import nl.bririlio.android.nu.settings.analytics.CompositeFeedbackTracker;
import nl.bririlio.android.nu.settings.analytics.CompositeSettingsTracker;
import nl.bririlio.android.nu.settings.analytics.FeedbackTracker;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;
import nl.bririlio.android.nu.settings.analytics.SimpleFeedbackTracker;
import nl.bririlio.android.nu.settings.analytics.SimpleSettingsTracker;
import nl.bririlio.android.nu.tag.analytics.SimpleTagsEventTracker;
import nl.bririlio.android.nu.tag.analytics.TagsCompositeEventTracker;
import nl.bririlio.android.nu.tag.analytics.TagsTracker;
import nl.bririlio.android.nu.update.analytics.CompositeUpdateFlowTracker;
import nl.bririlio.android.nu.update.analytics.SimpleUpdateFlowTracker;
import nl.bririlio.android.nu.update.analytics.UpdateFlowTracker;
import nl.bririlio.android.nu.weather.analytics.CompositeWeatherTracker;
import nl.bririlio.android.nu.weather.analytics.WeatherEventTracker;
import nl.bririlio.android.nu.weather.analytics.WeatherTracker;
import nl.bririlio.android.player.analytics.AudioEventTracker;

@dagger.Module
public class AnalyticsModule {

    public static final String GOOGLE_EVENT_LOGGER = "GOOGLE_EVENT_LOGGER";
    public static final String SAC_EVENT_LOGGER = "SAC_EVENT_LOGGER";
    public static final String NOBO_EVENT_LOGGER = "NOBO_EVENT_LOGGER";
    public static final String LORROVIA_EVENT_LOGGER = "LORROVIA_EVENT_LOGGER";
    public static final String CXENSE_EVENT_LOGGER = "CXENSE_EVENT_LOGGER";

    /**
     * A static field, so it is shared by every instance of this module and lives as long as the
     * class is loaded. initEagers sets it at most once and nothing here clears it.
     */
    private static EagerObjects eager;

    /**
     * Combines the five page trackers, each taken from its own provider below. Because those
     * providers are scoped, the same instances can also be injected one by one. A page event
     * reaches all five: Nobo, Google, SAC, Lorrovia and CXense.
     */
    @LegacySingleton
    @Provides
    PageTracker providesPageTracker(NoboPageTracker noboPageTracker, GooglePageTracker googlePageTracker,
                                    SacPageTracker sacPageTracker, LorroviaPageTracker lorroviaPageTracker,
                                    CXensePageTracker cXensePageTracker) {
        // The composite is built fresh in this provider and receives the five page trackers
        // injected as parameters. Adding a backend to page tracking needs a new parameter and a
        // new addTracker call here.
        CompositePageTracker tracker = new CompositePageTracker();
        tracker.addTracker(noboPageTracker);
        tracker.addTracker(googlePageTracker);
        tracker.addTracker(sacPageTracker);
        tracker.addTracker(lorroviaPageTracker);
        tracker.addTracker(cXensePageTracker);
        return tracker;
    }

    @LegacySingleton
    @Provides
    TagsTracker providesTagsEventTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                         @Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        // Both entries are the same tracker class and differ only in the logger they wrap. This
        // gives one logger per backend: Google first, then SAC.
        TagsCompositeEventTracker tracker = new TagsCompositeEventTracker();
        tracker.addTracker(new SimpleTagsEventTracker(googleLogger));
        tracker.addTracker(new SimpleTagsEventTracker(sacLogger));
        return tracker;
    }

    @LegacySingleton
    @Provides
    ArticleEventTracker providesArticleEventTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                                    @Named(SAC_EVENT_LOGGER) EventLogger sacLogger,
                                                    @Named(LORROVIA_EVENT_LOGGER) EventLogger lorroviaLogger) {
        CompositeArticleEventTracker tracker = new CompositeArticleEventTracker();
        // An anonymous subclass that empties two methods. Every other article event still goes to
        // the Google logger through the inherited SimpleArticleEventTracker code.
        tracker.addTracker(new SimpleArticleEventTracker(googleLogger) {
            @Override
            public void trackScrollDepth(final double scrollDepth) {
                /* Scroll depth is not sent to the Google logger */
            }

            @Override
            public void trackRenderedViews(final String renderedViews) {
                /* Rendered views are not sent to the Google logger */
            }
        });
        // SAC gets the unmodified tracker, so scroll depth and rendered views are still sent here
        // and to Lorrovia, even though Google does not receive them.
        tracker.addTracker(new SimpleArticleEventTracker(sacLogger));
        // Lorrovia gets its own article tracker type rather than the simple one used for Google
        // and SAC.
        tracker.addTracker(new LorroviaArticleEventTracker(lorroviaLogger));
        return tracker;
    }

    @LegacySingleton
    @Provides
    NavigationTracker providesNavigationEventTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                                     @Named(SAC_EVENT_LOGGER) EventLogger sacLogger,
                                                     @Named(LORROVIA_EVENT_LOGGER) EventLogger lorroviaLogger) {
        // Lorrovia gets a navigation tracker of its own type next to the two simple ones.
        CompositeNavigationTracker tracker = new CompositeNavigationTracker();
        // The two simple trackers differ only in the logger they wrap. The Lorrovia one below
        // takes the Lorrovia logger.
        tracker.addTracker(new SimpleNavigationTracker(googleLogger));
        tracker.addTracker(new SimpleNavigationTracker(sacLogger));
        tracker.addTracker(new LorroviaNavigationTracker(lorroviaLogger));
        return tracker;
    }

    @LegacySingleton
    @Provides
    ImpressionTracker providesImpressionTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                                @Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        CompositeImpressionTracker tracker = new CompositeImpressionTracker();
        // The same block impression tracker type is created twice, once per logger. Each
        // impression is therefore reported to both Google and SAC.
        tracker.addTracker(new BlockImpressionTracker(googleLogger));
        tracker.addTracker(new BlockImpressionTracker(sacLogger));
        return tracker;
    }

    @LegacySingleton
    @Provides
    public RecommendationFeedbackTracker providesRecommendationFeedbackTracker(
            @Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        // Unlike its neighbours this tracker is not a composite: recommendation feedback is logged
        // only to SAC, and the Google logger is not injected here.
        return new RecommendationFeedbackTracker(sacLogger);
    }

    @LegacySingleton
    @Provides
    SearchTracker searchTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                @Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        // The search tracker follows the same two-logger pattern: a SimpleSearchTracker each for
        // Google and SAC, collected in one composite.
        CompositeSearchTracker tracker = new CompositeSearchTracker();
        tracker.addTracker(new SimpleSearchTracker(googleLogger));
        tracker.addTracker(new SimpleSearchTracker(sacLogger));
        return tracker;
    }

    @LegacySingleton
    @Provides
    public SettingsTracker settingsTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                           @Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        CompositeSettingsTracker tracker = new CompositeSettingsTracker();
        tracker.addTracker(new SimpleSettingsTracker(googleLogger));
        tracker.addTracker(new SimpleSettingsTracker(sacLogger));
        return tracker;
    }

    @LegacySingleton
    @Provides
    WeatherEventTracker providesWeatherTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                               @Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        CompositeWeatherTracker tracker = new CompositeWeatherTracker();
        // The weather tracker class is used directly per logger, with no Simple prefix, and the
        // composite gathers the Google and SAC instances.
        tracker.addTracker(new WeatherTracker(googleLogger));
        tracker.addTracker(new WeatherTracker(sacLogger));
        return tracker;
    }

    @LegacySingleton
    @Provides
    PushNotificationStatusEventTracker providesPushNotificationStatusTracker(
            @Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
            @Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        CompositePushNotificationStatusTracker tracker = new CompositePushNotificationStatusTracker();
        // Push notification status is tracked per logger by the same PushNotificationStatusTracker
        // class, so both backends receive each status event.
        tracker.addTracker(new PushNotificationStatusTracker(googleLogger));
        tracker.addTracker(new PushNotificationStatusTracker(sacLogger));
        return tracker;
    }

    @LegacySingleton
    @Provides
    NUjijContributionEventTracker providesNUJijEventTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                                            @Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        CompositeNUjijContributionEventTracker tracker = new CompositeNUjijContributionEventTracker();
        // NUjij contribution events are fanned out in the usual way: one simple tracker per logger
        // inside the composite.
        tracker.addTracker(new SimpleNUjijEventTracker(googleLogger));
        tracker.addTracker(new SimpleNUjijEventTracker(sacLogger));
        return tracker;
    }

    @LegacySingleton
    @Provides
    SlideshowEventTracker providesSlideshowEventTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                                        @Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        CompositeSlideshowEventTracker tracker = new CompositeSlideshowEventTracker();
        // Slideshow events use a separate composite from the article tracker above. That one
        // includes Lorrovia, while this one has only Google and SAC.
        tracker.addTracker(new SimpleSlideshowEventTracker(googleLogger));
        tracker.addTracker(new SimpleSlideshowEventTracker(sacLogger));
        return tracker;
    }

    @LegacySingleton
    @Provides
    FeedbackTracker providesFeedbackTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                            @Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        CompositeFeedbackTracker tracker = new CompositeFeedbackTracker();
        tracker.addTracker(new SimpleFeedbackTracker(googleLogger));
        tracker.addTracker(new SimpleFeedbackTracker(sacLogger));
        return tracker;
    }

    @LegacySingleton
    @Provides
    VideoTracker providesVideoTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                      @Named(SAC_EVENT_LOGGER) EventLogger sacLogger,
                                      @Named(LORROVIA_EVENT_LOGGER) EventLogger lorroviaLogger) {
        CompositeVideoTracker tracker = new CompositeVideoTracker();
        // The three video trackers are of three different types. Google gets the simple one, SAC
        // the video-type-aware one and Lorrovia its own, so what each backend receives depends on
        // its tracker class.
        tracker.addTracker(new SimpleVideoTracker(googleLogger));
        tracker.addTracker(new VideoTypeAwareVideoTracker(sacLogger));
        // Lorrovia has its own tracker type here, as it does for articles and navigation.
        tracker.addTracker(new LorroviaVideoTracker(lorroviaLogger));
        return tracker;
    }

    @LegacySingleton
    @Provides
    AppLinkEventTracker providesAppLinkEventTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                                    @Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        CompositeAppLinkEventTracker tracker = new CompositeAppLinkEventTracker();
        // App link events reach Google and SAC through the same simple tracker class.
        tracker.addTracker(new SimpleAppLinkEventTracker(googleLogger));
        tracker.addTracker(new SimpleAppLinkEventTracker(sacLogger));
        return tracker;
    }

    @LegacySingleton
    @Provides
    PinningEventTracker providesPinningEventTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                                    @Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        CompositePinningEventTracker tracker = new CompositePinningEventTracker();
        // Pinning events follow the same Google plus SAC composite pattern as most providers in
        // this module.
        tracker.addTracker(new SimplePinningEventTracker(googleLogger));
        tracker.addTracker(new SimplePinningEventTracker(sacLogger));
        return tracker;
    }

    @LegacySingleton
    @Provides
    AppWidgetTracker providesAppWidgetTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                              @Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        CompositeAppWidgetTracker tracker = new CompositeAppWidgetTracker();
        // App widget events follow the same pattern: one simple tracker per logger, both held by
        // the composite.
        tracker.addTracker(new SimpleAppWidgetTracker(googleLogger));
        tracker.addTracker(new SimpleAppWidgetTracker(sacLogger));
        return tracker;
    }

    /**
     * The push notification service goes to both push trackers.
     */
    @LegacySingleton
    @Provides
    PushTracker providesPushTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                    @Named(SAC_EVENT_LOGGER) EventLogger sacLogger,
                                    final PushNotificationService pushNotificationService) {
        CompositePushTracker tracker = new CompositePushTracker();
        // The Google entry is the unmodified SimplePushTracker, so it handles every push event,
        // including pushReceived.
        tracker.addTracker(new SimplePushTracker(googleLogger, pushNotificationService));
        // Only pushReceived is dropped for SAC. All other push events reach both loggers, and both
        // trackers share the same push notification service.
        tracker.addTracker(new SimplePushTracker(sacLogger, pushNotificationService) {
            // Overriding only this method keeps the rest of SimplePushTracker's behaviour for SAC.
            // Any push event added to that class later will also reach SAC unless it is overridden
            // here as well.
            @Override
            public void pushReceived(final PushTrackModel model) {
                /* Received pushes are not sent to the SAC logger */
            }
        });
        return tracker;
    }

    @LegacySingleton
    @Provides
    TimelineEventTracker providesTimelineEventTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                                      @Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        CompositeTimelineEventTracker tracker = new CompositeTimelineEventTracker();
        // Timeline events reach both backends through the same simple tracker class.
        tracker.addTracker(new SimpleTimelineEventTracker(googleLogger));
        tracker.addTracker(new SimpleTimelineEventTracker(sacLogger));
        return tracker;
    }

    @LegacySingleton
    @Provides
    UpdateFlowTracker providesUpdateFlowTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                                @Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        CompositeUpdateFlowTracker tracker = new CompositeUpdateFlowTracker();
        // Update flow events follow the two-logger composite pattern.
        tracker.addTracker(new SimpleUpdateFlowTracker(googleLogger));
        tracker.addTracker(new SimpleUpdateFlowTracker(sacLogger));
        return tracker;
    }

    @LegacySingleton
    @Provides
    FUETracker providesFUETracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                  @Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        CompositeFUETracker tracker = new CompositeFUETracker();
        // FUE events are tracked per logger by SimpleFUETracker, with Google first and SAC second.
        tracker.addTracker(new SimpleFUETracker(googleLogger));
        tracker.addTracker(new SimpleFUETracker(sacLogger));
        return tracker;
    }

    @LegacySingleton
    @Provides
    SnackbarEventTracker providesSnackbarEventTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                                      @Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        CompositeSnackbarEventTracker tracker = new CompositeSnackbarEventTracker();
        // Snackbar events go to Google and SAC through identical simple trackers.
        tracker.addTracker(new SimpleSnackbarEventTracker(googleLogger));
        tracker.addTracker(new SimpleSnackbarEventTracker(sacLogger));
        return tracker;
    }

    @LegacySingleton
    @Provides
    LoginTracker providesLoginTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                      @Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        CompositeLoginTracker tracker = new CompositeLoginTracker();
        // Login events are fanned out to both loggers by the composite.
        tracker.addTracker(new SimpleLoginTracker(googleLogger));
        tracker.addTracker(new SimpleLoginTracker(sacLogger));
        return tracker;
    }

    @LegacySingleton
    @Provides
    FirebaseConfigTracker providesFirebaseConfigTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                                        @Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        CompositeFirebaseConfigTracker tracker = new CompositeFirebaseConfigTracker();
        // Firebase config events are tracked the same way, by one simple tracker per logger.
        tracker.addTracker(new SimpleFirebaseConfigTracker(googleLogger));
        tracker.addTracker(new SimpleFirebaseConfigTracker(sacLogger));
        return tracker;
    }

    /**
     * Both feedback trackers share the same push notification service, as the push trackers do.
     */
    @LegacySingleton
    @Provides
    BreakingSmartFeedbackTracker providesBreakingSmartFeedbackTracker(
            @Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
            @Named(SAC_EVENT_LOGGER) EventLogger sacLogger,
            final PushNotificationService pushNotificationService) {
        // The composite holds two feedback trackers built from the same service reference. Only
        // the logger differs between them.
        CompositeBreakingSmartFeedbackTracker tracker = new CompositeBreakingSmartFeedbackTracker();
        tracker.addTracker(new SimpleBreakingSmartFeedbackTracker(googleLogger, pushNotificationService));
        tracker.addTracker(new SimpleBreakingSmartFeedbackTracker(sacLogger, pushNotificationService));
        return tracker;
    }

    @LegacySingleton
    @Provides
    public AudioEventTracker providesAudioEventTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                                       @Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        // AudioTracker serves as the composite here, although its name has no Composite prefix.
        // The provider returns it as AudioEventTracker and registers one SimpleAudioTracker per
        // logger.
        AudioTracker tracker = new AudioTracker();
        tracker.addTracker(new SimpleAudioTracker(googleLogger));
        tracker.addTracker(new SimpleAudioTracker(sacLogger));
        return tracker;
    }

    @LegacySingleton
    @Provides
    public NotificationCenterTracker providesNotificationCenterEventTracker(
            @Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
            @Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        // NotificationCenterTracker is likewise both the returned type and the holder of the two
        // per-logger event trackers.
        NotificationCenterTracker tracker = new NotificationCenterTracker();
        tracker.addTracker(new SimpleNotificationCenterEventTracker(googleLogger));
        tracker.addTracker(new SimpleNotificationCenterEventTracker(sacLogger));
        return tracker;
    }

    @LegacySingleton
    @Provides
    public PlistaTracker providesPlistaEventTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                                    @Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        // This composite also feeds PlistaImpressionTracker below, so Plista events logged from
        // there reach both Google and SAC.
        CompositePlistaTracker tracker = new CompositePlistaTracker();
        tracker.addTracker(new SimplePlistaTracker(googleLogger));
        tracker.addTracker(new SimplePlistaTracker(sacLogger));
        return tracker;
    }

    @LegacySingleton
    @Provides
    GooglePageTracker googlePageTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger) {
        // The single-logger page trackers are provided separately so the composite page tracker
        // can take them as parameters. Each one is wired to exactly one qualified logger.
        return new GooglePageTracker(googleLogger);
    }

    @LegacySingleton
    @Provides
    NoboPageTracker noboPageTracker(@Named(NOBO_EVENT_LOGGER) EventLogger noboLogger) {
        // The Nobo logger is used only by this page tracker. No other tracker in this module takes
        // it.
        return new NoboPageTracker(noboLogger);
    }

    @LegacySingleton
    @Provides
    SacPageTracker sacPageTracker(@Named(SAC_EVENT_LOGGER) EventLogger sacLogger) {
        // The cast works only if the SAC_EVENT_LOGGER binding yields an object that is a
        // SacLogger. sacLogger() here returns SacLoggerImpl. If that binding is changed to another
        // EventLogger type, this provider throws ClassCastException when it runs, not at compile
        // time.
        return new SacPageTracker((SacLogger) sacLogger);
    }

    @LegacySingleton
    @Provides
    LorroviaPageTracker lorroviaPageTracker(@Named(LORROVIA_EVENT_LOGGER) EventLogger lorroviaLogger) {
        // The Lorrovia page tracker wraps the Lorrovia logger, which in turn wraps the tracker
        // taken from the Hilt entry point.
        return new LorroviaPageTracker(lorroviaLogger);
    }

    @LegacySingleton
    @Provides
    CXensePageTracker cXensePageTracker(Context context,
                                        @Named(CXENSE_EVENT_LOGGER) EventLogger cxenseLogger) {
        // Apart from its logger, this page tracker needs the Android context and the consent data
        // provider, which is fetched from the Hilt graph through the entry point.
        return new CXensePageTracker(context, cxenseLogger, hilt(context).consentDataProvider());
    }

    @LegacySingleton
    @Provides
    @Named(NOBO_EVENT_LOGGER)
    EventLogger noboLogger(Context context) {
        // Each hilt(context) call looks up the entry point again. This logger takes the user
        // repository and the consent privacy gate provider from it, and those objects come from
        // the Hilt graph, not from this Dagger module.
        return new NoboLogger(context, hilt(context).userRepository(), hilt(context).consentDataPrivacyGateProvider());
    }

    @LegacySingleton
    @Provides
    @Named(GOOGLE_EVENT_LOGGER)
    EventLogger googleLogger(Context context) {
        // The Google logger is built with the same entry point accessor for the privacy gate as
        // the Nobo logger, so both read consent state from the same Hilt-provided source.
        return new GoogleLogger(context, hilt(context).consentDataPrivacyGateProvider());
    }

    /**
     * Besides being injected, this logger is also pulled in by EagerObjects.
     */
    @LegacySingleton
    @Provides
    @Named(SAC_EVENT_LOGGER)
    EventLogger sacLogger() {
        // The SAC logger needs no dependencies, so Dagger can build it without a Context. That
        // lets EagerObjects create it as soon as the component injects it.
        return new SacLoggerImpl();
    }

    @LegacySingleton
    @Provides
    @Named(LORROVIA_EVENT_LOGGER)
    EventLogger lorroviaLogger(Context context, LorroviaManager lorroviaManager) {
        // The logger is built only from the Lorrovia tracker returned by the Hilt entry point.
        return new LorroviaLogger(hilt(context).lorroviaTracker());
    }

    @LegacySingleton
    @Provides
    @Named(CXENSE_EVENT_LOGGER)
    EventLogger cxenseLogger(CXense cxense, FeatureStateManager featureStateManager, OneTrustManager oneTrustManager) {
        // The CXense logger receives the same CXense and OneTrustManager bindings from this
        // module, together with the feature state manager.
        return new CXenseLogger(cxense, featureStateManager, oneTrustManager);
    }

    @LegacySingleton
    @Provides
    CXense provideCXense(Context context, OneTrustManager oneTrustManager) {
        // CXense wraps the SDK object returned by CxenseSdk.getInstance() and gets the
        // OneTrustManager bound in this module.
        return new CXense(context, CxenseSdk.getInstance(), oneTrustManager);
    }

    /**
     * One OneTrustManager is shared by CXense and the CXense logger. Both therefore work with the
     * same object.
     */
    @LegacySingleton
    @Provides
    OneTrustManager provideOneTrustManager(Context context) {
        return new OneTrustManager(context);
    }

    @Provides
    CrashLogManager provideCrashLogManager() {
        // Without a scope annotation, Dagger calls this provider for every injection request, so
        // each consumer gets its own CrashLogManager.
        return new CrashLogManager();
    }

    @LegacySingleton
    @Provides
    NUAbTestManager nuAbTestManager(AppConfig appConfig) {
        // The A/B test manager is created from the injected AppConfig and is otherwise independent
        // of the trackers in this module.
        return new NUAbTestManager(appConfig);
    }

    @LegacySingleton
    @Provides
    PlistaImpressionTracker providesPlistaImpressionTracker(SimpleHttpGetTrackerHelper httpGetTrackerHelper,
                                                            PlistaTracker plistaTracker) {
        // This tracker combines the HTTP GET helper with the composite Plista tracker, so a Plista
        // impression can be reported to the loggers through that composite.
        return new PlistaImpressionTracker(httpGetTrackerHelper, plistaTracker);
    }

    @LegacySingleton
    @Provides
    SimpleHttpGetTrackerHelper providesSimpleHttpGetTrackerHelper() {
        // The helper takes no constructor arguments, so its provider has no dependencies.
        return new SimpleHttpGetTrackerHelper();
    }

    /**
     * The first call builds EagerObjects, which creates the SAC logger through the component.
     * Later calls leave the stored instance in place, even if they pass a different component.
     */
    public synchronized void initEagers(BaseInjectComponent component) {
        if (eager == null) {
            // Building the object runs the injection, so the SAC logger provider runs at this
            // point. The static reference then keeps that logger reachable for the life of the
            // class.
            eager = new EagerObjects(component);
        }
    }

    /**
     * Exists only to hold injected fields. Its SAC logger field forces that binding to be created
     * when initEagers runs, before any tracker asks for it.
     */
    public static class EagerObjects {
        @Inject
        @Named(SAC_EVENT_LOGGER)
        EventLogger sac;

        @Inject
        public EagerObjects(BaseInjectComponent component) {
            // Fills the annotated field. BaseInjectComponent must declare an inject method for
            // EagerObjects, otherwise sac is never set.
            component.inject(this);
        }
    }

    /**
     * The members that the loggers take from the app's Hilt graph.
     */
    private static AnalyticsModuleEntryPoint hilt(Context context) {
        // Using the application context means callers may pass any Context. EntryPoints.get fails
        // unless the application hosts a Hilt component in which AnalyticsModuleEntryPoint is
        // installed.
        return EntryPoints.get(context.getApplicationContext(), AnalyticsModuleEntryPoint.class);
    }

    @Provides
    UserConsentHandler provideUserConsentHandler(CXense cXense) {
        // Binds UserConsentHandler to the CXense object itself. Although this provider has no
        // scope annotation, it returns the CXense instance from provideCXense, so consent handling
        // and CXense page tracking share that object.
        return cXense;
    }
}
