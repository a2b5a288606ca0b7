package nl.bririlio.android.nu.video;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.manager.LorroviaManager;

/**
 * Sets the lorroviaManager field on a VideoOverlayController. The provider is asked for a value on
 * every injectMembers call.
 */
public final class VideoOverlayController_MembersInjector implements MembersInjector<VideoOverlayController> {
    private final Provider<LorroviaManager> lorroviaManagerProvider;

    public VideoOverlayController_MembersInjector(Provider<LorroviaManager> lorroviaManagerProvider) {
        this.lorroviaManagerProvider = lorroviaManagerProvider;
    }

    public static MembersInjector<VideoOverlayController> create(Provider<LorroviaManager> lorroviaManagerProvider) {
        return new VideoOverlayController_MembersInjector(lorroviaManagerProvider);
    }

    @Override
    public void injectMembers(VideoOverlayController instance) {
        injectLorroviaManager(instance, lorroviaManagerProvider.get());
    }

    /**
     * Writes the field directly, so lorroviaManager must stay non-private and visible from this
     * package.
     */
    public static void injectLorroviaManager(VideoOverlayController instance, LorroviaManager lorroviaManager) {
        instance.lorroviaManager = lorroviaManager;
    }
}
