/*
 * Answers data-binding lookups for this module and chains in the mappers of five other modules.
 * Its own layout tables are empty, so both getDataBinder overloads return null and getLayoutId
 * returns 0 for every tag, leaving real layouts to the mappers returned by collectDependencies.
 * convertBrIdToString resolves the variable ids 0 to 63 through a table that a nested holder class
 * fills in its static initializer, which runs the first time the table is used.
 */
package nl.nu.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty table: SparseIntArray.get yields 0 for any missing key, so the greater-than-zero checks
   * below are false for every layout id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The tag check only runs for layouts registered here; with no entries it never throws and the
    // method falls through to null.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays are tested first, so views[0] is only read when it exists.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0
        && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown layout.
    if (tag == null) {
      return 0;
    }
    // The map has no entries, so any non-null tag also ends in 0.
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 63, since only those keys are stored.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 12 is only a size hint; five mappers are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.nu.android.navigation.DataBinderMapperImpl());
    result.add(new nl.nu.android.theme.DataBinderMapperImpl());
    result.add(new nl.bririlio.android.core.block.DataBinderMapperImpl());
    result.add(new nl.bririlio.android.nu.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }

  private static class InnerBrLookup {
    /**
     * Capacity 64 fits the 64 consecutive ids 0 to 63 put in below, so the array does not grow
     * while it is filled.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(64);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "active");
      sKeys.put(2, "activity");
      sKeys.put(3, "adMoreButtonText");
      sKeys.put(4, "banner");
      sKeys.put(5, "block");
      sKeys.put(6, "bookmarked");
      sKeys.put(7, "bullet");
      sKeys.put(8, "callback");
      sKeys.put(9, "card_visible");
      sKeys.put(10, "clickHandler");
      sKeys.put(11, "color");
      sKeys.put(12, "counterString");
      sKeys.put(13, "current");
      sKeys.put(14, "currentPage");
      sKeys.put(15, "darkmode");
      sKeys.put(16, "data");
      sKeys.put(17, "day");
      sKeys.put(18, "days");
      sKeys.put(19, "following");
      sKeys.put(20, "forecast");
      sKeys.put(21, "fragment");
      sKeys.put(22, "handler");
      sKeys.put(23, "helper");
      sKeys.put(24, "icon");
      sKeys.put(25, "image");
      sKeys.put(26, "isSmarticle");
      sKeys.put(27, "item");
      sKeys.put(28, "key");
      sKeys.put(29, "link");
      sKeys.put(30, "listener");
      sKeys.put(31, "localized");
      sKeys.put(32, "location_enabled");
      sKeys.put(33, "logo");
      sKeys.put(34, "map_url");
      sKeys.put(35, "menuModel");
      sKeys.put(36, "model");
      sKeys.put(37, "navigateBackHandler");
      sKeys.put(38, "navigateForwardHandler");
      sKeys.put(39, "partnerLogo");
      sKeys.put(40, "pinnedBlock");
      sKeys.put(41, "pollAnswers");
      sKeys.put(42, "position");
      sKeys.put(43, "question");
      sKeys.put(44, "response");
      sKeys.put(45, "score");
      sKeys.put(46, "screen");
      sKeys.put(47, "section");
      sKeys.put(48, "showDivider");
      sKeys.put(49, "slide");
      sKeys.put(50, "sponsoredBy");
      sKeys.put(51, "state");
      sKeys.put(52, "targetType");
      sKeys.put(53, "text");
      sKeys.put(54, "themeColor");
      sKeys.put(55, "title");
      sKeys.put(56, "today");
      sKeys.put(57, "toolBarTopPadding");
      sKeys.put(58, "totalPage");
      sKeys.put(59, "update");
      sKeys.put(60, "url");
      sKeys.put(61, "viewModel");
      sKeys.put(62, "weather_map_url");
      sKeys.put(63, "width");
    }
  }
}
