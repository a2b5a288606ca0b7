/*
 * Parses a related-articles response into a list of article content models and hands that list to
 * the listener with the URL and the cached flag. Each article is built with the slug given at
 * construction and a true flag, and the callback keeps no parsed state of its own.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class NUGetRelatedArticlesCallback extends NUContentServiceCallback
{

	public interface ArticlesListener
	{
		public void onReceivedRelatedArticles(Uri url, ArrayList<NUContentModel> articles, boolean isCached);
	}


	private final WeakReference<ArticlesListener> articlesListener;

	/**
	 * Passed into every article model this callback builds.
	 */
	private final String slug;


	public NUGetRelatedArticlesCallback(ArticlesListener articlesListener, NUContentServiceBase.ErrorListener errorListener, String slug,
			NULastModified previousLastModified)
	{
		super(errorListener, previousLastModified);
		this.articlesListener = new WeakReference<ArticlesListener>(articlesListener);
		this.slug = slug;
	}


	@Override
	protected Object parseResponse(String responseString) throws Exception
	{
		ArrayList<NUContentModel> articles = new ArrayList<NUContentModel>();
		JSONObject jObject = JSONObjectInstrumentation.init(responseString);
		JSONArray jArticles = jObject.optJSONArray("results");

		// A missing "results" array yields an empty list. Null elements are not skipped here, so
		// getJSONObject throws on one and the whole parse fails.
		for (int i = 0; jArticles != null && i < jArticles.length(); i++)
		{
			JSONObject jArticle = jArticles.getJSONObject(i);

			NUArticleModel articleModel = new NUArticleModel(jArticle, slug, true);
			int type = NUArticleModel.getContentModelType(articleModel);
			articles.add(new NUContentModel(type, articleModel));
		}

		return articles;
	}


	@Override
	protected void processResult(Uri url, Object result, boolean isCached)
	{
		ArticlesListener listener = articlesListener.get();

		if (listener != null)
		{
			// result is the list returned by parseResponse, so the unchecked cast matches.
			listener.onReceivedRelatedArticles(url, (ArrayList<NUContentModel>) result, isCached);
		}
	}
}
