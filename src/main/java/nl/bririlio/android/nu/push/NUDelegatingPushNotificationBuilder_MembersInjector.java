/*
 * Dagger members injector that fills the four @Inject fields of
 * NUDelegatingPushNotificationBuilder. It keeps one provider per field. injectMembers pulls a
 * value from each provider and assigns it through the matching static inject method, which writes
 * the field directly. The static methods can also set a single field on their own, for example in
 * a test.
 */
package nl.bririlio.android.nu.push;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.nu.manager.FeatureStateManager;
import nl.bririlio.android.nu.manager.NUPushManager;
import nl.bririlio.android.nu.manager.location.LocationUtil;

public final class NUDelegatingPushNotificationBuilder_MembersInjector implements MembersInjector<NUDelegatingPushNotificationBuilder> {

    private final Provider<FeatureStateManager> featureStateManagerProvider;

    private final Provider<TagsManager> tagsManagerProvider;

    private final Provider<NUPushManager> pushManagerProvider;

    private final Provider<LocationUtil> locationUtilProvider;

    public NUDelegatingPushNotificationBuilder_MembersInjector(Provider<FeatureStateManager> featureStateManagerProvider, Provider<TagsManager> tagsManagerProvider, Provider<NUPushManager> pushManagerProvider, Provider<LocationUtil> locationUtilProvider) {
        this.featureStateManagerProvider = featureStateManagerProvider;
        this.tagsManagerProvider = tagsManagerProvider;
        this.pushManagerProvider = pushManagerProvider;
        this.locationUtilProvider = locationUtilProvider;
    }

    /**
     * Takes the providers in the same order as the constructor: feature state, tags, push manager,
     * location.
     */
    public static MembersInjector<NUDelegatingPushNotificationBuilder> create(Provider<FeatureStateManager> featureStateManagerProvider, Provider<TagsManager> tagsManagerProvider, Provider<NUPushManager> pushManagerProvider, Provider<LocationUtil> locationUtilProvider) {
        return new NUDelegatingPushNotificationBuilder_MembersInjector(featureStateManagerProvider, tagsManagerProvider, pushManagerProvider, locationUtilProvider);
    }

    /**
     * Calls get on every provider each time it runs, so an unscoped binding hands each builder its
     * own object.
     */
    @Override
    public void injectMembers(NUDelegatingPushNotificationBuilder instance) {
        injectFeatureStateManager(instance, featureStateManagerProvider.get());
        injectTagsManager(instance, tagsManagerProvider.get());
        injectPushManager(instance, pushManagerProvider.get());
        injectLocationUtil(instance, locationUtilProvider.get());
    }

    /**
     * A direct field write that works only because the field is package-private and this class
     * lives in the same package.
     */
    public static void injectFeatureStateManager(NUDelegatingPushNotificationBuilder instance, FeatureStateManager featureStateManager) {
        instance.featureStateManager = featureStateManager;
    }

    public static void injectTagsManager(NUDelegatingPushNotificationBuilder instance, TagsManager tagsManager) {
        instance.tagsManager = tagsManager;
    }

    public static void injectPushManager(NUDelegatingPushNotificationBuilder instance, NUPushManager pushManager) {
        instance.pushManager = pushManager;
    }

    public static void injectLocationUtil(NUDelegatingPushNotificationBuilder instance, LocationUtil locationUtil) {
        instance.locationUtil = locationUtil;
    }

}
