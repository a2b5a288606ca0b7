/*
 * Maps layout resource ids and view tags to typed binding objects for this module's data-bound
 * layouts, and maps binding-variable ids back to names. getDataBinder first turns a resource id
 * into a small local id through a sparse table. It then checks the root view's tag against one
 * exact expected string before building the matching binding class. getLayoutId runs the reverse
 * path, from tag string to resource id, and convertBrIdToString reads a separate id-to-name table;
 * collectDependencies lists the mappers of other modules. All tables are static, filled once at
 * class initialization and afterwards only read.
 */
package nl.nu.android.bff.presentation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.nu.android.bff.presentation.databinding.ActivityContentBindingImpl;
import nl.nu.android.bff.presentation.databinding.ActivityRedirectBindingImpl;
import nl.nu.android.bff.presentation.databinding.ActivitySearchBffBindingImpl;
import nl.nu.android.bff.presentation.databinding.ActivitySlideShowBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockCarouselContinuousLinkItemBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockCarouselLinkContinuousBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockCarouselLinkItemBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockCarouselLinkPaginatedBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockCarouselLinkVerticalVideoBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockCarouselLinkVerticalVideoItemBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockElementBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockFloatingButtonBarBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockFormElementTextBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockHorizontalButtonBarBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockImageFlavorArticleHeaderBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockImageStyleDefaultBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockLinkStyleButtonBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockLinkStyleLargeArticleBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockLinkStyleMoreBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockLinkStyleRightIconBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockLinkStyleSmallArticleBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockLinkStyleTextOnlyBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockLinkStyleTimelineBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockLinkSubtitleBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockPaginationBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockPairedlinkBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockPairedlinkItemBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockPublicationTimestampBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockTextStyleDefaultBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockTextStyleLabeledListItemBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockVideoJwplayerVerticalBindingImpl;
import nl.nu.android.bff.presentation.databinding.BlockWebWrapperBindingImpl;
import nl.nu.android.bff.presentation.databinding.ContainerBannerBindingImpl;
import nl.nu.android.bff.presentation.databinding.ViewCurvedHeaderScreenBindingImpl;
import nl.nu.android.bff.presentation.databinding.ViewDefaultScreenBindingImpl;
import nl.nu.android.bff.presentation.databinding.ViewJwplayerFullScreenBindingImpl;
import nl.nu.android.bff.presentation.databinding.ViewSlideShowItemBindingImpl;

