/*
 * Singleton holding the latest list of app promotions. init asks AppPromotionsHelper to fetch them
 * with this manager as listener, and each callback replaces the list contents. getAppPromotions
 * returns the held list itself, so callers see later replacements.
 */
package nl.bririlio.android.nu.manager;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.nu.api.v2.helper.AppPromotionsHelper;
import nl.bririlio.android.nu.models.NUAppPromotionModel;

public class NUConfigurationManager implements AppPromotionsHelper.AppPromotionsListener {
    private static NUConfigurationManager sharedInstance = null;

    private final ArrayList<NUAppPromotionModel> appPromotionModels = new ArrayList<>();

    private NUConfigurationManager() {
        // Prevent instantiation of this class.
    }

    public void init() {
        AppPromotionsHelper appPromotionsHelper =
                AppPromotionsHelper.getInstance(this, null);
        appPromotionsHelper.getAppPromotions();
    }

    public static synchronized NUConfigurationManager getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new NUConfigurationManager();
        }

        return sharedInstance;
    }

    public ArrayList<NUAppPromotionModel> getAppPromotions() {
        return appPromotionModels;
    }

    @Override
    public void onReceivedAppPromotions(Uri requestURL, List<NUAppPromotionModel> promotions, boolean responseFromCache) {
        // Clearing before adding replaces the contents instead of appending; cached and fresh
        // responses are treated the same.
        this.appPromotionModels.clear();
        this.appPromotionModels.addAll(promotions);
    }
}
