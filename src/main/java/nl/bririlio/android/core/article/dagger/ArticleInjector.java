/*
 * Declares an overloaded inject method for each of four target types: the article fragment, its
 * view model, a weather forecast block and a link converter. ArticleInjectHelper holds the
 * instance that callers fetch.
 */
package nl.bririlio.android.core.article.dagger;

import nl.bririlio.android.core.article.ArticleFragment;
import nl.bririlio.android.core.article.api2.model.article.converter.LinkConverter;
import nl.bririlio.android.core.article.models.WeatherForecastBlock;
import nl.bririlio.android.core.article.vm.ArticleFragmentVM;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface ArticleInjector {

    void inject(ArticleFragment articleFragment);

    void inject(ArticleFragmentVM articleFragmentVM);

    void inject(WeatherForecastBlock weatherForecastBlock);

    void inject(LinkConverter linkConverter);

}
