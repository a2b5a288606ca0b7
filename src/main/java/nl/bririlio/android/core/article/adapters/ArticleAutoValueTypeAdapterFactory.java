/*
 * Abstract Gson TypeAdapterFactory; create() returns the concrete subclass that chooses adapters
 * for the article models.
 */
package nl.bririlio.android.core.article.adapters;

import com.google.gson.TypeAdapterFactory;

public abstract class ArticleAutoValueTypeAdapterFactory implements TypeAdapterFactory {

	public static ArticleAutoValueTypeAdapterFactory create() {
		return new AutoValueGson_ArticleAutoValueTypeAdapterFactory();
	}
}
