/*
 * Wires the app's analytics. Four event loggers are bound under string-named qualifiers. Each
 * tracker provider builds a composite, registers one tracker per logger it needs and returns the
 * composite as the tracker interface. Most composites forward to the Google and SAC loggers only.
 * Article, navigation and video also add Lorrovia, video adds Nobo too, and page tracking combines
 * five separately provided page trackers. No method carries a scope annotation, so under Dagger's
 * rules each injection builds new loggers and composites rather than sharing them.
 */
package nl.bririlio.android.nu.di;

import android.content.Context;

import be.pellatix.advertising.userprofile.config.InitConfigHandler;

import dagger.Provides;

import javax.inject.Named;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.account.data.UserRepository;
import nl.nu.android.push.PushNotificationService;
import nl.nu.android.push.tracking.PushTrackModel;
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.nu.android.tracking.engine.data.AccountIdFetcher;
import nl.nu.android.tracking.engine.sdks.lorrovia.LorroviaTracker;
import nl.bririlio.android.nu.analytics.log.EventLogger;
import nl.bririlio.android.nu.analytics.log.GoogleLogger;
import nl.bririlio.android.nu.analytics.log.NoboLogger;
import nl.bririlio.android.nu.analytics.log.SacLogger;
import nl.bririlio.android.nu.analytics.log.SacLoggerImpl;
import nl.bririlio.android.nu.analytics.log.LorroviaLogger;
import nl.bririlio.android.nu.analytics.tracker.event.AppLinkEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.BreakingSmartFeedbackTracker;
import nl.bririlio.android.nu.analytics.tracker.event.CompositeAppLinkEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.CompositeSnackbarEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.CompositeTimelineEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.SimpleSnackbarEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.SimpleTimelineEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.SnackbarEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.TimelineEventTracker;
import nl.bririlio.android.nu.analytics.tracker.impression.RecommendationFeedbackTracker;
import nl.bririlio.android.nu.article.analytics.CompositeSlideshowEventTracker;
import nl.bririlio.android.nu.article.analytics.SimpleSlideshowEventTracker;
import nl.bririlio.android.nu.article.analytics.SlideshowEventTracker;
import nl.bririlio.android.nu.nujij.analytics.CompositeNUjijContributionEventTracker;
import nl.bririlio.android.nu.nujij.analytics.NUjijContributionEventTracker;
import nl.bririlio.android.nu.nujij.analytics.SimpleNUjijEventTracker;
import nl.bririlio.android.nu.on_boarding.analytics.CompositeOnboardingTracker;
import nl.bririlio.android.nu.on_boarding.analytics.OnboardingTracker;
import nl.bririlio.android.nu.on_boarding.analytics.SimpleOnboardingTracker;
import nl.bririlio.android.nu.update.analytics.CompositeUpdateFlowTracker;
import nl.bririlio.android.nu.update.analytics.SimpleUpdateFlowTracker;
import nl.bririlio.android.nu.update.analytics.UpdateFlowTracker;
import nl.bririlio.android.nu.analytics.tracker.event.CompositeBreakingSmartFeedbackTracker;
import nl.bririlio.android.nu.analytics.tracker.event.CompositePinningEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.PinningEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.SimpleAppLinkEventTracker;
import nl.bririlio.android.nu.analytics.tracker.event.SimpleBreakingSmartFeedbackTracker;
import nl.bririlio.android.nu.analytics.tracker.event.SimplePinningEventTracker;
import nl.bririlio.android.nu.analytics.tracker.navigation.CompositeNavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.navigation.NavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.navigation.SimpleNavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.navigation.LorroviaNavigationTracker;
import nl.bririlio.android.nu.analytics.tracker.page.CompositePageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.GooglePageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.NoboPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.PageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.SacPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.LorroviaPageTracker;
import nl.bririlio.android.nu.analytics.tracker.page.VideoOverlayPageTracker;
import nl.bririlio.android.nu.analytics.tracker.push.CompositePushTracker;
import nl.bririlio.android.nu.analytics.tracker.push.PushTracker;
import nl.bririlio.android.nu.analytics.tracker.push.SimplePushTracker;
import nl.bririlio.android.nu.analytics.tracker.video.CompositeVideoTracker;
import nl.bririlio.android.nu.analytics.tracker.video.NoboVideoTracker;
import nl.bririlio.android.nu.analytics.tracker.video.SimpleVideoTracker;
import nl.bririlio.android.nu.analytics.tracker.video.LorroviaVideoTracker;
import nl.bririlio.android.nu.analytics.tracker.video.VideoTracker;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;
import nl.bririlio.android.nu.article.analytics.CompositeArticleEventTracker;
import nl.bririlio.android.nu.article.analytics.SimpleArticleEventTracker;
import nl.bririlio.android.nu.article.analytics.LorroviaArticleEventTracker;
import nl.bririlio.android.nu.audio.analytics.AudioTracker;
import nl.bririlio.android.nu.audio.analytics.SimpleAudioTracker;
import nl.bririlio.android.nu.login.analytics.CompositeLoginTracker;
import nl.bririlio.android.nu.login.analytics.LoginTracker;
import nl.bririlio.android.nu.login.analytics.SimpleLoginTracker;
import nl.bririlio.android.nu.notification.analytics.CompositePushNotificationStatusTracker;
import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusEventTracker;
import nl.bririlio.android.nu.notification.analytics.PushNotificationStatusTracker;
import nl.bririlio.android.nu.notificationcenter.analytics.NotificationCenterTracker;
import nl.bririlio.android.nu.notificationcenter.analytics.SimpleNotificationCenterEventTracker;
import nl.bririlio.android.nu.settings.analytics.CompositeFeedbackTracker;
import nl.bririlio.android.nu.settings.analytics.CompositeSettingsTracker;
import nl.bririlio.android.nu.settings.analytics.FeedbackTracker;
import nl.bririlio.android.nu.settings.analytics.SettingsTracker;
import nl.bririlio.android.nu.settings.analytics.SimpleFeedbackTracker;
import nl.bririlio.android.nu.settings.analytics.SimpleSettingsTracker;
import nl.bririlio.android.nu.video.UserAgentRepository;
import nl.bririlio.android.nu.video.WebViewUserAgentRepository;
import nl.bririlio.android.player.analytics.AudioEventTracker;

