/*
 * Requests a native ad for a zone through the Mocean MAST SDK and builds the banner view from the
 * returned assets. load puts the app version, keywords, section, connection type and advertising
 * id into the request parameters, asks for the assets listed by createAssets, and starts the
 * request. The SDK listener then either reports the banner as unavailable or, on the UI thread,
 * inflates the layout, fills it in updateView and reports it as available. The callbacks and the
 * AdView getters share mView, mIsAvailable, mListener and mInfo, so getAdView and isAvailable give
 * null and false until a load has received an ad.
 */
package nl.bririlio.android.nu.manager.banners.implementations;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.moceanmobile.mast.AdvertisingIdClient;
import com.moceanmobile.mast.MASTAdView;
import com.moceanmobile.mast.MASTNativeAd;
import com.moceanmobile.mast.bean.AssetRequest;
import com.moceanmobile.mast.bean.AssetResponse;
import com.moceanmobile.mast.bean.DataAssetRequest;
import com.moceanmobile.mast.bean.DataAssetResponse;
import com.moceanmobile.mast.bean.DataAssetTypes;
import com.moceanmobile.mast.bean.ImageAssetRequest;
import com.moceanmobile.mast.bean.ImageAssetResponse;
import com.moceanmobile.mast.bean.ImageAssetTypes;
import com.moceanmobile.mast.bean.TitleAssetRequest;
import com.moceanmobile.mast.bean.TitleAssetResponse;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import nl.bririlio.android.livetimeline.views.banners.BannerDisplayInterface;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NUAdManager;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.manager.NUBannerManager;
import nl.bririlio.android.nu.manager.banners.AdView;
import nl.bririlio.android.nu.manager.banners.NUBannerInfo;
import nl.bririlio.android.nu.manager.banners.NUBannerListenerInterface;
import nl.bririlio.android.nu.util.NUHashUtil;
import nl.bririlio.android.nu.util.NUNetworkUtil;
import nl.bririlio.android.nu.util.NUUtil;

public class AdViewMoceanNative extends BannerDisplayInterface implements AdView {

    private static final String TAG = AdViewMoceanNative.class.getSimpleName();

    private static final String MOCEAN_REQUEST_PARAM_URL = "url";
    private static final String MOCEAN_REQUEST_PARAM_KEYWORD = "keywords";
    private static final String MOCEAN_REQUEST_PARAM_APPVERSION = "appversion";
    private static final String MOCEAN_REQUEST_PARAM_SECTION = "section";
    private static final String MOCEAN_REQUEST_PARAM_CONNECTION_SPEED = "cspeed";
    private static final String MOCEAN_REQUEST_PARAM_ADVERTISER_ID = "advertiserid";
    private static final String MOCEAN_REQUEST_PARAM_ADVERTISER_ID_SHA1 = "androidaid_sha1";
    private static final String MOCEAN_REQUEST_PARAM_KRUX = "krux";

    private static int sRetries = 0;

    /**
     * Asset ids sent in each request by createAssets; updateView matches each returned asset
     * against these same ids to decide which widget it fills, so a change here must be made in
     * both places.
     */
    private static final int TITLE_ID = 1;
    private static final int BANNER_IMAGE_ID = 2;
    private static final int BANNER_DESCRIPTION_ID = 3;
    private static final int BANNER_COMPANY_LOGO = 4;
    private static final int BUTTON_TEXT = 5;

    /**
     * Null until onNativeAdReceived inflates the layout; it keeps the last received ad's view
     * until another ad replaces it.
     */
    private View mView;
    /**
     * Becomes true only after a received ad has been bound to mView, and false again when a
     * request fails.
     */
    private boolean mIsAvailable = false;

    /**
     * Held only until one result callback has fired; it is then cleared so the same load notifies
     * at most once.
     */
    private NUBannerListenerInterface mListener = null;
    /**
     * Weak, so get() can return null by callback time, and that null is then passed on to the
     * listener.
     */
    private WeakReference<NUBannerInfo> mInfo = null;
    private String mZone = "";

    /**
     * The callbacks cast this context to Activity to reach the UI thread, so the constructor must
     * be given an Activity that is still alive when the ad arrives.
     */
    private final WeakReference<Context> mContext;

