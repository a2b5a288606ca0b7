/*
 * Wraps an action constant together with its tracking string. The string is looked up in a fixed
 * table that the static block fills once, when the class loads. Each getInstance call returns a
 * new object.
 */
package nl.bririlio.android.nu.analytics.skit.models;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

public class ActionRef implements Serializable {

    /**
     * An EnumMap keyed by the constant. Next and Prev have no entry, so getInstance gives them an
     * ActionRef whose value is null.
     */
    private static final Map<StandardActionRef, String> _standardMappings;

    private static Map<StandardActionRef, String> mappingOverrides;

    /**
     * Set once in the constructor; it may be null.
     */
    private final String value;

    static {
        _standardMappings = new EnumMap<>(StandardActionRef.class);
        _standardMappings.put(StandardActionRef.Back, "back");
        _standardMappings.put(StandardActionRef.Click, "click");
        _standardMappings.put(StandardActionRef.SwipeRight, "swipe-right");
        _standardMappings.put(StandardActionRef.SwipeLeft, "swipe-left");
        _standardMappings.put(StandardActionRef.SwipeRightCat, "rightswipe-cat");
        _standardMappings.put(StandardActionRef.SwipeLeftCat, "leftswipe-cat");
        _standardMappings.put(StandardActionRef.SwipeRightArticle, "rightswipe-article");
        _standardMappings.put(StandardActionRef.SwipeLeftArticle, "leftswipe-article");
        _standardMappings.put(StandardActionRef.ButtonRight, "button-right");
        _standardMappings.put(StandardActionRef.ButtonLeft, "button-left");
        _standardMappings.put(StandardActionRef.Share, "share");
        _standardMappings.put(StandardActionRef.Frontpage, "frontpage");
        _standardMappings.put(StandardActionRef.Sectionpage, "sectionpage-");
        _standardMappings.put(StandardActionRef.BackOutside, "back-outside");
        _standardMappings.put(StandardActionRef.Notif, "notif");
        _standardMappings.put(StandardActionRef.Widget, "widget");
        _standardMappings.put(StandardActionRef.SamsungGear, "samsung-gear");
        _standardMappings.put(StandardActionRef.NoteWidget, "note-widget");

        // Set to null here and assigned nowhere else in this class, so lookups go straight to the
        // standard table.
        mappingOverrides = null;

    }

    private ActionRef(String value){
        this.value = value;
    }

    public String getValue(){
        return value;
    }

    /**
     * While mappingOverrides is null, the value comes from the standard table. A null argument
     * yields a null value rather than an exception, because EnumMap.get returns null for it.
     */
    public static ActionRef getInstance(StandardActionRef standardActionRef){

        String value = null;
        if (mappingOverrides == null || !mappingOverrides.containsKey(standardActionRef)) {
            value = _standardMappings.get(standardActionRef);
        }

        return new ActionRef(value);
    }

    public enum StandardActionRef{
        Back, Click, SwipeRight, SwipeLeft, SwipeRightCat, SwipeLeftCat, SwipeRightArticle, SwipeLeftArticle, ButtonRight, ButtonLeft, Share, Next, Prev,
        Frontpage, Sectionpage, BackOutside, Notif, Widget, SamsungGear, NoteWidget
    }

}