@dagger.Module
public class AnalyticsModule {

    /**
     * Qualifier strings. A binding and its consumers must use the same constant: a different
     * string is a different key, and Dagger then reports a missing binding at build time.
     */
    public static final String GOOGLE_EVENT_LOGGER = "GOOGLE_EVENT_LOGGER";
    public static final String NOBO_EVENT_LOGGER = "NOBO_EVENT_LOGGER";
    public static final String SAC_EVENT_LOGGER = "SAC_EVENT_LOGGER";
    public static final String LORROVIA_EVENT_LOGGER = "LORROVIA_EVENT_LOGGER";
    /**
     * Used only on the VideoOverlayPageTracker provider near the end of the class, so despite its
     * name it qualifies a page tracker, not an EventLogger.
     */
    public static final String USERPROFILE_EVENT_LOGGER = "USERPROFILE_EVENT_LOGGER";

    /**
     * The four vendor page trackers come from the unqualified single-logger providers further
     * down, each wrapping one named logger. The video overlay tracker is the fifth, and all five
     * are added in the order listed.
     */
    @Provides
    PageTracker providesPageTracker(NoboPageTracker noboPageTracker, GooglePageTracker googlePageTracker,
                                    SacPageTracker sacPageTracker, LorroviaPageTracker lorroviaPageTracker,
                                    VideoOverlayPageTracker videoOverlayPageTracker) {
        // A fresh composite on every call, so the page trackers added here are not shared with any
        // other injection site.
        CompositePageTracker compositePageTracker = new CompositePageTracker();
        compositePageTracker.addTracker(noboPageTracker);
        compositePageTracker.addTracker(googlePageTracker);
        compositePageTracker.addTracker(sacPageTracker);
        compositePageTracker.addTracker(lorroviaPageTracker);
        compositePageTracker.addTracker(videoOverlayPageTracker);

        return compositePageTracker;
    }

