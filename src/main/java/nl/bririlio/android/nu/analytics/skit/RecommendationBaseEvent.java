/*
 * Turns a recommendation list into the custom content of an event as a JSON array of objects that
 * each hold a "key" and a "value". getCustomContent adds site, context and algorithm, then the
 * list's custom values, then the details under a recs_details_ prefix, then the SAC backend
 * parameters, and last recs_items. recs_items is one string that flattens the items into a table
 * with a header row. Reserved keys are dropped, so custom maps cannot collide with the fixed
 * entries.
 */
package nl.bririlio.android.nu.analytics.skit;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import nl.bririlio.android.nu.analytics.skit.events.Event;
import nl.bririlio.android.nu.analytics.skit.models.RecommendationItem;
import nl.bririlio.android.nu.analytics.skit.models.RecommendationList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public abstract class RecommendationBaseEvent extends Event {

    private static final String TAG = RecommendationBaseEvent.class.getCanonicalName();

    /**
     * Keys of the fixed list entries; custom values, details and backend parameters using them are
     * skipped.
     */
    private List<String> notAllowedRecommendationListKeys = Arrays.asList(
            "recs_site",
            "recs_context",
            "recs_algorithm",
            "recs_items");

    /**
     * Names of the first three item columns; custom item keys and backend parameters with these
     * names are left out of the table.
     */
    private List<String> notAllowedRecommendationItemKeys = Arrays.asList(
            "sit",
            "cid",
            "type");

    private RecommendationList recommendationList;

    public abstract String getType();

    public RecommendationBaseEvent(RecommendationList recommendationList) {
        super();
        this.recommendationList = recommendationList;
    }

    public JSONArray getCustomContent() {
        JSONArray customContent = new JSONArray();

        // A null list gives an empty array.
        if (recommendationList == null) {
            return customContent;
        }

        // These three entries are added whatever their values, even empty ones.
        tryPutValue(getJsonObject("recs_site", recommendationList.getSite()), customContent);
        tryPutValue(getJsonObject("recs_context", recommendationList.getContext()), customContent);
        tryPutValue(getJsonObject("recs_algorithm", recommendationList.getAlgorithm()), customContent);


        if (recommendationList.getCustomValues() != null && !recommendationList.getCustomValues().isEmpty()) {
            addRecommendationCustomValuesToArray(customContent);
        }

        if (recommendationList.getDetails() != null && !recommendationList.getDetails().isEmpty()) {
            addRecommendationDetailsToArray(customContent);
        }

        Map<String, String> customParameters = getCustomParameters(BackendType.SAC);
        if (customParameters != null && !customParameters.isEmpty()) {
            addBackendCustomParametersToArray(customParameters, customContent);
        }

        // Added last; getPreparedItems returns null when there are no items.
        tryPutValue(getJsonObject("recs_items", getPreparedItems(recommendationList.getRecommendationItems())), customContent);
        return customContent;
    }

    private void addRecommendationCustomValuesToArray(JSONArray array) {
        for (Map.Entry<String, String> entry : recommendationList.getCustomValues().entrySet()) {
            if (isValidKeyValue(entry)) {
                tryPutValue(getJsonObject(entry.getKey(), entry.getValue()), array);
            }
        }
    }

    private void addRecommendationDetailsToArray(JSONArray array) {
        for (Map.Entry<String, String> entry : recommendationList.getDetails().entrySet()) {
            if (isValidKeyValue(entry)) {
                final String key = entry.getKey();
                StringBuilder builder = new StringBuilder(key);
                if (!key.startsWith("recs_details_")) {
                    // Example: details key "foo" becomes "recs_details_foo", while
                    // "recs_details_foo" stays as it is.
                    builder.insert(0, "recs_details_");
                }
                tryPutValue(getJsonObject(builder.toString(), entry.getValue()), array);
            }
        }
    }

    private void addBackendCustomParametersToArray(Map<String, String> backendParameters, JSONArray array) {
        for (Map.Entry<String, String> entry : backendParameters.entrySet()) {
            if (isValidKeyValue(entry)) {
                tryPutValue(getJsonObject(entry.getKey(), entry.getValue()), array);
            }
        }
    }

    private boolean isValidKeyValue(Map.Entry<String, String> entry) {
        // Key and value must both be non-empty; for details, the key is checked before the prefix
        // is added.
        return !TextUtils.isEmpty(entry.getKey())
                && !TextUtils.isEmpty(entry.getValue())
                && !notAllowedRecommendationListKeys.contains(entry.getKey());
    }

    void tryPutValue(JSONObject object, JSONArray array) {
        // getJsonObject never returns null, so in practice only a null array skips the put.
        if (array!=null && object!=null) {
            array.put(object);
        }
    }

    JSONObject getJsonObject(String key, Object value){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("key", key);
            jsonObject.put("value", value);
        } catch (JSONException e) {
            // On failure the object is still returned, possibly without its value.
            Timber.w(e, "Failed to add key: %s to JSON.", key);
        }
        return jsonObject;
    }

    /*
    Builds the recs_items value: fields of an item are separated by a comma,
    items are separated by a pipe. The first row holds the field names.
    */

    private String getPreparedItems(List<RecommendationItem> recommendationItems) {
        // Example: one item with site "s", id "1", type "t" and custom values {x=9} gives
        // "sit,cid,type,x|s,1,t,9". The header comes from the first item only, while each row uses
        // its own item's custom values. Items therefore need the same custom keys in the same map
        // order for the columns to line up.
        if (recommendationItems != null && !recommendationItems.isEmpty()) {
            List<List<String>> listOfRecommendationContentToAppend
                    = new ArrayList<>(recommendationItems.size() + 1);

            // First row of list is reserved for names of item fields.
            listOfRecommendationContentToAppend.add(getFieldNames(recommendationItems.get(0)));

            for (RecommendationItem recommendation : recommendationItems) {
                listOfRecommendationContentToAppend.add(getValuesFromRecommendation(recommendation));
            }

            List<String> listOfRecommendationsAfterJoinOfItsFields = new ArrayList<>();
            for (List<String> recommendationContentPerItem : listOfRecommendationContentToAppend) {
                listOfRecommendationsAfterJoinOfItsFields.add(TextUtils.join(",", recommendationContentPerItem));
            }
            return TextUtils.join("|", listOfRecommendationsAfterJoinOfItsFields);
        } else {
            return null;
        }
    }

    private List<String> getFieldNames(RecommendationItem recommendationItem) {
        List<String> listOfRecommendationFieldNames = new ArrayList<>();
        listOfRecommendationFieldNames.add("sit");
        listOfRecommendationFieldNames.add("cid");
        listOfRecommendationFieldNames.add("type");

        addValues(recommendationItem.getCustomValues(), listOfRecommendationFieldNames);
        // Backend parameter names are appended after the item's custom keys, in the same order as
        // addMapValues fills them into each row.
        addValues(getCustomParameters(BackendType.SAC), listOfRecommendationFieldNames);

        return listOfRecommendationFieldNames;
    }

    List<String> getValuesFromRecommendation(RecommendationItem recommendationItem) {
        List<String> listOfRecommendationValues = new ArrayList<>();
        listOfRecommendationValues.add(recommendationItem.getSite());
        listOfRecommendationValues.add(recommendationItem.getItemId());
        listOfRecommendationValues.add(recommendationItem.getType());

        addMapValues(recommendationItem.getCustomValues(), listOfRecommendationValues);
        addMapValues(getCustomParameters(BackendType.SAC), listOfRecommendationValues);

        return listOfRecommendationValues;
    }


    /**
     * Appends the map's keys, not its values, to build header names.
     */
    private void addValues(Map<String, String> valueMap, List<String> listOfRecommendationValues) {
        // do not allow sit, cid or type as other values
        if (valueMap != null && !valueMap.isEmpty()) {
            for (String value : valueMap.keySet()) {
                if (!notAllowedRecommendationItemKeys.contains(value)) {
                    listOfRecommendationValues.add(value);
                }
            }
        }
    }

    /**
     * Adds the values of the map, in the same order and with the same keys skipped as addValues.
     */
    private void addMapValues(Map<String, String> valueMap, List<String> listOfRecommendationValues) {
        if (valueMap != null && !valueMap.isEmpty()) {
            for (Map.Entry<String, String> entry : valueMap.entrySet()) {
                if (!notAllowedRecommendationItemKeys.contains(entry.getKey())) {
                    listOfRecommendationValues.add(entry.getValue());
                }
            }
        }
    }
}