    /**
     * Creates a MoceanBanner object retrieved wrapped by a view
     *
     * @param context              Reference to the context
     * @param zone                 Codeword for the banner zone
     */
    public AdViewMoceanNative(Context context, String zone) {
        super(context);
        mContext = new WeakReference<>(context);
        mZone = zone;
    }

    /**
     * Builds the five native assets, ids 1 to 5, each marked required: a title of up to 250
     * characters, a main image, a description, a logo image and a call-to-action text of up to 15
     * characters.
     */
    private List<AssetRequest> createAssets() {
        List<AssetRequest> assets = new ArrayList<>();

        // Title
        TitleAssetRequest titleAsset = new TitleAssetRequest();
        titleAsset.setAssetId(TITLE_ID);
        titleAsset.setLength(250);
        titleAsset.setRequired(true);
        assets.add(titleAsset);

        // Image main
        ImageAssetRequest imageAssetMainImage = new ImageAssetRequest();
        imageAssetMainImage.setAssetId(BANNER_IMAGE_ID);
        imageAssetMainImage.setImageType(ImageAssetTypes.main);
        imageAssetMainImage.setRequired(true);
        assets.add(imageAssetMainImage);

        // Data desc. (body)
        DataAssetRequest dataAssetDesc = new DataAssetRequest();
        dataAssetDesc.setAssetId(BANNER_DESCRIPTION_ID);
        dataAssetDesc.setDataAssetType(DataAssetTypes.desc);
        dataAssetDesc.setRequired(true);
        assets.add(dataAssetDesc);

        // Image logo
        ImageAssetRequest imageAssetLogo = new ImageAssetRequest();
        imageAssetLogo.setAssetId(BANNER_COMPANY_LOGO);
        imageAssetLogo.setImageType(ImageAssetTypes.logo);
        imageAssetLogo.setRequired(true);
        assets.add(imageAssetLogo);

        // Data ctatext
        DataAssetRequest dataAssetButtonText = new DataAssetRequest();
        dataAssetButtonText.setAssetId(BUTTON_TEXT);
        dataAssetButtonText.setDataAssetType(DataAssetTypes.ctatext);
        dataAssetButtonText.setLength(15);
        dataAssetButtonText.setRequired(true);
        assets.add(dataAssetButtonText);

        return assets;
    }

    @Override
    public void loadBanner(String zone, int width, int height, String versionNumber, String connectionType, String advertiserID) {
        // Not implemented in this class
    }

    /**
     * Maps a zone name to the numeric MAST zone stored in an integer resource; phone zones start
     * with "1/2_", and the others carry a tablet size prefix.
     */
    private int getIdForZone(String zone) {
        int id = 0;

        switch (zone) {
            case "1/2_ondernemen_katern_1":
                id = mContext.get().getResources().getInteger(R.integer.phone_ondernemen_katern);
                break;
            case "1/2_uitgaan_katern_1":
                id = mContext.get().getResources().getInteger(R.integer.phone_uitgaan_katern);
                break;
            case "1/2_ondernemen_artikel_bottom":
                id = mContext.get().getResources().getInteger(R.integer.phone_ondernemen_artikel_bottom);
                break;
            case "1/2_uitgaan_artikel_bottom":
                id = mContext.get().getResources().getInteger(R.integer.phone_uitgaan_artikel_bottom);
                break;
            case "728x90_ondernemen_artikel_bottom":
                id = mContext.get().getResources().getInteger(R.integer.tablet_ondernemen_artikel);
                break;
            case "728x90_uitgaan_artikel_bottom":
                id = mContext.get().getResources().getInteger(R.integer.tablet_uitgaan_artikel);
                break;
            case "520x290_ondernemen_katern_1":
                id = mContext.get().getResources().getInteger(R.integer.tablet_ondernemen_katern);
                break;
            case "728x90_uitgaan_katern_2":
                id = mContext.get().getResources().getInteger(R.integer.tablet_uitgaan_katern);
                break;
            // Any zone not listed here keeps id 0, and that 0 is what load passes to setZone.
            default:
                break;
        }

        return id;
    }

