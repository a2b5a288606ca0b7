/*
 * Builds the ordered list of onboarding cards for FUEActivity and records in SharedPreferences
 * which cards the user has already seen. createFUEIntent combines push, sport-push and location
 * state with stored shown flags, then adds the elections what's-new card when its stored due date
 * has passed and it is not yet marked shown. The UI reports back through viewShown for the
 * permission cards and through saveWhatsNewShown for the what's-new card. saveWhatsNewShown marks
 * the card name kept in currentWhatsNewCard, which only createFUEIntent sets, so createFUEIntent
 * must run first. Due dates arrive through setCardsDueDate and are stored as epoch milliseconds
 * per card name.
 */
package nl.bririlio.android.nu.fue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;

import com.fenravo.android.core.util.BaseUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.fue.models.FUEScreenModel;
import nl.bririlio.android.nu.fue.models.FUEScreenStyle;
import nl.bririlio.android.nu.fue.models.ScreenType;
import nl.bririlio.android.nu.fue.ui.FUEActivity;
import nl.bririlio.android.nu.manager.NUPushManager;
import nl.bririlio.android.nu.manager.location.LocationUtil;

public class FUEManager {

    /**
     * Format patterns that take a card name; with WHATSNEW_ELECTIONS they give the keys
     * pref_card_due_date_elections and pref_card_shown_elections.
     */
    public static final String PREFERENCE_CARD_DUE_DATE = "pref_card_due_date_%s";
    public static final String PREFERENCE_CARD_SHOWN = "pref_card_shown_%s";

    public static final String WHATSNEW_ELECTIONS = "elections";

    private static final String PREFERENCES_FUE_SHOWN = "pref_fue_shown";
    /**
     * Boolean flags that viewShown sets once the matching card has been shown; forcePush,
     * forceLocation and isSportPushShown read them back with a default of false.
     */
    public static final String PREFERENCES_SHOWN_PUSH = "pref_push_shown_2021";
    public static final String PREFERENCES_SHOWN_LOCATION = "pref_loc_shown";
    public static final String PREFERENCES_SHOWN_SPORT_PUSH = "pref_whats_new_83_shown";
    /**
     * Holds the app versionName saved when the what's-new card is dismissed; nothing in this class
     * reads it back.
     */
    private static final String PREFERENCES_FUE_WHATS_NEW_VERSION = "pref_whats_new_version";
    private static final String TRACKING_LABEL_PUSH = "push-card";
    private static final String TRACKING_LABEL_LOCATION = "location-card";
    private static final String TRACKING_LABEL_SPORT_PUSH = "sport-push-card";
    private static final String TRACKING_LABEL_WHATS_NEW = "whats-new-elections";

    /**
     * All four fields are filled by the constructor's inject call, and every method below depends
     * on them being set.
     */
    @Inject
    NUPushManager pushManager;
    @Inject
    LocationUtil locationUtil;
    @Inject
    Context context;
    @Inject
    SharedPreferences preferences;

    /**
     * Card name chosen by the last createFUEIntent call, or an empty string when no what's-new
     * card is due; null until that method has run.
     */
    private String currentWhatsNewCard;

    public FUEManager() {
        NuInjectHelper.getInjectComponent().inject(this);
    }

