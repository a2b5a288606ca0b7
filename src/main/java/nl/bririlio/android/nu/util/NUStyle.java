/*
 * Maps a section slug to a visual style, and each style pairs its slug with an NUTheme that
 * supplies its colour and icon.
 */
package nl.bririlio.android.nu.util;

import android.content.Context;

public enum NUStyle {

	NU("default", NUTheme.NU),
	SPORT("nusport", NUTheme.SPORT),
	TECH("nutech", NUTheme.TECH),
	ECONOMY("nuzakelijk", NUTheme.ECONOMY),
	MONEY("nugeld", NUTheme.MONEY),
	/**
	 * Shares the SPORT theme, so its colour and icon match SPORT, while getStyle still tells the
	 * two apart by slug.
	 */
	CHAMPIONSLEAGUE("championsleague", NUTheme.SPORT),
	MEDIA_EN_CULTUUR("nuuit", NUTheme.MEDIA_EN_CULTUUR),
	ACHTERKLAP("nuentertainment", NUTheme.ACHTERKLAP),
	OTHER("nuoverig", NUTheme.OTHER),
	WERK("nuwerk", NUTheme.WERK);

	private final String slug;

	private final NUTheme theme;

	NUStyle(final String slug, NUTheme theme) {
		this.slug = slug;
		this.theme = theme;
	}

	public static NUStyle getStyle(final String slugPart) {
		// Falls back to NU for a null slug or for one that matches no constant, and matching is
		// exact and case-sensitive, so "NUSPORT" yields NU.
		NUStyle result = NU;
		if(slugPart == null)
			return result;
		for(NUStyle style: NUStyle.values()) {
			if(slugPart.equals(style.getSlug())) {
				result = style;
				break;
			}
		}
		return result;
	}

	/**
	 * The theme does the resource lookup and needs the context for it.
	 */
	public int getColorId(Context context) {
		return theme.getMainColorId(context);
	}

	public int getIconId() {
		return theme.getIconId();
	}

	public String getSlug() {
		return slug;
	}

	public NUTheme getTheme(){
		return theme;
	}
}
