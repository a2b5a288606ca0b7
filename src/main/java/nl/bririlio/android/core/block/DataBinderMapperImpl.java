/*
 * Resolves this module's data-binding layouts to their binding classes. getDataBinder turns a
 * layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then reads the
 * tag on the inflated root view and builds the binding class whose tag matches; it throws when the
 * tag is missing or does not fit the layout. getLayoutId works the other way, from a tag string
 * back to the resource id, through InnerLayoutIdLookup. convertBrIdToString names binding property
 * ids through InnerBrLookup. collectDependencies returns the mappers of the modules this one
 * depends on, and the two lookup tables and the switch have to list the same layouts.
 */
package nl.bririlio.android.core.block;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nl.bririlio.android.core.block.databinding.ArticleItemBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.ArticleLinkBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.AudioBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.CarouselBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.CarouselItemBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.CarouselTitleBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.ContentItemMediumBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.DescriptionBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.DividerBlockOldBindingImpl;
import nl.bririlio.android.core.block.databinding.FollowTagBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.HtmlBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.ImageBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.InfographicBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.LinkBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.MoreBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.MoreCommentsBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.NujijContributionBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.NujijFeaturedCommentBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.QuoteBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.ReadMoreBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.RelatedArticleItemBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.RelatedArticleTitleBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.SimpleTitleBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.SlideshowBlockOnSectionBindingImpl;
import nl.bririlio.android.core.block.databinding.SlideshowImageBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.SmarticleItemBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.SpacingBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.SummaryBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.SummaryBulletBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.TagItemBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.TagTitleBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.TitleBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.TitleBlockBindingSw720dpImpl;
import nl.bririlio.android.core.block.databinding.TrackingcodeBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.TwitterBlockBindingImpl;
import nl.bririlio.android.core.block.databinding.VideoInlineBlockBindingImpl;

