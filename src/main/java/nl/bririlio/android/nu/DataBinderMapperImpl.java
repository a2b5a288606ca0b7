/*
 * Resolves this module's layouts to binding objects for androidx data binding. getDataBinder turns
 * a layout resource id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP, checks that the
 * root view carries the expected "layout/<name>_0" tag, and constructs the matching binding class.
 * getLayoutId runs the reverse path from a tag string back to a resource id, and
 * convertBrIdToString turns property ids into names. collectDependencies hands over the mappers of
 * other modules so their layouts can be resolved too. All three tables are static and are written
 * only in their static initialisers.
 */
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

import nl.bririlio.android.nu.databinding.FragmentImageBindingImpl;
import nl.bririlio.android.nu.databinding.FragmentMenuBindingImpl;
import nl.bririlio.android.nu.databinding.FragmentSearchBindingImpl;
import nl.bririlio.android.nu.databinding.FragmentTagsBindingImpl;
import nl.bririlio.android.nu.databinding.MaxScrollDepthTrackingBlockBindingImpl;
import nl.bririlio.android.nu.databinding.TimelineRowBlockLoading1BindingImpl;
import nl.bririlio.android.nu.databinding.TimelineRowBlockLoading2BindingImpl;
import nl.bririlio.android.nu.databinding.TimelineRowBlockNuLinkV2BindingImpl;
import nl.bririlio.android.nu.databinding.VideoOverlayItemRowBindingImpl;
import nl.bririlio.android.nu.databinding.ViewUserQuestionBlockBindingImpl;
import nl.bririlio.android.nu.databinding.WeatherActivitiesDaysRowBindingImpl;

