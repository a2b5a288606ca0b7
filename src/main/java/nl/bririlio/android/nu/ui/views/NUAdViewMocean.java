/*
 * Wraps a MASTAdView inside a host ViewGroup and reports whether an ad is currently shown. Outside
 * test mode, the constructor builds the ad request parameters: size, optional location, app
 * version, Krux segments, section, keyword and connection type. It then registers this object as
 * request listener and feature handler, hides the host, and optionally starts the first request.
 * update() adds the advertising ID and its SHA-1 hash before each request, and the request
 * callbacks switch to the UI thread to show or hide the host and notify the availability listener.
 * A scroll listener on the host marks the ad MRAID-viewable while getVisiblePercent is above zero,
 * and destroy() detaches all listeners and drops every reference.
 */
package nl.bririlio.android.nu.ui.views;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.crashlytics.android.Crashlytics;
import com.moceanmobile.mast.MASTAdView;
import com.moceanmobile.mast.MASTAdViewDelegate;

import nl.bririlio.android.nu.analytics.skit.Engine;
import nl.bririlio.android.nu.analytics.skit.Backend;
import nl.bririlio.android.nu.analytics.skit.BackendType;
import fi.fenravo.kit.sanomakit_analytics_krux.Krux;

import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.activity.NUAdVideoActivity;
import nl.bririlio.android.nu.manager.NUAdManager;
import nl.bririlio.android.nu.manager.NULocationManager;
import nl.bririlio.android.nu.manager.NUUrlOpenManager;
import nl.bririlio.android.nu.models.NUAdSize;
import nl.bririlio.android.nu.models.NUAdZone;
import nl.bririlio.android.nu.util.NUHashUtil;
import nl.bririlio.android.nu.util.NUNetworkUtil;

public class NUAdViewMocean extends NUAdView implements MASTAdViewDelegate.RequestListener, MASTAdViewDelegate.FeatureSupportHandler {


    public static final String MOCEAN_REQUEST_PARAM_ADVERTISER_ID = "advertiserid";
    public static final String MOCEAN_REQUEST_PARAM_ADVERTISER_ID_SHA1 = "androidaid_sha1";
    public static final String MOCEAN_REQUEST_PARAM_LONGITUDE = "long";
    public static final String MOCEAN_REQUEST_PARAM_LATITUDE = "lat";
    public static final String MOCEAN_REQUEST_PARAM_KRUX = "krux";
    public static final String MOCEAN_REQUEST_PARAM_CONNECTION_SPEED = "cspeed";
    public static final String MOCEAN_REQUEST_PARAM_SIZE_X = "size_x";
    public static final String MOCEAN_REQUEST_PARAM_SIZE_Y = "size_y";
    public static final String MOCEAN_REQUEST_PARAM_APPVERSION = "appversion";
    public static final String MOCEAN_REQUEST_PARAM_KEYWORD = "keywords";
    public static final String MOCEAN_REQUEST_PARAM_SECTION = "section";

    private boolean testMode = false;
    /**
     * Becomes true only when sizeAd lays out a received ad, and false on failure or destroy;
     * isAvailable() returns it and each availability callback reports it.
     */
    private boolean isAvailable = false;

    /**
     * Held weakly, so every callback first checks activity.get() and does nothing once the
     * activity has been collected.
     */
    private WeakReference<AppCompatActivity> activity;
    private ViewGroup viewGroup;
    private NUAdSize size;
    private final NUAdZone zone;
    private MASTAdView adView;
    /**
     * Stored by setMargin and applied as host padding only when sizeAd shows an ad, so margins set
     * before the ad arrives still take effect.
     */
    private int marginTop = 0;
    private int marginBottom = 0;

    /**
     * Starts the request immediately, with no keyword and no section.
     */
    public NUAdViewMocean(AppCompatActivity activity, final NUAdSize size, final NUAdZone zone, final ViewGroup viewGroup) {
        this(activity, size, zone, viewGroup, true, null, null);
    }

