/*
 * Dagger factory that creates a new InternalUrlParser on every get(), taking its ArticleIdParser
 * from the injected provider.
 */
package nl.bririlio.android.nu.util;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class InternalUrlParser_Factory implements Factory<InternalUrlParser> {
  private final Provider<ArticleIdParser> articleIdParserProvider;

  public InternalUrlParser_Factory(Provider<ArticleIdParser> articleIdParserProvider) {
    this.articleIdParserProvider = articleIdParserProvider;
  }

  @Override
  public InternalUrlParser get() {
    // The provider is asked on each call, so whether parsers share one ArticleIdParser depends on
    // how that provider is scoped.
    return newInstance(articleIdParserProvider.get());
  }

  /**
   * Unlike a factory with no dependencies, this returns a new factory on every call, because each
   * one holds its own provider.
   */
  public static InternalUrlParser_Factory create(
      Provider<ArticleIdParser> articleIdParserProvider) {
    return new InternalUrlParser_Factory(articleIdParserProvider);
  }

  public static InternalUrlParser newInstance(ArticleIdParser articleIdParser) {
    return new InternalUrlParser(articleIdParser);
  }
}
