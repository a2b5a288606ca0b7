/*
 * Lets Dagger obtain BreakingArticleIntentProviderImpl objects: create() returns one shared
 * factory, and each get() delegates to newInstance(), so callers receive a fresh provider every
 * time rather than a cached one.
 */
package nl.bririlio.android.nu.push.intent_providers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BreakingArticleIntentProviderImpl_Factory implements Factory<BreakingArticleIntentProviderImpl> {
  @Override
  public BreakingArticleIntentProviderImpl get() {
    return newInstance();
  }

  public static BreakingArticleIntentProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BreakingArticleIntentProviderImpl newInstance() {
    return new BreakingArticleIntentProviderImpl();
  }

  private static final class InstanceHolder {
    static final BreakingArticleIntentProviderImpl_Factory INSTANCE = new BreakingArticleIntentProviderImpl_Factory();
  }
}