    /**
     * Google and SAC share the plain article tracker, while Lorrovia gets its own variant. Nobo
     * receives no article events.
     */
    @Provides
    ArticleEventTracker providesArticleEventTracker(
        @Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
        @Named(SAC_EVENT_LOGGER) SacLogger sacLogger,
        @Named(LORROVIA_EVENT_LOGGER) EventLogger lorroviaLogger
    ) {
        CompositeArticleEventTracker compositeArticleEventTracker = new CompositeArticleEventTracker();
        // Two separate SimpleArticleEventTracker objects are made, one per logger. The SacLogger
        // goes into the same constructor that takes the Google EventLogger.
        compositeArticleEventTracker.addTracker(new SimpleArticleEventTracker(googleLogger));
        compositeArticleEventTracker.addTracker(new SimpleArticleEventTracker(sacLogger));
        compositeArticleEventTracker.addTracker(new LorroviaArticleEventTracker(lorroviaLogger));
        return compositeArticleEventTracker;
    }

    @Provides
    NavigationTracker providesNavigationEventTracker(
        @Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
        @Named(SAC_EVENT_LOGGER) SacLogger sacLogger,
        @Named(LORROVIA_EVENT_LOGGER) EventLogger lorroviaLogger
    ) {
        // Same three loggers as the article provider: Lorrovia again gets its own navigation
        // class, while Google and SAC each get a SimpleNavigationTracker.
        CompositeNavigationTracker compositeNavigationTracker = new CompositeNavigationTracker();
        compositeNavigationTracker.addTracker(new SimpleNavigationTracker(googleLogger));
        compositeNavigationTracker.addTracker(new SimpleNavigationTracker(sacLogger));
        compositeNavigationTracker.addTracker(new LorroviaNavigationTracker(lorroviaLogger));
        return compositeNavigationTracker;
    }

    /**
     * From here on, most composites take only the Google and SAC loggers, so Nobo and Lorrovia
     * receive none of these settings events.
     */
    @Provides
    public SettingsTracker settingsTracker(
            @Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
            @Named(SAC_EVENT_LOGGER) SacLogger sacLogger
    ) {
        // Google is added first and SAC second, the same order as in every two-logger provider
        // below.
        CompositeSettingsTracker compositeSettingsTracker = new CompositeSettingsTracker();
        compositeSettingsTracker.addTracker(new SimpleSettingsTracker(googleLogger));
        compositeSettingsTracker.addTracker(new SimpleSettingsTracker(sacLogger));
        return compositeSettingsTracker;
    }

    /**
     * Both entries are the same PushNotificationStatusTracker class. Consumers ask for
     * PushNotificationStatusEventTracker, the interface the composite is returned as.
     */
    @Provides
    PushNotificationStatusEventTracker providesPushNotificationStatusTracker(
            @Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
            @Named(SAC_EVENT_LOGGER) SacLogger sacLogger
    ) {
        final CompositePushNotificationStatusTracker compositePushNotificationStatusTracker =
                new CompositePushNotificationStatusTracker();
        compositePushNotificationStatusTracker.addTracker(
                new PushNotificationStatusTracker(googleLogger));
        compositePushNotificationStatusTracker.addTracker(
                new PushNotificationStatusTracker(sacLogger));
        return compositePushNotificationStatusTracker;
    }

    /**
     * Feedback goes to Google and SAC through two separate SimpleFeedbackTracker instances. Adding
     * a vendor needs another addTracker call and that vendor's named logger as a new parameter.
     */
    @Provides
    FeedbackTracker providesFeedbackTracker(
            @Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
            @Named(SAC_EVENT_LOGGER) SacLogger sacLogger
            ) {
        CompositeFeedbackTracker compositeFeedbackTracker = new CompositeFeedbackTracker();
        compositeFeedbackTracker.addTracker(new SimpleFeedbackTracker(googleLogger));
        compositeFeedbackTracker.addTracker(new SimpleFeedbackTracker(sacLogger));
        return compositeFeedbackTracker;
    }

