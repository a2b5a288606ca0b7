/*
 * Turns a front-page response into lists of articles grouped by section, in the order the
 * request's comma-separated "section" path segment gives them. Every entry in "results" becomes an
 * article content model first. Each article is then put into at most one requested section. An
 * entertainment section takes first place, then a requested canonical section, and otherwise the
 * first requested section the article lists. Each section list stops growing at a per-article
 * limit. parseResponse stores the ordered map in a field, and processResult hands the callback
 * itself to the listener, which reads the map through getArticles.
 */
package nl.bririlio.android.nu.api.v2.callback;

import android.net.Uri;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NULastModified;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUSectionModel;

import org.json.JSONArray;
import org.json.JSONObject;

public class NUGetFrontPageCallback extends NUContentServiceCallback
{
	private static String TAG = NUGetFrontPageCallback.class.getSimpleName();
    /**
     * Section slugs are compared with this value case-insensitively.
     */
    private static final String ENTERTAINMENT_SECTION = "entertainment";
	public interface FrontPageListener
	{
		public void onReceivedFrontPage(NUGetFrontPageCallback callback);
	}


    /**
     * Held weakly so a pending request does not keep the listener alive; if the listener has been
     * collected, the result is dropped without a call.
     */
    private final WeakReference<FrontPageListener> frontPageListener;
	/**
	 * Null until parseResponse has run; each parse replaces it with a new map.
	 */
	private LinkedHashMap<NUSectionModel, ArrayList<NUContentModel>> articles;


	public NUGetFrontPageCallback(FrontPageListener frontpageListener, NUContentServiceBase.ErrorListener errorListener, NULastModified previousLastModified)
	{
		super(errorListener, previousLastModified);
		this.frontPageListener = new WeakReference<FrontPageListener>(frontpageListener);
	}


	@Override
	protected Object parseResponse(String responseString) throws Exception
	{
		JSONObject jObject = JSONObjectInstrumentation.init(responseString);
		JSONArray jArticles = jObject.optJSONArray("results");
		HashMap<NUSectionModel, ArrayList<NUContentModel>> frontpageItems = new HashMap<>();
        String limitStr = getQueryParameter("limit");
        // A "limit" query parameter overrides the configured per-section limit, so with limit=5 no
        // section list grows past five articles. A non-numeric value makes Integer.valueOf throw,
        // which fails the parse.
        int articleLimitPerSection = (limitStr==null) ? NUApplicationConfigurationModel.getInstance().getAppFrontpageSectionLimit() : Integer.valueOf(limitStr);
		ArrayList<NUContentModel> articleModelArrayList = new ArrayList<NUContentModel>();

		// A response without "results" leaves the article list empty, and the method then returns
		// an empty map.
		for (int i = 0; jArticles != null && i < jArticles.length(); i++)
		{
			if (jArticles.isNull(i)) continue; //check for null, because that might crash the app.

			JSONObject jArticle = jArticles.getJSONObject(i);

			NUArticleModel articleModel = new NUArticleModel(jArticle, null);
			int type = NUArticleModel.getContentModelType(articleModel);
			articleModelArrayList.add(new NUContentModel(type, articleModel));
		}

        // Keys keep the requested slug order, and each value stays null until an article that
        // lists that slug supplies its section model.
        final LinkedHashMap<String, NUSectionModel> sections = new LinkedHashMap<>();
        final String section = getSegment("section");

        // For the segment "news,sport" the keys become "news" then "sport".
        for (final String slug: section.split(","))
        {
            sections.put(slug, null);
        }
			
		for (NUContentModel article : articleModelArrayList)
		{
            // These flags are fixed per article before placement: at most one of the canonical and
            // entertainment flags ends up true, because finding entertainment clears the canonical
            // flag and stops the scan.
            boolean hasCanonicalSection = false;
			boolean hasEntertainment = false;
            boolean hasBeenAdded = false;
			// An entertainment section takes precedence over a requested canonical section
			for (NUSectionModel sectionModel : ((NUArticleModel) article.getContent()).getSections())
			{
                if (sectionModel.isCanonical())
                {
                    if (sections.containsKey(sectionModel.getSlug()))
                    {
                        hasCanonicalSection = true;
                    }
                }
                else if (ENTERTAINMENT_SECTION.equalsIgnoreCase(sectionModel.getSlug()))
                {
                    hasEntertainment = true;
                    hasCanonicalSection = false;
                    break;
                }
			}

			for (NUSectionModel sectionModel : ((NUArticleModel) article.getContent()).getSections())
			{
                // Sections the request did not ask for are ignored.
                final String articleSlug = sectionModel.getSlug();

                if (!sections.containsKey(articleSlug))
                {
                    continue;
                }

				// The first article that lists a requested slug registers that slug's section
				// model. The empty list is created even if this article is then not added, so a
				// section can end up present with no articles.
				if (sections.get(articleSlug) == null)
				{
					sections.put(articleSlug, sectionModel);
					// Temporary map for all sections, also those without articles
					frontpageItems.put(sectionModel, new ArrayList<NUContentModel>());
				}

                // Skips a section whose list already contains this article.
                if (frontpageItems.get(sections.get(articleSlug)).contains(article))
                {
                    continue;
                }

                // Canonical articles only go to their requested canonical section. If that list is
                // full, the scan goes on to the article's later sections.
                if (hasCanonicalSection)
                {
                    if (!sectionModel.isCanonical())
                    {
                        continue;
                    }

                    if (frontpageItems.get(sections.get(articleSlug)).size() < articleLimitPerSection)
                    {
                        ((NUArticleModel) article.getContent()).setActiveSection(articleSlug);
                        frontpageItems.get(sections.get(articleSlug)).add(article);
                        break;
                    }
                }
                else if (hasEntertainment && ENTERTAINMENT_SECTION.equalsIgnoreCase(articleSlug))
				{
					if (frontpageItems.get(sections.get(articleSlug)).size() < articleLimitPerSection)
					{
						((NUArticleModel) article.getContent()).setActiveSection(articleSlug);
						frontpageItems.get(sections.get(articleSlug)).add(article);
						break;
					}
				}
                else if (!hasBeenAdded)
                {
                    if (!hasEntertainment)
                    {
                        if (frontpageItems.get(sections.get(articleSlug)).size() < articleLimitPerSection)
                        {
                            ((NUArticleModel) article.getContent()).setActiveSection(articleSlug);
                            frontpageItems.get(sections.get(articleSlug)).add(article);
                        }
                        hasBeenAdded = true;
                    }
                }
            }
		}

		//Order by section param
		articles = new LinkedHashMap<>();
		// frontpageItems is a HashMap with no order, so entries are copied in requested-slug order
		// by matching slugs. Requested slugs that no article listed have no entry and are left
		// out.
		for (String article : sections.keySet())
		{
			for (NUSectionModel sectionModel : frontpageItems.keySet())
			{
				if (sectionModel.getSlug().equals(article))
				{
					articles.put(sectionModel, frontpageItems.get(sectionModel));
					break;
				}
			}
		}

		return articles;
	}


	public LinkedHashMap<NUSectionModel, ArrayList<NUContentModel>> getArticles()
	{
		return articles;
	}
	

    @Override
	protected void processResult(Uri url, Object result, boolean isCached)
	{		
		// The listener may have been collected since the request started.
		FrontPageListener listener = frontPageListener.get();
		
		if (listener != null)
		{
			listener.onReceivedFrontPage(this);
		}
	}
}
