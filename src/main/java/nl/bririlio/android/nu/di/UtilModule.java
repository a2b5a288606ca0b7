/*
 * Module supplying shared utilities: a TagsManager binding, SharedPreferences, a TraceManager, a
 * scheduler provider, a location lifecycle and the onboarding manager. Each is built directly from
 * its injected arguments.
 */
package nl.bririlio.android.nu.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenravo.android.core.performance.TraceManager;

import dagger.Binds;
import dagger.Provides;

import nl.bririlio.android.core.block.manager.tag.TagsManager;
import nl.bririlio.android.livetimeline.managers.interfaces.LocationManager;
import nl.bririlio.android.nu.manager.location.LegacyLocationLifecycle;
import nl.bririlio.android.nu.on_boarding.OnboardingManager;
import nl.bririlio.android.nu.on_boarding.OnboardingScreensProvider;
import nl.bririlio.android.nu.tag.TagsManagerImpl;
import nl.bririlio.android.nu.util.AppSchedulerProvider;
import nl.bririlio.android.nu.util.SchedulerProvider;

@dagger.Module
public class UtilModule {

    @dagger.Module
    interface Bindings {

        @Binds
        TagsManager bindTagsManager(TagsManagerImpl tagsManager);
    }

    @Provides
    public SharedPreferences providesSharedPreferences(Context context) {
        // Android returns one SharedPreferences instance per file name within a process, so all
        // callers of this method share the private nu-settings store.
        return context.getSharedPreferences("nu-settings",
                Context.MODE_PRIVATE);
    }

    /**
     * No scope annotation is shown here, so each injection point gets its own TraceManager.
     */
    @Provides
    public TraceManager providesTraceManager() {
        return new TraceManager();
    }

    @Provides
    public SchedulerProvider providesSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    @Provides
    public LegacyLocationLifecycle providesLocationLifecycle(LocationManager locationManager) {
        return new LegacyLocationLifecycle(locationManager);
    }

    @Provides
    public OnboardingManager providesOnboardingManager(SharedPreferences preferences, OnboardingScreensProvider onboardingScreensProvider) {
        // The constructor takes the screens provider first and the preferences second, the reverse
        // of this method's parameter order.
        return new OnboardingManager(onboardingScreensProvider, preferences);
    }
}
