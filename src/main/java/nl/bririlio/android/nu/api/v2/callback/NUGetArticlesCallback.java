/*
 * Splits a page of articles into headed buckets for display: a leading editorial group, then
 * today, earlier today, yesterday and earlier by publish date. parseResponse reads the results
 * array and the offset query parameter, then calls parse, which appends to the articles field.
 * processResult hands the callback itself to the weakly held listener, which reads the buckets
 * through getArticles. The map is a field that is never cleared, so buckets from every parse on
 * the same callback accumulate.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.content.Context;
import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUSectionModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NUGetArticlesCallback extends NUContentServiceCallback {
	private static String TAG = NUGetArticlesCallback.class.getSimpleName();

	private final WeakReference<ArticlesListener> articlesListener;

	/**
	 * Keys are bucket headings. Because this is a LinkedHashMap, buckets appear in the order in
	 * which their first article was placed.
	 */
	private final LinkedHashMap<String, ArrayList<NUContentModel>> articles = new LinkedHashMap<>();

	/**
	 * Passed as the zone of each article model. The constructor without a zone leaves it null.
	 */
	private String slug;

	public NUGetArticlesCallback(ArticlesListener articlesListener, NUContentServiceBase.ErrorListener errorListener,
	                             String zone, Object data) {
		// This constructor passes the extra data object and no previous last-modified value.
		super(errorListener, null, data);
		this.articlesListener = new WeakReference<>(articlesListener);
		this.slug = zone;
	}

	public NUGetArticlesCallback(ArticlesListener articlesListener, NUContentServiceBase.ErrorListener errorListener,
	                             String zone, NULastModified previousLastModified) {
		super(errorListener, previousLastModified);
		this.articlesListener = new WeakReference<>(articlesListener);
		this.slug = zone;
	}

	public NUGetArticlesCallback(ArticlesListener articlesListener, NUContentServiceBase.ErrorListener errorListener,
	                             NULastModified previousLastModified) {
		super(errorListener, previousLastModified);
		this.articlesListener = new WeakReference<>(articlesListener);
	}

	public interface ArticlesListener {
		void onReceivedArticles(NUGetArticlesCallback callbackWithData);
	}

	@Override
	protected Object parseResponse(String response) throws Exception {
		JSONObject jResults = new JSONObject(response);
		final JSONArray jArticles = jResults.optJSONArray("results");

		Integer offset = 0;

		// the offset of the request tells how many items were already placed in earlier pages
		String offsetString = getQueryParameter("offset");
		if (offsetString != null) {
			// Integer.valueOf throws NumberFormatException on a non-numeric offset, which fails
			// the parse.
			offset = Integer.valueOf(offsetString);
		}

		return parse(jArticles != null ? jArticles : new JSONArray(), offset);
	}

	public LinkedHashMap<String, ArrayList<NUContentModel>> parse(JSONArray jArticles, int offset) throws JSONException{
		Context context = NUApplication.getAppContext();

		// Day boundaries use the default time zone of Calendar.getInstance. todayStart is midnight
		// today and yesterdayStart is one day earlier.
		Calendar cal = Calendar.getInstance();

		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		long todayStart = cal.getTimeInMillis();

		cal.add(Calendar.DAY_OF_MONTH, -1);
		long yesterdayStart = cal.getTimeInMillis();

		int NUMBER_OF_EDITOR_ITEMS = 9;
		// The counters start from the offset so that paging continues where earlier pages stopped.
		// With offset 0, both start at 0. With offset 12, editorialCounter is min(12,9)=9 and
		// todayCounter is min(3,9)=3, so the page places no editorial items and has 6 today slots
		// left.
		int editorialCounter = Math.min(offset, NUMBER_OF_EDITOR_ITEMS);
		int NUMBER_OF_TODAY_ITEMS = 9;
		int todayCounter = Math.min(offset - editorialCounter, NUMBER_OF_TODAY_ITEMS);
		String editorial = "";
		String today = context.getString(R.string.article_section_today);
		String earlierToday = context.getString(R.string.article_section_earlier_today);
		String yesterday = context.getString(R.string.article_section_yesterday);
		String earlier = context.getString(R.string.article_section_earlier);

		for(int i = 0; i < jArticles.length(); i++){
			if(!jArticles.isNull(i)) {
				// create article model object for each index in json array
				final JSONObject jArticle = jArticles.getJSONObject(i);

				NUArticleModel articleModel = new NUArticleModel(jArticle, this.slug);

				NUContentModel contentModel = new NUContentModel(NUArticleModel.getContentModelType(articleModel), articleModel);

				for(NUSectionModel section : articleModel.getSections()){
					if(section.isCanonical()){
						articleModel.setActiveSection(section.getSlug());
						break;
					}
				}

				// An article with no content or no publish date keeps 0. Outside the editorial
				// slots it therefore falls into the earlier bucket.
				long articleDate = 0;
				if (contentModel.getContent() != null) {
					Date publishedAt = ((NUArticleModel) contentModel.getContent()).getPublishedAt();
					if (publishedAt != null) {
						articleDate = publishedAt.getTime();
					}
				}

				// The first 9 items overall go to the editorial bucket whatever their date. They
				// do not count against the 9 today slots.
				if(editorialCounter < NUMBER_OF_EDITOR_ITEMS){
					if(!articles.containsKey(editorial)){
						articles.put(editorial, new ArrayList<NUContentModel>());
					}
					articles.get(editorial).add(contentModel);
					editorialCounter++;
				}
				else if(articleDate >= todayStart){
					if(todayCounter < NUMBER_OF_TODAY_ITEMS){
						if(!articles.containsKey(today)){
							articles.put(today, new ArrayList<NUContentModel>());
						}
						articles.get(today).add(contentModel);
					}
					else{
						if(!articles.containsKey(earlierToday)){
							articles.put(earlierToday, new ArrayList<NUContentModel>());
						}
						articles.get(earlierToday).add(contentModel);
					}
					// This counts every today article, including those sent to earlier today, so
					// the today bucket stays closed once it is full.
					todayCounter++;
				}
				else if(articleDate >= yesterdayStart && articleDate < todayStart){
					if(!articles.containsKey(yesterday)){
						articles.put(yesterday, new ArrayList<NUContentModel>());
					}
					articles.get(yesterday).add(contentModel);
				}
				else{
					if(!articles.containsKey(earlier)){
						articles.put(earlier, new ArrayList<NUContentModel>());
					}
					articles.get(earlier).add(contentModel);
				}
			}
		}
		// Returns the shared field, so the result also holds buckets from any earlier parse on
		// this callback.
		return articles;
	}

	public LinkedHashMap<String, ArrayList<NUContentModel>> getArticles() {
		return articles;
	}

	@Override
	protected void processResult(Uri fromUri, Object result, boolean fromCache) {
		ArticlesListener listener = this.articlesListener.get();
		if (listener != null) {
			listener.onReceivedArticles(this);
		}
	}
}
