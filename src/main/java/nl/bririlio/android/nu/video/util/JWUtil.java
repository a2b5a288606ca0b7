/*
 * Builds a JW Player configuration for one video, with a single pre-roll ad whose VAST tag URL
 * comes from SmartClipUrlFactory. createDefaultBuilder is the entry point: it maps the ad section
 * name to the two supplier values, reads the consent string from the privacy gate provider and
 * hands both to createAdvertising, which turns the URL into a one-break ad schedule. It then picks
 * the playlist source and returns the builder unbuilt, so callers can add settings before calling
 * build(). The class holds no state and all its members are static.
 */
package nl.bririlio.android.nu.video.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jwplayer.pub.api.configuration.PlayerConfig;
import com.jwplayer.pub.api.configuration.ads.VastAdvertisingConfig;
import com.jwplayer.pub.api.media.ads.AdBreak;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

import java.util.ArrayList;
import java.util.List;

import nl.nu.android.configurations.firebase.RemoteConfigData;
import nl.nu.android.configurations.firebase.RemoteConfigValue;
import nl.nu.android.tracking.consent.privacygate.ConsentDataPrivacyGateProvider;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.video.UserAgentRepository;

public class JWUtil {

    private static final String CNTP_ZIGGO = "ZiggoSport";
    private static final String CNTP_NENT = "NENT";
    private static final String CNTP_DPG = "DPG";
    private static final String S_ZIGGO = "ziggosport";
    private static final String S_NENT = "nent";
    private static final String SECTION_VIAPLAY = "viaplay";
    private static final String SECTION_FORMULA_ONE = "formule1";
    private static final String SECTION_ZIGGO = "ziggo";
    /**
     * Combines the remote-config SMARTCLIP_PARAMS string with the video, consent and supplier
     * values into one ad tag URL, then wraps it in a schedule of exactly one break; the cue text
     * and ad message come from app string resources, so the context must be able to resolve them.
     */
    private static VastAdvertisingConfig createAdvertising(
            @NonNull Context context,
            final int videoLength,
            @Nullable String videoSupplierAssetyId,
            @Nullable String videoSupplierConsentString,
            boolean limitDataEnabled,
            boolean isLiveStream,
            @NonNull UserAgentRepository userAgentRepository,
            @NonNull RemoteConfigData remoteConfigData,
            @Nullable String videoSupplierCntp,
            @Nullable String videoSupplierS,
            @NonNull ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider
    ) {
        final String url = new SmartClipUrlFactory(userAgentRepository, consentDataPrivacyGateProvider).createUrl(
                context,
                remoteConfigData.asString(RemoteConfigValue.SMARTCLIP_PARAMS),
                videoSupplierConsentString,
                videoSupplierAssetyId,
                (long) videoLength,
                limitDataEnabled,
                isLiveStream,
                videoSupplierCntp,
                videoSupplierS
        );

        // Offset "pre" places the break before the content starts, and the tag array holds only
        // this one URL.
        final AdBreak adBreak = new AdBreak.Builder()
                .offset("pre")
                .tag(new String[]{url})
                .build();

        final List<AdBreak> schedule = new ArrayList<>();
        schedule.add(adBreak);

        return new VastAdvertisingConfig.Builder()
                .schedule(schedule)
                .cueText(context.getString(R.string.jw_ad_cue))
                .adMessage(context.getString(R.string.jw_ad_message))
                .build();
    }

    public static PlayerConfig.Builder createDefaultBuilder(
            @NonNull Context context,
            long videoLength,
            @NonNull PlaylistItem playlistItem,
            boolean limitDataEnabled,
            boolean isLiveStream,
            @NonNull UserAgentRepository userAgentRepository,
            @NonNull RemoteConfigData remoteConfigData,
            @Nullable String assetUrl,
            @Nullable String adSectionName,
            @NonNull ConsentDataPrivacyGateProvider consentDataPrivacyGateProvider
    ) {
        // Both lookups take the same section name, so "ziggo" gives the pair CNTP_ZIGGO and
        // S_ZIGGO, while an unknown or null name gives CNTP_DPG and null.
        String videoSupplierCntp = getSupplierFromAdSectionCntp(adSectionName);
        String videoSupplierS = getSupplierFromAdSectionForS(adSectionName);
        // The playlist item's media id is passed as the asset id whichever playlist source is
        // chosen below, and both the consent string and the provider itself go along to the URL
        // factory.
        final VastAdvertisingConfig advertising = createAdvertising(
                context,
                (int) videoLength,
                playlistItem.getMediaId(),
                consentDataPrivacyGateProvider.getTcString(),
                limitDataEnabled,
                isLiveStream,
                userAgentRepository,
                remoteConfigData,
                videoSupplierCntp,
                videoSupplierS,
                consentDataPrivacyGateProvider
        );

        // Playback starts unmuted, and redirects between HTTP and HTTPS are allowed when loading
        // media.
        PlayerConfig.Builder builder = new PlayerConfig.Builder()
                .mute(false)
                .advertisingConfig(advertising)
                .allowCrossProtocolRedirects(true);

        // A non-empty assetUrl wins over the item; null and the empty string both fall back to a
        // one-item playlist built from playlistItem.
        if (assetUrl != null && !assetUrl.isEmpty()) {
            // Create configuration that contains a playlist item referenced by playlistUrl.
            builder.playlistUrl(assetUrl);
        } else {
            // Create configuration that contains a playlist item referenced by playlist.
            List<PlaylistItem> playlist = new ArrayList<>();
            playlist.add(playlistItem);
            builder.playlist(playlist);
        }


        return builder;
    }

    /**
     * Matching is exact and case-sensitive, so "Viaplay" falls through; a null name is handled
     * because equals is called on the constant, and any name outside the three sections yields
     * CNTP_DPG.
     */
    private static String getSupplierFromAdSectionCntp(String adSectionName) {
        if (SECTION_FORMULA_ONE.equals(adSectionName) || SECTION_VIAPLAY.equals(adSectionName)) {
            return CNTP_NENT;
        } else if (SECTION_ZIGGO.equals(adSectionName)) {
            return CNTP_ZIGGO;
        }
        return CNTP_DPG;

    }

    /**
     * Mirrors the lookup above but has no default value: any name other than the three sections,
     * null included, returns null, and the URL factory receives that null as is.
     */
    private static String getSupplierFromAdSectionForS(String adSectionName) {
        if (SECTION_FORMULA_ONE.equals(adSectionName) || SECTION_VIAPLAY.equals(adSectionName)) {
            return S_NENT;
        } else if (SECTION_ZIGGO.equals(adSectionName)) {
            return S_ZIGGO;
        }
        return null;
    }
}
