/*
 * Resolves the layout resource ids of this module's 22 block and banner layouts to their binding
 * classes, and answers the tag and variable-name queries the data binding library sends to each
 * module's mapper. getDataBinder first turns a resource id into a small internal constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the inflated root's tag names the same layout
 * before building the matching binding. getLayoutId maps such a tag back to a resource id, and
 * convertBrIdToString maps a variable id to its name. collectDependencies returns mappers from six
 * other modules for the library to consult as well.
 */
package nl.nu.android.content;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.nu.android.content.databinding.BlockCarouselLinkBindingImpl;
import nl.nu.android.content.databinding.BlockCarouselLinkItemBindingImpl;
import nl.nu.android.content.databinding.BlockDividerBindingImpl;
import nl.nu.android.content.databinding.BlockHeaderBindingImpl;
import nl.nu.android.content.databinding.BlockImageStyleHeroBindingImpl;
import nl.nu.android.content.databinding.BlockImageStyleInlineBindingImpl;
import nl.nu.android.content.databinding.BlockLinkStyleLargeBindingImpl;
import nl.nu.android.content.databinding.BlockLinkStyleMoreBindingImpl;
import nl.nu.android.content.databinding.BlockLinkStyleSmallBindingImpl;
import nl.nu.android.content.databinding.BlockLinkStyleTextOnlyBindingImpl;
import nl.nu.android.content.databinding.BlockPairedlinkBindingImpl;
import nl.nu.android.content.databinding.BlockPairedlinkItemBindingImpl;
import nl.nu.android.content.databinding.BlockPublicationTimestampBindingImpl;
import nl.nu.android.content.databinding.BlockSocialStyleNujijBindingImpl;
import nl.nu.android.content.databinding.BlockSocialStyleTwitterBindingImpl;
import nl.nu.android.content.databinding.BlockSpacingBindingImpl;
import nl.nu.android.content.databinding.BlockTextStyleBodyBindingImpl;
import nl.nu.android.content.databinding.BlockTextStyleExcerptBindingImpl;
import nl.nu.android.content.databinding.BlockUnsupportedBindingImpl;
import nl.nu.android.content.databinding.BlockWidgetBarBindingImpl;
import nl.nu.android.content.databinding.BlockWidgetBarItemBindingImpl;
import nl.nu.android.content.databinding.ContainerBannerBindingImpl;

