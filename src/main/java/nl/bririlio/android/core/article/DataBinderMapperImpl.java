/*
 * Maps the article module's layout resource ids to their view binding classes for the Android Data
 * Binding library, and turns tags and binding variable ids into layout ids and names. A layout id
 * first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local number, which getDataBinder
 * switches on, and then the view's root tag picks the exact binding class to build. getLayoutId
 * and convertBrIdToString read two nested lookup tables that are not loaded until first used.
 * collectDependencies names the mappers of other packages, so layouts not listed here can be
 * resolved by them.
 */
package nl.bririlio.android.core.article;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only the eleven layouts listed below are handled here; any other layout id makes getDataBinder
 * return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get yields 0 for a missing key, so 0
   * must stay free to mean "not one of these layouts".
   */
  private static final int LAYOUT_ARTICLECOPYRIGHTBLOCK = 1;

  private static final int LAYOUT_ARTICLEDATETEXTCOMBINED = 2;

  private static final int LAYOUT_ARTICLEEXCERPTBLOCK = 3;

  private static final int LAYOUT_ARTICLEHEROBLOCK = 4;

  private static final int LAYOUT_ARTICLENUJIJANDCONTRIBUTIONBLOCK = 5;

  private static final int LAYOUT_ARTICLESPONSORBLOCK = 6;

  private static final int LAYOUT_ARTICLETEXTBLOCK = 7;

  private static final int LAYOUT_FRAGMENTARTICLE = 8;

  private static final int LAYOUT_PLISTANATIVEADBLOCK = 9;

  private static final int LAYOUT_PLISTARELATEDARTICLEBLOCK = 10;

  private static final int LAYOUT_SLIDESHOWBLOCK = 11;

  /**
   * Keyed by R.layout id and valued by the LAYOUT_ constants above, with one entry per constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_copyright_block, LAYOUT_ARTICLECOPYRIGHTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_date_text_combined, LAYOUT_ARTICLEDATETEXTCOMBINED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_excerpt_block, LAYOUT_ARTICLEEXCERPTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_hero_block, LAYOUT_ARTICLEHEROBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_nujij_and_contribution_block, LAYOUT_ARTICLENUJIJANDCONTRIBUTIONBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_sponsor_block, LAYOUT_ARTICLESPONSORBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_text_block, LAYOUT_ARTICLETEXTBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plista_native_ad_block, LAYOUT_PLISTANATIVEADBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plista_related_article_block, LAYOUT_PLISTARELATEDARTICLEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slideshow_block, LAYOUT_SLIDESHOWBLOCK);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.article_hero_block looks up
   * to 4; then the tag "layout-sw720dp/article_hero_block_0" yields the Sw720dp binding, while
   * "layout/article_hero_block_0" yields the default one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not in the table, so the tag is never read and the method
    // falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For any known layout the tag is required, since it is what tells the layout's
      // configurations apart; a missing tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ARTICLECOPYRIGHTBLOCK: {
          // Only an exact string match is accepted; a tag from another layout or configuration
          // throws IllegalArgumentException rather than building the wrong binding.
          if("layout/article_copyright_block_0".equals(tag)) {
            return new nl.bririlio.android.core.article.databinding.ArticleCopyrightBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_copyright_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEDATETEXTCOMBINED: {
          if("layout/article_date_text_combined_0".equals(tag)) {
            return new nl.bririlio.android.core.article.databinding.ArticleDateTextCombinedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_date_text_combined is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEEXCERPTBLOCK: {
          if("layout/article_excerpt_block_0".equals(tag)) {
            return new nl.bririlio.android.core.article.databinding.ArticleExcerptBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_excerpt_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLEHEROBLOCK: {
          if("layout/article_hero_block_0".equals(tag)) {
            return new nl.bririlio.android.core.article.databinding.ArticleHeroBlockBindingImpl(component, view);
          }
          // Two configurations of the hero layout share one layout id, so the tag alone chooses
          // between the two binding classes.
          if("layout-sw720dp/article_hero_block_0".equals(tag)) {
            return new nl.bririlio.android.core.article.databinding.ArticleHeroBlockBindingSw720dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_hero_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLENUJIJANDCONTRIBUTIONBLOCK: {
          if("layout/article_nujij_and_contribution_block_0".equals(tag)) {
            return new nl.bririlio.android.core.article.databinding.ArticleNujijAndContributionBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_nujij_and_contribution_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLESPONSORBLOCK: {
          if("layout/article_sponsor_block_0".equals(tag)) {
            return new nl.bririlio.android.core.article.databinding.ArticleSponsorBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_sponsor_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ARTICLETEXTBLOCK: {
          if("layout/article_text_block_0".equals(tag)) {
            return new nl.bririlio.android.core.article.databinding.ArticleTextBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for article_text_block is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLE: {
          if("layout/fragment_article_0".equals(tag)) {
            return new nl.bririlio.android.core.article.databinding.FragmentArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
        }
        case  LAYOUT_PLISTANATIVEADBLOCK: {
          if("layout/plista_native_ad_block_0".equals(tag)) {
            return new nl.bririlio.android.core.article.databinding.PlistaNativeAdBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plista_native_ad_block is invalid. Received: " + tag);
        }
        case  LAYOUT_PLISTARELATEDARTICLEBLOCK: {
          if("layout/plista_related_article_block_0".equals(tag)) {
            return new nl.bririlio.android.core.article.databinding.PlistaRelatedArticleBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for plista_related_article_block is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDESHOWBLOCK: {
          if("layout/slideshow_block_0".equals(tag)) {
            return new nl.bririlio.android.core.article.databinding.SlideshowBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slideshow_block is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id is not one of the eleven handled by this mapper.
    return null;
  }

  /**
   * Variant for layouts with several root views. Only the first view's tag is checked, and for a
   * known layout a missing tag still throws; every other path, including null or empty input,
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Reverses the tag check: a root tag string becomes its R.layout id, and null or unknown tags
   * give 0. Both "layout/article_hero_block_0" and "layout-sw720dp/article_hero_block_0" give
   * R.layout.article_hero_block.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer objects, so the null check turns a miss into 0 instead of a
    // NullPointerException from unboxing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id back into its name. SparseArray.get gives null for keys that were
   * never put, so 14 gives "title" and 15 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the androidx base adapters mapper plus the bannerads and core.block mappers, in a new
   * list on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new nl.bririlio.android.bannerads.DataBinderMapperImpl());
    result.add(new nl.bririlio.android.core.block.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static nested holder, so the name table is built only when convertBrIdToString first touches
   * it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is "_all", which is not the name of one of the variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "adMoreButtonText");
      sKeys.put(2, "banner");
      sKeys.put(3, "block");
      sKeys.put(4, "bullet");
      sKeys.put(5, "color");
      sKeys.put(6, "following");
      sKeys.put(7, "handler");
      sKeys.put(8, "isSmarticle");
      sKeys.put(9, "pinnedBlock");
      sKeys.put(10, "position");
      sKeys.put(11, "response");
      sKeys.put(12, "showDivider");
      sKeys.put(13, "sponsoredBy");
      sKeys.put(14, "title");
    }
  }

  /**
   * Holds 12 tags for 11 layouts, because the hero layout has a second, sw720dp tag that maps to
   * the same layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/article_copyright_block_0", nl.bririlio.android.core.article.R.layout.article_copyright_block);
      sKeys.put("layout/article_date_text_combined_0", nl.bririlio.android.core.article.R.layout.article_date_text_combined);
      sKeys.put("layout/article_excerpt_block_0", nl.bririlio.android.core.article.R.layout.article_excerpt_block);
      sKeys.put("layout/article_hero_block_0", nl.bririlio.android.core.article.R.layout.article_hero_block);
      sKeys.put("layout-sw720dp/article_hero_block_0", nl.bririlio.android.core.article.R.layout.article_hero_block);
      sKeys.put("layout/article_nujij_and_contribution_block_0", nl.bririlio.android.core.article.R.layout.article_nujij_and_contribution_block);
      sKeys.put("layout/article_sponsor_block_0", nl.bririlio.android.core.article.R.layout.article_sponsor_block);
      sKeys.put("layout/article_text_block_0", nl.bririlio.android.core.article.R.layout.article_text_block);
      sKeys.put("layout/fragment_article_0", nl.bririlio.android.core.article.R.layout.fragment_article);
      sKeys.put("layout/plista_native_ad_block_0", nl.bririlio.android.core.article.R.layout.plista_native_ad_block);
      sKeys.put("layout/plista_related_article_block_0", nl.bririlio.android.core.article.R.layout.plista_related_article_block);
      sKeys.put("layout/slideshow_block_0", nl.bririlio.android.core.article.R.layout.slideshow_block);
    }
  }
}
