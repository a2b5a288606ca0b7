package nl.nu.android.tracking.engine.sdks.lorrovia;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The Application is fetched from its provider on every get(), and each call returns a new
 * LorroviaTracker built around it.
 */
public final class LorroviaTracker_Factory implements Factory<LorroviaTracker> {
  private final Provider<Application> applicationProvider;

  public LorroviaTracker_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LorroviaTracker get() {
    return newInstance(applicationProvider.get());
  }

  public static LorroviaTracker_Factory create(Provider<Application> applicationProvider) {
    return new LorroviaTracker_Factory(applicationProvider);
  }

  public static LorroviaTracker newInstance(Application application) {
    return new LorroviaTracker(application);
  }
}
