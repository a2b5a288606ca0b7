/*
 * Loads a Mocean MAST banner for one ad zone, reports the outcome to a banner listener, and tracks
 * how much of the banner is visible. load resolves the zone through the ad manager's site and
 * gathers location, app version, advertising id, keywords, section, segments and connection type.
 * It writes these as request parameters on a new MASTAdView and starts the request with update.
 * The request listener sets the available flag, calls the banner listener at most once, then
 * detaches itself, while a scroll listener on the view's tree recomputes the visible percent and
 * toggles MRAID viewability. release undoes this wiring and drops the view, so getAdView returns a
 * view only between a successful load and release.
 */
package nl.bririlio.android.nu.manager.banners.implementations;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.Location;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.moceanmobile.mast.AdvertisingIdClient;
import com.moceanmobile.mast.MASTAdView;
import com.moceanmobile.mast.MASTAdViewDelegate;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Map;

import nl.bririlio.android.livetimeline.views.banners.BannerDisplayInterface;
import nl.bririlio.android.nu.activity.NUAdVideoActivity;
import nl.bririlio.android.nu.manager.NUAdManager;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.manager.NULocationManager;
import nl.bririlio.android.nu.manager.banners.AdSize;
import nl.bririlio.android.nu.manager.banners.AdView;
import nl.bririlio.android.nu.manager.banners.NUBannerInfo;
import nl.bririlio.android.nu.manager.banners.NUBannerListenerInterface;
import nl.bririlio.android.nu.models.NUAdZone;
import nl.bririlio.android.nu.util.NUHashUtil;
import nl.bririlio.android.nu.util.NUNetworkUtil;

import timber.log.Timber;

/**
 * Acts both as the displayable banner and as the rich media listener of its own MASTAdView, which
 * routes video playback to NUAdVideoActivity.
 */
public class AdViewMoceanDisplay extends BannerDisplayInterface implements AdView, MASTAdViewDelegate.RichMediaListener {

	/**
	 * Keys for the ad view's request parameter map; only the size, URL and connection speed keys
	 * are set on every load, the others only when their value is present.
	 */
	private static final String MOCEAN_REQUEST_PARAM_SIZE_X = "size_x";
	private static final String MOCEAN_REQUEST_PARAM_SIZE_Y = "size_y";
	private static final String MOCEAN_REQUEST_PARAM_LATITUDE = "lat";
	private static final String MOCEAN_REQUEST_PARAM_LONGITUDE = "long";
	/**
	 * Carries the NUHashUtil.sha1 digest of the advertising id, and is sent alongside the raw id.
	 */
	public static final String MOCEAN_REQUEST_PARAM_ADVERTISER_ID_SHA1 = "androidaid_sha1";
	private static final String MOCEAN_REQUEST_PARAM_ADVERTISER_ID = "advertiserid";
	private static final String MOCEAN_REQUEST_PARAM_URL = "url";
	private static final String MOCEAN_REQUEST_PARAM_APPVERSION = "appversion";
	private static final String MOCEAN_REQUEST_PARAM_KEYWORD = "keywords";
	private static final String MOCEAN_REQUEST_PARAM_SECTION = "section";
	private static final String MOCEAN_REQUEST_PARAM_CONNECTION_SPEED = "cspeed";
	/**
	 * Sent through addAdRequestCustomParameter once per non-null segment rather than through the
	 * parameter map.
	 */
	private static final String MOCEAN_REQUEST_PARAM_KRUX = "krux";

	/**
	 * False until onReceivedAd runs; the failure and third-party callbacks set it back to false.
	 */
	private boolean available;
	private NUBannerListenerInterface listener;
	/**
	 * Weak, so this display does not keep the banner info alive; once it is collected, get()
	 * returns null and the callbacks pass null to the listener.
	 */
	private WeakReference<NUBannerInfo> info;
	/**
	 * Created in load only when the zone resolves; null before that and after release, which
	 * getVisiblePercent and the scroll listener check.
	 */
	private MASTAdView adView;

	public AdViewMoceanDisplay(Context context) {
		super(context);
		available = false;
		listener = null;
		info = null;
	}