/**
 * Adding a layout means adding its internal id, its INTERNAL_LAYOUT_ID_LOOKUP entry, a case in
 * getDataBinder and its tag in InnerLayoutIdLookup. A layout left out of any of these is not
 * resolved by this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 and are consecutive because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder reads 0 as "not one of this module's layouts". These ids only select a
   * switch case and are private to this class.
   */
  private static final int LAYOUT_ACTIVITYFUE = 1;

  private static final int LAYOUT_ACTIVITYMANDATORYUPDATE = 2;

  private static final int LAYOUT_BLADERENMENUITEM = 3;

  private static final int LAYOUT_BLADERENMENUSUBITEM = 4;

  private static final int LAYOUT_FRAGMENTDARKTHEMESETTINGS = 5;

  private static final int LAYOUT_MAXSCROLLDEPTHTRACKINGBLOCK = 6;

  private static final int LAYOUT_ROWOVERFLOWMENUITEMVIEW = 7;

  private static final int LAYOUT_SETTINGSAPPPROMOTIONBLOCK = 8;

  private static final int LAYOUT_SETTINGSHEADERBLOCK = 9;

  private static final int LAYOUT_SETTINGSINFOBLOCK = 10;

  private static final int LAYOUT_SETTINGSITEMBLOCK = 11;

  private static final int LAYOUT_SETTINGSLOGINBLOCK = 12;

  private static final int LAYOUT_TAGINTROBLOCK = 13;

  private static final int LAYOUT_TIMELINEROWBLOCKFOLLOWTAG = 14;

  private static final int LAYOUT_TIMELINEROWBLOCKHEADERIMAGE = 15;

  private static final int LAYOUT_TIMELINEROWBLOCKLOADING1 = 16;

  private static final int LAYOUT_TIMELINEROWBLOCKLOADING2 = 17;

  private static final int LAYOUT_TIMELINEROWBLOCKNUCORRUPT = 18;

  private static final int LAYOUT_TIMELINEROWBLOCKNUFALLBACK = 19;

  private static final int LAYOUT_TIMELINEROWBLOCKNUHEADERIMAGE = 20;

  private static final int LAYOUT_TIMELINEROWBLOCKNUIMAGE = 21;

  private static final int LAYOUT_TIMELINEROWBLOCKNUIMAGEV2 = 22;

  private static final int LAYOUT_TIMELINEROWBLOCKNUINSTAGRAM = 23;

  private static final int LAYOUT_TIMELINEROWBLOCKNULINK = 24;

  private static final int LAYOUT_TIMELINEROWBLOCKNULINKV2 = 25;

  private static final int LAYOUT_TIMELINEROWBLOCKNUTWEET = 26;

  private static final int LAYOUT_TIMELINEROWBLOCKNUTWEETV2 = 27;

  private static final int LAYOUT_VIDEOOVERLAYITEMROW = 28;

  private static final int LAYOUT_VIEWPINSECTIONBLOCK = 29;

  private static final int LAYOUT_VIEWUSERQUESTIONBLOCK = 30;

  private static final int LAYOUT_WIDGETBLOCK = 31;

  private static final int LAYOUT_FRAGMENTIMAGE = 32;

  private static final int LAYOUT_WEATHERACTIVITIESDAYSROW = 33;

  private static final int LAYOUT_FRAGMENTMENU = 34;

  private static final int LAYOUT_FRAGMENTSEARCH = 35;

  private static final int LAYOUT_FRAGMENTTAGS = 36;

  /**
   * Keyed by layout resource id and holding the internal ids above. The initial capacity of 36
   * matches the 36 entries put below, so the array holds them all from the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each line pairs one layout with its internal id. This pairing, the case labels in
    // getDataBinder and the tag strings in InnerLayoutIdLookup must all name the same layout.
    // Otherwise a lookup lands in another layout's case, and a valid tag fails the comparison and
    // throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.activity_fue, LAYOUT_ACTIVITYFUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.activity_mandatory_update, LAYOUT_ACTIVITYMANDATORYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.bladeren_menu_item, LAYOUT_BLADERENMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.bladeren_menu_sub_item, LAYOUT_BLADERENMENUSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.fragment_dark_theme_settings, LAYOUT_FRAGMENTDARKTHEMESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.max_scroll_depth_tracking_block, LAYOUT_MAXSCROLLDEPTHTRACKINGBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.row_overflow_menu_item_view, LAYOUT_ROWOVERFLOWMENUITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.settings_app_promotion_block, LAYOUT_SETTINGSAPPPROMOTIONBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.settings_header_block, LAYOUT_SETTINGSHEADERBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.settings_info_block, LAYOUT_SETTINGSINFOBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.settings_item_block, LAYOUT_SETTINGSITEMBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.settings_login_block, LAYOUT_SETTINGSLOGINBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.tag_intro_block, LAYOUT_TAGINTROBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.timeline_row_block_follow_tag, LAYOUT_TIMELINEROWBLOCKFOLLOWTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.timeline_row_block_header_image, LAYOUT_TIMELINEROWBLOCKHEADERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.timeline_row_block_loading_1, LAYOUT_TIMELINEROWBLOCKLOADING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.timeline_row_block_loading_2, LAYOUT_TIMELINEROWBLOCKLOADING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.timeline_row_block_nu_corrupt, LAYOUT_TIMELINEROWBLOCKNUCORRUPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.timeline_row_block_nu_fallback, LAYOUT_TIMELINEROWBLOCKNUFALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.timeline_row_block_nu_header_image, LAYOUT_TIMELINEROWBLOCKNUHEADERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.timeline_row_block_nu_image, LAYOUT_TIMELINEROWBLOCKNUIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.timeline_row_block_nu_image_v2, LAYOUT_TIMELINEROWBLOCKNUIMAGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.timeline_row_block_nu_instagram, LAYOUT_TIMELINEROWBLOCKNUINSTAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.timeline_row_block_nu_link, LAYOUT_TIMELINEROWBLOCKNULINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.timeline_row_block_nu_link_v2, LAYOUT_TIMELINEROWBLOCKNULINKV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.timeline_row_block_nu_tweet, LAYOUT_TIMELINEROWBLOCKNUTWEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.timeline_row_block_nu_tweet_v2, LAYOUT_TIMELINEROWBLOCKNUTWEETV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.video_overlay_item_row, LAYOUT_VIDEOOVERLAYITEMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.view_pin_section_block, LAYOUT_VIEWPINSECTIONBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.view_user_question_block, LAYOUT_VIEWUSERQUESTIONBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.widget_block, LAYOUT_WIDGETBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.weather_activities_days_row, LAYOUT_WEATHERACTIVITIESDAYSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.fragment_menu, LAYOUT_FRAGMENTMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.nu.R.layout.fragment_tags, LAYOUT_FRAGMENTTAGS);
  }

  /**
   * Returns a new binding for a single-root view inflated from one of this module's layouts, or
   * null when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout the view must have
   * a tag equal to the one its case expects. Otherwise a RuntimeException or
   * IllegalArgumentException is thrown instead of null being returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: for R.layout.fragment_search the lookup yields 35 (LAYOUT_FRAGMENTSEARCH),
    // while for a layout of another module it yields the default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is unknown here, so the tag check is skipped entirely and control
    // falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in, and the expected values all have the form
      // "layout/<layout name>_0".
      final Object tag = view.getTag();
      // A null tag throws instead of returning null, so a view of a known layout without a tag is
      // reported here rather than read as a layout this mapper does not own.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding after an exact String.equals match on the tag or
      // throws an IllegalArgumentException naming the layout and the tag it received. No case
      // falls through to the final return.
      switch(localizedLayoutId) {
        // Cases like this one have no tag comparison and throw for every tag, including
        // "layout/activity_fue_0". Such layouts are in both lookup tables, but getDataBinder
        // builds no binding for them.
        case  LAYOUT_ACTIVITYFUE: {
          throw new IllegalArgumentException("The tag for activity_fue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANDATORYUPDATE: {
          throw new IllegalArgumentException("The tag for activity_mandatory_update is invalid. Received: " + tag);
        }
        case  LAYOUT_BLADERENMENUITEM: {
          throw new IllegalArgumentException("The tag for bladeren_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BLADERENMENUSUBITEM: {
          throw new IllegalArgumentException("The tag for bladeren_menu_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDARKTHEMESETTINGS: {
          throw new IllegalArgumentException("The tag for fragment_dark_theme_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_MAXSCROLLDEPTHTRACKINGBLOCK: {
          // equals is called on the literal, so a tag of any non-String type fails the match and
          // reaches the throw below instead of causing a ClassCastException.
          if ("layout/max_scroll_depth_tracking_block_0".equals(tag)) {
            return new MaxScrollDepthTrackingBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for max_scroll_depth_tracking_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOVERFLOWMENUITEMVIEW: {
          throw new IllegalArgumentException("The tag for row_overflow_menu_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSAPPPROMOTIONBLOCK: {
          throw new IllegalArgumentException("The tag for settings_app_promotion_block is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSHEADERBLOCK: {
          throw new IllegalArgumentException("The tag for settings_header_block is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSINFOBLOCK: {
          throw new IllegalArgumentException("The tag for settings_info_block is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSITEMBLOCK: {
          throw new IllegalArgumentException("The tag for settings_item_block is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSLOGINBLOCK: {
          throw new IllegalArgumentException("The tag for settings_login_block is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGINTROBLOCK: {
          throw new IllegalArgumentException("The tag for tag_intro_block is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKFOLLOWTAG: {
          throw new IllegalArgumentException("The tag for timeline_row_block_follow_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKHEADERIMAGE: {
          throw new IllegalArgumentException("The tag for timeline_row_block_header_image is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKLOADING1: {
          if ("layout/timeline_row_block_loading_1_0".equals(tag)) {
            return new TimelineRowBlockLoading1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_block_loading_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKLOADING2: {
          if ("layout/timeline_row_block_loading_2_0".equals(tag)) {
            return new TimelineRowBlockLoading2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_block_loading_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKNUCORRUPT: {
          throw new IllegalArgumentException("The tag for timeline_row_block_nu_corrupt is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKNUFALLBACK: {
          throw new IllegalArgumentException("The tag for timeline_row_block_nu_fallback is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKNUHEADERIMAGE: {
          throw new IllegalArgumentException("The tag for timeline_row_block_nu_header_image is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKNUIMAGE: {
          throw new IllegalArgumentException("The tag for timeline_row_block_nu_image is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKNUIMAGEV2: {
          throw new IllegalArgumentException("The tag for timeline_row_block_nu_image_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKNUINSTAGRAM: {
          throw new IllegalArgumentException("The tag for timeline_row_block_nu_instagram is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKNULINK: {
          throw new IllegalArgumentException("The tag for timeline_row_block_nu_link is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKNULINKV2: {
          if ("layout/timeline_row_block_nu_link_v2_0".equals(tag)) {
            return new TimelineRowBlockNuLinkV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_block_nu_link_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKNUTWEET: {
          throw new IllegalArgumentException("The tag for timeline_row_block_nu_tweet is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKNUTWEETV2: {
          throw new IllegalArgumentException("The tag for timeline_row_block_nu_tweet_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOOVERLAYITEMROW: {
          // Only the exact root tag is accepted. A view inflated from a different layout but
          // passed with this layoutId fails here, because its tag names that other layout.
          if ("layout/video_overlay_item_row_0".equals(tag)) {
            return new VideoOverlayItemRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_overlay_item_row is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPINSECTIONBLOCK: {
          throw new IllegalArgumentException("The tag for view_pin_section_block is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUSERQUESTIONBLOCK: {
          if ("layout/view_user_question_block_0".equals(tag)) {
            return new ViewUserQuestionBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_question_block is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETBLOCK: {
          throw new IllegalArgumentException("The tag for widget_block is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          // For a root view tagged "layout/fragment_image_0" this branch builds
          // FragmentImageBindingImpl. A tag with any other suffix is rejected because the
          // comparison is exact.
          if ("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_WEATHERACTIVITIESDAYSROW: {
          if ("layout/weather_activities_days_row_0".equals(tag)) {
            return new WeatherActivitiesDaysRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weather_activities_days_row is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMENU: {
          if ("layout/fragment_menu_0".equals(tag)) {
            return new FragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        // This last case handles internal id 36, the highest id declared above and the size given
        // to INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_FRAGMENTTAGS: {
          if ("layout/fragment_tags_0".equals(tag)) {
            return new FragmentTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tags is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning layoutId belongs to none of the 36 layouts
    // listed above.
    return null;
  }

  /**
   * This overload returns null for any input, so a binding for these layouts can only be obtained
   * through the single-view overload above.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of this module's layouts has several roots.
    return null;
  }

  /**
   * Maps a root tag back to its layout resource id. For example, "layout/fragment_menu_0" gives
   * R.layout.fragment_menu, while null or any tag not in InnerLayoutIdLookup gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null short-circuits to 0, the same result an unknown tag gets below.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what first initialises that class, so its HashMap is
    // only filled once a tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers and returns null for a missing key. That null is turned into 0
    // before unboxing, so the method cannot throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a property id; for example, 20 gives "item" and 0 gives "_all". An id
   * with no entry in InnerBrLookup gives null, which is what SparseArray.get returns for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules so their layouts and property ids can be resolved alongside
   * this module's. Each call builds new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // 13 is only the starting capacity; the eleven mappers added below fit without the list
    // growing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.nu.android.account.DataBinderMapperImpl());
    result.add(new nl.nu.android.bff.presentation.DataBinderMapperImpl());
    result.add(new nl.nu.android.network.DataBinderMapperImpl());
    result.add(new nl.nu.android.theme.DataBinderMapperImpl());
    result.add(new nl.nu.android.ui.DataBinderMapperImpl());
    result.add(new nl.nu.android.utility.DataBinderMapperImpl());
    result.add(new nl.nu.android.widget.DataBinderMapperImpl());
    result.add(new nl.bririlio.android.core.block.DataBinderMapperImpl());
    result.add(new nl.bririlio.android.notificationcenter.DataBinderMapperImpl());
    result.add(new nl.bririlio.android.player.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is built on first access to InnerBrLookup.sKeys from
   * convertBrIdToString, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 35 matches the 35 entries, for ids 0 to 34, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      // Each key must equal the BR constant of the same name, such as 0 for BR._all and 34 for
      // BR.width. Otherwise convertBrIdToString reports the wrong name for that id.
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

  /**
   * Another lazily initialised holder that goes from a tag string to a layout resource id. Its 36
   * entries cover the same 36 layouts as INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a capacity of 36 gives a table that holds all 36
     * entries without resizing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each tag key must be the exact string that the matching case in getDataBinder compares
      // against, for example "layout/fragment_tags_0" both here and in the LAYOUT_FRAGMENTTAGS
      // case.
      sKeys.put("layout/activity_fue_0", nl.bririlio.android.nu.R.layout.activity_fue);
      sKeys.put("layout/activity_mandatory_update_0", nl.bririlio.android.nu.R.layout.activity_mandatory_update);
      sKeys.put("layout/bladeren_menu_item_0", nl.bririlio.android.nu.R.layout.bladeren_menu_item);
      sKeys.put("layout/bladeren_menu_sub_item_0", nl.bririlio.android.nu.R.layout.bladeren_menu_sub_item);
      sKeys.put("layout/fragment_dark_theme_settings_0", nl.bririlio.android.nu.R.layout.fragment_dark_theme_settings);
      sKeys.put("layout/max_scroll_depth_tracking_block_0", nl.bririlio.android.nu.R.layout.max_scroll_depth_tracking_block);
      sKeys.put("layout/row_overflow_menu_item_view_0", nl.bririlio.android.nu.R.layout.row_overflow_menu_item_view);
      sKeys.put("layout/settings_app_promotion_block_0", nl.bririlio.android.nu.R.layout.settings_app_promotion_block);
      sKeys.put("layout/settings_header_block_0", nl.bririlio.android.nu.R.layout.settings_header_block);
      sKeys.put("layout/settings_info_block_0", nl.bririlio.android.nu.R.layout.settings_info_block);
      sKeys.put("layout/settings_item_block_0", nl.bririlio.android.nu.R.layout.settings_item_block);
      sKeys.put("layout/settings_login_block_0", nl.bririlio.android.nu.R.layout.settings_login_block);
      sKeys.put("layout/tag_intro_block_0", nl.bririlio.android.nu.R.layout.tag_intro_block);
      sKeys.put("layout/timeline_row_block_follow_tag_0", nl.bririlio.android.nu.R.layout.timeline_row_block_follow_tag);
      sKeys.put("layout/timeline_row_block_header_image_0", nl.bririlio.android.nu.R.layout.timeline_row_block_header_image);
      sKeys.put("layout/timeline_row_block_loading_1_0", nl.bririlio.android.nu.R.layout.timeline_row_block_loading_1);
      sKeys.put("layout/timeline_row_block_loading_2_0", nl.bririlio.android.nu.R.layout.timeline_row_block_loading_2);
      sKeys.put("layout/timeline_row_block_nu_corrupt_0", nl.bririlio.android.nu.R.layout.timeline_row_block_nu_corrupt);
      sKeys.put("layout/timeline_row_block_nu_fallback_0", nl.bririlio.android.nu.R.layout.timeline_row_block_nu_fallback);
      sKeys.put("layout/timeline_row_block_nu_header_image_0", nl.bririlio.android.nu.R.layout.timeline_row_block_nu_header_image);
      sKeys.put("layout/timeline_row_block_nu_image_0", nl.bririlio.android.nu.R.layout.timeline_row_block_nu_image);
      sKeys.put("layout/timeline_row_block_nu_image_v2_0", nl.bririlio.android.nu.R.layout.timeline_row_block_nu_image_v2);
      sKeys.put("layout/timeline_row_block_nu_instagram_0", nl.bririlio.android.nu.R.layout.timeline_row_block_nu_instagram);
      sKeys.put("layout/timeline_row_block_nu_link_0", nl.bririlio.android.nu.R.layout.timeline_row_block_nu_link);
      sKeys.put("layout/timeline_row_block_nu_link_v2_0", nl.bririlio.android.nu.R.layout.timeline_row_block_nu_link_v2);
      sKeys.put("layout/timeline_row_block_nu_tweet_0", nl.bririlio.android.nu.R.layout.timeline_row_block_nu_tweet);
      sKeys.put("layout/timeline_row_block_nu_tweet_v2_0", nl.bririlio.android.nu.R.layout.timeline_row_block_nu_tweet_v2);
      sKeys.put("layout/video_overlay_item_row_0", nl.bririlio.android.nu.R.layout.video_overlay_item_row);
      sKeys.put("layout/view_pin_section_block_0", nl.bririlio.android.nu.R.layout.view_pin_section_block);
      sKeys.put("layout/view_user_question_block_0", nl.bririlio.android.nu.R.layout.view_user_question_block);
      sKeys.put("layout/widget_block_0", nl.bririlio.android.nu.R.layout.widget_block);
      sKeys.put("layout/fragment_image_0", nl.bririlio.android.nu.R.layout.fragment_image);
      sKeys.put("layout/weather_activities_days_row_0", nl.bririlio.android.nu.R.layout.weather_activities_days_row);
      sKeys.put("layout/fragment_menu_0", nl.bririlio.android.nu.R.layout.fragment_menu);
      sKeys.put("layout/fragment_search_0", nl.bririlio.android.nu.R.layout.fragment_search);
      sKeys.put("layout/fragment_tags_0", nl.bririlio.android.nu.R.layout.fragment_tags);
    }
  }
}
