/*
 * Turns feed content into flat article records for a cocktail panel and keeps them in a named
 * SharedPreferences file, so the panel can show them across app restarts. convert keeps only items
 * whose content is an NUArticleModel; it formats the publish time as hours and minutes and takes
 * the section name, slug, color and zone id from the article's active section. storeArticles
 * writes a count under "data.size" and each field under an indexed key such as "article[0].title".
 * loadArticles reads the count back and rebuilds that many records from the same keys, so both
 * calls must be given the same preferences name. Records cannot change once built.
 */
package nl.bririlio.android.cocktail.model;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUContentModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.util.NUColorUtil;
import nl.bririlio.android.nu.util.NUPrideNex;

/**
 *
 * Model holding Cocktail Articles
 * It is written to SharedPreferences, allowing a Cocktail to present data when the app is turned
 * off
 *
 */
public class CocktailArticleModel {

    /**
     * Holds an already formatted "HH:mm" string when built by convert, not a timestamp.
     */
    private final String time;
    private final String title;
    private final String sectionName;
    private final String sectionSlug;
    /**
     * Color value taken from NUColorUtil.getSectionColorId; loadArticles yields -1 here when the
     * key is absent.
     */
    private final int sectionColor;
    private final String url;
    private final String prideNexZoneId;

    public CocktailArticleModel(final String time,
                                final String title,
                                final String sectionName,
                                final String sectionSlug,
                                final int sectionColor,
                                final String url,
                                final String prideNexZoneId) {
        this.time = time;
        this.title = title;
        this.sectionName = sectionName;
        this.sectionSlug = sectionSlug;
        this.sectionColor = sectionColor;
        this.url = url;
        this.prideNexZoneId = prideNexZoneId;
    }

    public static ArrayList<CocktailArticleModel> loadArticles(final Context context, String preferencesName) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);

        // A missing count reads as 0, so a preferences file that was never written gives an empty
        // list instead of an error.
        int size = sharedPreferences.getInt("data.size", 0);

        ArrayList<CocktailArticleModel> models = new ArrayList<>();

        // Example: with data.size of 2, keys article[0].* and article[1].* are read. An entry
        // lacking a key still becomes a record, with null for that string or -1 for the color.
        for (int i = 0; i < size; i++) {

            final String time = sharedPreferences.getString("article[" + i + "].time", null);
            final String title = sharedPreferences.getString("article[" + i + "].title", null);
            final String sectionName = sharedPreferences.getString("article[" + i + "].sectionName", null);
            final String sectionSlug = sharedPreferences.getString("article[" + i + "].sectionSlug", null);
            final int sectionColor = sharedPreferences.getInt("article[" + i + "].sectionColor", -1);
            final String url = sharedPreferences.getString("article[" + i + "].url", null);
            final String prideNexZoneId = sharedPreferences.getString("article[" + i + "].prideNexZoneId", null);

            models.add(new CocktailArticleModel(
                    time,
                    title,
                    sectionName,
                    sectionSlug,
                    sectionColor,
                    url,
                    prideNexZoneId
            ));

        }

        return models;
    }


	/**
	 * The lint check is suppressed, and the editor is committed once after all values are put.
	 */
	@SuppressLint("CommitPrefEdits")
	public static void storeArticles(final Context context, final String preferencesName,
									 ArrayList<CocktailArticleModel> models) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = sharedPreferences.edit();
		// All puts are batched in the editor and applied together at commit, so writing the count
		// before the entries is not an ordering requirement.
		editor.putInt("data.size", models.size());

        // Counts from 0 in list order, so the stored keys cover exactly the 0..size-1 range that
        // loadArticles loops over.
        int idx = 0;

        for (CocktailArticleModel model : models) {

            editor.putString("article[" + idx + "].time", model.getTime());
            editor.putString("article[" + idx + "].title", model.getTitle());
            editor.putString("article[" + idx + "].sectionName", model.getSectionName());
            editor.putString("article[" + idx + "].sectionSlug", model.getSectionSlug());
            editor.putInt("article[" + idx + "].sectionColor", model.getSectionColor());
            editor.putString("article[" + idx + "].url", model.getUrl());
            editor.putString("article[" + idx + "].prideNexZoneId", model.getPrideNexZoneId());

            idx++;
        }

        // commit writes the batch synchronously on the calling thread, so the data is stored
        // before this method returns.
        editor.commit();
    }

    public static ArrayList<CocktailArticleModel> convert(final Context context, final ArrayList<NUContentModel> nuContentModels) {

        ArrayList<CocktailArticleModel> models = new ArrayList<>();

        // Uses a 24-hour clock in the default locale and time zone. For example, an article
        // published at 2:05 pm local time becomes "14:05".
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

        for (NUContentModel nuContentModel : nuContentModels) {

            // Content of any other type is skipped, so the result can be shorter than the input;
            // an empty input gives an empty list.
            if (nuContentModel.getContent() instanceof NUArticleModel) {
                NUArticleModel article = (NUArticleModel) nuContentModel.getContent();

                // Name, slug and color come from this section, and the zone id is derived from its
                // slug through NUPrideNex.
                NUSectionModel section = article.getActiveSection();

                models.add(new CocktailArticleModel(
                        sdf.format(article.getPublishedAt()),
                        article.getTitle(),
                        section.getName(),
                        section.getSlug(),
                        NUColorUtil.getSectionColorId(section),
                        article.getUrl(),
                        NUPrideNex.defaultZoneIdBySection(context, article.getActiveSection().getSlug())
                ));

            }
        }

        return models;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getSectionSlug() {
        return sectionSlug;
    }

    public int getSectionColor() {
        return sectionColor;
    }

    public String getUrl() {
        return url;
    }

    public String getPrideNexZoneId() {
        return prideNexZoneId;
    }
}