/**
 * Holds no instance fields, so every instance behaves the same and all lookups go to the shared
 * static tables. Adding a layout takes matching entries in four places: the constant list,
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder and InnerLayoutIdLookup. If one is left
 * out, lookups for that layout return null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout ids run densely from 1 to 37 with no gaps or duplicates. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 must stay free to mean "not a layout of
   * this module".
   */
  private static final int LAYOUT_ACTIVITYCONTENT = 1;

  private static final int LAYOUT_ACTIVITYREDIRECT = 2;

  private static final int LAYOUT_ACTIVITYSEARCHBFF = 3;

  private static final int LAYOUT_ACTIVITYSLIDESHOW = 4;

  private static final int LAYOUT_BLOCKCAROUSELCONTINUOUSLINKITEM = 5;

  private static final int LAYOUT_BLOCKCAROUSELLINKCONTINUOUS = 6;

  private static final int LAYOUT_BLOCKCAROUSELLINKITEM = 7;

  private static final int LAYOUT_BLOCKCAROUSELLINKPAGINATED = 8;

  private static final int LAYOUT_BLOCKCAROUSELLINKVERTICALVIDEO = 9;

  private static final int LAYOUT_BLOCKCAROUSELLINKVERTICALVIDEOITEM = 10;

  private static final int LAYOUT_BLOCKELEMENT = 11;

  private static final int LAYOUT_BLOCKFLOATINGBUTTONBAR = 12;

  private static final int LAYOUT_BLOCKFORMELEMENTTEXT = 13;

  private static final int LAYOUT_BLOCKHORIZONTALBUTTONBAR = 14;

  private static final int LAYOUT_BLOCKIMAGEFLAVORARTICLEHEADER = 15;

  private static final int LAYOUT_BLOCKIMAGESTYLEDEFAULT = 16;

  private static final int LAYOUT_BLOCKLINKSTYLEBUTTON = 17;

  private static final int LAYOUT_BLOCKLINKSTYLELARGEARTICLE = 18;

  private static final int LAYOUT_BLOCKLINKSTYLEMORE = 19;

  private static final int LAYOUT_BLOCKLINKSTYLERIGHTICON = 20;

  private static final int LAYOUT_BLOCKLINKSTYLESMALLARTICLE = 21;

  private static final int LAYOUT_BLOCKLINKSTYLETEXTONLY = 22;

  private static final int LAYOUT_BLOCKLINKSTYLETIMELINE = 23;

  private static final int LAYOUT_BLOCKLINKSUBTITLE = 24;

  private static final int LAYOUT_BLOCKPAGINATION = 25;

  private static final int LAYOUT_BLOCKPAIREDLINK = 26;

  private static final int LAYOUT_BLOCKPAIREDLINKITEM = 27;

  private static final int LAYOUT_BLOCKPUBLICATIONTIMESTAMP = 28;

  private static final int LAYOUT_BLOCKTEXTSTYLEDEFAULT = 29;

  private static final int LAYOUT_BLOCKTEXTSTYLELABELEDLISTITEM = 30;

  private static final int LAYOUT_BLOCKVIDEOJWPLAYERVERTICAL = 31;

  private static final int LAYOUT_BLOCKWEBWRAPPER = 32;

  private static final int LAYOUT_CONTAINERBANNER = 33;

  private static final int LAYOUT_VIEWCURVEDHEADERSCREEN = 34;

  private static final int LAYOUT_VIEWDEFAULTSCREEN = 35;

  private static final int LAYOUT_VIEWJWPLAYERFULLSCREEN = 36;

  private static final int LAYOUT_VIEWSLIDESHOWITEM = 37;

  /**
   * Table from resource id to local id. The initial capacity of 37 equals the number of puts
   * below, so filling it does not grow the backing arrays. A resource id that is not put here
   * reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put pairs an R.layout id with its local constant. SparseIntArray keeps its keys sorted
    // and finds them by binary search, so the order of these puts does not affect lookups. Mapping
    // two resource ids to the same constant would send both into one switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content, LAYOUT_ACTIVITYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redirect, LAYOUT_ACTIVITYREDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_bff, LAYOUT_ACTIVITYSEARCHBFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slide_show, LAYOUT_ACTIVITYSLIDESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_carousel_continuous_link_item, LAYOUT_BLOCKCAROUSELCONTINUOUSLINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_carousel_link_continuous, LAYOUT_BLOCKCAROUSELLINKCONTINUOUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_carousel_link_item, LAYOUT_BLOCKCAROUSELLINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_carousel_link_paginated, LAYOUT_BLOCKCAROUSELLINKPAGINATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_carousel_link_vertical_video, LAYOUT_BLOCKCAROUSELLINKVERTICALVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_carousel_link_vertical_video_item, LAYOUT_BLOCKCAROUSELLINKVERTICALVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_element, LAYOUT_BLOCKELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_floating_button_bar, LAYOUT_BLOCKFLOATINGBUTTONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_form_element_text, LAYOUT_BLOCKFORMELEMENTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_horizontal_button_bar, LAYOUT_BLOCKHORIZONTALBUTTONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_image_flavor_article_header, LAYOUT_BLOCKIMAGEFLAVORARTICLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_image_style_default, LAYOUT_BLOCKIMAGESTYLEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_link_style_button, LAYOUT_BLOCKLINKSTYLEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_link_style_large_article, LAYOUT_BLOCKLINKSTYLELARGEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_link_style_more, LAYOUT_BLOCKLINKSTYLEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_link_style_right_icon, LAYOUT_BLOCKLINKSTYLERIGHTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_link_style_small_article, LAYOUT_BLOCKLINKSTYLESMALLARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_link_style_text_only, LAYOUT_BLOCKLINKSTYLETEXTONLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_link_style_timeline, LAYOUT_BLOCKLINKSTYLETIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_link_subtitle, LAYOUT_BLOCKLINKSUBTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_pagination, LAYOUT_BLOCKPAGINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_pairedlink, LAYOUT_BLOCKPAIREDLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_pairedlink_item, LAYOUT_BLOCKPAIREDLINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_publication_timestamp, LAYOUT_BLOCKPUBLICATIONTIMESTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_text_style_default, LAYOUT_BLOCKTEXTSTYLEDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_text_style_labeled_list_item, LAYOUT_BLOCKTEXTSTYLELABELEDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_video_jwplayer_vertical, LAYOUT_BLOCKVIDEOJWPLAYERVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_web_wrapper, LAYOUT_BLOCKWEBWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_banner, LAYOUT_CONTAINERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_curved_header_screen, LAYOUT_VIEWCURVEDHEADERSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_default_screen, LAYOUT_VIEWDEFAULTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_jwplayer_full_screen, LAYOUT_VIEWJWPLAYERFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_slide_show_item, LAYOUT_VIEWSLIDESHOWITEM);
  }

  /**
   * Builds the binding for a layout inflated as a single root view. Steps: resource id to local id
   * (0 returns null), then the null-tag check, then an exact tag match, then the constructor. An
   * unknown layout is not an error here, but a known layout with a missing or wrong tag is, so a
   * view from another layout variant fails instead of being bound with the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.block_pagination yields 25 (LAYOUT_BLOCKPAGINATION). Passing any
    // id that was not put in the table yields 0 and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of foreign layouts
      // never reach the null-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // Throws instead of returning null: a layout known to this module whose root has no tag
        // cannot be checked, so the call aborts rather than guess a binding class.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the String "layout/<layout name>_0", compared with equals. A tag
      // that is not a String, or a String with any other text, falls through to an
      // IllegalArgumentException whose message includes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTENT: {
          // Matching is exact in case and suffix. "layout/activity_content_0" builds
          // ActivityContentBindingImpl, while "layout/activity_content_1" or
          // "Layout/activity_content_0" throws.
          if ("layout/activity_content_0".equals(tag)) {
            return new ActivityContentBindingImpl(component, view);
          }
          // Reached when the tag is non-null but not exactly the expected string. Every case below
          // repeats this pattern and differs only in layout name and binding class.
          throw new IllegalArgumentException("The tag for activity_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDIRECT: {
          if ("layout/activity_redirect_0".equals(tag)) {
            return new ActivityRedirectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redirect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHBFF: {
          if ("layout/activity_search_bff_0".equals(tag)) {
            return new ActivitySearchBffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_bff is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIDESHOW: {
          if ("layout/activity_slide_show_0".equals(tag)) {
            return new ActivitySlideShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slide_show is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKCAROUSELCONTINUOUSLINKITEM: {
          if ("layout/block_carousel_continuous_link_item_0".equals(tag)) {
            return new BlockCarouselContinuousLinkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_carousel_continuous_link_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKCAROUSELLINKCONTINUOUS: {
          if ("layout/block_carousel_link_continuous_0".equals(tag)) {
            return new BlockCarouselLinkContinuousBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_carousel_link_continuous is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKCAROUSELLINKITEM: {
          if ("layout/block_carousel_link_item_0".equals(tag)) {
            return new BlockCarouselLinkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_carousel_link_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKCAROUSELLINKPAGINATED: {
          if ("layout/block_carousel_link_paginated_0".equals(tag)) {
            return new BlockCarouselLinkPaginatedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_carousel_link_paginated is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKCAROUSELLINKVERTICALVIDEO: {
          if ("layout/block_carousel_link_vertical_video_0".equals(tag)) {
            return new BlockCarouselLinkVerticalVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_carousel_link_vertical_video is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKCAROUSELLINKVERTICALVIDEOITEM: {
          if ("layout/block_carousel_link_vertical_video_item_0".equals(tag)) {
            return new BlockCarouselLinkVerticalVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_carousel_link_vertical_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKELEMENT: {
          if ("layout/block_element_0".equals(tag)) {
            return new BlockElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_element is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKFLOATINGBUTTONBAR: {
          if ("layout/block_floating_button_bar_0".equals(tag)) {
            return new BlockFloatingButtonBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_floating_button_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKFORMELEMENTTEXT: {
          if ("layout/block_form_element_text_0".equals(tag)) {
            return new BlockFormElementTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_form_element_text is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKHORIZONTALBUTTONBAR: {
          if ("layout/block_horizontal_button_bar_0".equals(tag)) {
            return new BlockHorizontalButtonBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_horizontal_button_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKIMAGEFLAVORARTICLEHEADER: {
          if ("layout/block_image_flavor_article_header_0".equals(tag)) {
            return new BlockImageFlavorArticleHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_image_flavor_article_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKIMAGESTYLEDEFAULT: {
          if ("layout/block_image_style_default_0".equals(tag)) {
            return new BlockImageStyleDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_image_style_default is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLINKSTYLEBUTTON: {
          if ("layout/block_link_style_button_0".equals(tag)) {
            return new BlockLinkStyleButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_link_style_button is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLINKSTYLELARGEARTICLE: {
          if ("layout/block_link_style_large_article_0".equals(tag)) {
            return new BlockLinkStyleLargeArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_link_style_large_article is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLINKSTYLEMORE: {
          if ("layout/block_link_style_more_0".equals(tag)) {
            return new BlockLinkStyleMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_link_style_more is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLINKSTYLERIGHTICON: {
          if ("layout/block_link_style_right_icon_0".equals(tag)) {
            return new BlockLinkStyleRightIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_link_style_right_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLINKSTYLESMALLARTICLE: {
          if ("layout/block_link_style_small_article_0".equals(tag)) {
            return new BlockLinkStyleSmallArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_link_style_small_article is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLINKSTYLETEXTONLY: {
          if ("layout/block_link_style_text_only_0".equals(tag)) {
            return new BlockLinkStyleTextOnlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_link_style_text_only is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLINKSTYLETIMELINE: {
          if ("layout/block_link_style_timeline_0".equals(tag)) {
            return new BlockLinkStyleTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_link_style_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKLINKSUBTITLE: {
          if ("layout/block_link_subtitle_0".equals(tag)) {
            return new BlockLinkSubtitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_link_subtitle is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKPAGINATION: {
          if ("layout/block_pagination_0".equals(tag)) {
            return new BlockPaginationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_pagination is invalid. Received: " + tag);
        }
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
        case  LAYOUT_BLOCKTEXTSTYLEDEFAULT: {
          if ("layout/block_text_style_default_0".equals(tag)) {
            return new BlockTextStyleDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_text_style_default is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKTEXTSTYLELABELEDLISTITEM: {
          if ("layout/block_text_style_labeled_list_item_0".equals(tag)) {
            return new BlockTextStyleLabeledListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_text_style_labeled_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKVIDEOJWPLAYERVERTICAL: {
          if ("layout/block_video_jwplayer_vertical_0".equals(tag)) {
            return new BlockVideoJwplayerVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for block_video_jwplayer_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_BLOCKWEBWRAPPER: {
          if ("layout/block_web_wrapper_0".equals(tag)) {
            // Unlike the other cases, this binding's constructor takes an array of root views, so
            // the single view is wrapped in a one-element array. The multi-view overload below
            // passes its whole array to the same constructor.
            return new BlockWebWrapperBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for block_web_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTAINERBANNER: {
          if ("layout/container_banner_0".equals(tag)) {
            return new ContainerBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for container_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCURVEDHEADERSCREEN: {
          if ("layout/view_curved_header_screen_0".equals(tag)) {
            return new ViewCurvedHeaderScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_curved_header_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEFAULTSCREEN: {
          if ("layout/view_default_screen_0".equals(tag)) {
            return new ViewDefaultScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_default_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJWPLAYERFULLSCREEN: {
          if ("layout/view_jwplayer_full_screen_0".equals(tag)) {
            return new ViewJwplayerFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_jwplayer_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSLIDESHOWITEM: {
          if ("layout/view_slide_show_item_0".equals(tag)) {
            return new ViewSlideShowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_slide_show_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP. All 37 local ids
    // have a case, and each case either returns or throws, so null here means only that the layout
    // is not one of this module's.
    return null;
  }

  /**
   * Builds a binding for a layout whose inflation produced several root views. Only
   * block_web_wrapper is handled. Any other layout of this module returns null here, even one the
   * single-view overload accepts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps the views[0] access below
    // from throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected and tags on views[1] onward are never checked, so
      // the first element must be the tagged root.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same rule as in the single-view overload: a known layout whose first root view has no
        // tag aborts with RuntimeException.
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.block_web_wrapper with views[0] tagged
      // "layout/block_web_wrapper_0" builds BlockWebWrapperBindingImpl over the whole array.
      // Layout R.layout.block_element maps to 11, matches no case, and falls through to return
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_BLOCKWEBWRAPPER: {
          if ("layout/block_web_wrapper_0".equals(tag)) {
            return new BlockWebWrapperBindingImpl(component, views);
          }
          // A web wrapper layout whose first view carries any other tag throws, with the received
          // tag in the message.
          throw new IllegalArgumentException("The tag for block_web_wrapper is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, using InnerLayoutIdLookup. A
   * null tag and an unknown tag both give 0, so 0 is the only "not found" signal. Example:
   * "layout/block_pagination_0" returns R.layout.block_pagination, while "layout/block_pagination"
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access here initializes InnerLayoutIdLookup, so its HashMap is built only once a
    // tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing; converting a missing entry to int would otherwise throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 to 32 are filled.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Any id outside 0 to 32 returns null, because SparseArray.get gives null for a missing key.
    // No default is applied, so callers that print or compare the result must handle null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding a fresh mapper for each of the 10 dependencies.
   * Nothing is cached, so repeated calls return distinct instances. The requested capacity of 11
   * is one more than the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // Entries are added in a fixed order: the androidx base-adapters mapper first, then the module
    // mappers. A consumer that walks the list sees them in this sequence.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.nu.android.account.DataBinderMapperImpl());
    result.add(new nl.nu.android.decorations.DataBinderMapperImpl());
    result.add(new nl.nu.android.elements.DataBinderMapperImpl());
    result.add(new nl.nu.android.theme.DataBinderMapperImpl());
    result.add(new nl.nu.android.ui.DataBinderMapperImpl());
    result.add(new nl.nu.android.utility.DataBinderMapperImpl());
    result.add(new nl.bririlio.android.core.block.DataBinderMapperImpl());
    result.add(new nl.bririlio.android.notificationcenter.DataBinderMapperImpl());
    result.add(new nl.bririlio.android.player.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. The SparseArray is built when convertBrIdToString first
   * touches it, not when DataBinderMapperImpl itself loads. Ids run densely from 0 to 32, giving
   * 33 entries to match the capacity.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Id 0 maps to "_all", the data binding library's name for a change to all of a binding's
      // properties at once rather than to one named variable.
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

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId. Its 37 keys are the same strings
   * the getDataBinder switch compares against, so the two must be edited together. A key added
   * here without a matching case makes getLayoutId report a layout that getDataBinder cannot bind.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 37 up to a 64-slot table, so the 37 puts below fit
     * without a resize during class initialization.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      sKeys.put("layout/activity_content_0", R.layout.activity_content);
      sKeys.put("layout/activity_redirect_0", R.layout.activity_redirect);
      sKeys.put("layout/activity_search_bff_0", R.layout.activity_search_bff);
      sKeys.put("layout/activity_slide_show_0", R.layout.activity_slide_show);
      sKeys.put("layout/block_carousel_continuous_link_item_0", R.layout.block_carousel_continuous_link_item);
      sKeys.put("layout/block_carousel_link_continuous_0", R.layout.block_carousel_link_continuous);
      sKeys.put("layout/block_carousel_link_item_0", R.layout.block_carousel_link_item);
      sKeys.put("layout/block_carousel_link_paginated_0", R.layout.block_carousel_link_paginated);
      sKeys.put("layout/block_carousel_link_vertical_video_0", R.layout.block_carousel_link_vertical_video);
      sKeys.put("layout/block_carousel_link_vertical_video_item_0", R.layout.block_carousel_link_vertical_video_item);
      sKeys.put("layout/block_element_0", R.layout.block_element);
      sKeys.put("layout/block_floating_button_bar_0", R.layout.block_floating_button_bar);
      sKeys.put("layout/block_form_element_text_0", R.layout.block_form_element_text);
      sKeys.put("layout/block_horizontal_button_bar_0", R.layout.block_horizontal_button_bar);
      sKeys.put("layout/block_image_flavor_article_header_0", R.layout.block_image_flavor_article_header);
      sKeys.put("layout/block_image_style_default_0", R.layout.block_image_style_default);
      sKeys.put("layout/block_link_style_button_0", R.layout.block_link_style_button);
      sKeys.put("layout/block_link_style_large_article_0", R.layout.block_link_style_large_article);
      sKeys.put("layout/block_link_style_more_0", R.layout.block_link_style_more);
      sKeys.put("layout/block_link_style_right_icon_0", R.layout.block_link_style_right_icon);
      sKeys.put("layout/block_link_style_small_article_0", R.layout.block_link_style_small_article);
      sKeys.put("layout/block_link_style_text_only_0", R.layout.block_link_style_text_only);
      sKeys.put("layout/block_link_style_timeline_0", R.layout.block_link_style_timeline);
      sKeys.put("layout/block_link_subtitle_0", R.layout.block_link_subtitle);
      sKeys.put("layout/block_pagination_0", R.layout.block_pagination);
      sKeys.put("layout/block_pairedlink_0", R.layout.block_pairedlink);
      sKeys.put("layout/block_pairedlink_item_0", R.layout.block_pairedlink_item);
      sKeys.put("layout/block_publication_timestamp_0", R.layout.block_publication_timestamp);
      sKeys.put("layout/block_text_style_default_0", R.layout.block_text_style_default);
      sKeys.put("layout/block_text_style_labeled_list_item_0", R.layout.block_text_style_labeled_list_item);
      sKeys.put("layout/block_video_jwplayer_vertical_0", R.layout.block_video_jwplayer_vertical);
      // This tag maps to a resource id like any other entry; the difference between single and
      // multiple root views exists only in the two getDataBinder overloads.
      sKeys.put("layout/block_web_wrapper_0", R.layout.block_web_wrapper);
      sKeys.put("layout/container_banner_0", R.layout.container_banner);
      sKeys.put("layout/view_curved_header_screen_0", R.layout.view_curved_header_screen);
      sKeys.put("layout/view_default_screen_0", R.layout.view_default_screen);
      sKeys.put("layout/view_jwplayer_full_screen_0", R.layout.view_jwplayer_full_screen);
      sKeys.put("layout/view_slide_show_item_0", R.layout.view_slide_show_item);
    }
  }
}
