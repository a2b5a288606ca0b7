/*
 * Fills the featureStateManager field of an OverlayPlayerHolder for Dagger. create wraps a
 * provider, and each injectMembers call asks that provider for a value and passes it to
 * injectFeatureStateManager.
 */
package nl.bririlio.android.nu.video;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.nu.manager.FeatureStateManager;

public final class OverlayPlayerHolder_MembersInjector implements MembersInjector<OverlayPlayerHolder> {
    private final Provider<FeatureStateManager> featureStateManagerProvider;

    public OverlayPlayerHolder_MembersInjector(Provider<FeatureStateManager> featureStateManagerProvider) {
        this.featureStateManagerProvider = featureStateManagerProvider;
    }

    public static MembersInjector<OverlayPlayerHolder> create(Provider<FeatureStateManager> featureStateManagerProvider) {
        return new OverlayPlayerHolder_MembersInjector(featureStateManagerProvider);
    }

    @Override
    public void injectMembers(OverlayPlayerHolder instance) {
        injectFeatureStateManager(instance, featureStateManagerProvider.get());
    }

    /**
     * Assigns the field directly, so featureStateManager has to stay non-private and reachable
     * from this package. Callers can also use this method to set a value without a provider.
     */
    public static void injectFeatureStateManager(OverlayPlayerHolder instance, FeatureStateManager featureStateManager) {
        instance.featureStateManager = featureStateManager;
    }
}
