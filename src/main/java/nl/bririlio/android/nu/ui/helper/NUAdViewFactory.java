/*
 * Reads a bundled properties file once, into a lazily created shared instance, and hands out ad
 * views. The constructor joins the comma-separated phone and tablet section lists into one list of
 * section names and the article lists into one list of article names, with phone entries before
 * tablet ones, and keeps the section_id and article_id values. Both createAdView overloads build
 * an NUAdViewMocean; the short one delegates to the long one.
 */
package nl.bririlio.android.nu.ui.helper;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.ViewGroup;

import nl.bririlio.android.nu.analytics.skit.PropertiesUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import nl.bririlio.android.nu.models.NUAdSize;
import nl.bririlio.android.nu.models.NUAdZone;
import nl.bririlio.android.nu.ui.views.NUAdView;
import nl.bririlio.android.nu.ui.views.NUAdViewMocean;

public class NUAdViewFactory {
    private static final String ZONE_PROPERTIES_FILE = "fan_sections.properties";

    private static NUAdViewFactory mInstance;
    private final List<String> fanSectionNames = new ArrayList<>();
    private final List<String> fanArticleNames = new ArrayList<>();

    private String sectionId;
    private String articleId;

    private NUAdViewFactory(Context context) {
        Properties props = null;
        try {
            // A failed read only prints the stack trace. props then stays null, so both name lists
            // stay empty and both ids stay null.
            props = PropertiesUtils.readProperties(ZONE_PROPERTIES_FILE, context);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (props != null) {
            String phoneSections = props.getProperty("phone_sections");
            String tabletSections = props.getProperty("tablet_sections");

            if (phoneSections != null) {
                // Splitting "a,b" adds "a" and "b". An absent key adds nothing, and a name that
                // appears in both the phone and tablet lists is added twice.
                fanSectionNames.addAll(Arrays.asList(TextUtils.split(phoneSections, ",")));
            }

            if (tabletSections != null) {
                fanSectionNames.addAll(Arrays.asList(TextUtils.split(tabletSections, ",")));
            }

            String phoneArticles = props.getProperty("phone_articles");
            String tabletArticles = props.getProperty("tablet_articles");

            if (phoneArticles != null) {
                fanArticleNames.addAll(Arrays.asList(TextUtils.split(phoneArticles, ",")));
            }

            if (tabletArticles != null) {
                fanArticleNames.addAll(Arrays.asList(TextUtils.split(tabletArticles, ",")));
            }

            sectionId = props.getProperty("section_id");
            articleId = props.getProperty("article_id");
        }
    }

    /**
     * Only the context from the first call is used to read the properties. Later calls return the
     * existing instance and ignore their argument.
     */
    public static NUAdViewFactory getInstance(Context context) {
        if (mInstance == null) {
            synchronized (NUAdViewFactory.class) {
                mInstance = new NUAdViewFactory(context);
            }
        }
        return mInstance;
    }


    public NUAdView createAdView(AppCompatActivity activity, NUAdSize size, NUAdZone zone, ViewGroup container) {
        // By default the ad is requested at once, with no keywords and no section.
        return createAdView(activity, size, zone, container, true, null, null);
    }

    public NUAdView createAdView(AppCompatActivity activity, NUAdSize size, NUAdZone zone, ViewGroup container, boolean request, String keywords, String section) {
        return new NUAdViewMocean(activity, size, zone, container, request, keywords, section);
    }
}
