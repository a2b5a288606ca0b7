/*
 * Wraps several SharedPreferences files behind instance and static accessors for app settings: the
 * signed-in account, images, breaking news, theme and font choices, tooltip and cue flags, the
 * stored app-update config and the NU Foto credentials. Most static methods use the "nu:settings"
 * file, but the cold boot counter and tooltip flag live in "nu-settings" and the terms flag lives
 * in the PREF_NUJIJ file, so each value must be read from the file it was written to. Passwords go
 * to a separate encrypted file. Campaign ids and cue flags are also kept in memory, the cue flags
 * once per process.
 */
package nl.bririlio.android.nu.manager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import nl.nu.android.account.NuGigyaAccount;
import nl.nu.android.theme.darktheme.DarkThemeObject;

import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.config.data.AppUpdate;
import nl.bririlio.android.nu.config.data.Lorrovia;

/**
 * Centralized location for managing application wide settings
 */
public class NUSettingsManager {

    public static final String PREF_TERMS_AGREED = "terms_agreed";
    public static final String PREF_NUJIJ = "nu-android:nujij";

    private static final String NUJIJ_TOOLTIP_CLICKED = "tooltip_clicked";
    private static final String COLD_BOOT_COUNT = "cold_boot_count";

    public static final String ID_LIGHT = "light";
    public static final String ID_DARK = "dark";

    public static final String CONFIG_APP_UPDATE = "config_app_update";

    /**
     * Gives one preference key per cue type; for example, cue 2 is stored under "show_cue_type_2".
     */
    private static final String SHOW_CUE_TYPE = "show_cue_type_%d";

    /**
     * This array is shared by the whole process, so cue types 0 to 3 are the only valid indexes. A
     * flag turned false here stays false until the process restarts, whatever the stored value.
     */
    private static final boolean[] showCue = {true, true, true, true};
    private static final String CAN_SHOW_PUSH_NOTIFICATION_STATUS_BLOCK =
            "can_show_push_notification_status_block";
    private static final String KEY_NU_ACCOUNT_USER_NAME = "nu_account_user_name";
    private static final String KEY_NU_ACCOUNT_ODC = "nu_account_odc_permission";
    private static final String KEY_NU_ACCOUNT_UID = "nu_account_uid";
    private static final String KEY_SHOW_IMAGES = "show_images";
    private static final String KEY_BREAKING = "breaking";
    private static final String KEY_IGNORED_AMBER_ALERT_GUID = "ignored_amber_alert_guid";
    private static final String KEY_NUFOTO_USERNAME = "nufoto_username";
    private static final String KEY_NUFOTO_PASSWORD = "nufoto_password";
    private static final String SECURE_PREFERENCES = "nu-settings-secure";
    private static final String KEY_FRONTPAGE_MY_FILTERS_BLOCK = "frontpage_my_filters_block";
    /**
     * The push dialog is offered again on every this many cold boots.
     */
    private static final int PUSH_DIALOG_REAPPEAR_BOOTS = 10;
    private final Context context;

    /**
     * Held only in memory: it is empty until setLorroviaCampaignIds is called, and it is lost with
     * this instance.
     */
    private Map<String, String> lorroviaCampaignIds = new HashMap<>();

    @Inject
    public NUSettingsManager(Context context) {
        this.context = context;
    }

    /**
     * Maps each InfoType to its string resource; any other int throws IllegalArgumentException.
     */
    public String getInfoUrl(@InfoType final int infoType) {
        switch (infoType) {
            case InfoType.COPYRIGHT:
                return context.getString(R.string.settings_info_copyright);
            case InfoType.PRIVACY:
                return context.getString(R.string.settings_info_privacy);
            case InfoType.DISCLAIMER:
                return context.getString(R.string.settings_info_disclaimer);
            default:
                throw new IllegalArgumentException("No known info url for type: " + infoType);
        }
    }

    /**
     * The stored flag is read only while the in-memory flag is true, and a true answer clears the
     * in-memory flag, so a cue is reported at most once per process. For example, if cue 1 was
     * never marked shown, the first call returns true, the second returns false, and the call
     * returns true again after a restart.
     */
    public boolean shouldCueTypeShow(int cueType) {
        boolean shouldShow = showCue[cueType];
        if (shouldShow) {
            shouldShow =
                    getSharedPreferences().getBoolean(String.format(Locale.ROOT, SHOW_CUE_TYPE, cueType), true);
            if (shouldShow) {
                showCue[cueType] = false;
            }
        }
        return shouldShow;
    }

