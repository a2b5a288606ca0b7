/*
 * Routes a url tapped in the app to the right place. Links that do not begin with "http" go
 * straight to a system view intent. With an article, a url is first offered to any resolving app
 * whose package is on the configured list. Failing that, a url that matches the configured scheme,
 * hosts and path pattern opens this app's section or article screen, and anything else goes to the
 * internal web view. Without an article, or for ad banners, the app lookup and routing are
 * skipped, and ad banners are sent to an external viewer instead of the web view.
 */
package nl.bririlio.android.nu.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;
import java.util.regex.Pattern;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.NUArticleDetailActivity;
import nl.bririlio.android.nu.activity.NUInternalWebViewActivity;
import nl.bririlio.android.nu.activity.NUSectionActivity;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUSectionModel;
import nl.bririlio.android.nu.util.NUPrideNex;

public class NUUrlOpenManager {
  /**
   * Opens the url externally or in the internal web view.
   */
  public void startWebActivity(Context context, String url, boolean isAdBanner) {
    // Ad banners leave the app through startExternal, which silently does nothing when no
    // installed activity can view the url.
    if (isAdBanner) {
      startExternal(context, url);
    }
    else {
      NUInternalWebViewActivity.startActivity(context, url);
    }
  }

  /**
   * Protected so a subclass can supply other screens; handleUrl returns without doing anything if
   * either of these getters yields null.
   */
  protected Class getArticleActivityClass() {
    return NUArticleDetailActivity.class;
  }

  protected Class getSectionActivityClass() {
    return NUSectionActivity.class;
  }

  /**
   * Package names of the apps that may be launched directly for a url.
   */
  public String[] getAppPackageNames(Context context) {
    // startApp compares this list against package names of the activities that resolve a url, so
    // only apps named here can be launched directly.
    return context.getResources().getStringArray(R.array.nu_apps_external);
  }

  /**
   * Opens a url from an article: in a known app, as a section or article inside this app,
   * or in a web view.
   */
  public void handleUrl(Context context, NUArticleModel article, String url, boolean isAdBanner) {
    if (url != null) {
      if (getArticleActivityClass() == null || getSectionActivityClass() == null) {
        return;
      }
      // Any text beginning with "http" (which includes "https") takes the routing branch below;
      // anything else, such as a mailto: or tel: link, is handed to the system as is.
      if (!url.startsWith("http") && !url.startsWith("https")) {
        // if url does not start with http, just try to handle it with startExternal()
        // in this way it will try to open any link passed here.
        startExternal(context, url);
      }
      else {
        // Without an article there is no app lookup, no in-app routing and no editorial tracking:
        // the url always goes to the web view.
        if (article != null) {
          // startApp returns true only after it has launched a listed app, in which case nothing
          // further happens here.
          if (!startApp(context, url)) {
            if (url.matches("[^\\s]*nu[a-zA-Z]*.nl[^\\s]*")) {
              StringBuilder sb = new StringBuilder(url);
              // A "?" starts a new query, and "&" joins an existing one, so "a.nl/x" becomes
              // "a.nl/x?" and "a.nl/x?p=1" becomes "a.nl/x?p=1&", each followed by the source
              // resource and the two fixed utm parameters.
              if (!url.contains("?")) {
                sb.append("?");
              }
              else {
                sb.append("&");
              }

              sb.append(context.getString(R.string.ga_utm_source));
              sb.append("&utm_medium=android_app");
              sb.append("&utm_campaign=article");
              url = sb.toString();
            }
            // Parsed after tagging, so the uri carries the tracking query; getPath excludes the
            // query, so the path pattern check is unaffected by it.
            Uri uri = Uri.parse(url);
            String intentFilterHost1 = context.getString(R.string.intent_filter_host1);
            String intentFilterHost2 = context.getString(R.string.intent_filter_host2);
            Pattern intentFilterPathPattern = Pattern.compile(context.getString(R.string.intent_filter_path_pattern));
            String intentFilterScheme = context.getString(R.string.intent_filter_scheme);
            // All three must hold: exact scheme, either of the two hosts, and a full match of the
            // whole path against the pattern.
            if (intentFilterScheme.equals(uri.getScheme()) &&
              (intentFilterHost1.equals(uri.getHost()) || intentFilterHost2.equals(uri.getHost())) &&
              intentFilterPathPattern.matcher(uri.getPath()).matches()) {
              List<String> segments = uri.getPathSegments();
              if (segments != null) {
                // A single path segment that names a known section slug, e.g. "/sport", opens the
                // section screen; the slug lookup runs twice with the same argument.
                if (segments.size() == 1 && NUSectionManager.getInstance().findSectionBySlug(segments.get(0)) != null) {
                  NUSectionModel sectionToOpen = NUSectionManager.getInstance().findSectionBySlug(segments.get(0));
                  // open section
                  Intent intent = new Intent(context, getSectionActivityClass());
                  intent.putExtra("section", sectionToOpen);
                  context.startActivity(intent);
                  NUAnalyticsManager.getInstance().getPageNameTracker().displaySection(context, sectionToOpen);

                }
                else {
                  // A digit-only second segment is the article id: "/sport/123456/title" gives
                  // segments [sport, 123456, title] and id 123456.
                  if (segments.size() >= 2 && segments.get(1).matches("\\d+")) {
                    long articleId = Long.valueOf(segments.get(1));
                    // The ad zone comes from the active section of the article the link was found
                    // in, not from the linked article.
                    String gdfpZoneId = NUPrideNex.defaultZoneIdBySection(context, article.getActiveSection().getSlug());
                    NUArticleDetailActivity.startActivity(context, getArticleActivityClass(), articleId, gdfpZoneId);
                  }
                  else {
                    // Host and pattern matched but the path is neither a section nor an article
                    // id, so it is treated like any other link.
                    startWebActivity(context, url, isAdBanner);
                    NUAnalyticsManager.getInstance().getEventTracker().editorial(
                      article.getActiveSection().getSlug(),
                      article,
                      url);
                  }
                }
              }
            }
            else {
              startWebActivity(context, url, isAdBanner);
              NUAnalyticsManager.getInstance().getEventTracker().editorial(
                article.getActiveSection().getSlug(),
                article,
                url);
            }
          }
        }
        else {
          startWebActivity(context, url, isAdBanner);
        }
      }
    }
  }

