/*
 * Maps data-binding layout resource ids and view tags to the generated binding classes of this
 * module. A layout id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then match the expected tag string for that
 * layout before a binding is built. Tag strings map back to layout ids through
 * InnerLayoutIdLookup, and binding variable ids map to names through InnerBrLookup.
 * collectDependencies adds the mappers of the base adapters and the block module.
 */
package nl.bririlio.android.core.section;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.bririlio.android.core.section.databinding.ArticleItemLargeBlockBindingImpl;
import nl.bririlio.android.core.section.databinding.ArticleItemMostDiscussedBlockBindingImpl;
import nl.bririlio.android.core.section.databinding.ArticleItemPostedSinceBlockBindingImpl;
import nl.bririlio.android.core.section.databinding.ArticleItemPostedSinceBlockDottedBindingImpl;
import nl.bririlio.android.core.section.databinding.FragmentCoreSectionBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and 0
   * therefore means "not a layout of this module".
   */
  private static final int LAYOUT_ARTICLEITEMLARGEBLOCK = 1;

  private static final int LAYOUT_ARTICLEITEMMOSTDISCUSSEDBLOCK = 2;

  private static final int LAYOUT_ARTICLEITEMPOSTEDSINCEBLOCK = 3;

  private static final int LAYOUT_ARTICLEITEMPOSTEDSINCEBLOCKDOTTED = 4;

  private static final int LAYOUT_FRAGMENTCORESECTION = 5;

  /**
   * Keys are the R.layout ids and values are the constants above. Each new layout needs a
   * constant, an entry here, a switch case and an InnerLayoutIdLookup entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_item_large_block, LAYOUT_ARTICLEITEMLARGEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_item_most_discussed_block, LAYOUT_ARTICLEITEMMOSTDISCUSSEDBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_item_posted_since_block, LAYOUT_ARTICLEITEMPOSTEDSINCEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_item_posted_since_block_dotted, LAYOUT_ARTICLEITEMPOSTEDSINCEBLOCKDOTTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_core_section, LAYOUT_FRAGMENTCORESECTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_core_section yields 5. Any layout id not listed yields 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag for a known layout is an error rather than a null result, so a mismatched
      // inflation fails loudly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ARTICLEITEMLARGEBLOCK: {
          // The tag must equal the exact string; a tag with a different suffix, or a non-String
          // tag, throws IllegalArgumentException instead of building a binding.
          if("layout/article_item_large_block_0".equals(tag)) {
            return new ArticleItemLargeBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_item_large_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEITEMMOSTDISCUSSEDBLOCK: {
          if("layout/article_item_most_discussed_block_0".equals(tag)) {
            return new ArticleItemMostDiscussedBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_item_most_discussed_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEITEMPOSTEDSINCEBLOCK: {
          if("layout/article_item_posted_since_block_0".equals(tag)) {
            return new ArticleItemPostedSinceBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_item_posted_since_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEITEMPOSTEDSINCEBLOCKDOTTED: {
          if("layout/article_item_posted_since_block_dotted_0".equals(tag)) {
            return new ArticleItemPostedSinceBlockDottedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_item_posted_since_block_dotted is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCORESECTION: {
          if("layout/fragment_core_section_0".equals(tag)) {
            return new FragmentCoreSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_core_section is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not own the layout, so other mappers can be
    // consulted.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to inspect, so it returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. No layout here is built from an array of views, so
    // every path ends in null.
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
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_core_section_0" yields R.layout.fragment_core_section, while an
    // unknown tag yields 0, the same as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 15.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Both dependency mappers are added on each call, so every call returns a new list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.bririlio.android.core.block.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for binding variables. Index 0 is "_all" and the rest are in alphabetical
   * order; the indices must match the ids that the bindings use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adMoreButtonText");
      sKeys.put(2, "banner");
      sKeys.put(3, "block");
      sKeys.put(4, "bookmarked");
      sKeys.put(5, "bullet");
      sKeys.put(6, "color");
      sKeys.put(7, "following");
      sKeys.put(8, "handler");
      sKeys.put(9, "isSmarticle");
      sKeys.put(10, "pinnedBlock");
      sKeys.put(11, "position");
      sKeys.put(12, "response");
      sKeys.put(13, "showDivider");
      sKeys.put(14, "sponsoredBy");
      sKeys.put(15, "title");
    }
  }

  /**
   * Reverse of the layout switch: maps each expected tag string to its layout resource id, and
   * holds five entries, one per layout constant.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/article_item_large_block_0", R.layout.article_item_large_block);
      sKeys.put("layout/article_item_most_discussed_block_0", R.layout.article_item_most_discussed_block);
      sKeys.put("layout/article_item_posted_since_block_0", R.layout.article_item_posted_since_block);
      sKeys.put("layout/article_item_posted_since_block_dotted_0", R.layout.article_item_posted_since_block_dotted);
      sKeys.put("layout/fragment_core_section_0", R.layout.fragment_core_section);
    }
  }
}