    /**
     * The only composite fed by all four named loggers. Nobo and Lorrovia each use a dedicated
     * video tracker class.
     */
    @Provides
    VideoTracker providesVideoTracker(
            @Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
            @Named(SAC_EVENT_LOGGER) SacLogger sacLogger,
            @Named(LORROVIA_EVENT_LOGGER) EventLogger lorroviaLogger,
            @Named(NOBO_EVENT_LOGGER) EventLogger noboLogger
    ) {
        // Registration order is Google, SAC, Nobo, Lorrovia, which differs from the parameter
        // list, where Lorrovia comes before Nobo.
        CompositeVideoTracker compositeFeedbackTracker = new CompositeVideoTracker();
        compositeFeedbackTracker.addTracker(new SimpleVideoTracker(googleLogger));
        compositeFeedbackTracker.addTracker(new SimpleVideoTracker(sacLogger));
        compositeFeedbackTracker.addTracker(new NoboVideoTracker(noboLogger));
        compositeFeedbackTracker.addTracker(new LorroviaVideoTracker(lorroviaLogger));
        return compositeFeedbackTracker;
    }

    @Provides
    AppLinkEventTracker providesAppLinkEventTracker(
            @Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
            @Named(SAC_EVENT_LOGGER) SacLogger sacLogger
    ) {
        CompositeAppLinkEventTracker compositeAppLinkEventTracker = new CompositeAppLinkEventTracker();
                compositeAppLinkEventTracker.addTracker(new SimpleAppLinkEventTracker(googleLogger));
        compositeAppLinkEventTracker.addTracker(new SimpleAppLinkEventTracker(sacLogger));
        return compositeAppLinkEventTracker;
    }

    /**
     * Pinning follows the two-logger pattern. Each injection gets its own composite, so two
     * consumers hold different composites with different tracker instances.
     */
    @Provides
    PinningEventTracker providesPinningEventTracker(
            @Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
            @Named(SAC_EVENT_LOGGER) SacLogger sacLogger
    ) {
        CompositePinningEventTracker compositePinningEventTracker = new CompositePinningEventTracker();
        compositePinningEventTracker.addTracker(new SimplePinningEventTracker(googleLogger));
        compositePinningEventTracker.addTracker(new SimplePinningEventTracker(sacLogger));
        return compositePinningEventTracker;
    }

    /**
     * The same PushNotificationService instance resolved for this call is handed to both the
     * Google and SAC push trackers.
     */
    @Provides
    PushTracker providesPushTracker(@Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
                                    @Named(SAC_EVENT_LOGGER) SacLogger sacLogger,
                                    PushNotificationService pushNotificationService
    ) {
        final CompositePushTracker compositePushTracker =
                new CompositePushTracker();
        compositePushTracker.addTracker(
                new SimplePushTracker(googleLogger, pushNotificationService));
        // An anonymous subclass drops pushReceived for SAC only, so a received push reaches the
        // Google tracker alone. Every other SimplePushTracker method is inherited unchanged and
        // still goes to both loggers.
        compositePushTracker.addTracker(
                new SimplePushTracker(sacLogger, pushNotificationService) {
                    @Override
                    public void pushReceived(PushTrackModel pushInfoModel) {
                        // no-op for the SAC logger
                    }
                }
        );
        return compositePushTracker;
    }

    /**
     * Login events likewise reach only Google and SAC. The Nobo logger gets no login events from
     * this module, even though it depends on the user repository.
     */
    @Provides
    LoginTracker providesLoginTracker(
        @Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
        @Named(SAC_EVENT_LOGGER) SacLogger sacLogger
    ) {
        CompositeLoginTracker compositeLoginTracker = new CompositeLoginTracker();
        compositeLoginTracker.addTracker(new SimpleLoginTracker(googleLogger));
        compositeLoginTracker.addTracker(new SimpleLoginTracker(sacLogger));
        return compositeLoginTracker;
    }

    /**
     * Unlike providesPushTracker, neither entry overrides anything here, so SAC is handed the same
     * breaking-feedback calls as Google.
     */
    @Provides
    BreakingSmartFeedbackTracker providesBreakingSmartFeedbackTracker(
            @Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
            @Named(SAC_EVENT_LOGGER) SacLogger sacLogger,
            PushNotificationService pushNotificationService
    ) {
        final CompositeBreakingSmartFeedbackTracker compositeBreakingSmartFeedbackTracker =
                new CompositeBreakingSmartFeedbackTracker();
        compositeBreakingSmartFeedbackTracker.addTracker(
                new SimpleBreakingSmartFeedbackTracker(googleLogger, pushNotificationService));
        compositeBreakingSmartFeedbackTracker.addTracker(
                new SimpleBreakingSmartFeedbackTracker(sacLogger, pushNotificationService));
        return compositeBreakingSmartFeedbackTracker;
    }

