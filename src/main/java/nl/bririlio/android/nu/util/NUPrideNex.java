/*
 * Builds a section's default ad zone id by appending an underscore and the section slug to a
 * prefix from string resources.
 */
package nl.bririlio.android.nu.util;

import android.content.Context;
import android.content.res.Resources;

import nl.bririlio.android.nu.R;

public class NUPrideNex {

	public static String defaultZoneIdBySection(Context context, String slug) {

		Resources resources = context.getResources();

		String zoneId = resources.getString(R.string.video_plaza_zone_id_prefix);
		zoneId = zoneId + "_" + slug;

		return zoneId;
	}
}
