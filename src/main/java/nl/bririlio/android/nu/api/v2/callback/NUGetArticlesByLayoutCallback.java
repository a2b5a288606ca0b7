/*
 * Parses a JSON object whose keys name layout zones and whose array values hold articles into a
 * map from zone name to content models. parseResponse builds the map and stores it in
 * articlesByZone. processResult then passes the callback itself to the weakly held listener, which
 * reads the map through getArticles. Nothing is delivered once that listener has been garbage
 * collected.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUSectionModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class NUGetArticlesByLayoutCallback extends NUContentServiceCallback {
	private static String TAG = NUGetArticlesByLayoutCallback.class.getSimpleName();

	private final WeakReference<ArticlesByLayoutListener> articlesListener;

	/**
	 * Because it is a TreeMap, zones are sorted by name rather than by the order of the keys in
	 * the response. It stays null until parseResponse has run.
	 */
	TreeMap<String, ArrayList<NUContentModel>> articlesByZone;

	public NUGetArticlesByLayoutCallback(ArticlesByLayoutListener articlesListener, NUContentServiceBase.ErrorListener errorListener,
	                                  NULastModified previousLastModified) {
		super(errorListener, previousLastModified);
		this.articlesListener = new WeakReference<>(articlesListener);
	}

	public interface ArticlesByLayoutListener {
		void onReceivedArticlesByLayout(NUGetArticlesByLayoutCallback callbackWithData);
	}

	@Override
	protected Object parseResponse(String response) throws Exception {
		// A new map is made on every parse, so a repeated parse replaces the earlier zones rather
		// than merging with them.
		articlesByZone = new TreeMap<>();
		JSONObject jsonObject = new JSONObject(response);

		Iterator<String> keys = jsonObject.keys();

		while(keys.hasNext()) {
			Object key = keys.next();
			String jsonKey = null;
			if(key instanceof String){
				jsonKey = (String)key;
			}

			if(key != null) {
				JSONArray jArticles = jsonObject.optJSONArray(jsonKey);

				// Keys whose value is not an array are skipped and get no entry in the map.
				if(jArticles != null) {
					ArrayList<NUContentModel> articles = new ArrayList<>();
					for(int i = 0; i < jArticles.length(); i++){
						JSONObject jsonArticle = jArticles.getJSONObject(i);
						NUArticleModel articleModel = new NUArticleModel(jsonArticle, null);

						int type = NUArticleModel.getContentModelType(articleModel);

						articles.add(new NUContentModel(type, articleModel));
					}

					for (NUContentModel item : articles){
						for(NUSectionModel section : ((NUArticleModel)item.getContent()).getSections()){
							// Only the first canonical section is used. An article without one
							// gets neither an active section nor a parent layout here.
							if(section.isCanonical()){
								((NUArticleModel)item.getContent()).setActiveSection(section.getSlug());
								((NUArticleModel)item.getContent()).setParentLayout(jsonKey);
								break;
							}
						}
					}
					articlesByZone.put(jsonKey, articles);
				}
			}
		}

		return articlesByZone;
	}

	public TreeMap<String, ArrayList<NUContentModel>> getArticles() {
		return articlesByZone;
	}

	@Override
	protected void processResult(Uri fromUri, Object result, boolean fromCache) {
		ArticlesByLayoutListener listener = this.articlesListener.get();
		if (listener != null) {
			listener.onReceivedArticlesByLayout(this);
		}
	}
}
