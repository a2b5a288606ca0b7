/*
 * Answers the data binding library's lookups for this module: layout id to binding object, layout
 * tag to layout id, and variable id to variable name. Both getDataBinder overloads check
 * INTERNAL_LAYOUT_ID_LOOKUP and, in every path shown, end by returning null. getLayoutId and
 * convertBrIdToString read the two nested lookup holders. collectDependencies lists the mappers of
 * the modules this one depends on, so the library can ask them as well.
 */
package nl.nu.android.widget;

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
   * SparseIntArray.get returns 0 for an absent key, so 0 here means the layout is not one of this
   * module's.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local index counts as a known layout, and in that case the root view must
    // carry a tag or a RuntimeException is thrown.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which prevents an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0; for example getLayoutId("x") finds no entry, tmpVal is
    // null, and 0 is returned instead of unboxing null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null when there is no entry, so convertBrIdToString(0) gives "_all"
    // and convertBrIdToString(99) gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call, holding the library's base adapters mapper followed by four
    // nl.nu.android module mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.nu.android.bff.presentation.DataBinderMapperImpl());
    result.add(new nl.nu.android.theme.DataBinderMapperImpl());
    result.add(new nl.nu.android.ui.DataBinderMapperImpl());
    result.add(new nl.nu.android.utility.DataBinderMapperImpl());
    return result;
  }

  /**
   * This holder keeps the id-to-name table unbuilt until convertBrIdToString first needs it; the
   * table has 33 entries, keys 0 to 32.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "block");
      sKeys.put(2, "bulletColor");
      sKeys.put(3, "bylineText");
      sKeys.put(4, "chevronColor");
      sKeys.put(5, "clickWrapper");
      sKeys.put(6, "counterString");
      sKeys.put(7, "currentPage");
      sKeys.put(8, "data");
      sKeys.put(9, "description");
      sKeys.put(10, "duration");
      sKeys.put(11, "estimatedDuration");
      sKeys.put(12, "eventHandler");
      sKeys.put(13, "flavor");
      sKeys.put(14, "handler");
      sKeys.put(15, "htmlInteractionHandler");
      sKeys.put(16, "image");
      sKeys.put(17, "image_tint");
      sKeys.put(18, "indexSlide");
      sKeys.put(19, "isLoading");
      sKeys.put(20, "item");
      sKeys.put(21, "link");
      sKeys.put(22, "maxLength");
      sKeys.put(23, "navigateBackHandler");
      sKeys.put(24, "navigateForwardHandler");
      sKeys.put(25, "partnerLogo");
      sKeys.put(26, "placeholder");
      sKeys.put(27, "styledText");
      sKeys.put(28, "subtitleStyle");
      sKeys.put(29, "text");
      sKeys.put(30, "title");
      sKeys.put(31, "titleStyle");
      sKeys.put(32, "totalSlides");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag-to-layout-id map read by getLayoutId; it starts empty with capacity 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
