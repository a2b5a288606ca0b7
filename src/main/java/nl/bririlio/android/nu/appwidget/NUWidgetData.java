package nl.bririlio.android.nu.appwidget;

import java.util.ArrayList;
import java.util.HashMap;

import nl.bririlio.android.nu.models.NUArticleModel;

/**
 * Article lists per widget id, held in a static map for the life of the process. No access here is
 * synchronized.
 */
public class NUWidgetData {

    // data container
    private static HashMap<Integer, ArrayList<NUArticleModel>> _dataModel = null;

    /**
     * Data getter for _dataModel map
     *
     * @return map with class data
     */
    private static HashMap<Integer, ArrayList<NUArticleModel>> getDataModel() {
        // The map is created lazily on first use. Every accessor goes through here, so it is never
        // null afterwards.
        if (_dataModel == null) {
            _dataModel = new HashMap<Integer, ArrayList<NUArticleModel>>();
        }

        return _dataModel;
    }

    /**
     * @param articles array
     */
    public static void putDataForId(int id, ArrayList<NUArticleModel> articles) {

        // Check null values
        if (articles == null) {
            // A null list is stored as an empty list, so getDataForId never returns null for a
            // stored id.
            articles = new ArrayList<NUArticleModel>();
        }

        // Use the map with data
        HashMap<Integer, ArrayList<NUArticleModel>> map = getDataModel();

        // (Re) assign the list to the map
        map.put(id, articles);
    }

    /**
     * @return list with NUArticleModel objects
     */
    public static ArrayList<NUArticleModel> getDataForId(int id) {

        // Placeholder for found data
        ArrayList<NUArticleModel> storedData;

        // Get data
        HashMap<Integer, ArrayList<NUArticleModel>> map = getDataModel();
        if (map.containsKey(id)) {
            // Returns the stored list itself, not a copy, so callers share it with the map.
            storedData = map.get(id);
        } else {
            storedData = new ArrayList<NUArticleModel>();
        }

        return storedData;
    }

    public static boolean removeDataForId(int id) {

        // True only when an entry for this id existed and was removed.
        if (NUWidgetData.getDataModel().remove(id) != null) {
            return true;
        }

        return false;
    }

}