/**
 * Holds no instance state; its static tables are filled once when each class is initialised and
 * are only read after that.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Constants run from 1 to 22 because SparseIntArray.get returns 0 for a missing key, so in
   * getDataBinder 0 means the layout does not belong to this module.
   */
  private static final int LAYOUT_BLOCKCAROUSELLINK = 1;

  private static final int LAYOUT_BLOCKCAROUSELLINKITEM = 2;

  private static final int LAYOUT_BLOCKDIVIDER = 3;

  private static final int LAYOUT_BLOCKHEADER = 4;

  private static final int LAYOUT_BLOCKIMAGESTYLEHERO = 5;

  private static final int LAYOUT_BLOCKIMAGESTYLEINLINE = 6;

  private static final int LAYOUT_BLOCKLINKSTYLELARGE = 7;

  private static final int LAYOUT_BLOCKLINKSTYLEMORE = 8;

  private static final int LAYOUT_BLOCKLINKSTYLESMALL = 9;

  private static final int LAYOUT_BLOCKLINKSTYLETEXTONLY = 10;

  private static final int LAYOUT_BLOCKPAIREDLINK = 11;

  private static final int LAYOUT_BLOCKPAIREDLINKITEM = 12;

  private static final int LAYOUT_BLOCKPUBLICATIONTIMESTAMP = 13;

  private static final int LAYOUT_BLOCKSOCIALSTYLENUJIJ = 14;

  private static final int LAYOUT_BLOCKSOCIALSTYLETWITTER = 15;

  private static final int LAYOUT_BLOCKSPACING = 16;

  private static final int LAYOUT_BLOCKTEXTSTYLEBODY = 17;

  private static final int LAYOUT_BLOCKTEXTSTYLEEXCERPT = 18;

  private static final int LAYOUT_BLOCKUNSUPPORTED = 19;

  private static final int LAYOUT_BLOCKWIDGETBAR = 20;

  private static final int LAYOUT_BLOCKWIDGETBARITEM = 21;

  private static final int LAYOUT_CONTAINERBANNER = 22;

  /**
   * Initial capacity 22 gives one slot per layout put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Keys are resource ids from this module's R class and values are the constants above. A
    // repeated key would replace the earlier entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.content.R.layout.block_carousel_link, LAYOUT_BLOCKCAROUSELLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.content.R.layout.block_carousel_link_item, LAYOUT_BLOCKCAROUSELLINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.content.R.layout.block_divider, LAYOUT_BLOCKDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.content.R.layout.block_header, LAYOUT_BLOCKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.content.R.layout.block_image_style_hero, LAYOUT_BLOCKIMAGESTYLEHERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.content.R.layout.block_image_style_inline, LAYOUT_BLOCKIMAGESTYLEINLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.content.R.layout.block_link_style_large, LAYOUT_BLOCKLINKSTYLELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.content.R.layout.block_link_style_more, LAYOUT_BLOCKLINKSTYLEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.content.R.layout.block_link_style_small, LAYOUT_BLOCKLINKSTYLESMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.content.R.layout.block_link_style_text_only, LAYOUT_BLOCKLINKSTYLETEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.content.R.layout.block_pairedlink, LAYOUT_BLOCKPAIREDLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.content.R.layout.block_pairedlink_item, LAYOUT_BLOCKPAIREDLINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.content.R.layout.block_publication_timestamp, LAYOUT_BLOCKPUBLICATIONTIMESTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.content.R.layout.block_social_style_nujij, LAYOUT_BLOCKSOCIALSTYLENUJIJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.content.R.layout.block_social_style_twitter, LAYOUT_BLOCKSOCIALSTYLETWITTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.content.R.layout.block_spacing, LAYOUT_BLOCKSPACING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.content.R.layout.block_text_style_body, LAYOUT_BLOCKTEXTSTYLEBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.content.R.layout.block_text_style_excerpt, LAYOUT_BLOCKTEXTSTYLEEXCERPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.content.R.layout.block_unsupported, LAYOUT_BLOCKUNSUPPORTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.content.R.layout.block_widget_bar, LAYOUT_BLOCKWIDGETBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.content.R.layout.block_widget_bar_item, LAYOUT_BLOCKWIDGETBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.content.R.layout.container_banner, LAYOUT_CONTAINERBANNER);
  }

  /**
   * Example: layoutId R.layout.block_divider looks up to 3; if the root's tag is
   * "layout/block_divider_0", a BlockDividerBindingImpl over that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids from other modules are absent and yield 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root has no tag fails with
      // RuntimeException rather than with the per-layout message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: the tag must equal "layout/<name>_0" for that layout,
      // or IllegalArgumentException reports the tag received. A view inflated from a different
      // layout but passed with this id fails here.
      switch(localizedLayoutId) {
        // Cases follow the constant values from 1 upward; since each constant appears once, the
        // order does not change the result.
        case  LAYOUT_BLOCKCAROUSELLINK: {
          // equals is called on the literal, so a non-String tag just fails the comparison instead
          // of throwing ClassCastException.
          if ("layout/block_carousel_link_0".equals(tag)) {
            return new BlockCarouselLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_carousel_link is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKCAROUSELLINKITEM: {
          if ("layout/block_carousel_link_item_0".equals(tag)) {
            return new BlockCarouselLinkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_carousel_link_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKDIVIDER: {
          if ("layout/block_divider_0".equals(tag)) {
            return new BlockDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKHEADER: {
          if ("layout/block_header_0".equals(tag)) {
            return new BlockHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKIMAGESTYLEHERO: {
          if ("layout/block_image_style_hero_0".equals(tag)) {
            return new BlockImageStyleHeroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_image_style_hero is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKIMAGESTYLEINLINE: {
          if ("layout/block_image_style_inline_0".equals(tag)) {
            return new BlockImageStyleInlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_image_style_inline is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLINKSTYLELARGE: {
          if ("layout/block_link_style_large_0".equals(tag)) {
            return new BlockLinkStyleLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_link_style_large is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLINKSTYLEMORE: {
          if ("layout/block_link_style_more_0".equals(tag)) {
            return new BlockLinkStyleMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_link_style_more is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLINKSTYLESMALL: {
          if ("layout/block_link_style_small_0".equals(tag)) {
            return new BlockLinkStyleSmallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_link_style_small is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLINKSTYLETEXTONLY: {
          if ("layout/block_link_style_text_only_0".equals(tag)) {
            return new BlockLinkStyleTextOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_link_style_text_only is invalid. Received: " + tag);
        }
        // block_pairedlink and block_pairedlink_item are separate layouts, each with its own tag
        // string and binding class.
        case  LAYOUT_BLOCKPAIREDLINK: {
          if ("layout/block_pairedlink_0".equals(tag)) {
            return new BlockPairedlinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_pairedlink is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKPAIREDLINKITEM: {
          if ("layout/block_pairedlink_item_0".equals(tag)) {
            return new BlockPairedlinkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_pairedlink_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKPUBLICATIONTIMESTAMP: {
          if ("layout/block_publication_timestamp_0".equals(tag)) {
            return new BlockPublicationTimestampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_publication_timestamp is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKSOCIALSTYLENUJIJ: {
          if ("layout/block_social_style_nujij_0".equals(tag)) {
            return new BlockSocialStyleNujijBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_social_style_nujij is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKSOCIALSTYLETWITTER: {
          if ("layout/block_social_style_twitter_0".equals(tag)) {
            return new BlockSocialStyleTwitterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_social_style_twitter is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKSPACING: {
          if ("layout/block_spacing_0".equals(tag)) {
            return new BlockSpacingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_spacing is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKTEXTSTYLEBODY: {
          if ("layout/block_text_style_body_0".equals(tag)) {
            return new BlockTextStyleBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_text_style_body is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKTEXTSTYLEEXCERPT: {
          if ("layout/block_text_style_excerpt_0".equals(tag)) {
            return new BlockTextStyleExcerptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_text_style_excerpt is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKUNSUPPORTED: {
          if ("layout/block_unsupported_0".equals(tag)) {
            return new BlockUnsupportedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_unsupported is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKWIDGETBAR: {
          if ("layout/block_widget_bar_0".equals(tag)) {
            return new BlockWidgetBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_widget_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKWIDGETBARITEM: {
          if ("layout/block_widget_bar_item_0".equals(tag)) {
            return new BlockWidgetBarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_widget_bar_item is invalid. Received: " + tag);
        }
        // container_banner is the last of the 22 layouts. A new layout needs a constant, a lookup
        // entry, a case here and an InnerLayoutIdLookup entry; without the lookup entry or the
        // case, this method returns null for it.
        case  LAYOUT_CONTAINERBANNER: {
          if ("layout/container_banner_0".equals(tag)) {
            return new ContainerBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for container_banner is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts missing from the lookup table, or known ids with no matching case; null
    // says this mapper has no binding for them.
    return null;
  }

  /**
   * Multi-view variant: no layout here is bound this way, so it returns null for every input.
   * Before that it throws if a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before any lookup, so index 0 exists below.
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

  /**
   * Reverse of the tag check in getDataBinder: "layout/block_spacing_0" returns
   * R.layout.block_spacing. Null or unknown tags return 0, the same not-found value that
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a tag missing from the map gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 7 gives "data". Ids outside 0 to 24 give null, because SparseArray.get returns null
   * for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The first entry is the base adapters mapper from the data binding library; the other five
    // come from the banners, navigation, theme, tracking and ui packages. A new instance of each
    // is built on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.nu.android.banners.DataBinderMapperImpl());
    result.add(new nl.nu.android.navigation.DataBinderMapperImpl());
    result.add(new nl.nu.android.theme.DataBinderMapperImpl());
    result.add(new nl.nu.android.tracking.DataBinderMapperImpl());
    result.add(new nl.nu.android.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM builds its map on the first getLayoutId call that reaches sKeys, not
   * when the outer mapper is loaded.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact root tag strings compared in getDataBinder; each value is the matching
     * R.layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Every key ends in "_0", matching the literal in the corresponding getDataBinder case.
      sKeys.put("layout/block_carousel_link_0", nl.nu.android.content.R.layout.block_carousel_link);
      sKeys.put("layout/block_carousel_link_item_0", nl.nu.android.content.R.layout.block_carousel_link_item);
      sKeys.put("layout/block_divider_0", nl.nu.android.content.R.layout.block_divider);
      sKeys.put("layout/block_header_0", nl.nu.android.content.R.layout.block_header);
      sKeys.put("layout/block_image_style_hero_0", nl.nu.android.content.R.layout.block_image_style_hero);
      sKeys.put("layout/block_image_style_inline_0", nl.nu.android.content.R.layout.block_image_style_inline);
      sKeys.put("layout/block_link_style_large_0", nl.nu.android.content.R.layout.block_link_style_large);
      sKeys.put("layout/block_link_style_more_0", nl.nu.android.content.R.layout.block_link_style_more);
      sKeys.put("layout/block_link_style_small_0", nl.nu.android.content.R.layout.block_link_style_small);
      sKeys.put("layout/block_link_style_text_only_0", nl.nu.android.content.R.layout.block_link_style_text_only);
      sKeys.put("layout/block_pairedlink_0", nl.nu.android.content.R.layout.block_pairedlink);
      sKeys.put("layout/block_pairedlink_item_0", nl.nu.android.content.R.layout.block_pairedlink_item);
      sKeys.put("layout/block_publication_timestamp_0", nl.nu.android.content.R.layout.block_publication_timestamp);
      sKeys.put("layout/block_social_style_nujij_0", nl.nu.android.content.R.layout.block_social_style_nujij);
      sKeys.put("layout/block_social_style_twitter_0", nl.nu.android.content.R.layout.block_social_style_twitter);
      sKeys.put("layout/block_spacing_0", nl.nu.android.content.R.layout.block_spacing);
      sKeys.put("layout/block_text_style_body_0", nl.nu.android.content.R.layout.block_text_style_body);
      sKeys.put("layout/block_text_style_excerpt_0", nl.nu.android.content.R.layout.block_text_style_excerpt);
      sKeys.put("layout/block_unsupported_0", nl.nu.android.content.R.layout.block_unsupported);
      sKeys.put("layout/block_widget_bar_0", nl.nu.android.content.R.layout.block_widget_bar);
      sKeys.put("layout/block_widget_bar_item_0", nl.nu.android.content.R.layout.block_widget_bar_item);
      sKeys.put("layout/container_banner_0", nl.nu.android.content.R.layout.container_banner);
    }
  }

  /**
   * Holder for the variable-name table, built on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * 25 entries with ids 0 to 24; after "_all", the names run in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Id 0 is "_all", the id the data binding library uses when every property is reported as
      // changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "adMoreButtonText");
      sKeys.put(2, "banner");
      sKeys.put(3, "block");
      sKeys.put(4, "bullet");
      sKeys.put(5, "color");
      sKeys.put(6, "counterString");
      sKeys.put(7, "data");
      sKeys.put(8, "following");
      sKeys.put(9, "handler");
      sKeys.put(10, "icon");
      sKeys.put(11, "image");
      sKeys.put(12, "isSmarticle");
      sKeys.put(13, "item");
      sKeys.put(14, "link");
      sKeys.put(15, "logo");
      sKeys.put(16, "partnerLogo");
      sKeys.put(17, "pinnedBlock");
      sKeys.put(18, "position");
      sKeys.put(19, "response");
      sKeys.put(20, "showDivider");
      sKeys.put(21, "sponsoredBy");
      sKeys.put(22, "targetType");
      sKeys.put(23, "themeColor");
      sKeys.put(24, "title");
    }
  }
}
