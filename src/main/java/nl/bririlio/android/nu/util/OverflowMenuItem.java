/*
 * Fixed set of overflow menu sections, each pairing a slug with resource ids for its name string,
 * main color attribute, tint attribute and icon drawable. isValidOverflowItem matches a slug
 * against the constants by linear scan. getMainColorId returns the general text color attribute
 * instead of the section color whenever BaseUtil.overrideColor is true for the context. The color
 * ids are theme attributes, not color resources, so callers must resolve them against a theme, as
 * the overflow row view holder does for the tint.
 */
package nl.bririlio.android.nu.util;

import android.content.Context;

import com.fenravo.android.core.util.BaseUtil;

import nl.bririlio.android.nu.R;

public enum OverflowMenuItem {
  TRENDING("most-read", R.string.section_trending, nl.bririlio.android.core.R.attr.sectionColorDefault, nl.bririlio.android.core.R.attr.generalTextColor, R.drawable.ic_trending_of_menu),
  GENERAL("algemeen", R.string.section_algemeen, nl.bririlio.android.core.R.attr.sectionColorDefault, 0, R.drawable.ic_menu_nualgemeen),
  ECONOMY("economie", R.string.section_economie, R.attr.sectionColorEconomie, 0, R.drawable.ic_menu_nueconomie),
  SPORT("sport", R.string.section_sport, R.attr.sectionColorSport, 0, R.drawable.ic_menu_nusport),
  TECH("tech", R.string.section_tech, R.attr.sectionColorTech, 0, R.drawable.ic_menu_nutech),
  MEDIA_EN_CULTUUR("entertainment", R.string.section_media_en_cultuur, R.attr.sectionColorMediaEnCultuur, 0, R.drawable.ic_menu_numedia_en_cultuur),
  ACHTERKLAP("achterklap", R.string.section_achterklap, R.attr.sectionColorAchterklap, 0, R.drawable.ic_menu_nuachterklap);

  private final String slug;
  private final int name;
  private final int mainColorId;
  /**
   * Zero means no tint; only TRENDING sets one.
   */
  private final int tintColorId;
  private final int iconId;

  OverflowMenuItem(String slug, int name, int mainColorId, int tintColorId, int iconId) {
    this.slug = slug;
    this.name = name;
    this.mainColorId = mainColorId;
    this.tintColorId = tintColorId;
    this.iconId = iconId;
  }

  /**
   * Returns true if the parameter {@code sectionSlug} is found to match a section in this enum.
   * False otherwise, or if the lookup param is null.
   *
   * @param sectionSlug section slug to search for
   * @return true if found, false otherwise
   */
  public static boolean isValidOverflowItem(final String sectionSlug) {
    if (sectionSlug == null) {
      return false;
    }

    final OverflowMenuItem[] sections = values();
    for (OverflowMenuItem section : sections) {
      // Comparison is exact and case-sensitive, so "Sport" does not match "sport".
      if (sectionSlug.equals(section.getSlug())) {
        return true;
      }
    }
    return false;
  }

  public String getSlug() {
    return slug;
  }

  public int getMainColorId(Context context) {
    return BaseUtil.overrideColor(context) ? nl.bririlio.android.core.R.attr.generalTextColor : mainColorId;
  }

  public int getIconId() {
    return iconId;
  }

  public int getName() {
    return name;
  }

  public int getTintColorId() {
    return tintColorId;
  }
}