/**
 * Every method answers only for this module's layouts and gives null or 0 for any other, leaving
 * those layouts to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The LAYOUT_ constants number the layouts from 1 to 35 in alphabetical order of their names. 0
   * is never used, because SparseIntArray.get returns 0 for a missing key and getDataBinder reads
   * 0 as a layout from another module. A new layout needs a constant here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ARTICLEITEMBLOCK = 1;

  private static final int LAYOUT_ARTICLELINKBLOCK = 2;

  private static final int LAYOUT_AUDIOBLOCK = 3;

  private static final int LAYOUT_CAROUSELBLOCK = 4;

  private static final int LAYOUT_CAROUSELITEMBLOCK = 5;

  private static final int LAYOUT_CAROUSELTITLEBLOCK = 6;

  private static final int LAYOUT_CONTENTITEMMEDIUMBLOCK = 7;

  private static final int LAYOUT_DESCRIPTIONBLOCK = 8;

  /**
   * The constant for divider_block_old, the layout BlockTypeManager registers for DividerBlock.
   */
  private static final int LAYOUT_DIVIDERBLOCKOLD = 9;

  private static final int LAYOUT_FOLLOWTAGBLOCK = 10;

  private static final int LAYOUT_HTMLBLOCK = 11;

  private static final int LAYOUT_IMAGEBLOCK = 12;

  private static final int LAYOUT_INFOGRAPHICBLOCK = 13;

  private static final int LAYOUT_LINKBLOCK = 14;

  private static final int LAYOUT_MOREBLOCK = 15;

  private static final int LAYOUT_MORECOMMENTSBLOCK = 16;

  private static final int LAYOUT_NUJIJCONTRIBUTIONBLOCK = 17;

  private static final int LAYOUT_NUJIJFEATUREDCOMMENTBLOCK = 18;

  private static final int LAYOUT_QUOTEBLOCK = 19;

  private static final int LAYOUT_READMOREBLOCK = 20;

  private static final int LAYOUT_RELATEDARTICLEITEMBLOCK = 21;

  private static final int LAYOUT_RELATEDARTICLETITLEBLOCK = 22;

  private static final int LAYOUT_SIMPLETITLEBLOCK = 23;

  private static final int LAYOUT_SLIDESHOWBLOCKONSECTION = 24;

  private static final int LAYOUT_SLIDESHOWIMAGEBLOCK = 25;

  private static final int LAYOUT_SMARTICLEITEMBLOCK = 26;

  private static final int LAYOUT_SPACINGBLOCK = 27;

  private static final int LAYOUT_SUMMARYBLOCK = 28;

  private static final int LAYOUT_SUMMARYBULLETBLOCK = 29;

  private static final int LAYOUT_TAGITEMBLOCK = 30;

  private static final int LAYOUT_TAGTITLEBLOCK = 31;

  /**
   * One constant covers title_block in both its default and its sw720dp folder; getDataBinder
   * tells the two apart only by tag.
   */
  private static final int LAYOUT_TITLEBLOCK = 32;

  private static final int LAYOUT_TRACKINGCODEBLOCK = 33;

  private static final int LAYOUT_TWITTERBLOCK = 34;

  /**
   * The highest constant, equal to the number of layouts and to the capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_VIDEOINLINEBLOCK = 35;

  /**
   * Maps each layout resource id to its LAYOUT_ constant; it is sized 35 for the 35 layouts, so
   * filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Filled once when the class loads, before any lookup. For example R.layout.article_item_block
    // maps to 1, so getDataBinder enters the LAYOUT_ARTICLEITEMBLOCK case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.article_item_block, LAYOUT_ARTICLEITEMBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.article_link_block, LAYOUT_ARTICLELINKBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.audio_block, LAYOUT_AUDIOBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.carousel_block, LAYOUT_CAROUSELBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.carousel_item_block, LAYOUT_CAROUSELITEMBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.carousel_title_block, LAYOUT_CAROUSELTITLEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.content_item_medium_block, LAYOUT_CONTENTITEMMEDIUMBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.description_block, LAYOUT_DESCRIPTIONBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.divider_block_old, LAYOUT_DIVIDERBLOCKOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.follow_tag_block, LAYOUT_FOLLOWTAGBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.html_block, LAYOUT_HTMLBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.image_block, LAYOUT_IMAGEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.infographic_block, LAYOUT_INFOGRAPHICBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.link_block, LAYOUT_LINKBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.more_block, LAYOUT_MOREBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.more_comments_block, LAYOUT_MORECOMMENTSBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.nujij_contribution_block, LAYOUT_NUJIJCONTRIBUTIONBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.nujij_featured_comment_block, LAYOUT_NUJIJFEATUREDCOMMENTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.quote_block, LAYOUT_QUOTEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.read_more_block, LAYOUT_READMOREBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.related_article_item_block, LAYOUT_RELATEDARTICLEITEMBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.related_article_title_block, LAYOUT_RELATEDARTICLETITLEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.simple_title_block, LAYOUT_SIMPLETITLEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.slideshow_block_on_section, LAYOUT_SLIDESHOWBLOCKONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.slideshow_image_block, LAYOUT_SLIDESHOWIMAGEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.smarticle_item_block, LAYOUT_SMARTICLEITEMBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.spacing_block, LAYOUT_SPACINGBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.summary_block, LAYOUT_SUMMARYBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.summary_bullet_block, LAYOUT_SUMMARYBULLETBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.tag_item_block, LAYOUT_TAGITEMBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.tag_title_block, LAYOUT_TAGTITLEBLOCK);
    // title_block has a single entry here although it has two tags, because both folders share one
    // resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.title_block, LAYOUT_TITLEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.trackingcode_block, LAYOUT_TRACKINGCODEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.twitter_block, LAYOUT_TWITTERBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(nl.bririlio.android.core.block.R.layout.video_inline_block, LAYOUT_VIDEOINLINEBLOCK);
  }

  /**
   * Builds the binding for a view inflated from one of this module's layouts, or returns null for
   * any other layout. The view must be the layout's root, since the tag read here is the one the
   * binding layout puts on its root.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.twitter_block yields 34 and the LAYOUT_TWITTERBLOCK case. A layout from
    // another module yields 0, which skips the whole block and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the resource folder and the layout, as in layout/quote_block_0, so it shows
      // which variant of a layout was inflated.
      final Object tag = view.getTag();
      if(tag == null) {
        // Without a tag on its root, a known layout cannot be matched to a binding class, so the
        // method fails here instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every value in the table has a case here, and none falls through, since each case either
      // returns or throws.
      switch(localizedLayoutId) {
        // Each case follows one pattern: an exact tag match builds that layout's binding class,
        // and anything else throws IllegalArgumentException carrying the received tag. Trace:
        // layoutId R.layout.article_item_block gives 1, the tag layout/article_item_block_0
        // matches, and an ArticleItemBlockBindingImpl comes back.
        case  LAYOUT_ARTICLEITEMBLOCK: {
          // The tag is compared as a whole string with equals, so any folder or suffix other than
          // the one listed misses.
          if ("layout/article_item_block_0".equals(tag)) {
            return new ArticleItemBlockBindingImpl(component, view);
          }
          // A tag from a different layout that reaches this case, such as layout/audio_block_0,
          // ends here.
          throw new IllegalArgumentException("The tag for article_item_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLELINKBLOCK: {
          if ("layout/article_link_block_0".equals(tag)) {
            return new ArticleLinkBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_link_block is invalid. Received: " + tag);
        }
        case  LAYOUT_AUDIOBLOCK: {
          if ("layout/audio_block_0".equals(tag)) {
            return new AudioBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for audio_block is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELBLOCK: {
          if ("layout/carousel_block_0".equals(tag)) {
            return new CarouselBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_block is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELITEMBLOCK: {
          if ("layout/carousel_item_block_0".equals(tag)) {
            return new CarouselItemBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_item_block is invalid. Received: " + tag);
        }
        case  LAYOUT_CAROUSELTITLEBLOCK: {
          if ("layout/carousel_title_block_0".equals(tag)) {
            return new CarouselTitleBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for carousel_title_block is invalid. Received: " + tag);
        }
        // content_item_medium_block has a binding here but no place in BlockTypeManager's default
        // registrations; the same holds for article_item_block, slideshow_block_on_section,
        // smarticle_item_block and summary_bullet_block.
        case  LAYOUT_CONTENTITEMMEDIUMBLOCK: {
          if ("layout/content_item_medium_block_0".equals(tag)) {
            return new ContentItemMediumBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_item_medium_block is invalid. Received: " + tag);
        }
        case  LAYOUT_DESCRIPTIONBLOCK: {
          if ("layout/description_block_0".equals(tag)) {
            return new DescriptionBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for description_block is invalid. Received: " + tag);
        }
        case  LAYOUT_DIVIDERBLOCKOLD: {
          if ("layout/divider_block_old_0".equals(tag)) {
            return new DividerBlockOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for divider_block_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLLOWTAGBLOCK: {
          if ("layout/follow_tag_block_0".equals(tag)) {
            return new FollowTagBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for follow_tag_block is invalid. Received: " + tag);
        }
        case  LAYOUT_HTMLBLOCK: {
          if ("layout/html_block_0".equals(tag)) {
            return new HtmlBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for html_block is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEBLOCK: {
          if ("layout/image_block_0".equals(tag)) {
            return new ImageBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_block is invalid. Received: " + tag);
        }
        case  LAYOUT_INFOGRAPHICBLOCK: {
          if ("layout/infographic_block_0".equals(tag)) {
            return new InfographicBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for infographic_block is invalid. Received: " + tag);
        }
        // BlockTypeManager registers no layout under this name directly; its link type comes
        // ready-built from BlockTypeFactory.
        case  LAYOUT_LINKBLOCK: {
          if ("layout/link_block_0".equals(tag)) {
            return new LinkBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for link_block is invalid. Received: " + tag);
        }
        case  LAYOUT_MOREBLOCK: {
          if ("layout/more_block_0".equals(tag)) {
            return new MoreBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_block is invalid. Received: " + tag);
        }
        case  LAYOUT_MORECOMMENTSBLOCK: {
          if ("layout/more_comments_block_0".equals(tag)) {
            return new MoreCommentsBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for more_comments_block is invalid. Received: " + tag);
        }
        case  LAYOUT_NUJIJCONTRIBUTIONBLOCK: {
          if ("layout/nujij_contribution_block_0".equals(tag)) {
            return new NujijContributionBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nujij_contribution_block is invalid. Received: " + tag);
        }
        case  LAYOUT_NUJIJFEATUREDCOMMENTBLOCK: {
          if ("layout/nujij_featured_comment_block_0".equals(tag)) {
            return new NujijFeaturedCommentBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nujij_featured_comment_block is invalid. Received: " + tag);
        }
        case  LAYOUT_QUOTEBLOCK: {
          if ("layout/quote_block_0".equals(tag)) {
            return new QuoteBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quote_block is invalid. Received: " + tag);
        }
        case  LAYOUT_READMOREBLOCK: {
          if ("layout/read_more_block_0".equals(tag)) {
            return new ReadMoreBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for read_more_block is invalid. Received: " + tag);
        }
        case  LAYOUT_RELATEDARTICLEITEMBLOCK: {
          if ("layout/related_article_item_block_0".equals(tag)) {
            return new RelatedArticleItemBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for related_article_item_block is invalid. Received: " + tag);
        }
        case  LAYOUT_RELATEDARTICLETITLEBLOCK: {
          if ("layout/related_article_title_block_0".equals(tag)) {
            return new RelatedArticleTitleBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for related_article_title_block is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLETITLEBLOCK: {
          if ("layout/simple_title_block_0".equals(tag)) {
            return new SimpleTitleBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_title_block is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDESHOWBLOCKONSECTION: {
          if ("layout/slideshow_block_on_section_0".equals(tag)) {
            return new SlideshowBlockOnSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slideshow_block_on_section is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDESHOWIMAGEBLOCK: {
          if ("layout/slideshow_image_block_0".equals(tag)) {
            return new SlideshowImageBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slideshow_image_block is invalid. Received: " + tag);
        }
        case  LAYOUT_SMARTICLEITEMBLOCK: {
          if ("layout/smarticle_item_block_0".equals(tag)) {
            return new SmarticleItemBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for smarticle_item_block is invalid. Received: " + tag);
        }
        case  LAYOUT_SPACINGBLOCK: {
          if ("layout/spacing_block_0".equals(tag)) {
            return new SpacingBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for spacing_block is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMARYBLOCK: {
          if ("layout/summary_block_0".equals(tag)) {
            return new SummaryBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for summary_block is invalid. Received: " + tag);
        }
        case  LAYOUT_SUMMARYBULLETBLOCK: {
          if ("layout/summary_bullet_block_0".equals(tag)) {
            return new SummaryBulletBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for summary_bullet_block is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGITEMBLOCK: {
          if ("layout/tag_item_block_0".equals(tag)) {
            return new TagItemBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_item_block is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGTITLEBLOCK: {
          if ("layout/tag_title_block_0".equals(tag)) {
            return new TagTitleBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_title_block is invalid. Received: " + tag);
        }
        // The only layout with two variants. The default tag is tried first, then the sw720dp tag;
        // the screen configuration at inflation picks the file, and so decides which tag the view
        // carries.
        case  LAYOUT_TITLEBLOCK: {
          if ("layout/title_block_0".equals(tag)) {
            // The two tags are distinct strings, so the order of these checks does not change
            // which binding is built.
            return new TitleBlockBindingImpl(component, view);
          }
          if ("layout-sw720dp/title_block_0".equals(tag)) {
            // On a screen whose smallest width is at least 720dp, the view comes from
            // layout-sw720dp and gets TitleBlockBindingSw720dpImpl, while the holder registered
            // for title_block stays the same.
            return new TitleBlockBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_block is invalid. Received: " + tag);
        }
        case  LAYOUT_TRACKINGCODEBLOCK: {
          if ("layout/trackingcode_block_0".equals(tag)) {
            return new TrackingcodeBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trackingcode_block is invalid. Received: " + tag);
        }
        case  LAYOUT_TWITTERBLOCK: {
          if ("layout/twitter_block_0".equals(tag)) {
            return new TwitterBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for twitter_block is invalid. Received: " + tag);
        }
        // video_inline_block is the layout BlockTypeManager registers for InlineVideoBlock.
        case  LAYOUT_VIDEOINLINEBLOCK: {
          if ("layout/video_inline_block_0".equals(tag)) {
            return new VideoInlineBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_inline_block is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout outside this module.
    return null;
  }

  /**
   * Covers a layout inflated as several root views. No layout of this module has a case here, so
   * once the tag check passes the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    // A null or empty array has no view to read a tag from.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are never read.
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag back into its layout resource id, or 0 for a null or unknown tag; both title_block
   * tags give R.layout.title_block.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A miss on the boxed lookup comes back as null and becomes 0 below.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding property id. Only 0 is listed, so the method returns _all for 0 and null for
   * any other id, since SparseArray.get gives null on a miss.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns one mapper for each module this one depends on, so their layouts and property ids can
   * be resolved too; the list is built fresh on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The data binding library's own base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mappers of other modules, named by package, each answering for its own layouts.
    result.add(new nl.bririlio.android.bannerads.DataBinderMapperImpl());
    result.add(new nl.nu.android.theme.DataBinderMapperImpl());
    result.add(new nl.nu.android.utility.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so its table is built only on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // 0 is the _all id from BR, the one property id this mapper names.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Also built on first use, here by getLayoutId. It holds 36 entries: one tag per layout, plus
   * the second title_block tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Keys are the exact tag strings that getDataBinder checks; values are the resource ids, not
      // the LAYOUT_ constants.
      sKeys.put("layout/article_item_block_0", nl.bririlio.android.core.block.R.layout.article_item_block);
      sKeys.put("layout/article_link_block_0", nl.bririlio.android.core.block.R.layout.article_link_block);
      sKeys.put("layout/audio_block_0", nl.bririlio.android.core.block.R.layout.audio_block);
      sKeys.put("layout/carousel_block_0", nl.bririlio.android.core.block.R.layout.carousel_block);
      sKeys.put("layout/carousel_item_block_0", nl.bririlio.android.core.block.R.layout.carousel_item_block);
      sKeys.put("layout/carousel_title_block_0", nl.bririlio.android.core.block.R.layout.carousel_title_block);
      sKeys.put("layout/content_item_medium_block_0", nl.bririlio.android.core.block.R.layout.content_item_medium_block);
      sKeys.put("layout/description_block_0", nl.bririlio.android.core.block.R.layout.description_block);
      sKeys.put("layout/divider_block_old_0", nl.bririlio.android.core.block.R.layout.divider_block_old);
      sKeys.put("layout/follow_tag_block_0", nl.bririlio.android.core.block.R.layout.follow_tag_block);
      sKeys.put("layout/html_block_0", nl.bririlio.android.core.block.R.layout.html_block);
      sKeys.put("layout/image_block_0", nl.bririlio.android.core.block.R.layout.image_block);
      sKeys.put("layout/infographic_block_0", nl.bririlio.android.core.block.R.layout.infographic_block);
      sKeys.put("layout/link_block_0", nl.bririlio.android.core.block.R.layout.link_block);
      sKeys.put("layout/more_block_0", nl.bririlio.android.core.block.R.layout.more_block);
      sKeys.put("layout/more_comments_block_0", nl.bririlio.android.core.block.R.layout.more_comments_block);
      sKeys.put("layout/nujij_contribution_block_0", nl.bririlio.android.core.block.R.layout.nujij_contribution_block);
      sKeys.put("layout/nujij_featured_comment_block_0", nl.bririlio.android.core.block.R.layout.nujij_featured_comment_block);
      sKeys.put("layout/quote_block_0", nl.bririlio.android.core.block.R.layout.quote_block);
      sKeys.put("layout/read_more_block_0", nl.bririlio.android.core.block.R.layout.read_more_block);
      sKeys.put("layout/related_article_item_block_0", nl.bririlio.android.core.block.R.layout.related_article_item_block);
      sKeys.put("layout/related_article_title_block_0", nl.bririlio.android.core.block.R.layout.related_article_title_block);
      sKeys.put("layout/simple_title_block_0", nl.bririlio.android.core.block.R.layout.simple_title_block);
      sKeys.put("layout/slideshow_block_on_section_0", nl.bririlio.android.core.block.R.layout.slideshow_block_on_section);
      sKeys.put("layout/slideshow_image_block_0", nl.bririlio.android.core.block.R.layout.slideshow_image_block);
      sKeys.put("layout/smarticle_item_block_0", nl.bririlio.android.core.block.R.layout.smarticle_item_block);
      sKeys.put("layout/spacing_block_0", nl.bririlio.android.core.block.R.layout.spacing_block);
      sKeys.put("layout/summary_block_0", nl.bririlio.android.core.block.R.layout.summary_block);
      sKeys.put("layout/summary_bullet_block_0", nl.bririlio.android.core.block.R.layout.summary_bullet_block);
      sKeys.put("layout/tag_item_block_0", nl.bririlio.android.core.block.R.layout.tag_item_block);
      sKeys.put("layout/tag_title_block_0", nl.bririlio.android.core.block.R.layout.tag_title_block);
      sKeys.put("layout/title_block_0", nl.bririlio.android.core.block.R.layout.title_block);
      // Same resource id as the line above, so title_block views from both folders map to one
      // layout id.
      sKeys.put("layout-sw720dp/title_block_0", nl.bririlio.android.core.block.R.layout.title_block);
      sKeys.put("layout/trackingcode_block_0", nl.bririlio.android.core.block.R.layout.trackingcode_block);
      sKeys.put("layout/twitter_block_0", nl.bririlio.android.core.block.R.layout.twitter_block);
      sKeys.put("layout/video_inline_block_0", nl.bririlio.android.core.block.R.layout.video_inline_block);
    }
  }
}
