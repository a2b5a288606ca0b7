/*
 * Dagger factory that creates a new ArticleIdParser on every get(), while create() hands out one
 * shared factory.
 */
package nl.bririlio.android.nu.util;

import dagger.internal.Factory;

public final class ArticleIdParser_Factory implements Factory<ArticleIdParser> {
  @Override
  public ArticleIdParser get() {
    return newInstance();
  }

  public static ArticleIdParser_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleIdParser newInstance() {
    return new ArticleIdParser();
  }

  /**
   * The JVM initialises INSTANCE the first time create() touches this holder, which makes the
   * shared factory lazy and thread-safe.
   */
  private static final class InstanceHolder {
    static final ArticleIdParser_Factory INSTANCE = new ArticleIdParser_Factory();
  }
}
