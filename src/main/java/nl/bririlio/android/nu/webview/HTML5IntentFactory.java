/*
 * Builds Intents that open HTML5WebViewActivity with either a URL or a source, plus a title, a
 * video flag and a menu flag, as string-keyed extras. The overloads fill in defaults and all lead
 * to the private newIntent. Along every path, one of URL or source is null and the theme slug is
 * null.
 */
package nl.bririlio.android.nu.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.configurations.environments.configurations.api.ApiUrls;

public class HTML5IntentFactory {

	public static Intent createWithURL(Context context, String url) {
		// Defaults to no video and no title, and the four-argument overload then turns the menu
		// on.
		return createWithURL(context, url, false, null);
	}

	public static Intent createWithURL(Context context, String url,
			boolean isVideo) {
		return createWithURL(context, url, isVideo, null);
	}

	public static Intent createWithURL(Context context, String url,
			boolean isVideo, String title) {
		return createWithURL(context, url, isVideo, title, true);
	}

	public static Intent createWithURL(Context context, String url, boolean isVideo, String title, boolean menuEnable) {
		return newIntent(context, HTML5WebViewActivity.class, url, null, title, isVideo,
				menuEnable, null);
	}

	/**
	 * The HTML5 page of a frontpage widget, by its page type: 110 football, 120 traffic, 130 stocks,
	 * 140 TV guide, from the active environment. Other types have no page, so the URL is null.
	 */
	public static Intent createForWidget(Context context, int pageType) {
		// Builds a new EnvironmentController on each call to read the URLs.
		ApiUrls apiUrls = new EnvironmentController(context).getApiUrls();
		String url;
		switch (pageType) {
			case 110:
				url = apiUrls.getFootballUrl();
				break;
			case 120:
				url = apiUrls.getTrafficUrl();
				break;
			case 130:
				url = apiUrls.getStocksUrl();
				break;
			case 140:
				url = apiUrls.getTvguideUrl();
				break;
			default:
				url = null;
				break;
		}
		// An unknown pageType still yields an Intent, but with a null URL extra.
		return createWithURL(context, url);
	}

	public static Intent createWithSource(Context context, String source) {
		return createWithSource(context, source, false, null);
	}

	public static Intent createWithSource(Context context, String source,
			boolean isVideo) {
		return createWithSource(context, source, isVideo, null);
	}

	public static Intent createWithSource(Context context, String source,
			boolean isVideo, String title) {
		// The source overloads always turn the menu on, and none of them lets the caller turn it
		// off.
		return newIntent(context, HTML5WebViewActivity.class, null, source, title, isVideo,
				true, null);
	}

	private static Intent newIntent(Context context, Class activityClass, String url, String source,
			String title, boolean isVideo, boolean menuEnabled, String themeSlug) {

		Bundle args = new Bundle();
		// Every key is put even when its value is null, so the activity finds each key present,
		// some with null values.
		args.putString("ARG_URL", url);
		args.putString("ARG_SOURCE", source);
		args.putString("ARG_TITLE", title);
		args.putBoolean("ARG_IS_VIDEO", isVideo);
		args.putBoolean("ARG_MENU_ENABLED", menuEnabled);
		args.putString("ARG_THEME_SLUG", themeSlug);

		// The explicit class targets the activity inside this app, and putExtras copies the
		// bundle's entries onto the Intent.
		Intent intent = new Intent(context, activityClass);
		intent.putExtras(args);
		return intent;
	}

}
