/*
 * Records a click on one recommendation. It carries the whole list like every recommendation event
 * and adds a recs_item_selected entry describing the clicked item with its position in the list.
 * The item and its index are either found by id in the list or taken as given, and
 * getCustomContent appends the selected entry after the base content.
 */
package fi.fenravo.kit.sanomakit_analytics_sac.events;

import android.text.TextUtils;

import fi.fenravo.kit.sanomakit_analytics_sac.exception.RecommendationEventException;
import fi.fenravo.kit.sanomakit_analytics_sac.model.RecommendationItem;
import fi.fenravo.kit.sanomakit_analytics_sac.model.RecommendationList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class RecommendationsClickedEvent extends RecommendationBaseEvent {

    private static final String KEY_SELECTED_ITEM = "recs_item_selected";
    private RecommendationItem selectedRecommendation;

    private int indexOfSelectedItem;

    public RecommendationsClickedEvent(RecommendationList recommendationList, String itemId)
            throws RecommendationEventException {
        super(recommendationList);

        // Fails early when there are no items to search, rather than reporting the id as not
        // found.
        if (recommendationList.getRecommendationItems() == null
                || recommendationList.getRecommendationItems().isEmpty()) {

            throw new RecommendationEventException("No recommendation list is available.");
        }

        // The probe carries only the item id, with empty site and type, so whether indexOf finds a
        // match depends on how RecommendationItem defines equality; indexOf returns the first
        // match.
        RecommendationItem key = new RecommendationItem("", itemId, "");
        int itemIndex = recommendationList.getRecommendationItems().indexOf(key);

        if (itemIndex == -1) {
            throw new RecommendationEventException("The given item id could not be found in the provided list.");
        }

        RecommendationItem selectedRecommendation =
                recommendationList.getRecommendationItems().get(itemIndex);

        this.selectedRecommendation = selectedRecommendation;
        this.indexOfSelectedItem = itemIndex;
    }

    public RecommendationsClickedEvent(RecommendationList recommendationList,
                                       RecommendationItem recommendationItem,
                                       int indexOfSelectedRecommendation) {

        // Unlike the id-based constructor, item and index are stored unchecked, so the caller must
        // keep them consistent with the list.
        super(recommendationList);
        this.selectedRecommendation = recommendationItem;
        this.indexOfSelectedItem = indexOfSelectedRecommendation;
    }

    public RecommendationItem getSelectedRecommendation() {
        return selectedRecommendation;
    }

    public void setSelectedRecommendation(RecommendationItem selectedRecommendation) {
        this.selectedRecommendation = selectedRecommendation;
    }

    @Override
    public JSONArray getCustomContent() {
        JSONArray jsonArray = super.getCustomContent();

        // The selected item is same as in the RecommendationList item list. Add it here as an own
        // recs_item_selected.
        tryPutValue(
                getJsonObject(KEY_SELECTED_ITEM, getSelectedItemContent()),
                jsonArray);

        return jsonArray;
    }

    private String getSelectedItemContent() {
        List<String> selectedItemValues = getValuesFromRecommendation(selectedRecommendation);
        if (selectedItemValues == null || selectedItemValues.isEmpty()) {
            return "";
        }

        List<String> selectedItemList = new ArrayList<>();
        // Example: index 2 and item (s1, c42, article) with no custom values or SAC parameters
        // give "2,s1,c42,article", which is the item's recs_items line preceded by its position.
        selectedItemList.add(String.valueOf(indexOfSelectedItem));
        selectedItemList.addAll(selectedItemValues);

        return TextUtils.join(",", selectedItemList);
    }

    @Override
    public String getType() {
        return "recs_clicked";
    }
}
