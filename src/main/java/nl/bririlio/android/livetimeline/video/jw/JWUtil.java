/*
 * Builds JW Player configurations whose ads are a single pre-roll VAST break. The longer
 * createDefaultBuilder maps an ad section to two supplier codes and gets its ad tag from
 * SmartClipUrlFactory. It plays either one item or a playlist URL. The shorter form gets its tag
 * from FreewheelUrlFactory and always plays one item. Both return an unbuilt PlayerConfig.Builder
 * that callers can extend.
 */
package nl.bririlio.android.livetimeline.video.jw;

import android.content.Context;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.ads.VastAdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdBreak;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.List;

import nl.nu.android.configurations.firebase.RemoteConfigData;
import nl.nu.android.configurations.firebase.RemoteConfigValue;
import nl.nu.android.tracking.consent.provider.ConsentDataProvider;
import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.useragent.data.UserAgentRepository;

public class JWUtil {

    /**
     * The lookups below match these section names exactly and with case sensitivity.
     */
    private static final String SECTION_FORMULA_ONE = "formule1";
    private static final String SECTION_VIAPLAY = "viaplay";
    private static final String SECTION_ZIGGO = "ziggo";

    private static final String S_NENT = "nent";
    private static final String S_ZIGGO = "ziggosport";

    private static final String CNTP_NENT = "NENT";
    private static final String CNTP_DPG = "DPG";
    private static final String CNTP_ZIGGO = "ZiggoSport";

    /**
     * Wraps the SmartClip URL in a one-break schedule. The cue text and ad message come from
     * string resources, so they follow the device locale.
     */
    private static VastAdvertisingConfig createAdvertising(Context context, int waitSeconds, String mediaId,
                                                           String consentString, ConsentDataProvider consentDataProvider, boolean consentLimitAds, boolean shoptrix,
                                                           UserAgentRepository userAgentRepository, RemoteConfigData remoteConfigData, String supplierCNTP, String supplierForS) {

        String smartclipURL = SmartClipUrlFactory.createUrl(
                context,
                remoteConfigData.asString(RemoteConfigValue.SMARTCLIP_PARAMS),
                consentString,
                mediaId, waitSeconds, consentDataProvider, consentLimitAds, shoptrix,
                userAgentRepository,
                supplierCNTP,
                supplierForS
        );

        AdBreak adBreak = new AdBreak.Builder()
                .offset("pre")
                .tag(smartclipURL)
                .build();

        List<AdBreak> adBreaks = new ArrayList<>();
        adBreaks.add(adBreak);

        return new VastAdvertisingConfig.Builder().schedule(adBreaks)
                .cueText(context.getString(R.string.jw_ad_cue))
                .adMessage(context.getString(R.string.jw_ad_message))
                .build();
    }

    /**
     * waitSeconds is narrowed to int when passed on, so values above Integer.MAX_VALUE wrap
     * around.
     */
    public static PlayerConfig.Builder createDefaultBuilder(
            Context context,
            long waitSeconds,
            PlaylistItem playlistItem,
            ConsentDataProvider consentDataProvider,
            boolean consentLimitAds,
            boolean shoptrix,
            UserAgentRepository userAgentRepository,
            RemoteConfigData remoteConfigData,
            String playlistUrl,
            String adSection
    ) {
        // For example, "viaplay" gives "NENT" and "nent", and "ziggo" gives "ZiggoSport" and
        // "ziggosport". Any other section, including null, gives "DPG" and null.
        String supplierCNTP = getSupplierFromAdSectionCntp(adSection);
        String supplierForS = getSupplierFromAdSectionForS(adSection);
        // The consent string is read once here and passed alongside the provider itself.
        VastAdvertisingConfig advertising = createAdvertising(context, (int) waitSeconds,
                playlistItem.getMediaId(),
                consentDataProvider.getConsentString(),
                consentDataProvider, consentLimitAds, shoptrix,
                userAgentRepository,
                remoteConfigData,
                supplierCNTP,
                supplierForS
        );

        PlayerConfig.Builder configBuilder = new PlayerConfig.Builder()
                .mute(false)
                .advertisingConfig(advertising)
                .allowCrossProtocolRedirects(true);


        // A null or empty URL plays the single item. Otherwise the URL supplies the playlist and
        // playlistItem is used only for the media id in the ad tag.
        if (playlistUrl == null || playlistUrl.isEmpty()) {
            List<PlaylistItem> jwPlaylist = new ArrayList<>();
            jwPlaylist.add(playlistItem);
            configBuilder.playlist(jwPlaylist);
        } else {
            configBuilder.playlistUrl(playlistUrl);
        }

        return configBuilder;
    }

    /**
     * The form that plays one item with a Freewheel pre-roll for the given csid. A duration of 0
     * and a null consent string give the factory's defaults.
     */
    public static PlayerConfig.Builder createDefaultBuilder(Context context, int duration, PlaylistItem playlistItem,
                                                            String csid, String consentString) {
        // The trailing 0 is passed through to the factory unchanged.
        AdBreak adBreak = new AdBreak.Builder()
                .offset("pre")
                .tag(new FreewheelUrlFactory().generate(csid, duration, playlistItem.getMediaId(), consentString, 0))
                .build();

        List<AdBreak> adBreaks = new ArrayList<>();
        adBreaks.add(adBreak);
        List<PlaylistItem> jwPlaylist = new ArrayList<>();
        jwPlaylist.add(playlistItem);

        // Unlike the other form, this one leaves mute and cross-protocol redirects at the library
        // defaults.
        return new PlayerConfig.Builder()
                .advertisingConfig(new VastAdvertisingConfig.Builder().schedule(adBreaks)
                        .cueText(context.getString(R.string.jw_ad_cue))
                        .adMessage(context.getString(R.string.jw_ad_message))
                        .build())
                .playlist(jwPlaylist);
    }

    /**
     * Both formula-one and viaplay sections map to the same supplier.
     */
    private static String getSupplierFromAdSectionCntp(String adSection) {
        if (SECTION_FORMULA_ONE.equals(adSection) || SECTION_VIAPLAY.equals(adSection)) {
            return CNTP_NENT;
        } else if (SECTION_ZIGGO.equals(adSection)) {
            return CNTP_ZIGGO;
        }
        return CNTP_DPG;
    }

    private static String getSupplierFromAdSectionForS(String adSection) {
        if (SECTION_FORMULA_ONE.equals(adSection) || SECTION_VIAPLAY.equals(adSection)) {
            return S_NENT;
        } else if (SECTION_ZIGGO.equals(adSection)) {
            return S_ZIGGO;
        }
        // Unmapped sections have no "s" supplier, and null is handed to the URL factory as is.
        return null;
    }

}
