/*
 * Turns a search response into an NUFilterDataModel that holds the parsed articles. parseResponse
 * reads the results array and hands it to getFilterDataModel. That method names the model through
 * getSegment with the key search and fills it from parse. processResult casts the result back and
 * forwards it, with the source URI and cache flag, to the weakly held listener if it is still
 * reachable.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUFilterDataModel;
import nl.bririlio.android.nu.models.NUSectionModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NUGetArticlesBySearchCallback extends NUContentServiceCallback {
	private static String TAG = NUGetArticlesBySearchCallback.class.getSimpleName();

	private final WeakReference<SearchArticlesListener> articlesListener;

	public NUGetArticlesBySearchCallback(SearchArticlesListener articlesListener, NUContentServiceBase.ErrorListener errorListener) {
		super(errorListener);
		this.articlesListener = new WeakReference<>(articlesListener);
	}

	public interface SearchArticlesListener {
		void onReceivedArticlesBySearch(Uri fromUri, NUFilterDataModel filterDataModelWithData, boolean fromCache);
	}

	@Override
	protected Object parseResponse(String response) throws Exception {
		JSONObject jResults = new JSONObject(response);
		// optJSONArray yields null when results is missing or is not an array. parse then returns
		// an empty list instead of failing.
		final JSONArray jArticles = jResults.optJSONArray("results");

		return getFilterDataModel(jResults, jArticles);
	}

	private NUFilterDataModel getFilterDataModel(JSONObject filterResults, JSONArray jArticles) throws JSONException {
		NUFilterDataModel filterData = new NUFilterDataModel();
		filterData.setTagName(getSegment("search"));

		final ArrayList<NUContentModel> articleModels = parse(jArticles);
		filterData.setArticles(articleModels);

		return filterData;
	}

	private ArrayList<NUContentModel> parse(JSONArray jArticles) throws JSONException{
		ArrayList<NUContentModel> parsedArray = new ArrayList<>();

		// The null check sits in the loop condition, so a missing array ends the loop at once.
		for(int i = 0; jArticles != null && i < jArticles.length(); i++){
			// Null entries are dropped, so the output can be shorter than the input array and
			// indexes do not line up.
			if(!jArticles.isNull(i)) {
				// create article model object for each index in json array
				final JSONObject jArticle = jArticles.getJSONObject(i);
				NUArticleModel articleModel = new NUArticleModel(jArticle, null);

				// The first canonical section becomes the active one, and any later canonical
				// sections are ignored.
				for(NUSectionModel section : articleModel.getSections()){
					if(section.isCanonical()){
						articleModel.setActiveSection(section.getSlug());
						break;
					}
				}

				NUContentModel content = new NUContentModel(NUArticleModel.getContentModelType(articleModel), articleModel);

				parsedArray.add(content);
			}
		}

		return parsedArray;
	}

	@Override
	protected void processResult(Uri fromUri, Object result, boolean fromCache) {
		SearchArticlesListener listener = articlesListener.get();
		if (listener != null) {
			// The cast holds because this class's parseResponse only returns an NUFilterDataModel.
			listener.onReceivedArticlesBySearch(fromUri, (NUFilterDataModel) result, fromCache);
		}
	}
}