  /**
   * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context; resolving first avoids
   * ActivityNotFoundException when nothing handles the url.
   */
  public void startExternal(Context context, String url) {
    Uri sourceUri = Uri.parse(url);
    Intent intent = new Intent(Intent.ACTION_VIEW, sourceUri);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    if (context.getPackageManager().resolveActivity(intent, 0) != null) {
      context.startActivity(intent);
    }
  }

  /**
   * Walks every activity that can view the url and launches the first one whose package is on the
   * configured list, explicitly by component, with tracking parameters appended regardless of
   * host. Returns false when none match, so handleUrl carries on with its own routing.
   */
  public boolean startApp(Context context, String url) {
    boolean startedExternalApp = false;
    Uri sourceUri = Uri.parse(url);
    Intent intent = new Intent(Intent.ACTION_VIEW, sourceUri);
    final List<ResolveInfo> pkgAppsList = context.getPackageManager().queryIntentActivities(intent, 0);
    for (ResolveInfo resolveInfo : pkgAppsList) {
      final ActivityInfo activityInfo = resolveInfo.activityInfo;
      for (String activityPackageName : getAppPackageNames(context)) {
        if (activityPackageName.equals(activityInfo.packageName)) {
          // An explicit component pins the launch to the matched app instead of letting the system
          // choose or show a chooser.
          final ComponentName name = new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name);
          StringBuilder sb = new StringBuilder(url);
          if (!url.contains("?")) {
            sb.append("?");
          }
          else {
            sb.append("&");
          }

          sb.append(context.getString(R.string.ga_utm_source));
          sb.append("&utm_medium=android_app");
          sb.append("&utm_campaign=article");
          url = sb.toString();
          sourceUri = Uri.parse(url);
          final Intent i = new Intent(Intent.ACTION_VIEW, sourceUri);
          i.addCategory(Intent.CATEGORY_LAUNCHER);
          i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
          i.setComponent(name);
          context.startActivity(i);
          startedExternalApp = true;
          break;
        }
      }
      // The inner break only leaves the package loop; this one stops scanning further resolved
      // activities after a launch.
      if (startedExternalApp) {
        break;
      }
    }
    return startedExternalApp;
  }
}
