/*
 * Opens intent: and market: links from a web page in another app when an app can handle them. For
 * intent: links, the key=value pairs in the fragment become an Intent, and an explicit component
 * is kept only if isBrowsableComponent finds it among the activities the Intent resolves to. The
 * method returns null once an activity starts, and otherwise returns any S.browser_fallback_url
 * value.
 */
package nl.bririlio.android.nu.webview;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class HTML5Handler {

    public static String handleIntent(Activity activity, String url) {
        Uri uri = Uri.parse(url);

        boolean handled = false;
        String fallback_url = null;

        if (activity != null) {
            PackageManager pm = activity.getPackageManager();

            if ("intent".equals(uri.getScheme())) {
                String intent_uri = uri.getFragment();

                if (intent_uri != null && intent_uri.contains("Intent;")) {
                    // The +7 skips the characters of "Intent;". The ;end search starts one
                    // position earlier so that an empty list is caught: for "Intent;end",
                    // part_start is 7 and part_end is 6, and Math.max makes the string empty.
                    int part_start = intent_uri.indexOf("Intent;") + 7;
                    int part_end = intent_uri.indexOf(";end", part_start - 1);
                    String intent_str = part_end < 0 ? intent_uri.substring(part_start) : intent_uri.substring(part_start, Math.max(part_start, part_end));

                    String[] param_strings = intent_str.split(";");
                    Map<String, String> params = new HashMap<>();
                    for (String param : param_strings) {
                        // The limit of 2 keeps any later = inside the value. Parts without = are
                        // dropped, and a repeated key keeps its last value.
                        String[] keyval = param.split("=", 2);
                        if (keyval.length == 2)
                            params.put(keyval[0], keyval[1]);
                    }

                    Intent intent = new Intent();

                    if (params.containsKey("package"))
                        intent.setPackage(params.get("package"));

                    if (params.containsKey("action"))
                        intent.setAction(params.get("action"));

                    if (params.containsKey("category"))
                        intent.addCategory(params.get("category"));

                    // This category is always added, so resolution matches only activities whose
                    // filters list BROWSABLE.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);

                    if (params.containsKey("scheme"))
                        intent.setData(Uri.parse(url.replace("intent://", params.get("scheme") + "://")));
                    else
                        intent.setData(Uri.parse(url));

                    if (params.containsKey("component") && params.containsKey("package")) {
                        ComponentName component = ComponentName.unflattenFromString(params.get("component"));
                        // unflattenFromString expects "pkg/class". If that parse fails, the raw
                        // component value is taken as the class name in the given package.
                        if (component == null)
                            component = new ComponentName(params.get("package"), params.get("component"));
                        if (isBrowsableComponent(pm, intent, component))
                            intent.setComponent(component);
                    }

                    if (params.containsKey("S.browser_fallback_url"))
                        fallback_url = params.get("S.browser_fallback_url");

                    if (pm.resolveActivity(intent, 0) != null) {
                        activity.startActivity(intent);
                        handled = true;
                    }
                }
            } else if ("market".equals(uri.getScheme())) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));

                if (pm.resolveActivity(intent, 0) != null) {
                    activity.startActivity(intent);
                    handled = true;
                }
            }
        }

        // fallback_url is set only for intent: links, so failed market: links, other schemes and a
        // null activity all return null.
        return (!handled) ? fallback_url : null;
    }

    /**
     * Matches package and class exactly against each activity the intent resolves to; entries
     * without activityInfo are skipped.
     */
    private static boolean isBrowsableComponent(PackageManager pm, Intent intent, ComponentName component) {
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            if (info.activityInfo != null
                    && component.getPackageName().equals(info.activityInfo.packageName)
                    && component.getClassName().equals(info.activityInfo.name)) {
                return true;
            }
        }
        return false;
    }
}
