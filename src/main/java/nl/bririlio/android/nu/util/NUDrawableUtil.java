/*
 * Chooses an action bar icon by resource name: "ic_nu_" plus the slug with hyphens removed. It
 * tries the child slug, then the parent slug, then falls back to ic_nu.
 */
package nl.bririlio.android.nu.util;

import android.content.Context;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;

public class NUDrawableUtil {

    public static int getActionBarIconBySlug(String childSlug, String parentSlug) {
        int id = findSlugIcon(childSlug);

        if (id == 0) {
            id = findSlugIcon(parentSlug);
        }

        if (id == 0) {
            id = R.drawable.ic_nu;
        }

        return id;
    }

    private static int findSlugIcon(String slug) {
        int id = 0;
        if (slug != null) {
            Context context = NUApplication.getAppContext();
            // For example, slug "foo-bar" looks up drawable "ic_nu_foobar".
            String slugClean = slug.replace("-", "");
            String drawableName = "ic_nu_" + slugClean;

            // getIdentifier returns 0 when no such drawable exists, and 0 is the not-found value
            // in both methods.
            int drawableId = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());

            if (drawableId != 0) {
                id = drawableId;
            }
        }
        return id;
    }
}