    @Provides
    public AudioEventTracker providesAudioEventTracker(
            @Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
            @Named(SAC_EVENT_LOGGER) SacLogger sacLogger
    ) {
        // AudioTracker is itself the container: it starts empty, gets one SimpleAudioTracker per
        // logger and is returned as AudioEventTracker.
        final AudioTracker audioTracker = new AudioTracker();
        audioTracker.addTracker(new SimpleAudioTracker(googleLogger));
        audioTracker.addTracker(new SimpleAudioTracker(sacLogger));
        return audioTracker;
    }

    @Provides
    public NotificationCenterTracker providesNotificationCenterEventTracker(
            @Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
            @Named(SAC_EVENT_LOGGER) SacLogger sacLogger
    ) {
        // Same pattern, but NotificationCenterTracker is returned as its own type, so consumers
        // must request that concrete class.
        final NotificationCenterTracker notificationCenterTracker = new NotificationCenterTracker();
        notificationCenterTracker.addTracker(new SimpleNotificationCenterEventTracker(googleLogger));
        notificationCenterTracker.addTracker(new SimpleNotificationCenterEventTracker(sacLogger));
        return notificationCenterTracker;
    }

    /**
     * Unqualified single-logger page trackers that providesPageTracker consumes; each wraps
     * exactly one named logger.
     */
    @Provides
    GooglePageTracker googlePageTracker(
        @Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger
    ) {
        return new GooglePageTracker(googleLogger);
    }

    /**
     * The Nobo logger has only two consumers in this module: this page tracker and the video
     * composite.
     */
    @Provides
    NoboPageTracker noboPageTracker(
        @Named(NOBO_EVENT_LOGGER) EventLogger noboLogger
    ) {
        return new NoboPageTracker(noboLogger);
    }

    /**
     * Takes the SacLogger type rather than EventLogger, which matches the type the SAC-named
     * binding is declared with.
     */
    @Provides
    SacPageTracker sacPageTracker(
        @Named(SAC_EVENT_LOGGER) SacLogger sacLogger
    ) {
        return new SacPageTracker(sacLogger);
    }

    /**
     * With the article, navigation and video composites, this makes four places that consume the
     * Lorrovia logger.
     */
    @Provides
    LorroviaPageTracker lorroviaPageTracker(
            @Named(LORROVIA_EVENT_LOGGER) EventLogger lorroviaLogger
    ) {
        return new LorroviaPageTracker(lorroviaLogger);
    }

    /**
     * Nobo needs the user repository as well as the consent gate. Google needs only the gate, and
     * the SAC and Lorrovia loggers receive no gate here.
     */
    @Provides
    @Named(AnalyticsModule.NOBO_EVENT_LOGGER)
    EventLogger noboLogger(Context context, UserRepository userRepository, ConsentDataPrivacyGateProvider privacyGate) {
        return new NoboLogger(context, userRepository, privacyGate);
    }

    /**
     * Needs a Context and the consent gate provider. The Google logger reaches every composite in
     * this module, either directly or through GooglePageTracker.
     */
    @Provides
    @Named(AnalyticsModule.GOOGLE_EVENT_LOGGER)
    EventLogger googleLogger(Context context, ConsentDataPrivacyGateProvider privacyGateProvider) {
        return new GoogleLogger(context, privacyGateProvider);
    }

    /**
     * Takes no dependencies. This is the only named logger bound as SacLogger rather than
     * EventLogger, so a request for EventLogger under the SAC name would not match it.
     */
    @Provides
    @Named(AnalyticsModule.SAC_EVENT_LOGGER)
    public SacLogger sacLogger() {
        return new SacLoggerImpl();
    }

    /**
     * Wraps a LorroviaTracker taken from the graph without a qualifier; unlike the Google and Nobo
     * loggers, it needs no Context.
     */
    @Provides
    @Named(AnalyticsModule.LORROVIA_EVENT_LOGGER)
    EventLogger lorroviaLogger(LorroviaTracker lorroviaTracker) {
        return new LorroviaLogger(lorroviaTracker);
    }