    /**
     * Each card is added only when its condition holds, in the fixed order push, sport push,
     * location, what's new, and the list, which may be empty, is passed to
     * FUEActivity.createIntent.
     */
    public Intent createFUEIntent(Activity activity) {
        ArrayList<FUEScreenModel> items = new ArrayList<>();

        Resources res = activity.getResources();

        boolean forcePush = forcePush();
        // The location card is added whenever the GPS preference has never been set, even if it
        // was shown before; once the preference is set, it needs GPS to be disallowed and the card
        // not yet shown. Example: preference set, GPS not allowed, shown flag false gives true.
        boolean forceLocation = !locationUtil.isGpsPrefSet() || forceLocation();
        if (forcePush) {
            items.add(FUEScreenModel.builder()
                    .title(res.getString(R.string.fue_push_title))
                    .text(res.getString(R.string.fue_push_text))
                    .trackingLabel(TRACKING_LABEL_PUSH)
                    .mainButton(res.getString(R.string.fue_push_action))
                    .skipButton(res.getString(R.string.fue_skip))
                    .image(R.drawable.device_pushes)
                    .type(ScreenType.Push)
                    .style(getFUECardStyle())
                    .build());
        }

        // The sport push card depends only on its own shown flag, not on the current push
        // settings.
        if (!isSportPushShown()) {
            items.add(FUEScreenModel.builder()
                    .title(res.getString(R.string.fue_push_sport_title))
                    .text(res.getString(R.string.fue_push_sport_text))
                    .trackingLabel(TRACKING_LABEL_SPORT_PUSH)
                    .mainButton(res.getString(R.string.fue_push_sport_action_positive))
                    .skipButton(res.getString(R.string.fue_push_sport_action_negative))
                    .image(R.drawable.device_pushes_sport)
                    .type(ScreenType.SportPush)
                    .style(getFUECardStyle())
                    .build());
        }

        if (forceLocation) {
            items.add(FUEScreenModel.builder()
                    .title(res.getString(R.string.fue_location_title))
                    .text(res.getString(R.string.fue_location_text))
                    .trackingLabel(TRACKING_LABEL_LOCATION)
                    .mainButton(res.getString(R.string.fue_location_action))
                    .skipButton(res.getString(R.string.fue_skip))
                    .image(R.drawable.device_screenshot)
                    .type(ScreenType.Location)
                    .style(getFUECardStyle())
                    .build());
        }

        boolean isTablet = BaseUtil.isTabletDevice(activity);

        // Kept in the field so that a later saveWhatsNewShown marks the same card as shown.
        currentWhatsNewCard = getWhatsNewCardToShow();

        if (!TextUtils.isEmpty(getCurrentWhatsNewCard())) {
            // This card uses a Lottie animation whose image folder depends on the device class,
            // and the green button style instead of the default card style.
            items.add(FUEScreenModel.builder()
                    .trackingLabel(TRACKING_LABEL_WHATS_NEW)
                    .lottieFile("lottie_whatsnew_elections.json")
                    .lottieImagesFolder("whatsnew_lottie/" + (isTablet ? "tablet" : "phone"))
                    .lottieLoopFromFrame(res.getInteger(R.integer.whats_new_card_lottie_min_frames))
                    .lottieAutoplay(true)
                    .lottieLoop(false)
                    .image(0)
                    .title(res.getString(R.string.fue_whats_new_title_elections))
                    .text(res.getString(R.string.fue_whats_new_text_elections))
                    .mainButton(res.getString(R.string.fue_whats_new_action))
                    .skipButton(res.getString(R.string.fue_whats_new_skip))
                    .type(ScreenType.WhatsNew)
                    .style(getWhatsNewCardStyle())
                    .build());
        }

        return FUEActivity.createIntent(activity, items);
    }

    /**
     * True only when breaking-news pushes are off and the push card has not been shown yet.
     */
    private boolean forcePush() {
        return !pushManager.isBreakingPushEnabled(context) && !getPreference(PREFERENCES_SHOWN_PUSH, false);
    }

    /**
     * True only when GPS location is not allowed and the location card has not been shown yet.
     */
    private boolean forceLocation() {
        return !locationUtil.isGpsLocationAllowed() && !getPreference(PREFERENCES_SHOWN_LOCATION, false);
    }

    private boolean isSportPushShown() {
        return getPreference(PREFERENCES_SHOWN_SPORT_PUSH, false);
    }

    /**
     * Null models are ignored, and only Push, Location and SportPush set a flag here; any other
     * type, WhatsNew included, matches no case and writes nothing.
     */
    public void viewShown(FUEScreenModel viewModel) {
        if (viewModel != null) {
            switch (viewModel.type()) {
                case Push:
                    savePreference(PREFERENCES_SHOWN_PUSH, true);
                    break;
                case Location:
                    savePreference(PREFERENCES_SHOWN_LOCATION, true);
                    break;
                case SportPush:
                    savePreference(PREFERENCES_SHOWN_SPORT_PUSH, true);
                    break;
            }
        }
    }