    /**
     * With startRequest false, nothing is fetched until update() is called; a null or empty
     * keyword or sectionSlug leaves that parameter out.
     */
    public NUAdViewMocean(AppCompatActivity activity, final NUAdSize size, final NUAdZone zone, final ViewGroup viewGroup, boolean startRequest, String keyword, String sectionSlug) {
        super(activity, size, zone, viewGroup, startRequest);
        this.activity = new WeakReference<>(activity);
        this.size = size;
        this.zone = zone;
        this.viewGroup = viewGroup;

        if( testMode ) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size.getWidth(), size.getHeight(), Gravity.CENTER);

            FrameLayout testView = new FrameLayout(activity);
            testView.setBackgroundColor(Color.BLACK);
            testView.setLayoutParams(layoutParams);
            viewGroup.addView(testView);

            TextView textView = new TextView(activity);
            textView.setLayoutParams(new ViewGroup.LayoutParams(size.getWidth(), size.getHeight()));
            textView.setTextColor(Color.WHITE);
            textView.setGravity(Gravity.CENTER);
            textView.setText(String.format("Zone: %s (site id: %d)\nonscreen size (%dx%d)\noriginal size (%dx%d)\nadvertiser id: %s",
                    zone.getName(),
                    zone.getSite().getSiteId(),
                    size.getWidth(), size.getHeight(),
                    size.getWidth(false), size.getHeight(false),
                    NUAdManager.getInstance().getAccessibleAdvertisingID()));
            testView.addView(textView);
            isAvailable = true;

