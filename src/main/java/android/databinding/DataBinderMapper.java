/*
 * Maps layout resource ids and layout tag strings to binding objects for a set of timeline row
 * layouts, and maps small integer ids to property-name strings. getDataBinder turns a layout id
 * plus an inflated view into a binding, either through a binding class's static bind method or,
 * for the header image layout, by building one of five implementations chosen by the view's tag.
 * getLayoutId accepts the same tag strings that getDataBinder checks, along with one per other
 * layout, and turns them back into layout ids. Unknown ids and tags yield null or 0 rather than an
 * exception, except that the header image layout throws on a missing or unknown tag.
 */
package android.databinding;

import android.view.View;

/**
 * Has no instance fields, so every lookup depends only on its arguments and the static key table,
 * and any instance gives the same answers.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 16;
  public DataBinderMapper() {
  }
  /**
   * Returns the binding for a view inflated from layoutId, or null when layoutId matches none of
   * the cases. Most cases hand the view and component to a static bind method, while the header
   * image case constructs an implementation directly after reading the view's tag.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    switch(layoutId) {
      case  nl.bririlio.android.nu.R.layout.timeline_block_poll_result:
      return nl.bririlio.android.livetimeline.databinding.TimelineBlockPollResultBinding.bind(view, bindingComponent);
      case  nl.bririlio.android.nu.R.layout.timeline_row_block_corrupt:
      return nl.bririlio.android.livetimeline.databinding.TimelineRowBlockCorruptBinding.bind(view, bindingComponent);
      case  nl.bririlio.android.nu.R.layout.timeline_row_block_date_seperator:
      return nl.bririlio.android.livetimeline.databinding.TimelineRowBlockDateSeperatorBinding.bind(view, bindingComponent);
      case  nl.bririlio.android.nu.R.layout.timeline_row_block_fallback:
      return nl.bririlio.android.livetimeline.databinding.TimelineRowBlockFallbackBinding.bind(view, bindingComponent);
      // This layout has five variants for different width and orientation qualifiers, so the
      // layout id alone cannot pick the implementation class; the tag on the view names the
      // variant.
      case  nl.bririlio.android.nu.R.layout.timeline_row_block_header_image: {
        final Object tag = view.getTag();
        // A view without a tag cannot be matched to any variant, so this fails with an unchecked
        // exception instead of returning null as an unknown layout id does.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Switching on the hash narrows the candidates cheaply, but each case still calls equals
        // because a different string could share the same hash; a hash match with the wrong string
        // breaks out to the throw below.
        switch(tag.hashCode()) {
          case 1142454486: {
            // Each variant tag starts with its resource directory and ends in _0, so the prefix
            // alone separates the landscape 1025dp and 1024dp variants from the portrait 769dp and
            // 768dp ones.
            if(tag.equals("layout-w1025dp-land/timeline_row_block_header_image_0")) {
              return new nl.bririlio.android.nu.databinding.TimelineRowBlockHeaderImageBindingW1025dpLandImpl(bindingComponent, view);
            }
            break;
          }
          case 1018381239: {
            if(tag.equals("layout-w1024dp-land/timeline_row_block_header_image_0")) {
              return new nl.bririlio.android.nu.databinding.TimelineRowBlockHeaderImageBindingW1024dpLandImpl(bindingComponent, view);
            }
            break;
          }
          case 505683708: {
            if(tag.equals("layout-w769dp-port/timeline_row_block_header_image_0")) {
              return new nl.bririlio.android.nu.databinding.TimelineRowBlockHeaderImageBindingW769dpPortImpl(bindingComponent, view);
            }
            break;
          }
          case 381610461: {
            if(tag.equals("layout-w768dp-port/timeline_row_block_header_image_0")) {
              return new nl.bririlio.android.nu.databinding.TimelineRowBlockHeaderImageBindingW768dpPortImpl(bindingComponent, view);
            }
            break;
          }
          case 2033045098: {
            if(tag.equals("layout/timeline_row_block_header_image_0")) {
              // The unqualified default variant; its position among the cases has no effect on
              // matching, since each hash value appears only once.
              return new nl.bririlio.android.nu.databinding.TimelineRowBlockHeaderImageBindingImpl(bindingComponent, view);
            }
            break;
          }
        }
        // Reached for any tag that is not one of the five strings, for example the tag of some
        // other layout; unlike the outer switch, this path never returns null.
        throw new IllegalArgumentException("The tag for timeline_row_block_header_image is invalid. Received: " + tag);
      }
      case  nl.bririlio.android.nu.R.layout.timeline_row_block_image:
      return nl.bririlio.android.livetimeline.databinding.TimelineRowBlockImageBinding.bind(view, bindingComponent);
      case  nl.bririlio.android.nu.R.layout.timeline_row_block_image_v2:
      return nl.bririlio.android.livetimeline.databinding.TimelineRowBlockImageV2Binding.bind(view, bindingComponent);
      case  nl.bririlio.android.nu.R.layout.timeline_row_block_instagram:
      return nl.bririlio.android.livetimeline.databinding.TimelineRowBlockInstagramBinding.bind(view, bindingComponent);
      case  nl.bririlio.android.nu.R.layout.timeline_row_block_link:
      return nl.bririlio.android.livetimeline.databinding.TimelineRowBlockLinkBinding.bind(view, bindingComponent);
      case  nl.bririlio.android.nu.R.layout.timeline_row_block_link_v2:
      return nl.bririlio.android.livetimeline.databinding.TimelineRowBlockLinkV2Binding.bind(view, bindingComponent);
      case  nl.bririlio.android.nu.R.layout.timeline_row_block_nu_corrupt:
      return nl.bririlio.android.nu.databinding.TimelineRowBlockNuCorruptBinding.bind(view, bindingComponent);
      case  nl.bririlio.android.nu.R.layout.timeline_row_block_nu_fallback:
      return nl.bririlio.android.nu.databinding.TimelineRowBlockNuFallbackBinding.bind(view, bindingComponent);
      case  nl.bririlio.android.nu.R.layout.timeline_row_block_poll:
      return nl.bririlio.android.livetimeline.databinding.TimelineRowBlockPollBinding.bind(view, bindingComponent);
      case  nl.bririlio.android.nu.R.layout.timeline_row_block_scoreboard:
      return nl.bririlio.android.livetimeline.databinding.TimelineRowBlockScoreboardBinding.bind(view, bindingComponent);
      case  nl.bririlio.android.nu.R.layout.timeline_row_block_text:
      return nl.bririlio.android.livetimeline.databinding.TimelineRowBlockTextBinding.bind(view, bindingComponent);
      case  nl.bririlio.android.nu.R.layout.timeline_row_block_text_v2:
      return nl.bririlio.android.livetimeline.databinding.TimelineRowBlockTextV2Binding.bind(view, bindingComponent);
      case  nl.bririlio.android.nu.R.layout.timeline_row_block_tweet:
      return nl.bririlio.android.livetimeline.databinding.TimelineRowBlockTweetBinding.bind(view, bindingComponent);
      case  nl.bririlio.android.nu.R.layout.timeline_row_block_tweet_v2:
      return nl.bririlio.android.livetimeline.databinding.TimelineRowBlockTweetV2Binding.bind(view, bindingComponent);
      case  nl.bririlio.android.nu.R.layout.timeline_row_block_video:
      return nl.bririlio.android.livetimeline.databinding.TimelineRowBlockVideoBinding.bind(view, bindingComponent);
      case  nl.bririlio.android.nu.R.layout.timeline_row_block_video_v2:
      return nl.bririlio.android.livetimeline.databinding.TimelineRowBlockVideoV2Binding.bind(view, bindingComponent);
      case  nl.bririlio.android.nu.R.layout.timeline_row_header:
      return nl.bririlio.android.livetimeline.databinding.TimelineRowHeaderBinding.bind(view, bindingComponent);
      case  nl.bririlio.android.nu.R.layout.timeline_row_scoreboard_widget_default:
      return nl.bririlio.android.livetimeline.databinding.TimelineRowScoreboardWidgetDefaultBinding.bind(view, bindingComponent);
      case  nl.bririlio.android.nu.R.layout.timeline_row_scoreboard_widget_football:
      return nl.bririlio.android.livetimeline.databinding.TimelineRowScoreboardWidgetFootballBinding.bind(view, bindingComponent);
    }
    // Unknown layout ids end here, including 0, which is what getLayoutId returns for a null or
    // unrecognized tag.
    return null;
  }
  /**
   * Returns null for every layoutId and views array, so no layout is bound from several root views
   * through this mapper.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Translates a layout tag such as "layout/timeline_row_block_poll_0" to its layout resource id,
   * returning 0 for a null or unrecognized tag. Five distinct tags, the default plus four
   * width-qualified ones, all map to the one header image id, so the variant is lost here and
   * getDataBinder has to read it again from the view's tag.
   */
  int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Same hash-then-equals pattern as in getDataBinder: the case value is only a prefilter, and a
    // hash match whose string differs breaks out of the switch and falls through to return 0.
    final int code = tag.hashCode();
    switch(code) {
      case 316719004: {
        if(tag.equals("layout/timeline_row_block_video_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_video;
        }
        break;
      }
      case 2033045098: {
        if(tag.equals("layout/timeline_row_block_header_image_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_header_image;
        }
        break;
      }
      case -829960965: {
        if(tag.equals("layout/timeline_row_block_link_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_link;
        }
        break;
      }
      case 605519381: {
        if(tag.equals("layout/timeline_row_block_scoreboard_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_scoreboard;
        }
        break;
      }
      // The four qualified header image tags below each need their own case because their strings,
      // and so their hashes, differ from the default tag even though they return the same id.
      case 1142454486: {
        if(tag.equals("layout-w1025dp-land/timeline_row_block_header_image_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_header_image;
        }
        break;
      }
      case 505683708: {
        if(tag.equals("layout-w769dp-port/timeline_row_block_header_image_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_header_image;
        }
        break;
      }
      case 1018381239: {
        if(tag.equals("layout-w1024dp-land/timeline_row_block_header_image_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_header_image;
        }
        break;
      }
      case 381610461: {
        if(tag.equals("layout-w768dp-port/timeline_row_block_header_image_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_header_image;
        }
        break;
      }
      case -461280810: {
        if(tag.equals("layout/timeline_row_block_nu_corrupt_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_nu_corrupt;
        }
        break;
      }
      case 308894097: {
        if(tag.equals("layout/timeline_row_block_date_seperator_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_date_seperator;
        }
        break;
      }
      case -380578340: {
        if(tag.equals("layout/timeline_row_header_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_header;
        }
        break;
      }
      case 1191553198: {
        if(tag.equals("layout/timeline_row_block_corrupt_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_corrupt;
        }
        break;
      }
      case -1630100037: {
        if(tag.equals("layout/timeline_row_block_nu_fallback_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_nu_fallback;
        }
        break;
      }
      case 1531836196: {
        if(tag.equals("layout/timeline_row_scoreboard_widget_default_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_scoreboard_widget_default;
        }
        break;
      }
      case -665164735: {
        if(tag.equals("layout/timeline_row_block_video_v2_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_video_v2;
        }
        break;
      }
      case 1775869052: {
        if(tag.equals("layout/timeline_row_block_image_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_image;
        }
        break;
      }
      case -490087583: {
        if(tag.equals("layout/timeline_row_block_image_v2_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_image_v2;
        }
        break;
      }
      case 1344271523: {
        if(tag.equals("layout/timeline_block_poll_result_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_block_poll_result;
        }
        break;
      }
      case 1474636051: {
        if(tag.equals("layout/timeline_row_block_instagram_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_instagram;
        }
        break;
      }
      case -1056551918: {
        if(tag.equals("layout/timeline_row_block_tweet_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_tweet;
        }
        break;
      }
      case 883334316: {
        if(tag.equals("layout/timeline_row_scoreboard_widget_football_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_scoreboard_widget_football;
        }
        break;
      }
      case -604315282: {
        if(tag.equals("layout/timeline_row_block_text_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_text;
        }
        break;
      }
      case 1348475183: {
        if(tag.equals("layout/timeline_row_block_text_v2_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_text_v2;
        }
        break;
      }
      case 761751170: {
        if(tag.equals("layout/timeline_row_block_link_v2_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_link_v2;
        }
        break;
      }
      case -1931853341: {
        if(tag.equals("layout/timeline_row_block_fallback_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_fallback;
        }
        break;
      }
      case 2079259659: {
        if(tag.equals("layout/timeline_row_block_tweet_v2_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_tweet_v2;
        }
        break;
      }
      case -709961856: {
        if(tag.equals("layout/timeline_row_block_poll_0")) {
          return nl.bririlio.android.nu.R.layout.timeline_row_block_poll;
        }
        break;
      }
    }
    // 0 is the single not-found result, shared by a null tag and an unmatched one, so callers
    // cannot tell those two cases apart.
    return 0;
  }
  /**
   * Returns the property name stored at index id, e.g. id 5 gives "pollAnswers" and id 7 gives
   * "state". Negative ids and ids of 8 or more, past the end of the eight-entry table, return null
   * instead of throwing an index exception.
   */
  String convertBrIdToString(int id) {
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Being a nested class, its table is initialized only on first access from convertBrIdToString.
   * Position in the array is the id, so inserting or reordering entries changes the name that
   * every later id returns.
   */
  private static class InnerBrLookup {
    static String[] sKeys = new String[]{
      "_all"
      ,"active"
      ,"block"
      ,"handler"
      ,"key"
      ,"pollAnswers"
      ,"question"
      ,"state"};
  }
}
