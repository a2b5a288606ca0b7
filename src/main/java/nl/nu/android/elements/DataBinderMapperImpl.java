/*
 * Finds data bindings for this module's seven element layouts and chains to four other mappers.
 * getDataBinder turns an R.layout id into a local constant. It then checks that the view's root
 * tag is that layout's "layout/<name>_0" tag and builds the matching binding class. getLayoutId
 * maps such a tag back to its R.layout id, and collectDependencies names the other modules'
 * mappers, which the data binding library consults for layouts this mapper does not own. The two
 * lookups and the switch must list the same layouts and tags.
 */
package nl.nu.android.elements;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.nu.android.elements.databinding.ElementDividerBindingImpl;
import nl.nu.android.elements.databinding.ElementHorizontalContainerBindingImpl;
import nl.nu.android.elements.databinding.ElementImageBindingImpl;
import nl.nu.android.elements.databinding.ElementSpacingBindingImpl;
import nl.nu.android.elements.databinding.ElementStackedContainerBindingImpl;
import nl.nu.android.elements.databinding.ElementTextBindingImpl;
import nl.nu.android.elements.databinding.ElementVerticalContainerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 7 and must stay positive and distinct, because 0 from the lookup
   * means "not this module's layout".
   */
  private static final int LAYOUT_ELEMENTDIVIDER = 1;

  private static final int LAYOUT_ELEMENTHORIZONTALCONTAINER = 2;

  private static final int LAYOUT_ELEMENTIMAGE = 3;

  private static final int LAYOUT_ELEMENTSPACING = 4;

  private static final int LAYOUT_ELEMENTSTACKEDCONTAINER = 5;

  private static final int LAYOUT_ELEMENTTEXT = 6;

  private static final int LAYOUT_ELEMENTVERTICALCONTAINER = 7;

  /**
   * Keys are R.layout ids and values are the local constants used by the switch in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Filled once when the class loads, before any lookup, so a layout added to this module needs
    // an entry here, a constant and a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.elements.R.layout.element_divider, LAYOUT_ELEMENTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.elements.R.layout.element_horizontal_container, LAYOUT_ELEMENTHORIZONTALCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.elements.R.layout.element_image, LAYOUT_ELEMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.elements.R.layout.element_spacing, LAYOUT_ELEMENTSPACING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.elements.R.layout.element_stacked_container, LAYOUT_ELEMENTSTACKEDCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.elements.R.layout.element_text, LAYOUT_ELEMENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.elements.R.layout.element_vertical_container, LAYOUT_ELEMENTVERTICALCONTAINER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key, so a layout from another module skips the
    // whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag. For example, element_text maps to 6, and with the tag
      // "layout/element_text_0" it returns an ElementTextBindingImpl. Any other tag on that view
      // throws an IllegalArgumentException that names the layout and the tag it got.
      switch(localizedLayoutId) {
        case  LAYOUT_ELEMENTDIVIDER: {
          if ("layout/element_divider_0".equals(tag)) {
            return new ElementDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTHORIZONTALCONTAINER: {
          if ("layout/element_horizontal_container_0".equals(tag)) {
            return new ElementHorizontalContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_horizontal_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTIMAGE: {
          if ("layout/element_image_0".equals(tag)) {
            return new ElementImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTSPACING: {
          if ("layout/element_spacing_0".equals(tag)) {
            return new ElementSpacingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_spacing is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTSTACKEDCONTAINER: {
          if ("layout/element_stacked_container_0".equals(tag)) {
            return new ElementStackedContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_stacked_container is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTTEXT: {
          if ("layout/element_text_0".equals(tag)) {
            return new ElementTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ELEMENTVERTICALCONTAINER: {
          if ("layout/element_vertical_container_0".equals(tag)) {
            return new ElementVerticalContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for element_vertical_container is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts that are not in the lookup, because every case above either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No case follows the tag check, so this returns null for every layout id, known or not, or
    // throws when views[0] has no tag.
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
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    // Returns the R.layout id, not the local constant, because the result is later passed back
    // into getDataBinder as layoutId.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is in the table, so every other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the base adapters mapper and the decorations, ui and utility mappers, in that order;
    // the capacity of 4 matches the four entries.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.nu.android.decorations.DataBinderMapperImpl());
    result.add(new nl.nu.android.ui.DataBinderMapperImpl());
    result.add(new nl.nu.android.utility.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds just the "_all" entry at id 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Its keys must be the same strings that the switch in getDataBinder compares against, or a
     * tag found here would then be rejected there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/element_divider_0", nl.nu.android.elements.R.layout.element_divider);
      sKeys.put("layout/element_horizontal_container_0", nl.nu.android.elements.R.layout.element_horizontal_container);
      sKeys.put("layout/element_image_0", nl.nu.android.elements.R.layout.element_image);
      sKeys.put("layout/element_spacing_0", nl.nu.android.elements.R.layout.element_spacing);
      sKeys.put("layout/element_stacked_container_0", nl.nu.android.elements.R.layout.element_stacked_container);
      sKeys.put("layout/element_text_0", nl.nu.android.elements.R.layout.element_text);
      sKeys.put("layout/element_vertical_container_0", nl.nu.android.elements.R.layout.element_vertical_container);
    }
  }
}
