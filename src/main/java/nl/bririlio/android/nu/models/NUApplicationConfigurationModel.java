/*
 * Holds app-wide settings read from Android string, integer and boolean resources. The injected
 * constructor copies most values into fields once. The Parcel constructor and writeToParcel move
 * the parcelled values in matching order, so those two must always change together. Other getters,
 * for the Zendesk, YouTube, SSL, nujij and photo settings, keep no field and read resources on
 * each call through the legacy dependency graph's Context, so they give the same answers on a copy
 * rebuilt from a Parcel. getInstance() hands callers that are not injected the graph's own
 * instance.
 */
package nl.bririlio.android.nu.models;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import javax.inject.Inject;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider;

/**
 * Contains definition and getters for global application variables read from resources
 */
public class NUApplicationConfigurationModel implements Parcelable {
    private final String apiUrl;
    private final String apiUrlNusport;
    private final String apiUsername;
    private final String apiPassword;
    private final String blocksRendererUrl;
    private final String widgetUrlNusport;
    private final String appFrontpageSectionSlugs;
    private final int appFrontpageSectionLimit;
    private final int appSectionLimit;
    private final String appMediaImageUrlFormat;
    private final String appMediaNewsImageUrlFormat;
    private final String appMediaNewsVideoUrlFormat;
    private String appMediaEndpoint;
    private final int menuApiId;
    private final int menuPositionPersonal;
    private final int bannerListPosition;
    private final String bannerPhoneSiteName;
    private final String bannerTabletSiteName;
    /**
     * Set to true only when the ga_logLevel resource equals "verbose"; it travels in a parcel as
     * the int 1 or 0.
     */
    private boolean enableGADebug = false;
    private final int debug;
    private final String platform;

