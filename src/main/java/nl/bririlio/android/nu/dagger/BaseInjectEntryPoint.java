package nl.bririlio.android.nu.dagger;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import nl.bririlio.android.nu.api2.Api2Authenticator;
import nl.bririlio.android.nu.article.analytics.ArticleEventTracker;

/**
 * Lets the Dagger2 graph (DaggerBaseInjectComponent) take from the app's Hilt graph what only that
 * graph can build: the Api2 authenticator, which needs the account's user repository. The older
 * timeline graph (DaggerTimelineAppInjectComponent) takes the article event tracker from it.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface BaseInjectEntryPoint {

    Api2Authenticator getApi2Authenticator();

    ArticleEventTracker getArticleEventTracker();
}
