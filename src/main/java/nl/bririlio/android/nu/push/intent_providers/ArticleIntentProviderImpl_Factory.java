/*
 * Supplies ArticleIntentProviderImpl objects to Dagger through one shared factory; each get()
 * builds a new instance because the provider needs no dependencies.
 */
package nl.bririlio.android.nu.push.intent_providers;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleIntentProviderImpl_Factory implements Factory<ArticleIntentProviderImpl> {
  @Override
  public ArticleIntentProviderImpl get() {
    return newInstance();
  }

  public static ArticleIntentProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleIntentProviderImpl newInstance() {
    return new ArticleIntentProviderImpl();
  }

  private static final class InstanceHolder {
    /**
     * Held in a nested class so the single factory is created on first use of create(), by normal
     * class loading.
     */
    static final ArticleIntentProviderImpl_Factory INSTANCE = new ArticleIntentProviderImpl_Factory();
  }
}
