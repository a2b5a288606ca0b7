/*
 * Holds two parallel string lists, in which entry i of the ids pairs with entry i of the types.
 * The lists can be copied, sent through an Intent as string array list extras, and rebuilt from
 * one. size() counts only the ids.
 */
package nl.bririlio.android.nu.article;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Map of items (id, type) that can be used in an {@link ItemViewPagerAdapter} to instantiate
 * the correct fragment for the respective item.
 */
public class ItemMap {

    private static final String INTENT_KEY_ID = "itemmap_id";
    private static final String INTENT_KEY_TYPE = "itemmap_type";

    /**
     * The two lists stay the same length only through put and clear. The list constructor copies
     * whatever lengths it is given.
     */
    private ArrayList<String> idMap = new ArrayList<>();
    private ArrayList<String> typeMap = new ArrayList<>();


    public ItemMap() {
    }

    public ItemMap(final String id, final String type) {
        // If either argument is null, nothing is added, so the result is an empty map rather than
        // one holding a null id or type.
        if (id != null && type != null) {
            this.put(id, type);
        }
    }

    public ItemMap(final List<String> idMap, final List<String> typeMap) {
        if (idMap != null) {
            this.idMap.addAll(idMap);
        }
        if (typeMap != null) {
            this.typeMap.addAll(typeMap);
        }
    }

    public ItemMap(final ItemMap itemMap) {
        this(itemMap.idMap, itemMap.typeMap);
    }

    public void put(final String id, final String type) {
        idMap.add(id);
        typeMap.add(type);
    }

    public void clear() {
        idMap.clear();
        typeMap.clear();
    }

    public String getId(final int position) {
        return idMap.get(position);
    }

    public String getType(final int position) {
        return typeMap.get(position);
    }

    public int size() {
        return idMap.size();
    }

    public void pass(final Intent intent) {
        intent.putStringArrayListExtra(INTENT_KEY_ID, idMap);
        intent.putStringArrayListExtra(INTENT_KEY_TYPE, typeMap);
    }

    /**
     * A missing extra comes back as null, which the list constructor skips, so an Intent without
     * these keys yields an empty map.
     */
    public static ItemMap fromIntent(final Intent intent) {
        return new ItemMap(
                intent.getStringArrayListExtra(INTENT_KEY_ID),
                intent.getStringArrayListExtra(INTENT_KEY_TYPE));
    }

    public ItemMap copy() {
        ItemMap copy = new ItemMap();
        copy.idMap.addAll(idMap);
        copy.typeMap.addAll(typeMap);
        return copy;
    }
}