    /**
     * Uses the zone given to the constructor, not the one passed to load. For example,
     * "520x290_ondernemen_katern_1" is a section banner, while "728x90_uitgaan_artikel_bottom" is
     * not.
     */
    private boolean isSectionBanner() {
        return mZone.contains("katern");
    }

    @Override
    public void load(@NonNull final Context context, NUBannerInfo info, NUBannerListenerInterface listenerInterface) {
        // These are stored before the request starts so that the anonymous listener below can read
        // them when the SDK reports back.
        mInfo = new WeakReference<>(info);
        mListener = listenerInterface;

        NUAnalyticsManager.getInstance().getSegmentArray();

        // the request parameters below can be collected from the context
        String versionName = null;

        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();

            if (packageManager != null && packageName != null) {
                 try {
                     PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                     versionName = packageInfo.versionName;
                 } catch (PackageManager.NameNotFoundException e) {
                     // do nothing
                }
            }
        }

        // Keywords and section come from the banner info, and each is sent only when it is
        // non-empty.
        String keywords = info.getParameter("param_keywords");
        String section = info.getParameter("param_section");
        String cspeed = NUNetworkUtil.getNetworkConnectionType(context).toString();
        String advertisingID = NUAdManager.getInstance().getAccessibleAdvertisingID();

        MASTNativeAd mMASTNativeAd = new MASTNativeAd(context);

        // The zone id comes from mZone, set in the constructor; the zone argument of loadBanner
        // has no effect here.
        mMASTNativeAd.setZone(getIdForZone(mZone));
        mMASTNativeAd.setTest(false);
        mMASTNativeAd.setLocationDetectionEnabled(false);
        mMASTNativeAd.setAidHashing(AdvertisingIdClient.AdInfo.HASHING_TECHNIQUE.ALL);
        mMASTNativeAd.setLogLevel(MASTAdView.LogLevel.None);

        // Setup assets
        mMASTNativeAd.addNativeAssetRequestList(createAssets());

