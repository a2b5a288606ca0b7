package nl.bririlio.android.nu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.bririlio.android.nu.databinding.VideoOverlayItemRowBindingImpl;
import nl.bririlio.android.nu.databinding.ViewUserQuestionBlockBindingImpl;

/**
 * Maps this module's two binding layouts to their binding classes. Layouts from other modules are
 * resolved by the mappers returned from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VIDEOOVERLAYITEMROW = 1;

  private static final int LAYOUT_VIEWUSERQUESTIONBLOCK = 2;

  /**
   * An unknown layout id reads as 0, so the local ids start at 1 and callers test for a value
   * greater than 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.video_overlay_item_row, LAYOUT_VIDEOOVERLAYITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.view_user_question_block, LAYOUT_VIEWUSERQUESTIONBLOCK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag means the view was not inflated from a binding layout, which is treated as
      // an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIDEOOVERLAYITEMROW: {
          // Only the "_0" tag variant is accepted. A wrong tag throws instead of returning null,
          // so a layout or tag mismatch is not silently ignored.
          if ("layout/video_overlay_item_row_0".equals(tag)) {
            return new VideoOverlayItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_overlay_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERQUESTIONBLOCK: {
          if ("layout/view_user_question_block_0".equals(tag)) {
            return new ViewUserQuestionBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_question_block is invalid. Received: " + tag);
        }
      }
    }
    // Null means "not one of mine", which lets the caller fall back to other mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout here has multiple roots, so this never returns a binding. It still throws if
    // a known layout's first root has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null or unknown tag, matching the "not found" value used for layout ids.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for an id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 13 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.nu.android.account.DataBinderMapperImpl());
    result.add(new nl.nu.android.bff.presentation.DataBinderMapperImpl());
    result.add(new nl.nu.android.network.DataBinderMapperImpl());
    result.add(new nl.nu.android.theme.DataBinderMapperImpl());
    result.add(new nl.nu.android.tracking.DataBinderMapperImpl());
    result.add(new nl.nu.android.ui.DataBinderMapperImpl());
    result.add(new nl.nu.android.utility.DataBinderMapperImpl());
    result.add(new nl.nu.android.widget.DataBinderMapperImpl());
    result.add(new nl.bririlio.android.core.DataBinderMapperImpl());
    result.add(new nl.bririlio.android.core.block.DataBinderMapperImpl());
    result.add(new nl.bririlio.android.notificationcenter.DataBinderMapperImpl());
    result.add(new nl.bririlio.android.player.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys and names must mirror the constants in BR exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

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
      sKeys.put(27, "question");
      sKeys.put(28, "styledText");
      sKeys.put(29, "subtitleStyle");
      sKeys.put(30, "text");
      sKeys.put(31, "title");
      sKeys.put(32, "titleStyle");
      sKeys.put(33, "totalSlides");
      sKeys.put(34, "width");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // These keys must be the same tag strings that getDataBinder accepts.
      sKeys.put("layout/video_overlay_item_row_0", nl.bririlio.android.nu.R.layout.video_overlay_item_row);
      sKeys.put("layout/view_user_question_block_0", nl.bririlio.android.nu.R.layout.view_user_question_block);
    }
  }
}