    public void setCueShown(int cueType) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // Storing false keeps the cue hidden across restarts, and the in-memory flag hides it at
        // once for the rest of this process.
        editor.putBoolean(String.format(Locale.ROOT, SHOW_CUE_TYPE, cueType), false);
        showCue[cueType] = false;
        editor.apply();
    }

    /**
     * Stores the e-mail address and ODC permission of the account that signed in.
     */
    public static void setLoggedInWithNuAccount(Context context, NuGigyaAccount account) {
        // A null profile stores a null e-mail, which SharedPreferences treats as removing the key,
        // so isLoggedInWithNuAccount then reports false.
        final GigyaAccount.Profile profile = account.getProfile();
        new NUSettingsManager(context).getSharedPreferences()
                .edit()
                .putString(KEY_NU_ACCOUNT_USER_NAME, profile != null ? profile.getEmail() : null)
                .putBoolean(KEY_NU_ACCOUNT_ODC, account.odcPermissionGiven())
                .putString(KEY_NU_ACCOUNT_UID, account.getUID())
                .apply();
    }

    /**
     * Stores the e-mail address, ODC permission and UID of the account that signed in; a null
     * e-mail address signs it out.
     */
    public static void setLoggedInWithNuAccount(Context context, String email, String uid, String uidSignature,
                                                String signatureTimestamp, String thumbnailUrl, boolean odc) {
        new NUSettingsManager(context).getSharedPreferences()
                .edit()
                .putString(KEY_NU_ACCOUNT_USER_NAME, email)
                .putBoolean(KEY_NU_ACCOUNT_ODC, odc)
                .putString(KEY_NU_ACCOUNT_UID, uid)
                .apply();
    }

    /**
     * The e-mail address of the account that signed in, or null.
     */
    public static String getNuAccountUserName() {
        return getSharedPreferences()
                .getString(KEY_NU_ACCOUNT_USER_NAME, null);
    }

    public static String getNuAccountUserName(Context context) {
        return getNuAccountUserName();
    }

    /**
     * Forgets the account that signed in.
     */
    public static void logoutUser(Context context) {
        // Removes the same three keys that both login methods write.
        new NUSettingsManager(context).getSharedPreferences()
                .edit()
                .remove(KEY_NU_ACCOUNT_USER_NAME)
                .remove(KEY_NU_ACCOUNT_ODC)
                .remove(KEY_NU_ACCOUNT_UID)
                .apply();
    }

    public boolean canShowPushNotificationStatusBlock() {
        return getSharedPreferences().getBoolean(CAN_SHOW_PUSH_NOTIFICATION_STATUS_BLOCK, true);
    }

    public void setShowPushNotificationStatusBlock(boolean value) {
        getSharedPreferences()
                .edit()
                .putBoolean(CAN_SHOW_PUSH_NOTIFICATION_STATUS_BLOCK, value)
                .apply();
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface InfoType {
        int COPYRIGHT = 1;
        int PRIVACY = 2;
        int DISCLAIMER = 3;
    }

    /**
     * Every accessor that calls this opens the "nu:settings" file in private mode from the
     * application context, so static methods work without an instance.
     */
    public static SharedPreferences getSharedPreferences() {
        return NUApplication.getAppContext().getSharedPreferences("nu:settings", Context.MODE_PRIVATE);
    }

    /**
     * Encrypted preferences, under a key of their own, for the NU Foto and NUjij passwords. A file
     * that cannot be opened (a backup restored without its key) is wiped and made anew.
     */
    public static SharedPreferences getSecurePreferences() {
        final Context context = NUApplication.getAppContext();
        try {
            // The master key uses AES-256-GCM under the alias "nu_settings_key"; preference names
            // are encrypted with AES-256-SIV and values with AES-256-GCM.
            final MasterKey key = new MasterKey.Builder(context, "nu_settings_key")
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
            try {
                return EncryptedSharedPreferences.create(context, SECURE_PREFERENCES, key,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            } catch (GeneralSecurityException | IOException e) {
                // commit writes synchronously, so the file is already empty before the second
                // create; any values stored in it are lost.
                context.getSharedPreferences(SECURE_PREFERENCES, Context.MODE_PRIVATE).edit().clear().commit();
                return EncryptedSharedPreferences.create(context, SECURE_PREFERENCES, key,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            }
        } catch (GeneralSecurityException | IOException e) {
            // A failure to build the key, or a second failed create, surfaces as an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    public void saveTermsAndConditionsAgreed() {
        // Stored in the PREF_NUJIJ file rather than the main settings file;
        // isTermsAndConditionsAgreed reads that same file and defaults to false.
        SharedPreferences preferences = context.getSharedPreferences(PREF_NUJIJ, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(PREF_TERMS_AGREED, true);
        editor.apply();
    }

    public boolean isTermsAndConditionsAgreed() {
        SharedPreferences preferences = context.getSharedPreferences(PREF_NUJIJ, Context.MODE_PRIVATE);
        return preferences.getBoolean(PREF_TERMS_AGREED, false);
    }

    public void increaseColdBootCounter() {
        SharedPreferences preferences = context.getSharedPreferences("nu-settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        // The counter starts at 0, so the first cold boot stores 1. shouldDialogReappear and
        // getColdBootCount read it back from the same "nu-settings" file.
        int counter = preferences.getInt(COLD_BOOT_COUNT, 0);
        editor.putInt(COLD_BOOT_COUNT, counter + 1);
        editor.apply();
    }

    public void nujijContributionTooltipClicked() {
        SharedPreferences preferences = context.getSharedPreferences("nu-settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(NUJIJ_TOOLTIP_CLICKED, true);
        editor.apply();
    }

    public AppUpdate getAppUpdate() {
        SharedPreferences preferences = getSharedPreferences();
        // When nothing is stored, Gson parses the empty default to null, so callers get null
        // rather than an AppUpdate.
        return new Gson().fromJson(preferences.getString(CONFIG_APP_UPDATE, ""), AppUpdate.class);
    }

    public void setAppUpdate(AppUpdate appUpdate) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(CONFIG_APP_UPDATE, new Gson().toJson(appUpdate));
        editor.apply();
    }

    public String getLorroviaCampaignId(String modus) {
        // Returns null for an unknown mode or before setLorroviaCampaignIds has run; the only keys
        // are ID_LIGHT and ID_DARK.
        return lorroviaCampaignIds.getOrDefault(modus, null);
    }

    public void setLorroviaCampaignIds(Lorrovia lorrovia) {
        Map<String, String> map = new HashMap<>();
        map.put(ID_LIGHT, lorrovia.getLight());
        map.put(ID_DARK, lorrovia.getDark());
        // Replaces the whole map, which drops any earlier entries.
        this.lorroviaCampaignIds = map;
    }

    public static boolean isLoggedInWithNuAccount(Context context) {
        // Being signed in means only that the user name key is present, whatever the UID or ODC
        // values are.
        return getSharedPreferences().contains(KEY_NU_ACCOUNT_USER_NAME);
    }

    public static String getNuAccountUID(Context context) {
        return getSharedPreferences().getString(KEY_NU_ACCOUNT_UID, null);
    }

    public static String getGigyaUserId() {
        return getNuAccountUID(NUApplication.getAppContext());
    }

    public static boolean areImagesEnabled() {
        return getSharedPreferences().getBoolean(KEY_SHOW_IMAGES, true);
    }

    public static void setShowImages(boolean showImages) {
        getSharedPreferences().edit().putBoolean(KEY_SHOW_IMAGES, showImages).apply();
    }

    /**
     * 1 when breaking news pushes are on, 0 when off or never chosen.
     */
    public static int getBreaking() {
        return getSharedPreferences().getInt(KEY_BREAKING, 0);
    }

    /**
     * Tells "never chosen" apart from an explicit 0, which getBreaking cannot do.
     */
    public static boolean isBreakingSet() {
        return getSharedPreferences().contains(KEY_BREAKING);
    }

    public static void setBreaking(int breaking) {
        getSharedPreferences().edit().putInt(KEY_BREAKING, breaking).apply();
    }

    /**
     * The index of the chosen font size (NUFontManager's sizes).
     */
    public static int getFontSizeSetting() {
        return getSharedPreferences().getInt(NUFontManager.KEY_FONT_SIZE, 0);
    }

    public static void setFontSize(int fontSize) {
        getSharedPreferences().edit().putInt(NUFontManager.KEY_FONT_SIZE, fontSize).apply();
    }

    public static String getIgnoredAmberAlertGuid() {
        return getSharedPreferences().getString(KEY_IGNORED_AMBER_ALERT_GUID, "");
    }

    public static void ignoreAmberAlertGuid(String guid) {
        getSharedPreferences().edit().putString(KEY_IGNORED_AMBER_ALERT_GUID, guid).apply();
    }

    public static boolean isNightModeEnabled(Context context) {
        // The night mode flags use DarkThemeObject's keys in the main settings file, and each
        // defaults to false.
        return getSharedPreferences().getBoolean(DarkThemeObject.KEY_MANUAL_DARK_ENABLED, false);
    }

    public static void setNightModeEnabled(boolean enabled) {
        getSharedPreferences().edit().putBoolean(DarkThemeObject.KEY_MANUAL_DARK_ENABLED, enabled).apply();
    }

    public static boolean isSystemNightModeEnabled() {
        return getSharedPreferences().getBoolean(DarkThemeObject.KEY_SYSTEM, false);
    }

    public static void setSystemNightModeEnabled(boolean enabled) {
        getSharedPreferences().edit().putBoolean(DarkThemeObject.KEY_SYSTEM, enabled).apply();
    }

    public static boolean isAutomaticNightModeEnabled() {
        return getSharedPreferences().getBoolean(DarkThemeObject.KEY_DEPRECATED_TIMED_DARK_MODE, false);
    }

    public static void setAutomaticNightMode(boolean enabled) {
        getSharedPreferences().edit().putBoolean(DarkThemeObject.KEY_DEPRECATED_TIMED_DARK_MODE, enabled).apply();
    }

    /**
     * The NU Foto user name and password, or null when none is stored.
     */
    public static String[] getNUFotoCredentials(Context context) {
        final SharedPreferences preferences = getSharedPreferences();
        final String username = preferences.getString(KEY_NUFOTO_USERNAME, null);
        // The user name comes from the plain file and the password from the encrypted file; if
        // either is missing, the result is null.
        final String password = getSecurePreferences().getString(KEY_NUFOTO_PASSWORD, null);
        return username == null || password == null ? null : new String[]{username, password};
    }

    /**
     * Stores the NU Foto user name, and the password encrypted; null for both forgets them (logout).
     */
    public static void setNUFotoCredentials(Context context, String username, String password) {
        // The password goes to the encrypted file, and any value under the same key in the plain
        // file is removed. A null value removes the key from its file.
        getSecurePreferences().edit().putString(KEY_NUFOTO_PASSWORD, password).apply();
        getSharedPreferences().edit().putString(KEY_NUFOTO_USERNAME, username).remove(KEY_NUFOTO_PASSWORD).apply();
    }

    public static boolean isLoggedInByNUFoto(Context context) {
        return getNUFotoCredentials(context) != null;
    }

    /**
     * True on every PUSH_DIALOG_REAPPEAR_BOOTS-th cold boot.
     */
    public static boolean shouldDialogReappear() {
        final int coldBoots = NUApplication.getAppContext().getSharedPreferences("nu-settings", Context.MODE_PRIVATE)
                .getInt(COLD_BOOT_COUNT, 0);
        // Counts of 10 and 20 give true, while 0 and 15 give false. The check for 0 is needed
        // because 0 % 10 is also 0.
        return coldBoots > 0 && coldBoots % PUSH_DIALOG_REAPPEAR_BOOTS == 0;
    }

    public static boolean shouldShowFrontpageMyFiltersBlock() {
        return getSharedPreferences().getBoolean(KEY_FRONTPAGE_MY_FILTERS_BLOCK, true);
    }

    public static void tooltipClicked(Context context) {
        nujijContributionTooltipClicked(context);
    }

    public static void nujijContributionTooltipClicked(Context context) {
        // Builds a short-lived instance only to reach the "nu-settings" file through the given
        // context.
        new NUSettingsManager(context).nujijContributionTooltipClicked();
    }

    public static int getColdBootCount(Context context) {
        return context.getSharedPreferences("nu-settings", Context.MODE_PRIVATE).getInt(COLD_BOOT_COUNT, 0);
    }

    public static boolean isTooltipClicked(Context context) {
        // Reads the same file and key that nujijContributionTooltipClicked sets, so this is false
        // until that has run.
        return context.getSharedPreferences("nu-settings", Context.MODE_PRIVATE).getBoolean(NUJIJ_TOOLTIP_CLICKED, false);
    }
}
