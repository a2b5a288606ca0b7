/*
 * Fills the crashLogManager field of a BlockRemoteDataSource from a Provider of
 * CrashLogManagerInterface, either through the MembersInjector contract or through the static
 * helper.
 */
package nl.bririlio.android.livetimeline.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.livetimeline.managers.interfaces.CrashLogManagerInterface;

public final class BlockRemoteDataSource_MembersInjector
    implements MembersInjector<BlockRemoteDataSource> {
  private final Provider<CrashLogManagerInterface> crashLogManagerProvider;

  public BlockRemoteDataSource_MembersInjector(
      Provider<CrashLogManagerInterface> crashLogManagerProvider) {
    // The assert only runs when assertions are enabled, so otherwise a null provider surfaces
    // later as a NullPointerException inside injectMembers.
    assert crashLogManagerProvider != null;
    this.crashLogManagerProvider = crashLogManagerProvider;
  }

  public static MembersInjector<BlockRemoteDataSource> create(
      Provider<CrashLogManagerInterface> crashLogManagerProvider) {
    return new BlockRemoteDataSource_MembersInjector(crashLogManagerProvider);
  }

  @Override
  public void injectMembers(BlockRemoteDataSource instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.crashLogManager = crashLogManagerProvider.get();
  }

  /**
   * Does not check instance for null first, unlike injectMembers.
   */
  public static void injectCrashLogManager(
      BlockRemoteDataSource instance, Provider<CrashLogManagerInterface> crashLogManagerProvider) {
    instance.crashLogManager = crashLogManagerProvider.get();
  }
}