    /**
     * If the package lookup fails, the version stays an empty string and is still saved. The
     * general FUE-shown flag, the version and the shown flag of currentWhatsNewCard are written in
     * that order.
     */
    public void saveWhatsNewShown() {
        String version = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        savePreference(PREFERENCES_FUE_SHOWN, true);
        savePreference(PREFERENCES_FUE_WHATS_NEW_VERSION, version);

        setWhatsNewCardShown();
    }

    /**
     * Each write uses apply(), which updates the in-memory preferences at once and writes to disk
     * in the background, so a following read sees the new value.
     */
    private void savePreference(String preference, boolean savedValue) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(preference, savedValue);
        editor.apply();
    }

    private void savePreference(String preference, long savedValue) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(preference, savedValue);
        editor.apply();
    }

    private void savePreference(String preference, String savedValue) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(preference, savedValue);
        editor.apply();
    }

    /**
     * Typed readers that return the given default when the key is absent.
     */
    private boolean getPreference(String preference, boolean defaultValue) {
        return preferences.getBoolean(preference, defaultValue);
    }

    private String getPreference(String preference, String defaultValue) {
        return preferences.getString(preference, defaultValue);
    }

    private long getPreference(String preference, long defaultValue) {
        return preferences.getLong(preference, defaultValue);
    }

    /**
     * A null or empty map is ignored; each entry overwrites the due date for its card, stored as
     * milliseconds, e.g. key elections goes to pref_card_due_date_elections.
     */
    public void setCardsDueDate(Map<String, Date> map){
        if(map != null && !map.isEmpty()){
            for (Map.Entry<String,Date> entry : map.entrySet()) {
                String key = entry.getKey();
                Date value = entry.getValue();
                savePreference(String.format(PREFERENCE_CARD_DUE_DATE, key), value.getTime());
            }
        }
    }

    /**
     * A missing key reads as 0L, and any value at or below zero returns null, which means no due
     * date.
     */
    private Date getCardDueDate(String cardName){
        long timeUnix = getPreference(String.format(PREFERENCE_CARD_DUE_DATE, cardName), 0L);
        if (timeUnix > 0) {
            return new Date(timeUnix);
        } else {
            return null;
        }
    }

    private void setWhatsNewCardShown() {
        setCardShown(currentWhatsNewCard);
    }

    private void setCardShown(String cardName){
        savePreference(String.format(PREFERENCE_CARD_SHOWN, cardName), true);
    }

    private boolean isCardShown(String cardName){
        return getPreference(String.format(PREFERENCE_CARD_SHOWN, cardName), false);
    }

    /**
     * Returns true if a cardDueDate exists and the current date is after it
     */
    public boolean isCardDueDatePassed(String cardName) {
        Date cardDueDate = getCardDueDate(cardName);
        // The comparison is strict: a current time equal to the stored millisecond returns false.
        return cardDueDate != null && Calendar.getInstance().getTime().after(cardDueDate);
    }

    /**
     * Only the elections card is checked. It is returned when its due date has passed and its
     * shown flag is false, and otherwise the empty string, which createFUEIntent treats as no
     * card.
     */
    private String getWhatsNewCardToShow() {
        String toBeShown = "";
        if (isCardDueDatePassed(WHATSNEW_ELECTIONS) && !isCardShown(WHATSNEW_ELECTIONS)){
            toBeShown = WHATSNEW_ELECTIONS;
        }
        return toBeShown;
    }

    public String getCurrentWhatsNewCard(){
        return currentWhatsNewCard;
    }

    /**
     * Default card style, with the plain rounded button background, two white colors and the
     * general text color.
     */
    private FUEScreenStyle getFUECardStyle() {
        FUEScreenStyle fueScreenStyle = new FUEScreenStyle(
                R.drawable.button_rounded_background,
                context.getResources().getColor(R.color.white),
                context.getResources().getColor(R.color.white),
                context.getResources().getColor(R.color.general_text_color)
        );
        return fueScreenStyle;
    }

    /**
     * Differs from getFUECardStyle only in the green button background.
     */
    private FUEScreenStyle getWhatsNewCardStyle() {
        return new FUEScreenStyle(
                R.drawable.button_rounded_background_green,
                context.getResources().getColor(R.color.white),
                context.getResources().getColor(R.color.white),
                context.getResources().getColor(R.color.general_text_color)
        );
    }
}
