/*
 * Assembles NotificationBuildersFactory objects from nine dependencies: PushSubscriptionManager,
 * ImageLoader, MediaToolHelper, PushTrackerStrategyFactory, four intent providers and a
 * CustomPushSoundHandlerFactory. Each dependency is held in its own provider. get() resolves all
 * nine and passes them in a fixed order to newInstance, which calls the
 * NotificationBuildersFactory constructor. create() and the public constructor only store
 * providers, so none is queried before get().
 */
package nl.nu.android.push.dpns.builders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.push.PushSubscriptionManager;
import nl.nu.android.push.intent_providers.ArticleIntentProvider;
import nl.nu.android.push.intent_providers.BreakingArticleIntentProvider;
import nl.nu.android.push.intent_providers.BreakingSmartFeedbackServiceIntentProvider;
import nl.nu.android.push.intent_providers.FootballIntentProvider;
import nl.nu.android.push.sound.CustomPushSoundHandlerFactory;
import nl.nu.android.push.tracking.PushTrackerStrategyFactory;
import nl.nu.android.utility.images.ImageLoader;
import nl.nu.android.utility.images.MediaToolHelper;

public final class NotificationBuildersFactory_Factory implements Factory<NotificationBuildersFactory> {
  /**
   * Field order mirrors the parameter order of the constructor and of newInstance; all nine fields
   * are final and set once.
   */
  private final Provider<PushSubscriptionManager> pushSubscriptionManagerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<MediaToolHelper> mediaToolHelperProvider;

  private final Provider<PushTrackerStrategyFactory> pushTrackerStrategyFactoryProvider;

  /**
   * Like the other intent provider fields, this one is named after its target type with no extra
   * Provider suffix, yet it holds a Provider of the intent provider, not the intent provider
   * itself.
   */
  private final Provider<ArticleIntentProvider> articleIntentProvider;

  private final Provider<BreakingArticleIntentProvider> breakingArticleIntentProvider;

  private final Provider<FootballIntentProvider> footballIntentProvider;

  private final Provider<BreakingSmartFeedbackServiceIntentProvider> breakingSmartFeedbackServiceIntentProvider;

  private final Provider<CustomPushSoundHandlerFactory> customPushSoundHandlerFactoryProvider;

  /**
   * Stores each provider as given; nothing is resolved here, so a failing provider surfaces only
   * when get() is called.
   */
  public NotificationBuildersFactory_Factory(
      Provider<PushSubscriptionManager> pushSubscriptionManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaToolHelper> mediaToolHelperProvider,
      Provider<PushTrackerStrategyFactory> pushTrackerStrategyFactoryProvider,
      Provider<ArticleIntentProvider> articleIntentProvider,
      Provider<BreakingArticleIntentProvider> breakingArticleIntentProvider,
      Provider<FootballIntentProvider> footballIntentProvider,
      Provider<BreakingSmartFeedbackServiceIntentProvider> breakingSmartFeedbackServiceIntentProvider,
      Provider<CustomPushSoundHandlerFactory> customPushSoundHandlerFactoryProvider) {
    this.pushSubscriptionManagerProvider = pushSubscriptionManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.mediaToolHelperProvider = mediaToolHelperProvider;
    this.pushTrackerStrategyFactoryProvider = pushTrackerStrategyFactoryProvider;
    this.articleIntentProvider = articleIntentProvider;
    this.breakingArticleIntentProvider = breakingArticleIntentProvider;
    this.footballIntentProvider = footballIntentProvider;
    this.breakingSmartFeedbackServiceIntentProvider = breakingSmartFeedbackServiceIntentProvider;
    this.customPushSoundHandlerFactoryProvider = customPushSoundHandlerFactoryProvider;
  }

  @Override
  public NotificationBuildersFactory get() {
    // Java evaluates the arguments left to right, so the providers are queried in parameter order.
    // If one throws, the providers after it are not queried and no NotificationBuildersFactory is
    // built. Every successful call returns a new instance.
    return newInstance(pushSubscriptionManagerProvider.get(), imageLoaderProvider.get(), mediaToolHelperProvider.get(), pushTrackerStrategyFactoryProvider.get(), articleIntentProvider.get(), breakingArticleIntentProvider.get(), footballIntentProvider.get(), breakingSmartFeedbackServiceIntentProvider.get(), customPushSoundHandlerFactoryProvider.get());
  }

  public static NotificationBuildersFactory_Factory create(
      Provider<PushSubscriptionManager> pushSubscriptionManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<MediaToolHelper> mediaToolHelperProvider,
      Provider<PushTrackerStrategyFactory> pushTrackerStrategyFactoryProvider,
      Provider<ArticleIntentProvider> articleIntentProvider,
      Provider<BreakingArticleIntentProvider> breakingArticleIntentProvider,
      Provider<FootballIntentProvider> footballIntentProvider,
      Provider<BreakingSmartFeedbackServiceIntentProvider> breakingSmartFeedbackServiceIntentProvider,
      Provider<CustomPushSoundHandlerFactory> customPushSoundHandlerFactoryProvider) {
    // Argument order must match the constructor's parameter order, because the providers are
    // passed positionally.
    return new NotificationBuildersFactory_Factory(pushSubscriptionManagerProvider, imageLoaderProvider, mediaToolHelperProvider, pushTrackerStrategyFactoryProvider, articleIntentProvider, breakingArticleIntentProvider, footballIntentProvider, breakingSmartFeedbackServiceIntentProvider, customPushSoundHandlerFactoryProvider);
  }

  /**
   * Positional hand-off to the NotificationBuildersFactory constructor, usable by callers that
   * already hold all nine dependencies without going through providers.
   */
  public static NotificationBuildersFactory newInstance(
      PushSubscriptionManager pushSubscriptionManager, ImageLoader imageLoader,
      MediaToolHelper mediaToolHelper, PushTrackerStrategyFactory pushTrackerStrategyFactory,
      ArticleIntentProvider articleIntentProvider,
      BreakingArticleIntentProvider breakingArticleIntentProvider,
      FootballIntentProvider footballIntentProvider,
      BreakingSmartFeedbackServiceIntentProvider breakingSmartFeedbackServiceIntentProvider,
      CustomPushSoundHandlerFactory customPushSoundHandlerFactory) {
    return new NotificationBuildersFactory(pushSubscriptionManager, imageLoader, mediaToolHelper, pushTrackerStrategyFactory, articleIntentProvider, breakingArticleIntentProvider, footballIntentProvider, breakingSmartFeedbackServiceIntentProvider, customPushSoundHandlerFactory);
  }
}