	@Override
	public void load(Context context, NUBannerInfo bannerInfo, NUBannerListenerInterface listener) {
		// Stored before the zone lookup, so a zone miss still keeps the listener and info even
		// though nothing is ever reported to them.
		info = new WeakReference<NUBannerInfo>(bannerInfo);
		this.listener = listener;

		AdSize size = bannerInfo.getSize();

		Timber.i("* Info: %s -> Fallback: %s", bannerInfo.getZone(), bannerInfo.getFallback());

		// A null zone ends load silently: no view is created, the listener is never called and
		// isAvailable stays false.
		NUAdZone zone = NUAdManager.getInstance().getSite().getZone(bannerInfo.getZone(), bannerInfo.getFallback());
		if (zone != null) {
			Timber.i("* Zone: %s", zone.getName());

			String lat, lng;
			lat = lng = null;

			// Coordinates are sent only when GPS use is allowed and the provider is not named mock
			// (case-insensitive); otherwise lat and lng stay null and their keys are left out.
			if (NULocationManager.isGpsLocationAllowed()) {
				NULocationManager lm = NULocationManager.getInstance();
				Location currentLocation = lm.getLocation(context);
				String provider = currentLocation.getProvider();

				if (!"mock".equalsIgnoreCase(provider)) {
					lng = Double.toString(currentLocation.getLongitude());
					lat = Double.toString(currentLocation.getLatitude());
				}
			}

			// Stays null when the context, package manager or package name is missing or the
			// lookup throws, and the appversion key is then skipped.
			String appVersion = null;
			if (context != null) {
				PackageManager pm = context.getPackageManager();
				String packageName = context.getPackageName();

				if (pm != null && packageName != null) {
					try {
						PackageInfo pi = pm.getPackageInfo(packageName, 0);
						appVersion = pi.versionName;

					} catch (PackageManager.NameNotFoundException e) {
						// Unlikely to happen
					}
				}
			}

			final String urlParameter = "http://news.example/";

			final String[] kruxParameters = NUAnalyticsManager.getInstance().getSegmentArray();
			final String advertisingId = NUAdManager.getInstance().getAccessibleAdvertisingID();
			final String keywordsParameter = bannerInfo.getParameter("param_keywords");
			final String sectionParameter = bannerInfo.getParameter("param_section");
			// The string form of whatever type the util returns goes out unchanged as the cspeed
			// value.
			final String connectionSpeed = NUNetworkUtil.getNetworkConnectionType(context).toString();

			Timber.i("********* PARAMETERS *********");
			Timber.i("* Size X: %d", size.getWidth());
			Timber.i("* Sixe Y: %d", size.getHeight());
			Timber.i("* Latitude: %s", lat != null ? lat : "");
			Timber.i("* Longitude: %s", lng != null ? lng : "");
			Timber.i("* Advertiser ID: %s", advertisingId != null ? advertisingId : "");
			Timber.i("* App version: %s", appVersion);
			Timber.i("* URL: %s", urlParameter);
			Timber.i("* Keywords: %s", keywordsParameter != null ? keywordsParameter : "");
			Timber.i("* Section: %s", sectionParameter);
			Timber.i("* Krux: %s", kruxParameters != null ? Arrays.toString(kruxParameters) : "");
			Timber.i("* Connection speed: %s", connectionSpeed);
			Timber.i("********* ---------- *********");



			adView = new MASTAdView(context);

			// The SDK's own location detection is off, so only the lat and long filtered above
			// reach the request.
			adView.setAndroidAidEnabled(true);
			adView.setAidHashing(AdvertisingIdClient.AdInfo.HASHING_TECHNIQUE.SHA1);
			// Zone ids are parsed as base-10 ints; a non-numeric id throws NumberFormatException
			// out of load before any request is made.
			adView.setZone(Integer.parseInt(zone.getZoneId(), 10));
			adView.setLocationDetectionEnabled(false);
			adView.setUseInternalBrowser(false);
			adView.setRequestListener(requestListener);
			// Registered on the view's tree observer, so scrolling anywhere in that view hierarchy
			// triggers a viewability check.
			adView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
			adView.setRichMediaListener(this);

			// Fixed pixel size from AdSize, centered horizontally when the parent is a
			// FrameLayout.
			FrameLayout.LayoutParams adViewLayoutParams =
				new FrameLayout.LayoutParams(
					size.getWidth(),
					size.getHeight());

			adViewLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
			adView.setLayoutParams(adViewLayoutParams);

			adView.setTest(
				false);

			//Size
			adView.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_SIZE_X, Integer.toString(size.getWidth()));
			adView.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_SIZE_Y, Integer.toString(size.getHeight()));

