/*
 * Dagger members injector for InlineVideoBlock. injectMembers takes one VideoService from the
 * provider and hands it to the static injectVideoService, which assigns the videoService field on
 * the given instance.
 */
package nl.bririlio.android.core.block.models;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.services.VideoService;

public final class InlineVideoBlock_MembersInjector implements MembersInjector<InlineVideoBlock> {
  private final Provider<VideoService> videoServiceProvider;

  public InlineVideoBlock_MembersInjector(Provider<VideoService> videoServiceProvider) {
    this.videoServiceProvider = videoServiceProvider;
  }

  public static MembersInjector<InlineVideoBlock> create(Provider<VideoService> videoServiceProvider) {
    return new InlineVideoBlock_MembersInjector(videoServiceProvider);
  }

  @Override
  public void injectMembers(InlineVideoBlock instance) {
    // The provider is asked again on every call. Reuse of one instance depends on the binding's
    // scope, not on this class.
    injectVideoService(instance, videoServiceProvider.get());
  }

  public static void injectVideoService(InlineVideoBlock instance, VideoService videoService) {
    instance.videoService = videoService;
  }
}
