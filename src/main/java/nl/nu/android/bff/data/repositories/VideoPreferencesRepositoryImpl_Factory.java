/*
 * Supplies VideoPreferencesRepositoryImpl to Dagger; with no dependencies, the factory itself is a
 * single shared instance reached through create.
 */
package nl.nu.android.bff.data.repositories;

import dagger.internal.Factory;

public final class VideoPreferencesRepositoryImpl_Factory implements Factory<VideoPreferencesRepositoryImpl> {
  @Override
  public VideoPreferencesRepositoryImpl get() {
    // Still builds a new repository on every call, even though the factory is shared.
    return newInstance();
  }

  public static VideoPreferencesRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoPreferencesRepositoryImpl newInstance() {
    return new VideoPreferencesRepositoryImpl();
  }

  private static final class InstanceHolder {
    static final VideoPreferencesRepositoryImpl_Factory INSTANCE = new VideoPreferencesRepositoryImpl_Factory();
  }
}
