/*
 * Picks and builds the data-binding class for a view inflated from one of 46 layouts, and answers
 * reverse lookups from a tag string to a layout id and from a variable id to its name.
 * getDataBinder first turns an R.layout id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the single string that layout
 * accepts, and only then constructs the matching binding. getLayoutId goes the other way through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. collectDependencies hands back
 * ten further mappers that can handle layouts this one answers with null or 0. All shared state
 * lives in static tables that are filled once in static initializers and only read afterwards.
 */
package nl.nu.android.bff;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.nu.android.bff.databinding.ActionMenuBottomSheetFragmentBindingImpl;
import nl.nu.android.bff.databinding.ActionMenuBottomSheetItemBindingImpl;
import nl.nu.android.bff.databinding.ActivityContentBindingImpl;
import nl.nu.android.bff.databinding.ActivityRedirectBindingImpl;
import nl.nu.android.bff.databinding.ActivitySearchBffBindingImpl;
import nl.nu.android.bff.databinding.ActivitySlideShowBindingImpl;
import nl.nu.android.bff.databinding.BlockCarouselContinuousLinkItemBindingImpl;
import nl.nu.android.bff.databinding.BlockCarouselLinkContinuousBindingImpl;
import nl.nu.android.bff.databinding.BlockCarouselLinkItemBindingImpl;
import nl.nu.android.bff.databinding.BlockCarouselLinkPaginatedBindingImpl;
import nl.nu.android.bff.databinding.BlockCommentBindingImpl;
import nl.nu.android.bff.databinding.BlockDividerBindingImpl;
import nl.nu.android.bff.databinding.BlockElementBindingImpl;
import nl.nu.android.bff.databinding.BlockFormElementTextBindingImpl;
import nl.nu.android.bff.databinding.BlockHeaderBindingImpl;
import nl.nu.android.bff.databinding.BlockHorizontalButtonBarBindingImpl;
import nl.nu.android.bff.databinding.BlockImageFlavorArticleHeaderBindingImpl;
import nl.nu.android.bff.databinding.BlockImageStyleDefaultBindingImpl;
import nl.nu.android.bff.databinding.BlockImageStyleSizedBindingImpl;
import nl.nu.android.bff.databinding.BlockLinkStyleButtonBindingImpl;
import nl.nu.android.bff.databinding.BlockLinkStyleCtaBindingImpl;
import nl.nu.android.bff.databinding.BlockLinkStyleLargeArticleBindingImpl;
import nl.nu.android.bff.databinding.BlockLinkStyleMoreBindingImpl;
import nl.nu.android.bff.databinding.BlockLinkStyleRightIconBindingImpl;
import nl.nu.android.bff.databinding.BlockLinkStyleSmallArticleBindingImpl;
import nl.nu.android.bff.databinding.BlockLinkStyleTextOnlyBindingImpl;
import nl.nu.android.bff.databinding.BlockLinkStyleTimelineBindingImpl;
import nl.nu.android.bff.databinding.BlockLinkStyleToggleBindingImpl;
import nl.nu.android.bff.databinding.BlockLinkSubtitleBindingImpl;
import nl.nu.android.bff.databinding.BlockPaginationBindingImpl;
import nl.nu.android.bff.databinding.BlockPairedlinkBindingImpl;
import nl.nu.android.bff.databinding.BlockPairedlinkItemBindingImpl;
import nl.nu.android.bff.databinding.BlockPlaceholderBindingImpl;
import nl.nu.android.bff.databinding.BlockPublicationTimestampBindingImpl;
import nl.nu.android.bff.databinding.BlockSpacingBindingImpl;
import nl.nu.android.bff.databinding.BlockTextStyleDefaultBindingImpl;
import nl.nu.android.bff.databinding.BlockTextStyleLabeledListItemBindingImpl;
import nl.nu.android.bff.databinding.BlockUnsupportedBindingImpl;
import nl.nu.android.bff.databinding.BlockWebBindingImpl;
import nl.nu.android.bff.databinding.BlockWebWrapperBindingImpl;
import nl.nu.android.bff.databinding.BlockWidgetBarBindingImpl;
import nl.nu.android.bff.databinding.BlockWidgetBarItemBindingImpl;
import nl.nu.android.bff.databinding.ContainerBannerBindingImpl;
import nl.nu.android.bff.databinding.ViewCurvedHeaderScreenBindingImpl;
import nl.nu.android.bff.databinding.ViewDefaultScreenBindingImpl;
import nl.nu.android.bff.databinding.ViewSlideShowItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 46 with no gaps; none may be 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats any value of 0 or less as "not one of
   * this mapper's layouts".
   */
  private static final int LAYOUT_ACTIONMENUBOTTOMSHEETFRAGMENT = 1;

  private static final int LAYOUT_ACTIONMENUBOTTOMSHEETITEM = 2;

  private static final int LAYOUT_ACTIVITYCONTENT = 3;

  private static final int LAYOUT_ACTIVITYREDIRECT = 4;

  private static final int LAYOUT_ACTIVITYSEARCHBFF = 5;

  private static final int LAYOUT_ACTIVITYSLIDESHOW = 6;

  private static final int LAYOUT_BLOCKCAROUSELCONTINUOUSLINKITEM = 7;

  private static final int LAYOUT_BLOCKCAROUSELLINKCONTINUOUS = 8;

  private static final int LAYOUT_BLOCKCAROUSELLINKITEM = 9;

  private static final int LAYOUT_BLOCKCAROUSELLINKPAGINATED = 10;

  private static final int LAYOUT_BLOCKCOMMENT = 11;

  private static final int LAYOUT_BLOCKDIVIDER = 12;

  private static final int LAYOUT_BLOCKELEMENT = 13;

  private static final int LAYOUT_BLOCKFORMELEMENTTEXT = 14;

  private static final int LAYOUT_BLOCKHEADER = 15;

  private static final int LAYOUT_BLOCKHORIZONTALBUTTONBAR = 16;

  private static final int LAYOUT_BLOCKIMAGEFLAVORARTICLEHEADER = 17;

  private static final int LAYOUT_BLOCKIMAGESTYLEDEFAULT = 18;

  private static final int LAYOUT_BLOCKIMAGESTYLESIZED = 19;

  private static final int LAYOUT_BLOCKLINKSTYLEBUTTON = 20;

  private static final int LAYOUT_BLOCKLINKSTYLECTA = 21;

  private static final int LAYOUT_BLOCKLINKSTYLELARGEARTICLE = 22;

  private static final int LAYOUT_BLOCKLINKSTYLEMORE = 23;

  private static final int LAYOUT_BLOCKLINKSTYLERIGHTICON = 24;

  private static final int LAYOUT_BLOCKLINKSTYLESMALLARTICLE = 25;

  private static final int LAYOUT_BLOCKLINKSTYLETEXTONLY = 26;

  private static final int LAYOUT_BLOCKLINKSTYLETIMELINE = 27;

  private static final int LAYOUT_BLOCKLINKSTYLETOGGLE = 28;

  private static final int LAYOUT_BLOCKLINKSUBTITLE = 29;

  private static final int LAYOUT_BLOCKPAGINATION = 30;

  private static final int LAYOUT_BLOCKPAIREDLINK = 31;

  private static final int LAYOUT_BLOCKPAIREDLINKITEM = 32;

  private static final int LAYOUT_BLOCKPLACEHOLDER = 33;

  private static final int LAYOUT_BLOCKPUBLICATIONTIMESTAMP = 34;

  private static final int LAYOUT_BLOCKSPACING = 35;

  private static final int LAYOUT_BLOCKTEXTSTYLEDEFAULT = 36;

  private static final int LAYOUT_BLOCKTEXTSTYLELABELEDLISTITEM = 37;

  private static final int LAYOUT_BLOCKUNSUPPORTED = 38;

  private static final int LAYOUT_BLOCKWEB = 39;

  private static final int LAYOUT_BLOCKWEBWRAPPER = 40;

  private static final int LAYOUT_BLOCKWIDGETBAR = 41;

  private static final int LAYOUT_BLOCKWIDGETBARITEM = 42;

  private static final int LAYOUT_CONTAINERBANNER = 43;

  private static final int LAYOUT_VIEWCURVEDHEADERSCREEN = 44;

  private static final int LAYOUT_VIEWDEFAULTSCREEN = 45;

  /**
   * The highest constant, 46, equals the number of layouts, so the capacity of 46 passed to both
   * lookup tables below holds every entry; adding a layout means a new constant here, a put in
   * each table, and a new switch case.
   */
  private static final int LAYOUT_VIEWSLIDESHOWITEM = 46;

  /**
   * Keys are R.layout resource ids and values are the local constants above; getDataBinder
   * switches on the small constant rather than on the resource id itself.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(46);

  static {
    // Each put pairs a layout resource with its constant; a layout left out of this block makes
    // getDataBinder return null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.action_menu_bottom_sheet_fragment, LAYOUT_ACTIONMENUBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.action_menu_bottom_sheet_item, LAYOUT_ACTIONMENUBOTTOMSHEETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.activity_content, LAYOUT_ACTIVITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.activity_redirect, LAYOUT_ACTIVITYREDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.activity_search_bff, LAYOUT_ACTIVITYSEARCHBFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.activity_slide_show, LAYOUT_ACTIVITYSLIDESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_carousel_continuous_link_item, LAYOUT_BLOCKCAROUSELCONTINUOUSLINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_carousel_link_continuous, LAYOUT_BLOCKCAROUSELLINKCONTINUOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_carousel_link_item, LAYOUT_BLOCKCAROUSELLINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_carousel_link_paginated, LAYOUT_BLOCKCAROUSELLINKPAGINATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_comment, LAYOUT_BLOCKCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_divider, LAYOUT_BLOCKDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_element, LAYOUT_BLOCKELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_form_element_text, LAYOUT_BLOCKFORMELEMENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_header, LAYOUT_BLOCKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_horizontal_button_bar, LAYOUT_BLOCKHORIZONTALBUTTONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_image_flavor_article_header, LAYOUT_BLOCKIMAGEFLAVORARTICLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_image_style_default, LAYOUT_BLOCKIMAGESTYLEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_image_style_sized, LAYOUT_BLOCKIMAGESTYLESIZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_link_style_button, LAYOUT_BLOCKLINKSTYLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_link_style_cta, LAYOUT_BLOCKLINKSTYLECTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_link_style_large_article, LAYOUT_BLOCKLINKSTYLELARGEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_link_style_more, LAYOUT_BLOCKLINKSTYLEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_link_style_right_icon, LAYOUT_BLOCKLINKSTYLERIGHTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_link_style_small_article, LAYOUT_BLOCKLINKSTYLESMALLARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_link_style_text_only, LAYOUT_BLOCKLINKSTYLETEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_link_style_timeline, LAYOUT_BLOCKLINKSTYLETIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_link_style_toggle, LAYOUT_BLOCKLINKSTYLETOGGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_link_subtitle, LAYOUT_BLOCKLINKSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_pagination, LAYOUT_BLOCKPAGINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_pairedlink, LAYOUT_BLOCKPAIREDLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_pairedlink_item, LAYOUT_BLOCKPAIREDLINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_placeholder, LAYOUT_BLOCKPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_publication_timestamp, LAYOUT_BLOCKPUBLICATIONTIMESTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_spacing, LAYOUT_BLOCKSPACING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_text_style_default, LAYOUT_BLOCKTEXTSTYLEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_text_style_labeled_list_item, LAYOUT_BLOCKTEXTSTYLELABELEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_unsupported, LAYOUT_BLOCKUNSUPPORTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_web, LAYOUT_BLOCKWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_web_wrapper, LAYOUT_BLOCKWEBWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_widget_bar, LAYOUT_BLOCKWIDGETBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.block_widget_bar_item, LAYOUT_BLOCKWIDGETBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.container_banner, LAYOUT_CONTAINERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.view_curved_header_screen, LAYOUT_VIEWCURVEDHEADERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.view_default_screen, LAYOUT_VIEWDEFAULTSCREEN);
    // If two layouts ever received the same constant, the later put would still be stored, but the
    // switch would build one binding class for both layouts, so every constant must stay unique.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.nu.android.bff.R.layout.view_slide_show_item, LAYOUT_VIEWSLIDESHOWITEM);
  }

  /**
   * Builds a binding for a single root view; returns null when the layout id is not one of the 46
   * known here, and throws when the layout is known but the view's tag is absent or does not
   * match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table yields 0 from SparseIntArray.get, which fails the check
    // below; for example R.layout.block_divider yields 12 and continues.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts this mapper knows are checked for a tag; an unknown id skips straight to the
    // final return of null without touching the view.
    if(localizedLayoutId > 0) {
      // The root tag identifies which layout variant the view came from, so it is read before the
      // switch and compared as an Object against a String in each case.
      final Object tag = view.getTag();
      // A null tag is reported with a RuntimeException ahead of any case, so no case ever calls
      // equals with a null argument.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default; every constant from 1 to 46 has its own case, so any positive
      // value from the lookup table reaches a case that either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIONMENUBOTTOMSHEETFRAGMENT: {
          // Calling equals on the literal means a non-String tag simply fails the check and falls
          // to the exception rather than causing a cast error.
          if("layout/action_menu_bottom_sheet_fragment_0".equals(tag)) {
            return new ActionMenuBottomSheetFragmentBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag names something else, such as a view
          // tagged for another layout; the message includes the received tag so the mismatch can
          // be traced.
          throw new IllegalArgumentException("The tag for action_menu_bottom_sheet_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIONMENUBOTTOMSHEETITEM: {
          if("layout/action_menu_bottom_sheet_item_0".equals(tag)) {
            return new ActionMenuBottomSheetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for action_menu_bottom_sheet_item is invalid. Received: " + tag);
        }
        // Every case follows the same pattern: compare against the tag for that one layout, build
        // its binding from the component and the view, or throw with the layout's name.
        case  LAYOUT_ACTIVITYCONTENT: {
          if("layout/activity_content_0".equals(tag)) {
            return new ActivityContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDIRECT: {
          if("layout/activity_redirect_0".equals(tag)) {
            return new ActivityRedirectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redirect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHBFF: {
          if("layout/activity_search_bff_0".equals(tag)) {
            return new ActivitySearchBffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_bff is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIDESHOW: {
          if("layout/activity_slide_show_0".equals(tag)) {
            return new ActivitySlideShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slide_show is invalid. Received: " + tag);
        }
        // The two carousel item layouts are distinct entries with their own constants and tags, so
        // a view from one is rejected by the case for the other.
        case  LAYOUT_BLOCKCAROUSELCONTINUOUSLINKITEM: {
          if("layout/block_carousel_continuous_link_item_0".equals(tag)) {
            return new BlockCarouselContinuousLinkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_carousel_continuous_link_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKCAROUSELLINKCONTINUOUS: {
          if("layout/block_carousel_link_continuous_0".equals(tag)) {
            return new BlockCarouselLinkContinuousBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_carousel_link_continuous is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKCAROUSELLINKITEM: {
          if("layout/block_carousel_link_item_0".equals(tag)) {
            return new BlockCarouselLinkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_carousel_link_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKCAROUSELLINKPAGINATED: {
          if("layout/block_carousel_link_paginated_0".equals(tag)) {
            return new BlockCarouselLinkPaginatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_carousel_link_paginated is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKCOMMENT: {
          if("layout/block_comment_0".equals(tag)) {
            return new BlockCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKDIVIDER: {
          if("layout/block_divider_0".equals(tag)) {
            return new BlockDividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_divider is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKELEMENT: {
          if("layout/block_element_0".equals(tag)) {
            return new BlockElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_element is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKFORMELEMENTTEXT: {
          if("layout/block_form_element_text_0".equals(tag)) {
            return new BlockFormElementTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_form_element_text is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKHEADER: {
          if("layout/block_header_0".equals(tag)) {
            return new BlockHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKHORIZONTALBUTTONBAR: {
          if("layout/block_horizontal_button_bar_0".equals(tag)) {
            return new BlockHorizontalButtonBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_horizontal_button_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKIMAGEFLAVORARTICLEHEADER: {
          if("layout/block_image_flavor_article_header_0".equals(tag)) {
            return new BlockImageFlavorArticleHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_image_flavor_article_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKIMAGESTYLEDEFAULT: {
          if("layout/block_image_style_default_0".equals(tag)) {
            return new BlockImageStyleDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_image_style_default is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKIMAGESTYLESIZED: {
          if("layout/block_image_style_sized_0".equals(tag)) {
            return new BlockImageStyleSizedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_image_style_sized is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLINKSTYLEBUTTON: {
          if("layout/block_link_style_button_0".equals(tag)) {
            return new BlockLinkStyleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_link_style_button is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLINKSTYLECTA: {
          if("layout/block_link_style_cta_0".equals(tag)) {
            return new BlockLinkStyleCtaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_link_style_cta is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLINKSTYLELARGEARTICLE: {
          if("layout/block_link_style_large_article_0".equals(tag)) {
            return new BlockLinkStyleLargeArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_link_style_large_article is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLINKSTYLEMORE: {
          if("layout/block_link_style_more_0".equals(tag)) {
            return new BlockLinkStyleMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_link_style_more is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLINKSTYLERIGHTICON: {
          if("layout/block_link_style_right_icon_0".equals(tag)) {
            return new BlockLinkStyleRightIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_link_style_right_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLINKSTYLESMALLARTICLE: {
          if("layout/block_link_style_small_article_0".equals(tag)) {
            return new BlockLinkStyleSmallArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_link_style_small_article is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLINKSTYLETEXTONLY: {
          if("layout/block_link_style_text_only_0".equals(tag)) {
            return new BlockLinkStyleTextOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_link_style_text_only is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLINKSTYLETIMELINE: {
          if("layout/block_link_style_timeline_0".equals(tag)) {
            return new BlockLinkStyleTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_link_style_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLINKSTYLETOGGLE: {
          if("layout/block_link_style_toggle_0".equals(tag)) {
            return new BlockLinkStyleToggleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_link_style_toggle is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLINKSUBTITLE: {
          if("layout/block_link_subtitle_0".equals(tag)) {
            return new BlockLinkSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_link_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKPAGINATION: {
          if("layout/block_pagination_0".equals(tag)) {
            return new BlockPaginationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_pagination is invalid. Received: " + tag);
        }
        // block_pairedlink and block_pairedlink_item differ only by the item suffix; each has its
        // own tag string, so the prefix match of their names does not matter here.
        case  LAYOUT_BLOCKPAIREDLINK: {
          if("layout/block_pairedlink_0".equals(tag)) {
            return new BlockPairedlinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_pairedlink is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKPAIREDLINKITEM: {
          if("layout/block_pairedlink_item_0".equals(tag)) {
            return new BlockPairedlinkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_pairedlink_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKPLACEHOLDER: {
          if("layout/block_placeholder_0".equals(tag)) {
            return new BlockPlaceholderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKPUBLICATIONTIMESTAMP: {
          if("layout/block_publication_timestamp_0".equals(tag)) {
            return new BlockPublicationTimestampBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_publication_timestamp is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKSPACING: {
          if("layout/block_spacing_0".equals(tag)) {
            return new BlockSpacingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_spacing is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKTEXTSTYLEDEFAULT: {
          if("layout/block_text_style_default_0".equals(tag)) {
            return new BlockTextStyleDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_text_style_default is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKTEXTSTYLELABELEDLISTITEM: {
          if("layout/block_text_style_labeled_list_item_0".equals(tag)) {
            return new BlockTextStyleLabeledListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_text_style_labeled_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKUNSUPPORTED: {
          if("layout/block_unsupported_0".equals(tag)) {
            return new BlockUnsupportedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_unsupported is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKWEB: {
          if("layout/block_web_0".equals(tag)) {
            return new BlockWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_web is invalid. Received: " + tag);
        }
        // This is the one layout whose binding takes an array of root views, and it also appears
        // in the array-based overload below.
        case  LAYOUT_BLOCKWEBWRAPPER: {
          if("layout/block_web_wrapper_0".equals(tag)) {
            // A single root view is wrapped in a one-element array so the same array constructor
            // serves both overloads.
            return new BlockWebWrapperBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for block_web_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKWIDGETBAR: {
          if("layout/block_widget_bar_0".equals(tag)) {
            return new BlockWidgetBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_widget_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKWIDGETBARITEM: {
          if("layout/block_widget_bar_item_0".equals(tag)) {
            return new BlockWidgetBarItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_widget_bar_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERBANNER: {
          if("layout/container_banner_0".equals(tag)) {
            return new ContainerBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for container_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCURVEDHEADERSCREEN: {
          if("layout/view_curved_header_screen_0".equals(tag)) {
            return new ViewCurvedHeaderScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_curved_header_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEFAULTSCREEN: {
          if("layout/view_default_screen_0".equals(tag)) {
            return new ViewDefaultScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_default_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSLIDESHOWITEM: {
          if("layout/view_slide_show_item_0".equals(tag)) {
            return new ViewSlideShowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_slide_show_item is invalid. Received: " + tag);
        }
      }
    }
    // Null here means this mapper does not handle the layout; it is also returned when the lookup
    // gives 0.
    return null;
  }

  /**
   * Builds a binding for a layout inflated with several root views; only block_web_wrapper is
   * handled, and every other layout, known or not, yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the read of views[0]
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id translation as the single-view overload; an unknown id yields 0 and the
    // method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; tags on the remaining views in the array are
      // not examined here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a missing tag on the first view raises a RuntimeException
      // for any known layout, including ones this overload would otherwise answer with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Known layouts other than block_web_wrapper match no case, leave the switch, and reach the
      // final return of null.
      switch(localizedLayoutId) {
        case  LAYOUT_BLOCKWEBWRAPPER: {
          if("layout/block_web_wrapper_0".equals(tag)) {
            // The whole array is passed on, so the binding receives every root view, not just the
            // one whose tag was checked.
            return new BlockWebWrapperBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for block_web_wrapper is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that no multi-view binding exists here for this layout id.
    return null;
  }

  /**
   * Converts a root-view tag string back into its R.layout resource id, the same kind of id that
   * getDataBinder accepts, so the two methods can be chained.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, matching the 0 returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/block_comment_0" yields R.layout.block_comment; reading sKeys here is
    // what first initializes the nested holder class and fills its map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a missing map value directly would throw a
    // NullPointerException; 0 is the agreed "not found" result.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id, such as 3 giving "block"; any id outside 0 to 36
   * returns null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    // The first call here loads InnerBrLookup and runs its static block, so the table costs
    // nothing until a name is actually requested.
    String tmpVal = InnerBrLookup.sKeys.get(localizedId);
    return tmpVal;
  }

  /**
   * Lists the mappers that cover layouts and variables outside this one; each call creates a fresh
   * list holding fresh instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 equals the number of mappers added below, so the list does not grow while
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // The base-adapters mapper comes first, followed by the remaining nine mappers from other
    // packages; the order is the order of the add calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.nu.android.account.DataBinderMapperImpl());
    result.add(new nl.nu.android.banners.DataBinderMapperImpl());
    result.add(new nl.nu.android.elements.DataBinderMapperImpl());
    result.add(new nl.nu.android.theme.DataBinderMapperImpl());
    result.add(new nl.nu.android.tracking.DataBinderMapperImpl());
    result.add(new nl.nu.android.ui.DataBinderMapperImpl());
    result.add(new nl.nu.android.utility.DataBinderMapperImpl());
    // Mappers from other package trees are included too, so lookups can reach layouts beyond this
    // package's own resources.
    result.add(new nl.bririlio.android.core.block.DataBinderMapperImpl());
    result.add(new nl.bririlio.android.player.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its table is built only when the class is first used, which per Java
   * class-initialization rules happens on the first read of sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 37 matches the keys 0 through 36 put below, one name per binding variable id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      // Id 0 is "_all", the entry used for the id that stands for every variable rather than one
      // named field.
      sKeys.put(0, "_all");
      sKeys.put(1, "adMoreButtonText");
      sKeys.put(2, "banner");
      sKeys.put(3, "block");
      sKeys.put(4, "bulletColor");
      sKeys.put(5, "bylineText");
      sKeys.put(6, "chevronColor");
      sKeys.put(7, "clickWrapper");
      sKeys.put(8, "counterString");
      sKeys.put(9, "ctaStyleText");
      sKeys.put(10, "currentPage");
      sKeys.put(11, "data");
      sKeys.put(12, "description");
      sKeys.put(13, "estimatedDuration");
      sKeys.put(14, "eventHandler");
      sKeys.put(15, "flavor");
      sKeys.put(16, "handler");
      sKeys.put(17, "htmlInteractionHandler");
      sKeys.put(18, "image");
      sKeys.put(19, "image_tint");
      sKeys.put(20, "indexSlide");
      sKeys.put(21, "isActionBarVisible");
      sKeys.put(22, "isLoading");
      sKeys.put(23, "isSmarticle");
      sKeys.put(24, "item");
      sKeys.put(25, "link");
      sKeys.put(26, "maxLength");
      sKeys.put(27, "navigateBackHandler");
      sKeys.put(28, "navigateForwardHandler");
      sKeys.put(29, "partnerLogo");
      sKeys.put(30, "placeholder");
      sKeys.put(31, "showHeaderButtons");
      sKeys.put(32, "sponsoredBy");
      sKeys.put(33, "styledText");
      sKeys.put(34, "subtitleStyle");
      sKeys.put(35, "titleStyle");
      // The last id is 36, so a new variable name added after it must use 37 and the capacity
      // above should grow to match.
      sKeys.put(36, "totalSlides");
    }
  }

  /**
   * Holder for the tag-to-layout map used only by getLayoutId, so it is not built until that
   * method is first called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With a requested capacity of 46, HashMap rounds its table up to 64 slots, giving a resize
     * threshold of 48 at the default 0.75 load factor, so the 46 puts below never trigger a
     * resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key is the same tag string the matching switch case in getDataBinder accepts; a tag
      // changed in one place but not the other makes getLayoutId and getDataBinder disagree.
      sKeys.put("layout/action_menu_bottom_sheet_fragment_0", nl.nu.android.bff.R.layout.action_menu_bottom_sheet_fragment);
      sKeys.put("layout/action_menu_bottom_sheet_item_0", nl.nu.android.bff.R.layout.action_menu_bottom_sheet_item);
      sKeys.put("layout/activity_content_0", nl.nu.android.bff.R.layout.activity_content);
      sKeys.put("layout/activity_redirect_0", nl.nu.android.bff.R.layout.activity_redirect);
      sKeys.put("layout/activity_search_bff_0", nl.nu.android.bff.R.layout.activity_search_bff);
      sKeys.put("layout/activity_slide_show_0", nl.nu.android.bff.R.layout.activity_slide_show);
      sKeys.put("layout/block_carousel_continuous_link_item_0", nl.nu.android.bff.R.layout.block_carousel_continuous_link_item);
      sKeys.put("layout/block_carousel_link_continuous_0", nl.nu.android.bff.R.layout.block_carousel_link_continuous);
      sKeys.put("layout/block_carousel_link_item_0", nl.nu.android.bff.R.layout.block_carousel_link_item);
      sKeys.put("layout/block_carousel_link_paginated_0", nl.nu.android.bff.R.layout.block_carousel_link_paginated);
      sKeys.put("layout/block_comment_0", nl.nu.android.bff.R.layout.block_comment);
      sKeys.put("layout/block_divider_0", nl.nu.android.bff.R.layout.block_divider);
      sKeys.put("layout/block_element_0", nl.nu.android.bff.R.layout.block_element);
      sKeys.put("layout/block_form_element_text_0", nl.nu.android.bff.R.layout.block_form_element_text);
      sKeys.put("layout/block_header_0", nl.nu.android.bff.R.layout.block_header);
      sKeys.put("layout/block_horizontal_button_bar_0", nl.nu.android.bff.R.layout.block_horizontal_button_bar);
      sKeys.put("layout/block_image_flavor_article_header_0", nl.nu.android.bff.R.layout.block_image_flavor_article_header);
      sKeys.put("layout/block_image_style_default_0", nl.nu.android.bff.R.layout.block_image_style_default);
      sKeys.put("layout/block_image_style_sized_0", nl.nu.android.bff.R.layout.block_image_style_sized);
      sKeys.put("layout/block_link_style_button_0", nl.nu.android.bff.R.layout.block_link_style_button);
      sKeys.put("layout/block_link_style_cta_0", nl.nu.android.bff.R.layout.block_link_style_cta);
      sKeys.put("layout/block_link_style_large_article_0", nl.nu.android.bff.R.layout.block_link_style_large_article);
      sKeys.put("layout/block_link_style_more_0", nl.nu.android.bff.R.layout.block_link_style_more);
      sKeys.put("layout/block_link_style_right_icon_0", nl.nu.android.bff.R.layout.block_link_style_right_icon);
      sKeys.put("layout/block_link_style_small_article_0", nl.nu.android.bff.R.layout.block_link_style_small_article);
      sKeys.put("layout/block_link_style_text_only_0", nl.nu.android.bff.R.layout.block_link_style_text_only);
      sKeys.put("layout/block_link_style_timeline_0", nl.nu.android.bff.R.layout.block_link_style_timeline);
      sKeys.put("layout/block_link_style_toggle_0", nl.nu.android.bff.R.layout.block_link_style_toggle);
      sKeys.put("layout/block_link_subtitle_0", nl.nu.android.bff.R.layout.block_link_subtitle);
      sKeys.put("layout/block_pagination_0", nl.nu.android.bff.R.layout.block_pagination);
      sKeys.put("layout/block_pairedlink_0", nl.nu.android.bff.R.layout.block_pairedlink);
      sKeys.put("layout/block_pairedlink_item_0", nl.nu.android.bff.R.layout.block_pairedlink_item);
      sKeys.put("layout/block_placeholder_0", nl.nu.android.bff.R.layout.block_placeholder);
      sKeys.put("layout/block_publication_timestamp_0", nl.nu.android.bff.R.layout.block_publication_timestamp);
      sKeys.put("layout/block_spacing_0", nl.nu.android.bff.R.layout.block_spacing);
      sKeys.put("layout/block_text_style_default_0", nl.nu.android.bff.R.layout.block_text_style_default);
      sKeys.put("layout/block_text_style_labeled_list_item_0", nl.nu.android.bff.R.layout.block_text_style_labeled_list_item);
      sKeys.put("layout/block_unsupported_0", nl.nu.android.bff.R.layout.block_unsupported);
      sKeys.put("layout/block_web_0", nl.nu.android.bff.R.layout.block_web);
      // block_web_wrapper is listed like any other layout even though it is the only one with a
      // multi-view binding; getLayoutId does not distinguish the two kinds.
      sKeys.put("layout/block_web_wrapper_0", nl.nu.android.bff.R.layout.block_web_wrapper);
      sKeys.put("layout/block_widget_bar_0", nl.nu.android.bff.R.layout.block_widget_bar);
      sKeys.put("layout/block_widget_bar_item_0", nl.nu.android.bff.R.layout.block_widget_bar_item);
      sKeys.put("layout/container_banner_0", nl.nu.android.bff.R.layout.container_banner);
      sKeys.put("layout/view_curved_header_screen_0", nl.nu.android.bff.R.layout.view_curved_header_screen);
      sKeys.put("layout/view_default_screen_0", nl.nu.android.bff.R.layout.view_default_screen);
      // This map has 46 entries, the same count as INTERNAL_LAYOUT_ID_LOOKUP, and every layout
      // must appear in both for tag and resource-id lookups to round-trip.
      sKeys.put("layout/view_slide_show_item_0", nl.nu.android.bff.R.layout.view_slide_show_item);
    }
  }
}
