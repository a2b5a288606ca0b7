/*
 * Dagger members injector for VideoModelFetcher. Each injectMembers call takes a VideoService from
 * the provider given to create and stores it through injectVideoService.
 */
package nl.bririlio.android.nu.video.handler;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.services.VideoService;

public final class VideoModelFetcher_MembersInjector implements MembersInjector<VideoModelFetcher> {
    private final Provider<VideoService> videoServiceProvider;

    public VideoModelFetcher_MembersInjector(Provider<VideoService> videoServiceProvider) {
        this.videoServiceProvider = videoServiceProvider;
    }

    public static MembersInjector<VideoModelFetcher> create(Provider<VideoService> videoServiceProvider) {
        return new VideoModelFetcher_MembersInjector(videoServiceProvider);
    }

    @Override
    public void injectMembers(VideoModelFetcher instance) {
        injectVideoService(instance, videoServiceProvider.get());
    }

    /**
     * Writes straight to the instance, so videoService must remain visible from this package. A
     * caller can also use it to supply a ready VideoService without a provider.
     */
    public static void injectVideoService(VideoModelFetcher instance, VideoService videoService) {
        instance.videoService = videoService;
    }
}