    @Inject
    public NUApplicationConfigurationModel(final Context context) {
        // Every read below goes through this context's Resources, so the values follow its current
        // configuration, for example locale-specific resource folders.
        Resources resources = context.getResources();

        apiUrl = resources.getString(R.string.api_url);
        apiUrlNusport = resources.getString(R.string.api_url_nusport);
        apiUsername = resources.getString(R.string.api_username);
        apiPassword = resources.getString(R.string.api_password);
        blocksRendererUrl = resources.getString(R.string.blocks_renderer_url);
        widgetUrlNusport = resources.getString(R.string.widget_url_nusport);
        appFrontpageSectionSlugs = resources.getString(R.string.app_frontpage_section_slugs);
        // Integer resources come back as plain ints; no range check is applied to these limits or
        // positions.
        appFrontpageSectionLimit = resources.getInteger(R.integer.app_frontpage_section_limit);
        appSectionLimit = resources.getInteger(R.integer.app_section_limit);
        appMediaImageUrlFormat = resources.getString(R.string.app_media_image_url_format);
        appMediaNewsImageUrlFormat = resources.getString(R.string.app_media_news_image_url_format);
        appMediaNewsVideoUrlFormat = resources.getString(R.string.app_media_news_video_url_format);
        appMediaEndpoint = resources.getString(R.string.app_media_endpoint);
        menuApiId = resources.getInteger(R.integer.menu_api_id);
        menuPositionPersonal = resources.getInteger(R.integer.menu_position_personal);
        bannerListPosition = resources.getInteger(R.integer.app_banner_listview_position);
        bannerPhoneSiteName = resources.getString(R.string.app_banner_phone_site_name);
        bannerTabletSiteName = resources.getString(R.string.app_banner_tablet_site_name);
        String gaLoggingLevel = resources.getString(R.string.ga_logLevel);
        // The match is case-sensitive, so "VERBOSE" or any other value leaves GA debug off;
        // putting the literal first also keeps a null level from throwing.
        enableGADebug = "verbose".equals(gaLoggingLevel);
        debug = resources.getInteger(R.integer.app_debug);
        platform = resources.getString(R.string.platform);
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or reordering a value on one side alone shifts every later read.
     */
    public NUApplicationConfigurationModel(Parcel in) {
        apiUrl = in.readString();
        apiUrlNusport = in.readString();
        apiUsername = in.readString();
        apiPassword = in.readString();
        blocksRendererUrl = in.readString();
        widgetUrlNusport = in.readString();
        appFrontpageSectionSlugs = in.readString();
        appFrontpageSectionLimit = in.readInt();
        appSectionLimit = in.readInt();
        appMediaImageUrlFormat = in.readString();
        appMediaNewsImageUrlFormat = in.readString();
        appMediaNewsVideoUrlFormat = in.readString();
        menuApiId = in.readInt();
        menuPositionPersonal = in.readInt();
        bannerListPosition = in.readInt();
        bannerPhoneSiteName = in.readString();
        bannerTabletSiteName = in.readString();
        // A boolean stored as an int: 1 reads as true, and any other number reads as false.
        enableGADebug = in.readInt() == 1;
        debug = in.readInt();
        platform = in.readString();
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getApiUrlNusport() {
        return apiUrlNusport;
    }

    public String getApiUsername() {
        return apiUsername;
    }

    public String getApiPassword() {
        return apiPassword;
    }

    public String getAppFrontpageSectionSlugs() {
        return appFrontpageSectionSlugs;
    }
    public int getAppFrontpageSectionLimit() {
        return appFrontpageSectionLimit;
    }

    public int getAppSectionLimit() {
        return appSectionLimit;
    }

    public String getAppMediaImageUrlFormat() {
        return appMediaImageUrlFormat;
    }

    public String getBlocksRendererUrl() {
        return blocksRendererUrl;
    }

    public String getWidgetUrlNusport() {
        return widgetUrlNusport;
    }

    public String getAppMediaNewsImageUrlFormat() {
        return appMediaNewsImageUrlFormat;
    }

    public String getAppMediaNewsVideoUrlFormat() {
        return appMediaNewsVideoUrlFormat;
    }

    public String getAppMediaEndpoint() {
        return appMediaEndpoint;
    }

    public int getMenuApiId() {
        return menuApiId;
    }

    public int getMenuPositionPersonal() {
        return menuPositionPersonal;
    }

    public int getBannerListPosition() {
        return bannerListPosition;
    }

    public String getBannerPhoneSiteName() {return bannerPhoneSiteName; }

    public String getBannerTabletSiteName() {return bannerTabletSiteName; }

    public boolean isGADebugEnabled() {
        return enableGADebug;
    }

    public int getDebug() {
        return debug;
    }

    /**
     * Android uses CREATOR to rebuild instances from a parcel, for example when one is passed in
     * an Intent or Bundle; it delegates to the Parcel constructor.
     */
    public static final Creator<NUApplicationConfigurationModel> CREATOR = new Creator<NUApplicationConfigurationModel>() {
        @Override
        public NUApplicationConfigurationModel createFromParcel(Parcel source) {
            return new NUApplicationConfigurationModel(source);
        }

        @Override
        public NUApplicationConfigurationModel[] newArray(int size) {
            return new NUApplicationConfigurationModel[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Writes through the getters in the same order the Parcel constructor reads. Because the class
     * is not final, a subclass that overrides a getter changes what gets written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getApiUrl());
        dest.writeString(getApiUrlNusport());
        dest.writeString(getApiUsername());
        dest.writeString(getApiPassword());
        dest.writeString(getBlocksRendererUrl());
        dest.writeString(getWidgetUrlNusport());
        dest.writeString(getAppFrontpageSectionSlugs());
        dest.writeInt(getAppFrontpageSectionLimit());
        dest.writeInt(getAppSectionLimit());
        dest.writeString(getAppMediaImageUrlFormat());
        dest.writeString(getAppMediaNewsImageUrlFormat());
        dest.writeString(getAppMediaNewsVideoUrlFormat());
        dest.writeInt(getMenuApiId());
        dest.writeInt(getMenuPositionPersonal());
        dest.writeInt(getBannerListPosition());
        dest.writeString(getBannerPhoneSiteName());
        dest.writeString(getBannerTabletSiteName());
        // true becomes 1 and false becomes 0, matching the == 1 check on read.
        dest.writeInt(isGADebugEnabled() ? 1 : 0);
        dest.writeInt(getDebug());
        dest.writeString(getPlatform());
    }

    public String getPlatform() {
        return platform;
    }

    /**
     * The instance of the app's graph, for callers that are not injected.
     */
    public static NUApplicationConfigurationModel getInstance() {
        // Looks the model up through the legacy provider's dependency graph and calls get() on the
        // returned provider; whether that yields the same object each time depends on the graph's
        // binding.
        return LegacyNunlDependencyProvider.INSTANCE.getDependencies().getNuApplicationConfigurationModel().get();
    }

    /**
     * Fetches a Context from the same legacy graph because the constructor's context is not kept;
     * every getter below calls this again.
     */
    private static Resources getResources() {
        return LegacyNunlDependencyProvider.INSTANCE.getDependencies().getContext().get().getResources();
    }

    public String getZendeskUsername() {
        // Read fresh on each call and never stored or parcelled, so these values always come from
        // the graph's current Context resources.
        return getResources().getString(R.string.zendesk_username);
    }

    public String getZendeskPassword() {
        return getResources().getString(R.string.zendesk_password);
    }

    public String getZendeskSubdomain() {
        return getResources().getString(R.string.zendesk_subdomain);
    }

    public String getYouTubeApiKey() {
        return getResources().getString(R.string.youtube_api_key);
    }

    public boolean shouldVerifySSL() {
        // Returns the api_verify_ssl boolean resource as-is; a missing resource id makes Resources
        // throw instead of falling back to a default.
        return getResources().getBoolean(R.bool.api_verify_ssl);
    }

    public String getNujijApiUrl() {
        return getResources().getString(R.string.nujij_api_url);
    }

    public String getNujijRegisterUrl() {
        return getResources().getString(R.string.nujij_register_url);
    }

    public String getNUFotoEndpoint() {
        return getResources().getString(R.string.nufoto_endpoint);
    }
}
