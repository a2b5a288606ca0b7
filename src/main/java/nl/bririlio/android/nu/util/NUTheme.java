/*
 * Ties each news section, found by its slug, to a colour theme attribute, a toolbar icon and a
 * menu icon. getTheme turns a slug into a theme and falls back to NU when nothing matches. The
 * colour is stored as a theme attribute, so getMainColorId resolves it through NUColorUtil against
 * a Context. getMenuSelectionDrawableId picks a selection background for each section and a
 * default for the rest.
 */
package nl.bririlio.android.nu.util;

import android.content.Context;

import androidx.annotation.NonNull;

import nl.bririlio.android.core.R;

public enum NUTheme {
    /**
     * INVALID's slug matches only when that exact string is passed in, so a bad slug normally
     * gives NU rather than INVALID.
     */
    INVALID("--invalid--", R.attr.sectionColorDefault, nl.bririlio.android.nu.R.drawable.ic_toolbar_nu, nl.bririlio.android.nu.R.drawable.ic_nu),
    FRONTPAGE("frontpage", R.attr.sectionColorDefault, nl.bririlio.android.nu.R.drawable.ic_toolbar_nu, nl.bririlio.android.nu.R.drawable.ic_nu),
    /**
     * NU has a null slug, so getTheme never matches it by slug; callers reach it only through the
     * fallback or getDefaultTheme.
     */
    NU(null, R.attr.sectionColorDefault, nl.bririlio.android.nu.R.drawable.ic_toolbar_nu, nl.bririlio.android.nu.R.drawable.ic_menu_nu),
    TECH("tech", nl.bririlio.android.nu.R.attr.sectionColorTech, nl.bririlio.android.nu.R.drawable.ic_toolbar_nu_tech, nl.bririlio.android.nu.R.drawable.ic_menu_nutech),
    /**
     * The default colour attribute comes from the core library's R, while the section attributes
     * and every drawable come from the app's own R.
     */
    ECONOMY("economie", nl.bririlio.android.nu.R.attr.sectionColorEconomie, nl.bririlio.android.nu.R.drawable.ic_toolbar_nu_economie,
            nl.bririlio.android.nu.R.drawable.ic_menu_nueconomie),
    MONEY("geldzaken", nl.bririlio.android.nu.R.attr.sectionColorGeldzaken, nl.bririlio.android.nu.R.drawable.ic_toolbar_nu_zakelijk, nl.bririlio.android.nu.R.drawable.ic_menu_nuzakelijk),
    SPORT("sport", nl.bririlio.android.nu.R.attr.sectionColorSport, nl.bririlio.android.nu.R.drawable.ic_toolbar_nu_sport, nl.bririlio.android.nu.R.drawable.ic_menu_nusport),
    UIT("uit", nl.bririlio.android.nu.R.attr.sectionColorUit, nl.bririlio.android.nu.R.drawable.ic_toolbar_nu_uit, nl.bririlio.android.nu.R.drawable.ic_menu_nuuit),
    MEDIA_EN_CULTUUR("entertainment", nl.bririlio.android.nu.R.attr.sectionColorMediaEnCultuur, nl.bririlio.android.nu.R.drawable.ic_toolbar_nu_media_en_cultuur, nl.bririlio.android.nu.R.drawable.ic_menu_numedia_en_cultuur),
    ACHTERKLAP("achterklap", nl.bririlio.android.nu.R.attr.sectionColorAchterklap, nl.bririlio.android.nu.R.drawable.ic_toolbar_nu_achterklap,
            nl.bririlio.android.nu.R.drawable.ic_menu_nuachterklap),
    OTHER("overig", nl.bririlio.android.nu.R.attr.sectionColorOverig, nl.bririlio.android.nu.R.drawable.ic_toolbar_nu_overig, nl.bririlio.android.nu.R.drawable.ic_menu_nuoverig),
    WERK("werk", nl.bririlio.android.nu.R.attr.sectionColorWerk, nl.bririlio.android.nu.R.drawable.ic_toolbar_nuwerk, nl.bririlio.android.nu.R.drawable.ic_menu_nuwerk);

    private final String slug;
    /**
     * Holds an attribute id, not a colour resource; it only becomes a colour resource once
     * resolved against a theme.
     */
    private final int mainColorId;
    private final int iconId;
    private final int menuIconId;

    NUTheme(final String slug, final int mainColor, final int iconId, final int menuIconId) {
        this.slug = slug;
        this.mainColorId = mainColor;
        this.iconId = iconId;
        this.menuIconId = menuIconId;
    }

    /**
     * Commonly used {@link NUTheme#NU}
     */
    public static final NUTheme getDefaultTheme() {
        return NU;
    }

    /**
     * For example, "sport" gives SPORT, while "Sport" (the case differs), an unknown slug or null
     * gives NU. The first match in declaration order wins.
     */
    public static NUTheme getTheme(String slug) {
        NUTheme theme = NU;

        if (slug != null) {
            for (NUTheme item : NUTheme.values()) {
                if (slug.equals(item.getSlug())) {
                    theme = item;
                    break;
                }
            }
        }

        return theme;
    }

    public String getSlug() {
        return slug;
    }

    /**
     * The result depends on the theme of the context passed in, so the same constant can resolve
     * to different colour resources.
     */
    public int getMainColorId(@NonNull final Context context) {
        return NUColorUtil.getColorResFromAttr(context, mainColorId);
    }

    public int getIconId() {
        return iconId;
    }

    public int getMenuIconId() {
        return menuIconId;
    }

    /**
     * The menu row's selection background: an outline in this theme's main colour while the row
     * is activated.
     */
    public int getMenuSelectionDrawableId() {
        // INVALID, FRONTPAGE and NU all fall through to the default background, as does any new
        // constant that has no case of its own.
        switch (this) {
            case TECH:
                return nl.bririlio.android.nu.R.drawable.menu_selection_tech;
            case ECONOMY:
                return nl.bririlio.android.nu.R.drawable.menu_selection_economie;
            case MONEY:
                return nl.bririlio.android.nu.R.drawable.menu_selection_geldzaken;
            case SPORT:
                return nl.bririlio.android.nu.R.drawable.menu_selection_sport;
            case UIT:
                return nl.bririlio.android.nu.R.drawable.menu_selection_uit;
            case MEDIA_EN_CULTUUR:
                return nl.bririlio.android.nu.R.drawable.menu_selection_media_en_cultuur;
            case ACHTERKLAP:
                return nl.bririlio.android.nu.R.drawable.menu_selection_achterklap;
            case OTHER:
                return nl.bririlio.android.nu.R.drawable.menu_selection_overig;
            case WERK:
                return nl.bririlio.android.nu.R.drawable.menu_selection_werk;
            default:
                return nl.bririlio.android.nu.R.drawable.menu_selection_default;
        }
    }
}
