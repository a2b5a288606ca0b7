package nl.bririlio.android.core.article.api2.adapter;

import com.google.gson.TypeAdapterFactory;

/**
 * Gson type adapter factory for the AutoValue article model classes.
 */
public abstract class ArticleAutoValueTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Returns the concrete factory to register with a GsonBuilder for these model classes.
     */
    public static ArticleAutoValueTypeAdapterFactory create() {
        return new AutoValueGson_ArticleAutoValueTypeAdapterFactory();
    }
}
