/*
 * Parses a response whose results array lists sections, each with optional articles, into an
 * insertion-ordered map from section model to its content models. parseResponse rejects an empty
 * result with a localized general error. Otherwise it builds one map entry per section, in
 * response order. processResult casts the map back and forwards it, with the URI and cache flag,
 * to the weakly held listener if it is still reachable.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.content.Context;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUSectionModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class NUGetArticlesBySectionCallback extends NUContentServiceCallback {
	private static String TAG = NUGetArticlesBySectionCallback.class.getSimpleName();

	private final WeakReference<ArticlesBySectionListener> articlesBySectionListener;

	public NUGetArticlesBySectionCallback(ArticlesBySectionListener articlesBySectionListener,
	                                      NUContentServiceBase.ErrorListener errorListener) {
		super(errorListener);
		this.articlesBySectionListener = new WeakReference<>(articlesBySectionListener);
	}

	public interface ArticlesBySectionListener {
		void onReceivedArticlesBySection(Uri fromUri, LinkedHashMap<NUSectionModel, ArrayList<NUContentModel>> results, boolean fromCache);
	}

	@Override
	protected Object parseResponse(String response) throws Exception {
		JSONObject jsonObject = new JSONObject(response);
		// getJSONArray throws a JSONException when results is absent or is not an array. A missing
		// key therefore fails the parse instead of yielding an empty map.
		final JSONArray jsonArray = jsonObject.getJSONArray("results");

		// An empty results array ends parsing with an exception whose message is the app's general
		// error string, read from the application context.
		if(jsonArray == null || jsonArray.length() == 0 || jsonArray.getJSONObject(0) == null){
			Context context = NUApplication.getAppContext();
			String errorMessage = context.getString(R.string.error_general);
			throw new Exception(errorMessage);
		}

		LinkedHashMap<NUSectionModel, ArrayList<NUContentModel>> results = new LinkedHashMap<>();
		for(int i = 0; i < jsonArray.length(); i++){
			JSONObject jsonSection = jsonArray.getJSONObject(i);
			ArrayList<NUContentModel> articleModels = new ArrayList<>();
			NUSectionModel sectionModel = new NUSectionModel(jsonSection);
			// A section without an articles key still gets an entry, mapped to an empty list.
			if(jsonSection.has("articles")){
				JSONArray jsonArticles = jsonSection.getJSONArray("articles");

				int type;
				for(int j = 0; j < jsonArticles.length(); j++){
					JSONObject jsonArticle = jsonArticles.getJSONObject(j);
					// Each article is built with its section's slug as its zone.
					String zone = sectionModel.getSlug();
					NUArticleModel articleModel = new NUArticleModel(jsonArticle, zone);
					type = NUArticleModel.getContentModelType(articleModel);
					articleModels.add(new NUContentModel(type, articleModel));
				}
			}
			results.put(sectionModel, articleModels);
		}

		return results;
	}

	@Override
	protected void processResult(Uri fromUri, Object result, boolean fromCache) {
		ArticlesBySectionListener listener = articlesBySectionListener.get();
		if (listener != null) {
			listener.onReceivedArticlesBySection(fromUri, (LinkedHashMap<NUSectionModel, ArrayList<NUContentModel>>) result, fromCache);
		}
	}
}