        // Setup request parameters
        mMASTNativeAd.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_URL, "http://nu.nl/");

        if (!TextUtils.isEmpty(keywords)) {
            mMASTNativeAd.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_KEYWORD, keywords);
        }

        if (!TextUtils.isEmpty(versionName)) {
            mMASTNativeAd.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_APPVERSION, versionName);
        }

        if (!TextUtils.isEmpty(section)) {
            mMASTNativeAd.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_SECTION, section);
        }

        // The connection type is always sent, unlike the optional parameters above it.
        mMASTNativeAd.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_CONNECTION_SPEED, cspeed);

        // Android advertising ID
        if (advertisingID != null) {
            // When an advertising id exists, both the raw id and its SHA-1 hash are sent; with no
            // id, neither is.
            mMASTNativeAd.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_ADVERTISER_ID, advertisingID);
            mMASTNativeAd.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_ADVERTISER_ID_SHA1, NUHashUtil.sha1(advertisingID));
        }

        // Trigger request
        mMASTNativeAd.update();

        // Set a listener for receiving the response
        mMASTNativeAd.setRequestListener(new MASTNativeAd.NativeRequestListener() {

            @Override
            public void onNativeAdClicked(MASTNativeAd adView) {

            }

            @Override
            public void onNativeAdFailed(@NonNull MASTNativeAd adView, Exception ex) {
                // On failure the listener is told once that this banner info is unavailable and is
                // then dropped, so isAvailable stays false.
                mIsAvailable = false;

                if (mListener != null && mInfo != null) {
                    mListener.onBannerInfoUnavailable(mInfo.get());
                }

                mListener = null;
            }

            @Override
            public void onReceivedThirdPartyRequest(MASTNativeAd adView, Map<String, String> client_vars, Map<String, String> dictionary) {

            }

            @Override
            public void onNativeAdReceived(final MASTNativeAd adView) {
                // The SDK callback may arrive off the main thread, so inflating and binding the
                // views is posted to the Activity's UI thread.
                if (adView != null) {
                    ((Activity) mContext.get()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LayoutInflater inflater = LayoutInflater.from(mContext.get());
                            // Inflates against the banner manager's view for layout parameters
                            // without attaching to it; the caller adds the view itself, using
                            // getAdView.
                            mView = inflater.inflate(R.layout.native_banner_layout, (ViewGroup) NUBannerManager.getInstance().getView(), false);

                            // Only section banners shown on tablets get the grey background; all
                            // other zones keep the layout's own colour.
                            if (isSectionBanner() && NUUtil.isTabletDevice(mContext.get())) {
                                mView.setBackgroundColor(ContextCompat.getColor(mContext.get(),
                                        R.color.native_banner_grey));
                            }

                            updateView(mView, adView);

                            // Availability is set only after updateView has finished binding, so a
                            // listener notified next sees a complete view.
                            mIsAvailable = true;

                            if (mListener != null && mInfo != null) {
                                mListener.onBannerInfoAvailable(mInfo.get());
                            }

                            mListener = null;
                        }
                    });
                }
            }
        });
    }

    /**
     * Fires the SDK click tracker first, then opens the ad's click URI with ACTION_VIEW, using the
     * context of the view that was tapped.
     */
    private void onClicked(MASTNativeAd mastNativeAd, View v) {
        mastNativeAd.sendClickTracker();

        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mastNativeAd.getClick()));
        v.getContext().startActivity(browserIntent);
    }

    /**
     * Gives the root view full width and centres it horizontally, wires clicks, fills each widget
     * from its matching asset, and sends the impression last.
     */
    private void updateView(@NonNull View view, final MASTNativeAd mastNativeAd) {
        // Set width
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(lp);

        final ImageView bannerCompanyLogo = (ImageView) view.findViewById(R.id.banner_company_logo);
        final ImageView bannerImage = (ImageView) view.findViewById(R.id.banner_image);
        final TextView bannerTitle = (TextView) view.findViewById(R.id.banner_title);
        final TextView bannerDescription = (TextView) view.findViewById(R.id.banner_description);
        final Button button = (Button) view.findViewById(R.id.banner_button);

        // The button and the whole banner both lead to the same click handling, so a tap anywhere
        // on the ad counts as a click.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(mastNativeAd, v);
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClicked(mastNativeAd, v);
            }
        });

        // Responses are told apart by assetId, not by class, and each cast relies on the id
        // matching the asset type that createAssets requested. Ids outside 1 to 5 are ignored, and
        // a widget whose asset is missing keeps its layout default.
        if (mastNativeAd.getNativeAssets() != null) {
            // Native ad fields
            for (AssetResponse response : mastNativeAd.getNativeAssets()) {

                if (response.assetId == TITLE_ID) {
                    // Title field
                    TitleAssetResponse titleAssetResponse = (TitleAssetResponse) response;
                    bannerTitle.setText(titleAssetResponse.getTitleText());

                } else if (response.assetId == BANNER_IMAGE_ID) {

                    // Image asset
                    ImageAssetResponse imageAssetResponse = (ImageAssetResponse) response;
                    // Images load through Universal Image Loader's shared instance, which fills
                    // the ImageView when the download is done.
                    ImageLoader.getInstance().displayImage(imageAssetResponse.getImage().getUrl(), bannerImage);

                } else if (response.assetId == BANNER_DESCRIPTION_ID) {

                    // Data type field
                    DataAssetResponse dataAssetResponse = (DataAssetResponse) response;
                    bannerDescription.setText(dataAssetResponse.getValue());

                } else if (response.assetId == BANNER_COMPANY_LOGO) {

                    // Image asset
                    ImageAssetResponse imageAssetResponse = (ImageAssetResponse) response;
                    ImageLoader.getInstance().displayImage(imageAssetResponse.getImage().getUrl(), bannerCompanyLogo);

                } else if (response.assetId == BUTTON_TEXT) {

                    // Data type field
                    DataAssetResponse buttonTextDataResponse = (DataAssetResponse) response;
                    button.setText(buttonTextDataResponse.getValue());
                }
            }
        }

        // The impression is recorded each time updateView runs, that is, once for every ad
        // received, even when no assets were returned.
        mastNativeAd.sendImpression();
    }

    @Override
    public View getAdView() {
        return mView;
    }

    @Override
    public boolean isAvailable() {
        return mIsAvailable;
    }

    @Override
    public String getBannerType() {
        return null;
    }

    @Override
    public void release() {
        if (mView != null) {
            mView.setOnClickListener(null);
        }
    }
}