            testView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if( getOnAdAvailabilityChangeListener() != null ) {
                                getOnAdAvailabilityChangeListener().onChange(true);
                            }
                        }
                    });

                }
            }, 2000);

        } else {
            // The host stays hidden until sizeAd makes it visible after a successful ad.
            viewGroup.setVisibility(View.GONE);

            // Update position
            String longitude = null;
            String latitude = null;
            // Coordinates are sent only when GPS use is allowed and the fix does not come from the
            // "mock" provider; longitude and latitude are always set or skipped together.
            if (NULocationManager.isGpsLocationAllowed()) {
                Location location = NULocationManager.getInstance().getLocation(activity);
                if (!"mock".equalsIgnoreCase(location.getProvider())) {
                    longitude = Double.toString(location.getLongitude());
                    latitude = Double.toString(location.getLatitude());
                }
            }

            // Internal-browser opens are routed through the app's URL manager. With
            // setUseInternalBrowser(true) below, the last argument passed is false. If the context
            // is not an Activity of an NUApplication, nothing is opened.
            adView = new MASTAdView(activity) {
                @Override
                public void openInternalBrowser(String url) {
                    Context context = getContext();
                    if (context instanceof Activity && ((Activity) context).getApplication() instanceof NUApplication) {
                        new NUUrlOpenManager().handleUrl(context, null, url, !NUAdViewMocean.this.adView.getUseInternalBrowser());
                    }
                }
            };
            // The SDK's own ID and location lookups are turned off; update() adds the advertiser
            // ID itself, and the coordinates found above are added as plain parameters.
            adView.setAndroidAidEnabled(false);
            // The zone ID must be numeric, because Integer.parseInt throws NumberFormatException
            // otherwise.
            adView.setZone(Integer.parseInt(zone.getZoneId()));
            adView.setBackgroundColor(Color.TRANSPARENT);
            adView.setUseInternalBrowser(true);
            adView.setLocationDetectionEnabled(false);
            // The requested size uses the same getWidth()/getHeight() values that sizeAd later
            // applies as the view's layout size.
            adView.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_SIZE_X, Integer.toString(size.getWidth()));
            adView.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_SIZE_Y, Integer.toString(size.getHeight()));

            if (longitude != null) {
                adView.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_LONGITUDE, longitude);
            }
            if (latitude != null) {
                adView.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_LATITUDE, latitude);
            }

            // If the package lookup fails, the appversion parameter is left out and the request
            // goes ahead.
            if (activity != null) {
                PackageManager manager = activity.getPackageManager();
                String name = activity.getPackageName();
                if( manager != null && name != null ) {
                    try {
                        PackageInfo info = manager.getPackageInfo(name, 0);
                        String appversion = info.versionName;
                        adView.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_APPVERSION, appversion);
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                }
            }

            // Each non-null Krux segment is added as a separate custom parameter under the same
            // "krux" key; if the backend fails to initialise, the error is logged and the request
            // is sent without segments.
            try {
                Krux krux = (Krux)Engine.getInstance().getBackend( BackendType.KRUX);
                String[] segmentNames = krux.getSegmentArray();

                if( segmentNames != null ) {
                    for (String item : segmentNames) {
                        if( item != null ) {
                            adView.addAdRequestCustomParameter(MOCEAN_REQUEST_PARAM_KRUX, item);
                        }
                    }
                }
            } catch (Backend.BackEndInitializationException e) {
                Crashlytics.getInstance().core.logException(e);
            }

            if( sectionSlug != null && !sectionSlug.isEmpty() ) {
                adView.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_SECTION, sectionSlug);
            }

            // A null keyword is turned into an empty string so that a single length check covers
            // both cases.
            if( keyword == null ) {
                keyword = "";
            }
            if( keyword.length() > 0 ) {
                adView.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_KEYWORD, keyword);
            }

            // The connection type enum is sent as its toString() form.
            adView.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_CONNECTION_SPEED, NUNetworkUtil.getNetworkConnectionType(activity).toString());

            adView.setRequestListener(this);
            // richMediaListener is a field initialiser, which runs after super() returns and
            // before this body, so it is already set here.
            adView.setRichMediaListener(richMediaListener);
            adView.setFeatureSupportHandler(this);

            // The ad view is attached but kept GONE so that nothing shows before an ad has been
            // received.
            viewGroup.addView(adView);
            adView.setVisibility(View.GONE);

            if( startRequest ) {
                update();
            }

        }

        // Visibility of ad
        viewGroup.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                MASTAdView adView = getAdView();
                if( adView != null ) {
                    int percVisible = getVisiblePercent();
                    if (percVisible > 0) {
                        Log.d("Test", "Visible  : " + adView.getZone());
                        adView.setMraidViewable(true);
                    } else {
                        Log.d("Test", "InVisible  : " + adView.getZone());
                        adView.setMraidViewable(false);
                    }
                }
            }
        });

    }


    /**
     * Re-puts the advertising ID and its SHA-1 on every call, so the latest ID is sent. When the
     * ID is null, any values from an earlier call stay in the map. After destroy() this method
     * does nothing.
     */
    @Override
    public void update() {
        if( adView != null ) {
            String ad_id = NUAdManager.getInstance().getAccessibleAdvertisingID();
            if (ad_id != null) {
                adView.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_ADVERTISER_ID, ad_id);
                adView.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_ADVERTISER_ID_SHA1, NUHashUtil.sha1(ad_id));
            }
            adView.update();
        }
    }

    @Override
    public MASTAdView getAdView() {
        return adView;
    }

    /**
     * Outside test mode the margins are only stored; sizeAd turns them into top and bottom padding
     * on the host.
     */
    @Override
    public void setMargin(int top, int bottom) {
        marginTop = top;
        marginBottom = bottom;

        if (testMode) {
            viewGroup.setPadding(0, top, 0, bottom);
        }
    }

    @Override
    public boolean isAvailable() {
        return isAvailable;
    }

    /**
     * The flag is cleared on the calling thread right away, while hiding the views and notifying
     * the listener are posted to the UI thread.
     */
    @Override
    public void onFailedToReceiveAd(final MASTAdView adView, Exception ex) {
        isAvailable = false;

        AppCompatActivity act = activity.get();
        if (act != null) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if( adView != null ) {
                        adView.setVisibility(View.GONE);
                    }
                    if( viewGroup != null ) {
                        viewGroup.setVisibility(View.GONE);
                    }
                    if (getOnAdAvailabilityChangeListener() != null) {
                        getOnAdAvailabilityChangeListener().onChange(isAvailable);
                    }
                }
            });
        }
    }

    @Override
    public void onReceivedAd(final MASTAdView adView) {
        try {
            AppCompatActivity act = activity.get();

            if (act != null) {
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // destroy() sets activity and size to null, so this check stops a runnable
                        // posted before destroy from laying out a torn-down view.
                        if( activity == null || size == null ) {
                            return;
                        }

                        if( adView.getAdDescriptor() != null && adView.getAdDescriptor().getContent() != null ) {
                            String content = adView.getAdDescriptor().getContent();
                            // Captures the text after "lineitem_id =" inside an HTML comment.
                            // Without DOTALL the comment must sit on one line; for example,
                            // "<!--lineitem_id=123-->" yields group "123".
                            Pattern pattern = Pattern.compile("<!--\\s*lineitem_id\\s*=\\s*(.*)\\s*-->.*", Pattern.MULTILINE | Pattern.CASE_INSENSITIVE );
                            Matcher matcher = pattern.matcher(content);
                            // The Crashlytics key depends on the zone name's suffix; for zone
                            // "home_top" with group "123", key "mocean top lineitem" is set to
                            // "home_top (123)", and other names fall back to "mocean lineitem".
                            if( matcher.find() && zone != null ) {
                                String key = "mocean lineitem";
                                if( zone.getName().endsWith("_top") ) {
                                    key = "mocean top lineitem";
                                } else if( zone.getName().endsWith("_bottom") ) {
                                    key = "mocean bottom lineitem";
                                } else if( zone.getName().endsWith("_other") ) {
                                    key = "mocean other lineitem";
                                }
                                String value = String.format( "%s (%s)", zone.getName(), matcher.group(1));
                                Crashlytics.getInstance().core.setString( key, value );
                                Crashlytics.getInstance().core.log( Log.DEBUG,"zone-info", zone.getName() + " -> " + zone.getZoneId() + " -> lineitem " + matcher.group(1));
                            }
                        }

                        // The ad is sized to the same dimensions that were sent as size_x and
                        // size_y in the request.
                        int adHeight = size.getHeight();
                        int adWidth = size.getWidth();

                        sizeAd( adWidth, adHeight );
                    }
                });
            }
        } catch( NullPointerException e ) {
            // activity is gone?
        }
    }


    /**
     * Centres the ad at the given size, shows both views and applies the stored margins as
     * padding. If a NullPointerException occurs, it hides them instead and marks the ad
     * unavailable.
     */
    private void sizeAd(int width, int height) {
        AppCompatActivity act = activity.get();
        if( act != null ) {
            try {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
                adView.setLayoutParams(layoutParams);
                adView.setVisibility(View.VISIBLE);
                viewGroup.setPadding(0, marginTop, 0, marginBottom);
                viewGroup.setVisibility(View.VISIBLE);
                isAvailable = true;
            } catch( NullPointerException e ) {
                adView.setVisibility(View.GONE);
                viewGroup.setVisibility(View.GONE);
                isAvailable = false;
            }

            // The listener is told the outcome in both branches, success or failure.
            OnAdAvailabilityChange listener = getOnAdAvailabilityChangeListener();
            if( listener != null ) {
                listener.onChange(isAvailable);
            }
        }
    }



    @Override
    public void onReceivedThirdPartyRequest(MASTAdView sender, Map<String, String> requestProperties, Map<String, String> customParameters) {

    }


    /**
     * Hex-encodes the MD5 digest of the string's default-charset bytes, padding each byte to two
     * digits, so byte 0x0A becomes "0a" and the result has 32 characters. Returns "" if MD5 is
     * unavailable.
     */
    public static String md5(String s) {
        MessageDigest digest;
        String hash = "";
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            hash = hexString.toString();

        } catch (NoSuchAlgorithmException e) {
        }
        return hash;
    }

    /**
     * Every feature check below returns true, so rich media ads may use SMS, phone, calendar and
     * picture-storing actions without any condition.
     */
    @Override
    public Boolean shouldSupportSMS(MASTAdView sender) {
        return true;
    }

    @Override
    public Boolean shouldSupportPhone(MASTAdView sender) {
        return true;
    }

    @Override
    public Boolean shouldSupportCalendar(MASTAdView sender) {
        return true;
    }

    @Override
    public Boolean shouldSupportStorePicture(MASTAdView sender) {
        return true;
    }

    @Override
    public boolean shouldStorePicture(MASTAdView sender, String url) {
        return true;
    }

    @Override
    public boolean shouldAddCalendarEntry(MASTAdView sender, String eventMap) {
        return true;
    }

    /**
     * Expand, resize and collapse events are ignored; only video playback and processed-event
     * logging are handled.
     */
    MASTAdViewDelegate.RichMediaListener richMediaListener = new MASTAdViewDelegate.RichMediaListener() {
        @Override
        public void onExpanded(MASTAdView adView) {
        }

        @Override
        public void onResized(MASTAdView adView, Rect area) {
        }

        @Override
        public void onCollapsed(MASTAdView adView) {
        }

        // Hands the video URL to the app's own video activity and returns true.
        @Override
        public boolean onPlayVideo(MASTAdView adView, String videoUrl) {
            NUAdVideoActivity.startActivity(adView.getContext(), videoUrl);
            return true;
        }

        @Override
        public void onEventProcessed(MASTAdView sender, String request) {
            Log.d("Request", request);
        }
    };


    /**
     * Returns 0 when there is no ad view, and -1 when the view is not shown or isOnScreen is
     * false. Otherwise it returns the integer percentage of the view's area that is globally
     * visible.
     */
    public int getVisiblePercent() {

        if( adView == null ) {
            return 0;
        }

        Rect outRect = new Rect();
        adView.getHitRect(outRect);
        // This call overwrites the hit rect, so outRect ends up holding the local visible rect
        // that is compared below.
        adView.getLocalVisibleRect(outRect);
        if (adView.isShown()) {
            Rect r = new Rect();
            adView.getGlobalVisibleRect(r);
            if (!isOnScreen(outRect, r)) {
                return -1;
            }

            // For example, a 320x50 view with a 320x25 visible part gives 8000 / 16000, which is
            // 50. The int cast truncates, and a NaN ratio casts to 0.
            double sVisible = r.width() * r.height();
            double sTotal = adView.getWidth() * adView.getHeight();

            return (int)(100 * sVisible / sTotal);
        }

        return -1;
    }


    /**
     * Returns true when the two rects differ in any edge, and false when either is null or all
     * four edges match.
     */
    private boolean isOnScreen(Rect rect1, Rect rect2) {
        return rect1 == null || rect2 == null ? false : (rect1.left != rect2.left || rect1.right != rect2.right || rect1.top != rect2.top || rect1.bottom != rect2.bottom);
    }


    /**
     * Stops the web view and clears every listener, so the SDK can no longer call back into this
     * object. It then nulls all fields, after which update() does nothing and getAdView() returns
     * null.
     */
    @Override
    public void destroy() {
        super.destroy();

        if( adView != null ) {
            WebView webView = adView.getWebView();
            if( webView != null ) {
                webView.stopLoading();
            }
            adView.setActivityListener(null);
            adView.setFeatureSupportHandler(null);
            adView.setInternalBrowserListener(null);
            adView.setRequestListener(null);
            adView.setRichMediaListener(null);
            adView.setLogListener(null);
        }

        adView = null;
        size = null;
        activity = null;
        testMode = false;
        isAvailable = false;
        viewGroup = null;
        richMediaListener = null;
    }
}
