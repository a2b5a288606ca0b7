/*
 * Maps Android layout resource IDs and root-view tags to the binding classes of this package's
 * timeline row layouts, for use by the data binding library. A layout resource ID is first turned
 * into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then
 * picks the case for that number, and the view's tag must equal the expected string before a
 * binding object is built. getLayoutId runs the reverse path, from tag string back to layout
 * resource ID, through InnerLayoutIdLookup, and convertBrIdToString maps binding variable IDs to
 * names through InnerBrLookup. All tables are static, filled once in static initializers, and
 * collectDependencies returns the mappers of other packages for the library to consult as well.
 */
package nl.bririlio.android.livetimeline;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.bririlio.android.livetimeline.databinding.TimelineBlockPollResultBindingImpl;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockAdBindingImpl;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockCorruptBindingImpl;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockDateSeperatorBindingImpl;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockFallbackBindingImpl;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockImageBindingImpl;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockImageV2BindingImpl;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockInstagramBindingImpl;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockLinkBindingImpl;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockLinkV2BindingImpl;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockPollBindingImpl;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockScoreboardBindingImpl;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockTextBindingImpl;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockTextV2BindingImpl;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockTweetBindingImpl;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockTweetV2BindingImpl;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockVideoBindingImpl;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockVideoV2BindingImpl;
import nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBindingImpl;
import nl.bririlio.android.livetimeline.databinding.TimelineRowScoreboardWidgetDefaultBindingImpl;
import nl.bririlio.android.livetimeline.databinding.TimelineRowScoreboardWidgetFootballBindingImpl;
import nl.bririlio.android.livetimeline.databinding.TimelineRowSlideshowSectionImageBindingImpl;

