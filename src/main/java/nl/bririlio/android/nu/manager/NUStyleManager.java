/*
 * Maps a style, section slug, section type or link source to a color or drawable by building
 * resource names and looking them up by name at runtime in the app package. Each lookup tries the
 * most specific name first and then falls back to a default name. getIdentifier returns 0 when a
 * name does not exist, and that is what drives each fallback.
 */
package nl.bririlio.android.nu.manager;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.util.NUUtil;

public class NUStyleManager {

	private static NUStyleManager _instance;
	
	public static NUStyleManager getInstance(){
		if(_instance==null){
			_instance = new NUStyleManager();
		}
		
		return _instance; 
	}
	
	/**
	 * For example, style "sport" looks up style_menu_sport_color; when that is absent it uses
	 * style_menu_default_color, and it returns 0 when neither exists.
	 */
	public int getColor(Context context, String style){
		String targetResourceName = "style_menu_"+style+"_color";
		
		int targetResource = context.getResources().getIdentifier(targetResourceName, "color", context.getPackageName());
		
		if(targetResource == 0){
			String defaultResource = "style_menu_default_color";
			int target = context.getResources().getIdentifier(defaultResource, "color", context.getPackageName());
			
			return target!=0?context.getResources().getColor(target):0;
		}
		else{
			return context.getResources().getColor(targetResource);
		}
	}
	
	/**
	 * Follows the same fallback as getColor, but for drawables: style_menu_<style>_header_icon,
	 * then style_menu_default_header_icon, then null.
	 */
	public Drawable getHeaderIcon(Context context, String style){
		String targetResourceName = "style_menu_"+style+"_header_icon";
		
		int targetResource = context.getResources().getIdentifier(targetResourceName, "drawable", context.getPackageName());
		if(targetResource == 0){
			String defaultResource = "style_menu_default_header_icon";
			int target = context.getResources().getIdentifier(defaultResource, "drawable", context.getPackageName());
			
			return target!=0?context.getResources().getDrawable(target):null;
		}
		else{
			return context.getResources().getDrawable(targetResource);
		}
	}

    /**
     * Tries four sources in order: the NUUtil section icon for the slug with hyphens removed (so
     * "a-b" becomes "ab"), then style_menu_type_<type>_icon, then style_menu_<style>_icon, then
     * style_menu_default_icon. It returns null only when all four miss, and slug must not be null.
     */
    public Drawable getMenuItemIcon(Context context, String style, String slug, String type) {
        String sluggy = slug.replace("-", "");
        int drawResInt = NUUtil.getIconForSectionName(context, sluggy);
        if (drawResInt != 0) return context.getResources().getDrawable(drawResInt);

        String iconMod = "style_menu_type_" + type + "_icon";
        String targetResourceName = iconMod;

        int targetResource = context.getResources().getIdentifier(targetResourceName, "drawable", context.getPackageName());
        if (targetResource == 0) {
            String baseResourceName = "style_menu_" + style + "_icon";
            targetResource = context.getResources().getIdentifier(baseResourceName, "drawable", context.getPackageName());

            if (targetResource == 0) {
                String defaultResource = "style_menu_default_icon";
                int target = context.getResources().getIdentifier(defaultResource, "drawable", context.getPackageName());

                return target != 0 ? context.getResources().getDrawable(target) : null;
            } else {
                return context.getResources().getDrawable(targetResource);
            }
        } else {
            return context.getResources().getDrawable(targetResource);
        }
    }

    /**
     * A null or empty source gives null and "nusport" has a fixed logo; any other source resolves
     * ic_link_<source>, falls back to ic_link_nu, and returns null only if that is missing too.
     */
    public Drawable getLinkItemIcon(Context context, String sourceSlug) {
        if (TextUtils.isEmpty(sourceSlug))
            return null;

        if ("nusport".equals(sourceSlug))
            return context.getResources().getDrawable(R.drawable.ic_nusport_logo_link);

        String linkMod = "ic_link_" + sourceSlug;
        String targetResourceName = linkMod;

        int targetResource = context.getResources().getIdentifier(targetResourceName, "drawable", context.getPackageName());
        if (targetResource == 0) {
            linkMod = "ic_link_nu";
            targetResourceName = linkMod;
            targetResource = context.getResources().getIdentifier(targetResourceName, "drawable", context.getPackageName());
        }
        return targetResource != 0 ? context.getResources().getDrawable(targetResource) : null;
    }
}
