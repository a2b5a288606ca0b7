/*
 * Turns a recommendation list into the custom content of an analytics event: a JSON array of {key,
 * value} objects. getCustomContent adds the list's site, context and algorithm. It then adds the
 * list's custom values, its details under a recs_details_ prefix, and the SAC custom parameters
 * from the base event. Last comes one recs_items entry that packs every item into a single string.
 * Subclasses supply getType and can append their own entries using tryPutValue, getJsonObject and
 * getValuesFromRecommendation.
 */
package fi.fenravo.kit.sanomakit_analytics_sac.events;

import android.text.TextUtils;
import android.util.Log;

import fi.fenravo.kit.sanomakit_analytics_base.backend.BackendType;
import fi.fenravo.kit.sanomakit_analytics_base.events.Event;
import fi.fenravo.kit.sanomakit_analytics_sac.model.RecommendationItem;
import fi.fenravo.kit.sanomakit_analytics_sac.model.RecommendationList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class RecommendationBaseEvent extends Event {
    private static final String TAG = RecommendationBaseEvent.class.getName();

    private static final String KEY_TYPE = "type";
    private static final String KEY_SIT = "sit";
    private static final String KEY_CID = "cid";
    private static final String KEY_CONTEXT = "recs_context";
    private static final String KEY_ALGORITHM = "recs_algorithm";
    private static final String KEY_ITEM = "recs_items";
    private static final String KEY_DETAILS_PREFIX = "recs_details_";
    private static final String KEY_SITE = "recs_site";

    /**
     * Keys that getCustomContent writes itself. Entries with these keys in custom values, details
     * or SAC parameters are dropped, so none can add a second entry under a reserved name.
     */
    private List<String> notAllowedRecommendationListKeys = Arrays.asList(
            KEY_SITE,
            KEY_CONTEXT,
            KEY_ALGORITHM,
            KEY_ITEM);

    /**
     * Item columns that getFieldNames and getValuesFromRecommendation always place first. Custom
     * keys with these names are skipped, so each item line keeps exactly one sit, cid and type.
     */
    private List<String> notAllowedRecommendationItemKeys = Arrays.asList(
            KEY_SIT,
            KEY_CID,
            KEY_TYPE);

    private RecommendationList recommendationList;

    public RecommendationBaseEvent(RecommendationList recommendationList) {
        this.recommendationList = recommendationList;
    }

    public RecommendationList getRecommendationList() {
        return recommendationList;
    }

    public void setRecommendationList(RecommendationList recommendationList) {
        this.recommendationList = recommendationList;
    }

    public JSONArray getCustomContent() {
        JSONArray customArray = new JSONArray();

        // With no list the event carries an empty array rather than null.
        if (recommendationList == null) {
            return customArray;
        }

        // Add general content
        tryPutValue(getJsonObject(KEY_SITE, recommendationList.getSite()), customArray);
        tryPutValue(getJsonObject(KEY_CONTEXT, recommendationList.getContext()), customArray);
        tryPutValue(getJsonObject(KEY_ALGORITHM, recommendationList.getAlgorithm()), customArray);

        // Add recommended items extra details
        if (recommendationList.getCustomValues() != null
                && !recommendationList.getCustomValues().isEmpty()) {

            addRecommendationCustomValuesToArray(customArray);
        }

        if (recommendationList.getDetails() != null
                && !recommendationList.getDetails().isEmpty()) {

            addRecommendationDetailsToArray(customArray);
        }

        // Add SAC custom parameters.
        Map<String, String> customParameters = getCustomParameters(BackendType.SAC);
        if (customParameters != null
                && !customParameters.isEmpty()) {

            addBackendCustomParametersToArray(customParameters, customArray);
        }

        // Items go last. When there are none, getPreparedItems returns null and the object holds
        // only its key, because org.json stores no entry for a null value.
        tryPutValue(getJsonObject(KEY_ITEM,
                getPreparedItems(recommendationList.getRecommendationItems())),
                customArray);

        return customArray;
    }

    private void addRecommendationCustomValuesToArray(JSONArray customArray) {
        for (Map.Entry<String, String> entry : recommendationList.getCustomValues().entrySet()) {
            if (isValidKeyValue(entry)) {
                tryPutValue(getJsonObject(entry.getKey(), entry.getValue()), customArray);
            }
        }
    }

    private void addRecommendationDetailsToArray(JSONArray customArray) {
        for (Map.Entry<String, String> entry : recommendationList.getDetails().entrySet()) {
            if (isValidKeyValue(entry)) {
                String key = entry.getKey();
                // Example: detail key "author" becomes "recs_details_author", while
                // "recs_details_author" is kept as is, so callers may pass keys with or without
                // the prefix.
                StringBuilder stringBuilder = new StringBuilder(key);

                if (!key.startsWith(KEY_DETAILS_PREFIX)) {
                    stringBuilder.insert(0, KEY_DETAILS_PREFIX);
                }

                tryPutValue(
                        getJsonObject(stringBuilder.toString(), entry.getValue()),
                        customArray);
            }
        }
    }

    private void addBackendCustomParametersToArray(Map<String, String> customParameters,
                                                   JSONArray customArray) {

        for (Map.Entry<String, String> entry : customParameters.entrySet()) {
            if (isValidKeyValue(entry)) {
                tryPutValue(getJsonObject(entry.getKey(), entry.getValue()), customArray);
            }
        }
    }

    private boolean isValidKeyValue(Map.Entry<String, String> entry) {
        // Null counts as empty for TextUtils.isEmpty, so entries with a null or empty key or value
        // are skipped.
        return !TextUtils.isEmpty(entry.getKey())
                && !TextUtils.isEmpty(entry.getValue())
                && !notAllowedRecommendationListKeys.contains(entry.getKey());
    }

    void tryPutValue(JSONObject jsonObject, JSONArray jsonA) {
        // Ignores a null array or object, so callers need no checks of their own.
        if (jsonA == null || jsonObject == null) {
            return;
        }
        jsonA.put(jsonObject);
    }

    JSONObject getJsonObject(String key, Object value) {
        JSONObject jsonObject = new JSONObject();
        // If put throws JSONException on a key or value it rejects, the error is logged and the
        // object is returned with whatever was set before the failure.
        try {
            jsonObject.put("key", key);
            jsonObject.put("value", value);
        } catch (JSONException e) {
            Log.e(TAG, "Failed to add key: " + key + " to JSON.", e);
        }
        return jsonObject;
    }

    private String getPreparedItems(List<RecommendationItem> recommendationItems) {
        if (recommendationItems == null || recommendationItems.isEmpty()) {
            return null;
        }

        // One header line plus one line per item, hence size + 1.
        List<List<String>> itemLines = new ArrayList<>(recommendationItems.size() + 1);

        // The header is built from the first item only, and later lines are matched to it by
        // position, so items need the same custom keys to line up.
        itemLines.add(getFieldNames(recommendationItems.get(0)));

        for (RecommendationItem item : recommendationItems) {
            itemLines.add(getValuesFromRecommendation(item));
        }

        List<String> preparedList = new ArrayList<>();
        for (List<String> values : itemLines) {
            preparedList.add(TextUtils.join(",", values));
        }

        // Example: items (s1, c1, article) with {pos=1} and (s2, c2, video) with {pos=2}, and no
        // SAC parameters, give "sit,cid,type,pos|s1,c1,article,1|s2,c2,video,2".
        return TextUtils.join("|", preparedList);
    }

    private List<String> getFieldNames(RecommendationItem recommendationItem) {
        List<String> fieldNames = new ArrayList<>();

        // SIT, CID and TYPE values are always first. Rest of the values can be in random order.
        fieldNames.add(KEY_SIT);
        fieldNames.add(KEY_CID);
        fieldNames.add(KEY_TYPE);

        // Custom value keys come before SAC parameter keys, the same order in which
        // getValuesFromRecommendation appends the values.
        addValues(recommendationItem.getCustomValues(), fieldNames);
        addValues(getCustomParameters(BackendType.SAC), fieldNames);

        return fieldNames;
    }

    /**
     * Package-private so the clicked event can render one item with the same column order as the
     * recs_items lines.
     */
    List<String> getValuesFromRecommendation(RecommendationItem recommendationItem) {
        List<String> fieldNames = new ArrayList<>();

        // SIT, CID and TYPE values are always on correct place. Rest of the values
        // can be in random order.
        fieldNames.add(recommendationItem.getSite());
        fieldNames.add(recommendationItem.getItemId());
        fieldNames.add(recommendationItem.getType());

        addMapValues(recommendationItem.getCustomValues(), fieldNames);
        addMapValues(getCustomParameters(BackendType.SAC), fieldNames);

        return fieldNames;
    }

    private void addValues(Map<String, String> customParameters, List<String> fieldNames) {
        if (customParameters == null || customParameters.isEmpty()) {
            return;
        }

        // Walks keySet while addMapValues walks entrySet of the same map, and both skip the same
        // reserved keys, so names and values line up.
        for (String key : customParameters.keySet()) {
            if (notAllowedRecommendationItemKeys.contains(key)) {
                continue;
            }

            fieldNames.add(key);
        }
    }

    private void addMapValues(Map<String, String> customParameters, List<String> values) {
        if (customParameters == null || customParameters.isEmpty()) {
            return;
        }

        for (Map.Entry<String, String> entry : customParameters.entrySet()) {
            if (notAllowedRecommendationItemKeys.contains(entry.getKey())) {
                continue;
            }

            values.add(entry.getValue());
        }
    }

    /**
     * Each concrete event returns its type name here, for example recs_clicked.
     */
    public abstract String getType();
}