    /**
     * Bound with the user profile qualifier, so it only serves requests for a
     * VideoOverlayPageTracker that carry that same qualifier. The dispatcher comes from a binding
     * named by the literal io, which has no constant in this class.
     */
    @Provides
    @Named(AnalyticsModule.USERPROFILE_EVENT_LOGGER)
    VideoOverlayPageTracker userprofileLogger(AccountIdFetcher accountIdFetcher, @Named("io") CoroutineDispatcher coroutineDispatcher, ConsentDataPrivacyGateProvider privacyGateProvider, InitConfigHandler initConfigHandler){
        return new VideoOverlayPageTracker(accountIdFetcher, coroutineDispatcher, privacyGateProvider, initConfigHandler);
    }

    /**
     * Not a tracker: binds the UserAgentRepository interface to WebViewUserAgentRepository, built
     * from the Context.
     */
    @Provides
    UserAgentRepository provideUserAgentRepository(Context context) {
        return new WebViewUserAgentRepository(context);
    }

    @Provides
    NUjijContributionEventTracker providesNUJijEventTracker(
            @Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
            @Named(SAC_EVENT_LOGGER) SacLogger sacLogger
    ) {
        // From here to the update flow provider, every method follows the two-logger pattern: one
        // Simple tracker for Google, then one for SAC, inside a fresh composite.
        CompositeNUjijContributionEventTracker tracker = new CompositeNUjijContributionEventTracker();
        tracker.addTracker(new SimpleNUjijEventTracker(googleLogger));
        tracker.addTracker(new SimpleNUjijEventTracker(sacLogger));
        return tracker;
    }

    @Provides
    OnboardingTracker providesOnboardingTracker(
            @Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
            @Named(SAC_EVENT_LOGGER) SacLogger sacLogger
    ) {
        CompositeOnboardingTracker tracker = new CompositeOnboardingTracker();
        tracker.addTracker(new SimpleOnboardingTracker(googleLogger));
        tracker.addTracker(new SimpleOnboardingTracker(sacLogger));
        return tracker;
    }

    @Provides
    SlideshowEventTracker providesSlideshowEventTracker(
            @Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
            @Named(SAC_EVENT_LOGGER) SacLogger sacLogger
    ) {
        CompositeSlideshowEventTracker tracker = new CompositeSlideshowEventTracker();
        tracker.addTracker(new SimpleSlideshowEventTracker(googleLogger));
        tracker.addTracker(new SimpleSlideshowEventTracker(sacLogger));
        return tracker;
    }

    @Provides
    SnackbarEventTracker providesSnackbarEventTracker(
            @Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
            @Named(SAC_EVENT_LOGGER) SacLogger sacLogger
    ) {
        CompositeSnackbarEventTracker tracker = new CompositeSnackbarEventTracker();
        tracker.addTracker(new SimpleSnackbarEventTracker(googleLogger));
        tracker.addTracker(new SimpleSnackbarEventTracker(sacLogger));
        return tracker;
    }

    @Provides
    TimelineEventTracker providesTimelineEventTracker(
            @Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
            @Named(SAC_EVENT_LOGGER) SacLogger sacLogger
    ) {
        CompositeTimelineEventTracker tracker = new CompositeTimelineEventTracker();
        tracker.addTracker(new SimpleTimelineEventTracker(googleLogger));
        tracker.addTracker(new SimpleTimelineEventTracker(sacLogger));
        return tracker;
    }

    @Provides
    UpdateFlowTracker providesUpdateFlowTracker(
            @Named(GOOGLE_EVENT_LOGGER) EventLogger googleLogger,
            @Named(SAC_EVENT_LOGGER) SacLogger sacLogger
    ) {
        CompositeUpdateFlowTracker tracker = new CompositeUpdateFlowTracker();
        tracker.addTracker(new SimpleUpdateFlowTracker(googleLogger));
        tracker.addTracker(new SimpleUpdateFlowTracker(sacLogger));
        return tracker;
    }

    /**
     * Bound directly, with no composite: only SAC receives recommendation feedback, and the Google
     * logger plays no part.
     */
    @Provides
    RecommendationFeedbackTracker providesRecommendationFeedbackTracker(@Named(SAC_EVENT_LOGGER) SacLogger sacLogger) {
        return new RecommendationFeedbackTracker(sacLogger);
    }
}
