/*
 * Holds one process-wide ArticleInjector in a static field: setInjector stores it, and getInjector
 * returns it, or null until it is set.
 */
package nl.bririlio.android.core.article.dagger;

import androidx.annotation.Nullable;

@SuppressWarnings({"WeakerAccess", "unused"})
public class ArticleInjectHelper {

    private static ArticleInjector injector;

    public static void setInjector(ArticleInjector injector){
        ArticleInjectHelper.injector = injector;
    }

    @Nullable
    public static ArticleInjector getInjector(){
        return injector;
    }

}
