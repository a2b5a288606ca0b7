/*
 * Builds UpdateLocalTagsInterceptor from a push notification service and a
 * TagsDataFromResponseParser, resolving both providers on each get(). The parser is requested by
 * the TagsDataFromResponseParser type, so its concrete class comes from the binding for that type,
 * not from this factory.
 */
package nl.nu.android.bff.data.interceptors.tags;

import dagger.internal.Factory;
import dagger.internal.Provider;

import nl.nu.android.push.PushNotificationService;

public final class UpdateLocalTagsInterceptor_Factory implements Factory<UpdateLocalTagsInterceptor> {
  private final Provider<PushNotificationService> pushNotificationServiceProvider;

  private final Provider<TagsDataFromResponseParser> tagsDataFromResponseParserProvider;

  public UpdateLocalTagsInterceptor_Factory(
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<TagsDataFromResponseParser> tagsDataFromResponseParserProvider) {
    this.pushNotificationServiceProvider = pushNotificationServiceProvider;
    this.tagsDataFromResponseParserProvider = tagsDataFromResponseParserProvider;
  }

  @Override
  public UpdateLocalTagsInterceptor get() {
    // Providers are asked in constructor order, and a new interceptor is made per call; this
    // factory keeps no instance.
    return newInstance(pushNotificationServiceProvider.get(), tagsDataFromResponseParserProvider.get());
  }

  public static UpdateLocalTagsInterceptor_Factory create(
      Provider<PushNotificationService> pushNotificationServiceProvider,
      Provider<TagsDataFromResponseParser> tagsDataFromResponseParserProvider) {
    return new UpdateLocalTagsInterceptor_Factory(pushNotificationServiceProvider, tagsDataFromResponseParserProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the interceptor without going through
   * providers.
   */
  public static UpdateLocalTagsInterceptor newInstance(
      PushNotificationService pushNotificationService,
      TagsDataFromResponseParser tagsDataFromResponseParser) {
    return new UpdateLocalTagsInterceptor(pushNotificationService, tagsDataFromResponseParser);
  }
}