/**
 * Mapper for the twenty-two layouts of this package; each layout appears in three places (a
 * constant, INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup) plus one switch case, so adding or
 * removing a layout means touching all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 22 with no gaps and none equal to 0, because 0 is what
   * the lookup returns for an unknown layout; giving any layout the value 0 would make
   * getDataBinder treat it as unknown and return null.
   */
  private static final int LAYOUT_TIMELINEBLOCKPOLLRESULT = 1;

  private static final int LAYOUT_TIMELINEROWBLOCKAD = 2;

  private static final int LAYOUT_TIMELINEROWBLOCKCORRUPT = 3;

  private static final int LAYOUT_TIMELINEROWBLOCKDATESEPERATOR = 4;

  private static final int LAYOUT_TIMELINEROWBLOCKFALLBACK = 5;

  private static final int LAYOUT_TIMELINEROWBLOCKIMAGE = 6;

  private static final int LAYOUT_TIMELINEROWBLOCKIMAGEV2 = 7;

  private static final int LAYOUT_TIMELINEROWBLOCKINSTAGRAM = 8;

  private static final int LAYOUT_TIMELINEROWBLOCKLINK = 9;

  private static final int LAYOUT_TIMELINEROWBLOCKLINKV2 = 10;

  private static final int LAYOUT_TIMELINEROWBLOCKPOLL = 11;

  private static final int LAYOUT_TIMELINEROWBLOCKSCOREBOARD = 12;

  private static final int LAYOUT_TIMELINEROWBLOCKTEXT = 13;

  private static final int LAYOUT_TIMELINEROWBLOCKTEXTV2 = 14;

  private static final int LAYOUT_TIMELINEROWBLOCKTWEET = 15;

  private static final int LAYOUT_TIMELINEROWBLOCKTWEETV2 = 16;

  private static final int LAYOUT_TIMELINEROWBLOCKVIDEO = 17;

  private static final int LAYOUT_TIMELINEROWBLOCKVIDEOV2 = 18;

  private static final int LAYOUT_TIMELINEROWHEADER = 19;

  private static final int LAYOUT_TIMELINEROWSCOREBOARDWIDGETDEFAULT = 20;

  private static final int LAYOUT_TIMELINEROWSCOREBOARDWIDGETFOOTBALL = 21;

  private static final int LAYOUT_TIMELINEROWSLIDESHOWSECTIONIMAGE = 22;

  /**
   * Translates an R.layout resource ID into the internal number used by the switch;
   * SparseIntArray.get yields 0 for a key that was never put, which getDataBinder relies on to
   * detect layouts that belong elsewhere.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Runs once at class load, so the table is complete before any getDataBinder call; a layout
    // missing here is never reached in the switch even if its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_block_poll_result, LAYOUT_TIMELINEBLOCKPOLLRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_row_block_ad, LAYOUT_TIMELINEROWBLOCKAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_row_block_corrupt, LAYOUT_TIMELINEROWBLOCKCORRUPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_row_block_date_seperator, LAYOUT_TIMELINEROWBLOCKDATESEPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_row_block_fallback, LAYOUT_TIMELINEROWBLOCKFALLBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_row_block_image, LAYOUT_TIMELINEROWBLOCKIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_row_block_image_v2, LAYOUT_TIMELINEROWBLOCKIMAGEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_row_block_instagram, LAYOUT_TIMELINEROWBLOCKINSTAGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_row_block_link, LAYOUT_TIMELINEROWBLOCKLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_row_block_link_v2, LAYOUT_TIMELINEROWBLOCKLINKV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_row_block_poll, LAYOUT_TIMELINEROWBLOCKPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_row_block_scoreboard, LAYOUT_TIMELINEROWBLOCKSCOREBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_row_block_text, LAYOUT_TIMELINEROWBLOCKTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_row_block_text_v2, LAYOUT_TIMELINEROWBLOCKTEXTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_row_block_tweet, LAYOUT_TIMELINEROWBLOCKTWEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_row_block_tweet_v2, LAYOUT_TIMELINEROWBLOCKTWEETV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_row_block_video, LAYOUT_TIMELINEROWBLOCKVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_row_block_video_v2, LAYOUT_TIMELINEROWBLOCKVIDEOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_row_header, LAYOUT_TIMELINEROWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_row_scoreboard_widget_default, LAYOUT_TIMELINEROWSCOREBOARDWIDGETDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_row_scoreboard_widget_football, LAYOUT_TIMELINEROWSCOREBOARDWIDGETFOOTBALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.timeline_row_slideshow_section_image, LAYOUT_TIMELINEROWSLIDESHOWSECTIONIMAGE);
  }

  /**
   * Builds the binding for a single inflated root view, returning null when the layout is not one
   * of this package's, and throwing when the layout is known but the view's tag is missing or does
   * not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.timeline_row_block_text gives 13 (LAYOUT_TIMELINEROWBLOCKTEXT), while a
    // layout resource from another package gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive number means the layout is known here; with 0 the method skips everything
    // and falls through to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of foreign layouts may carry any
      // tag or none.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched against the expected string,
      // so this is treated as an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one fixed string of the form "layout/<layout name>_0" and
      // either constructs the matching binding with the given component and view or throws; no
      // case falls through to the next.
      switch(localizedLayoutId) {
        // Traced: layoutId R.layout.timeline_block_poll_result maps to 1, so this case runs and a
        // view tagged "layout/timeline_block_poll_result_0" yields a
        // TimelineBlockPollResultBindingImpl.
        case  LAYOUT_TIMELINEBLOCKPOLLRESULT: {
          // The comparison is made as constant.equals(tag), so a tag that is not a String simply
          // fails the match and leads to the exception below.
          if ("layout/timeline_block_poll_result_0".equals(tag)) {
            return new TimelineBlockPollResultBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout's view was passed with
          // the wrong layout ID.
          throw new IllegalArgumentException("The tag for timeline_block_poll_result is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKAD: {
          if ("layout/timeline_row_block_ad_0".equals(tag)) {
            return new TimelineRowBlockAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_block_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKCORRUPT: {
          if ("layout/timeline_row_block_corrupt_0".equals(tag)) {
            return new TimelineRowBlockCorruptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_block_corrupt is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKDATESEPERATOR: {
          if ("layout/timeline_row_block_date_seperator_0".equals(tag)) {
            return new TimelineRowBlockDateSeperatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_block_date_seperator is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKFALLBACK: {
          if ("layout/timeline_row_block_fallback_0".equals(tag)) {
            return new TimelineRowBlockFallbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_block_fallback is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKIMAGE: {
          if ("layout/timeline_row_block_image_0".equals(tag)) {
            return new TimelineRowBlockImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_block_image is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKIMAGEV2: {
          if ("layout/timeline_row_block_image_v2_0".equals(tag)) {
            return new TimelineRowBlockImageV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_block_image_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKINSTAGRAM: {
          if ("layout/timeline_row_block_instagram_0".equals(tag)) {
            return new TimelineRowBlockInstagramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_block_instagram is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKLINK: {
          if ("layout/timeline_row_block_link_0".equals(tag)) {
            return new TimelineRowBlockLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_block_link is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKLINKV2: {
          if ("layout/timeline_row_block_link_v2_0".equals(tag)) {
            return new TimelineRowBlockLinkV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_block_link_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKPOLL: {
          if ("layout/timeline_row_block_poll_0".equals(tag)) {
            return new TimelineRowBlockPollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_block_poll is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKSCOREBOARD: {
          if ("layout/timeline_row_block_scoreboard_0".equals(tag)) {
            return new TimelineRowBlockScoreboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_block_scoreboard is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKTEXT: {
          if ("layout/timeline_row_block_text_0".equals(tag)) {
            return new TimelineRowBlockTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_block_text is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKTEXTV2: {
          if ("layout/timeline_row_block_text_v2_0".equals(tag)) {
            return new TimelineRowBlockTextV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_block_text_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKTWEET: {
          if ("layout/timeline_row_block_tweet_0".equals(tag)) {
            return new TimelineRowBlockTweetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_block_tweet is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKTWEETV2: {
          if ("layout/timeline_row_block_tweet_v2_0".equals(tag)) {
            return new TimelineRowBlockTweetV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_block_tweet_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKVIDEO: {
          if ("layout/timeline_row_block_video_0".equals(tag)) {
            return new TimelineRowBlockVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_block_video is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWBLOCKVIDEOV2: {
          if ("layout/timeline_row_block_video_v2_0".equals(tag)) {
            return new TimelineRowBlockVideoV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_block_video_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWHEADER: {
          if ("layout/timeline_row_header_0".equals(tag)) {
            return new TimelineRowHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWSCOREBOARDWIDGETDEFAULT: {
          if ("layout/timeline_row_scoreboard_widget_default_0".equals(tag)) {
            return new TimelineRowScoreboardWidgetDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_scoreboard_widget_default is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMELINEROWSCOREBOARDWIDGETFOOTBALL: {
          if ("layout/timeline_row_scoreboard_widget_football_0".equals(tag)) {
            return new TimelineRowScoreboardWidgetFootballBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_scoreboard_widget_football is invalid. Received: " + tag);
        }
        // Last of the twenty-two cases, matching internal number 22; a positive number outside 1
        // to 22 cannot occur because only these values are put in the lookup table.
        case  LAYOUT_TIMELINEROWSLIDESHOWSECTIONIMAGE: {
          if ("layout/timeline_row_slideshow_section_image_0".equals(tag)) {
            return new TimelineRowSlideshowSectionImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timeline_row_slideshow_section_image is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is unknown here, since every known case either returns or
    // throws.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views; it returns null for a null or empty
   * array and otherwise only checks that the first view has a tag when the layout is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal translation as the single-view variant, with 0 again meaning the
    // layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; a known layout whose first view has no tag ends in
      // an exception.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether the layout is known or not, because no
    // layout in this mapper has a case for several root views.
    return null;
  }

  /**
   * Turns a root-view tag back into its layout resource ID, or 0 when the tag is null or not one
   * of this package's tags.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact string, so "layout/timeline_row_header_0" gives
    // R.layout.timeline_row_header while a tag differing in suffix or case gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A null result from the map is turned into 0 here, so callers never receive null from this
    // method.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric ID, for example 4 gives "block" and 13 gives
   * "pollAnswers"; an ID outside 0 to 16 is not in the table and yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of five other packages, listed in a fixed order, so that the library can
   * also resolve layouts and variables that this mapper returns null or 0 for.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are created on every call; nothing is cached here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.nu.android.account.DataBinderMapperImpl());
    result.add(new nl.nu.android.ui.DataBinderMapperImpl());
    result.add(new nl.nu.android.utility.DataBinderMapperImpl());
    result.add(new nl.bririlio.android.bannerads.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table of binding variable names, loaded lazily the first time convertBrIdToString
   * touches it.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 16 with no gaps, seventeen entries matching the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Entry 0 maps to "_all"; the remaining names are in alphabetical order, which ties each
      // name's number to its place in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "active");
      sKeys.put(2, "adMoreButtonText");
      sKeys.put(3, "banner");
      sKeys.put(4, "block");
      sKeys.put(5, "data");
      sKeys.put(6, "handler");
      sKeys.put(7, "htmlInteractionHandler");
      sKeys.put(8, "image");
      sKeys.put(9, "image_tint");
      sKeys.put(10, "isSmarticle");
      sKeys.put(11, "key");
      sKeys.put(12, "placeholder");
      sKeys.put(13, "pollAnswers");
      sKeys.put(14, "question");
      sKeys.put(15, "sponsoredBy");
      sKeys.put(16, "state");
    }
  }

  /**
   * Holds the tag-to-layout table used only by getLayoutId, loaded on first use rather than at
   * class load of the outer class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the same twenty-two layouts as INTERNAL_LAYOUT_ID_LOOKUP, but keyed by the tag strings
     * that getDataBinder compares against, so a tag spelled differently here and in the switch
     * makes the two directions disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each value is the R.layout resource ID itself, not the internal number, so
      // getLayoutId("layout/timeline_block_poll_result_0") returns
      // R.layout.timeline_block_poll_result rather than 1.
      sKeys.put("layout/timeline_block_poll_result_0", R.layout.timeline_block_poll_result);
      sKeys.put("layout/timeline_row_block_ad_0", R.layout.timeline_row_block_ad);
      sKeys.put("layout/timeline_row_block_corrupt_0", R.layout.timeline_row_block_corrupt);
      sKeys.put("layout/timeline_row_block_date_seperator_0", R.layout.timeline_row_block_date_seperator);
      sKeys.put("layout/timeline_row_block_fallback_0", R.layout.timeline_row_block_fallback);
      sKeys.put("layout/timeline_row_block_image_0", R.layout.timeline_row_block_image);
      sKeys.put("layout/timeline_row_block_image_v2_0", R.layout.timeline_row_block_image_v2);
      sKeys.put("layout/timeline_row_block_instagram_0", R.layout.timeline_row_block_instagram);
      sKeys.put("layout/timeline_row_block_link_0", R.layout.timeline_row_block_link);
      sKeys.put("layout/timeline_row_block_link_v2_0", R.layout.timeline_row_block_link_v2);
      sKeys.put("layout/timeline_row_block_poll_0", R.layout.timeline_row_block_poll);
      sKeys.put("layout/timeline_row_block_scoreboard_0", R.layout.timeline_row_block_scoreboard);
      sKeys.put("layout/timeline_row_block_text_0", R.layout.timeline_row_block_text);
      sKeys.put("layout/timeline_row_block_text_v2_0", R.layout.timeline_row_block_text_v2);
      sKeys.put("layout/timeline_row_block_tweet_0", R.layout.timeline_row_block_tweet);
      sKeys.put("layout/timeline_row_block_tweet_v2_0", R.layout.timeline_row_block_tweet_v2);
      sKeys.put("layout/timeline_row_block_video_0", R.layout.timeline_row_block_video);
      sKeys.put("layout/timeline_row_block_video_v2_0", R.layout.timeline_row_block_video_v2);
      sKeys.put("layout/timeline_row_header_0", R.layout.timeline_row_header);
      sKeys.put("layout/timeline_row_scoreboard_widget_default_0", R.layout.timeline_row_scoreboard_widget_default);
      sKeys.put("layout/timeline_row_scoreboard_widget_football_0", R.layout.timeline_row_scoreboard_widget_football);
      sKeys.put("layout/timeline_row_slideshow_section_image_0", R.layout.timeline_row_slideshow_section_image);
    }
  }
}
