/*
 * Parses a recent or top articles response into article content models. Each article's first
 * canonical section is made its active section. The list is created once and parse appends to it,
 * so repeated parses accumulate. parse is public, so a JSON array can also be fed in directly.
 * processResult hands the callback itself to the listener, which reads the list through
 * getArticles.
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
import nl.bririlio.android.nu.models.NUSectionModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NUGetTopArticlesCallback extends NUContentServiceCallback
{
	private static String TAG = NUGetTopArticlesCallback.class.getSimpleName();


	public interface TopArticlesListener
	{
		public void onReceivedRecentArticles(NUGetTopArticlesCallback callback);
	}


	private final WeakReference<TopArticlesListener> topArticlesListener;
	/**
	 * Never replaced: parsing three articles and then two leaves five in the list.
	 */
	private final ArrayList<NUContentModel> articles;


	public NUGetTopArticlesCallback(TopArticlesListener articlesListener, NUContentServiceBase.ErrorListener errorListener,
			NULastModified previousLastModified)
	{
		super(errorListener, previousLastModified);
		this.articles = new ArrayList<NUContentModel>();
		this.topArticlesListener = new WeakReference<TopArticlesListener>(articlesListener);
	}


	@Override
	protected Object parseResponse(String responseString) throws Exception
	{
		JSONObject jObject = JSONObjectInstrumentation.init(responseString);
		JSONArray jArticles = jObject.optJSONArray("results");

        String offsetStr = getQueryParameter("offset");
        // Defaults to 0 when the request has no "offset" parameter. A non-numeric value makes
        // Integer.valueOf throw, which fails the parse.
        int offset = (offsetStr == null) ? 0 : Integer.valueOf(offsetStr);
        // A missing "results" array is replaced by an empty one, so the current list is returned
        // unchanged.
        return parse(jArticles != null ? jArticles : new JSONArray(), offset);
    }

    public ArrayList<NUContentModel> parse(JSONArray jArticles, int offset) throws JSONException {
        for (int i = 0; i < jArticles.length(); i++)
        {
            // Null entries are skipped so that one bad element does not fail the whole list.
            if (jArticles.isNull(i)) continue; //check for null, because that might crash the app.

            JSONObject jArticle = jArticles.getJSONObject(i);

            NUArticleModel articleModel = new NUArticleModel(jArticle, null);
            int type = NUArticleModel.getContentModelType(articleModel);
            NUContentModel contentModel = new NUContentModel(type, articleModel);
            // Only the first canonical section is used. An article with no canonical section keeps
            // whatever active section its model already has.
            for (NUSectionModel section: articleModel.getSections())
            {
                if (section.isCanonical())
                {
                    articleModel.setActiveSection(section.getSlug());
                    break;
                }
            }
            articles.add( contentModel);
        }
        return articles;
    }

	public ArrayList<NUContentModel> getArticles()
	{
		return this.articles;
	}


	@Override
	protected void processResult(Uri url, Object result, boolean isCached)
	{
		TopArticlesListener listener = topArticlesListener.get();

		if (listener != null)
		{
			listener.onReceivedRecentArticles(this);
		}
	}
}
