/*
 * Creates ScoreboardPushTagUpdateTask objects from providers of context, push manager and push
 * client. get resolves all three providers on each call and builds a new task, while create only
 * stores the providers.
 */
package nl.bririlio.android.nu.update.task;

import android.content.Context;

import com.welvelin.dpns.client.android.DPNS;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.nu.manager.NUPushManager;

public final class ScoreboardPushTagUpdateTask_Factory implements Factory<ScoreboardPushTagUpdateTask> {
  private final Provider<Context> contextProvider;

  private final Provider<NUPushManager> pushManagerProvider;

  private final Provider<DPNS> dpnsProvider;

  public ScoreboardPushTagUpdateTask_Factory(Provider<Context> contextProvider,
      Provider<NUPushManager> pushManagerProvider, Provider<DPNS> dpnsProvider) {
    this.contextProvider = contextProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.dpnsProvider = dpnsProvider;
  }

  @Override
  public ScoreboardPushTagUpdateTask get() {
    return new ScoreboardPushTagUpdateTask(contextProvider.get(), pushManagerProvider.get(), dpnsProvider.get());
  }

  public static ScoreboardPushTagUpdateTask_Factory create(Provider<Context> contextProvider,
      Provider<NUPushManager> pushManagerProvider, Provider<DPNS> dpnsProvider) {
    return new ScoreboardPushTagUpdateTask_Factory(contextProvider, pushManagerProvider, dpnsProvider);
  }

  /**
   * Builds a task straight from ready objects, without providers. It can reach the package-private
   * constructor because it sits in the same package.
   */
  public static ScoreboardPushTagUpdateTask newScoreboardPushTagUpdateTask(Context context, NUPushManager pushManager,
      DPNS dpns) {
    return new ScoreboardPushTagUpdateTask(context, pushManager, dpns);
  }
}