			//Url
			adView.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_URL, urlParameter);

			//Keyword
			if (!TextUtils.isEmpty(keywordsParameter)) {
				adView.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_KEYWORD, keywordsParameter);
			}

			//App version
			if (!TextUtils.isEmpty(appVersion)) {
				adView.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_APPVERSION, appVersion);
			}

			//Krux
			if (kruxParameters != null) {
				for (String segment : kruxParameters) {
					if (segment != null) {
						adView.addAdRequestCustomParameter(MOCEAN_REQUEST_PARAM_KRUX, segment);
					}
				}
			}

			//Section
			if (!TextUtils.isEmpty(sectionParameter)) {
				adView.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_SECTION, sectionParameter);
			}

			//Connection speed
			adView.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_CONNECTION_SPEED, connectionSpeed);

			// The raw id and its SHA-1 are sent together, or neither is when the manager gives no
			// accessible id.
			if (advertisingId != null) {
				adView.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_ADVERTISER_ID, advertisingId);
				adView.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_ADVERTISER_ID_SHA1, NUHashUtil.sha1(advertisingId));
			}

			if (lng != null) {
				adView.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_LONGITUDE, lng);
			}

			if (lat != null) {
				adView.getAdRequestParameters().put(MOCEAN_REQUEST_PARAM_LATITUDE, lat);
			}



			// Sends the request with every parameter set above; its outcome arrives through
			// requestListener.
			adView.update();

			Timber.i("Loading mocean banner -- %s (%dx%d)", bannerInfo.getZone(), size.getWidth(),
					 size.getHeight());
		}
	}

	@Override
	public View getAdView() {
		return adView;
	}

	@Override
	public boolean isAvailable() {
		Timber.i("Is mocean available? -- %b", available);
		return available;
	}

	/**
	 * Method to calculate the percentage of visible Mocean view
	 * @return percentage of view shown on the screen
	 */
	public int getVisiblePercent() {

		// Returns 0 when no view exists, unlike -1, which means the view exists but is hidden or
		// fails the on-screen test.
		if (adView == null) {
			return 0;
		}

		Rect drawedRect = new Rect();
		adView.getHitRect(drawedRect);
		// Overwrites drawedRect with the view's visible part in its own coordinates, which
		// isOnScreen then compares with the window-coordinate rect below.
		adView.getLocalVisibleRect(drawedRect);

		if (!adView.isShown()) {
			return -1;   // Not shown
		}

		Rect visibleRect = new Rect();
		adView.getGlobalVisibleRect(visibleRect);

		if (!isOnScreen(drawedRect, visibleRect)) {
			return -1;
		}

		// Example: a 300x250 view whose global visible rect is 300x100 gives 30000 over 75000, so
		// 40.
		double surfaceVisible = (visibleRect.width() * visibleRect.height());
		double surfaceTotal = (adView.getWidth() * adView.getHeight());

		// The cast truncates, so 99.6 becomes 99.
		return (int) (100.0 * surfaceVisible / surfaceTotal);

	}

	@Override
	public void loadBanner(String zone, int width, int height, String versionNumber, String connectionType, String advertisingID) {
		// Not implemented.
	}

	@Override
	public void release() {
		// Resets the view and stops its WebView before unhooking the listeners.
		if (adView != null) {
			adView.reset();
			WebView webView = adView.getWebView();
			if (webView != null) {
				webView.stopLoading();
			}

			// Removal needs the same listener instance that was added, so it has to run before
			// scrollListener is set to null below.
			adView.getViewTreeObserver().removeOnScrollChangedListener(
				scrollListener);

			adView.setRequestListener(null);
			adView.setRichMediaListener(null);
			adView.setInternalBrowserListener(null);
			adView.setFeatureSupportHandler(null);
			adView.setLogListener(null);
			adView.setActivityListener(null);
		}

		// Clearing the weak reference makes any later info.get() return null, even if the info is
		// still held elsewhere.
		if (info != null) {
			info.clear();
		}

		requestListener = null;
		scrollListener = null;

		adView = null;
		info = null;
	}

	@Override
	public String getBannerType() {
		return null;
	}

	/**
	 * True only when both rects exist and differ on at least one edge; identical local and global
	 * rects count as off screen. Example: local (0,0,300,250) against global (0,400,300,650)
	 * differs on top and bottom, so true.
	 */
	private boolean isOnScreen(Rect drawedRect, Rect visibleRect) {
		return drawedRect != null && visibleRect != null &&
			   (drawedRect.left != visibleRect.left || drawedRect.right != visibleRect.right ||
				drawedRect.top != visibleRect.top || drawedRect.bottom != visibleRect.bottom);
	}
	//----------------------------------------------------------------------------------------------
	// Listeners.
	//----------------------------------------------------------------------------------------------



	private MASTAdViewDelegate.RequestListener requestListener = new MASTAdViewDelegate.RequestListener() {

		// Each of the three callbacks is one-shot: it notifies the banner listener, then drops
		// listener and requestListener, so a later callback reaches no one.
		@Override
		public void onFailedToReceiveAd(MASTAdView adView, Exception exception) {
			available = false;

			if (listener != null && info != null) {
				listener.onBannerInfoUnavailable(info.get());
			}

			listener = null;
			requestListener = null;

			// This adView is the callback parameter, which shadows the field of the same name;
			// detaching here stops the view from calling this listener again.
			if (adView != null) {
				adView.setRequestListener(null);
			}
		}

		@Override
		public void onReceivedAd(MASTAdView adView) {
			// Only this callback sets available to true, which isAvailable then reports.
			available = true;

			if (listener != null && info != null) {
				listener.onBannerInfoAvailable(info.get());
			}

			listener = null;
			requestListener = null;

			if (adView != null) {
				adView.setRequestListener(null);
			}
		}

		@Override
		public void onReceivedThirdPartyRequest(MASTAdView adView, Map<String, String> requestProperties, Map<String, String> parameters) {
			// Ends the request like the other callbacks. No ad is shown, so unavailable is
			// reported.
			available = false;

			if (listener != null && info != null) {
				listener.onBannerInfoUnavailable(info.get());
			}

			listener = null;
			requestListener = null;

			if (adView != null) {
				adView.setRequestListener(null);
			}
		}
	};

	// Marks the ad as MRAID-viewable while any part of it is visible
	private ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
		@Override
		public void onScrollChanged() {
			// Reads through getAdView, so after release, when the view is null, a scroll does
			// nothing.
			MASTAdView adView = (MASTAdView)getAdView();

			if (adView != null) {
				int visiblePercent = getVisiblePercent();

				// Both -1 (hidden or failing the on-screen test) and 0 (no visible area) mark the
				// ad as not viewable.
				if (visiblePercent > 0) {
					adView.setMraidViewable(true);
				}
				else
				{
					adView.setMraidViewable(false);
				}
			}
		}
	};



	@Override
	public void onExpanded(MASTAdView view) {

	}

	@Override
	public void onResized(MASTAdView view, Rect rect) {

	}

	@Override
	public void onCollapsed(MASTAdView view) {

	}

	@Override
	public boolean onPlayVideo(MASTAdView view, String videoUrl) {
		// Rich media video is routed to NUAdVideoActivity using the ad view's own context.
		NUAdVideoActivity.startActivity(view.getContext(), videoUrl);
		return true;
	}

	@Override
	public void onEventProcessed(MASTAdView view, String event) {

	}
}
