/*
 * Drives one article screen: turns a FullArticle, its Section and a sideload response into blocks
 * for a RecyclerView adapter, sets up banner ads, and forwards lifecycle calls to an injected
 * ArticleInteractor it registers on via setVM. Call order matters: the constructor injects fields
 * and configures the interactor, onCreate creates the adapter and layout manager, and bind
 * attaches them to the inflated layout. The first setArticleAndSection renders the whole article;
 * later calls append related items and refresh ads when the ad zone changes, and every call
 * rebuilds the comments block.
 */
package nl.bririlio.android.core.article.vm;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.PreloadingLinearLayoutManager;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import nl.nu.android.configurations.environments.EnvironmentController;
import nl.nu.android.onetrust.OneTrustManager;
import nl.bririlio.android.bannerads.appnexus.AppNexusAdProvider;
import nl.bririlio.android.bannerads.appnexus.OpenSmarticleCallback;
import nl.bririlio.android.bannerads.appnexus.TrackingBlockProvider;
import nl.bririlio.android.bannerads.controllers.AdController;
import nl.bririlio.android.bannerads.controllers.AdMetaData;
import nl.bririlio.android.bannerads.controllers.ArticleAdController;
import nl.bririlio.android.bannerads.tracking.VmSpot;
import nl.bririlio.android.core.article.R;
import nl.bririlio.android.core.article.api2.model.article.converter.ArticleBlockConverterFactory;
import nl.bririlio.android.core.article.dagger.ArticleInjectHelper;
import nl.bririlio.android.core.article.databinding.FragmentArticleBinding;
import nl.bririlio.android.core.article.models.CopyrightBlock;
import nl.bririlio.android.core.article.models.NUjijAndContributionBlock;
import nl.bririlio.android.core.article.ui.decorators.HorizontalArticleBlockMarginItemDecoration;
import nl.bririlio.android.core.article.vm.Interactor.ArticleInteractor;
import nl.bririlio.android.core.article.vm.helper.ArticleLayoutHelper;
import nl.bririlio.android.core.article.vm.helper.PlistaLayoutHelper;
import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.BlockTypeManager;
import nl.bririlio.android.core.block.adapters.BlockRenderAdapter;
import nl.bririlio.android.core.block.adapters.SimpleBlockRenderAdapter;
import nl.bririlio.android.core.block.api2.model.AdZone;
import nl.bririlio.android.core.block.api2.model.SideloadResponse;
import nl.bririlio.android.core.block.api2.model.SideloadResponseBase;
import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.api2.model.block.content.ContentExternalBlock;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.ReadMoreBlock;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.core.config.CoreConfiguration;
import nl.bririlio.android.graphql.models.RelatedArticleListData;
import nl.bririlio.android.nu.di.LegacyNunlDependencyProvider;

public class ArticleFragmentVM {

  /**
   * Font size seen at the last bind; while null, handleFontSizeChange never redraws.
   */
  private String fontSize;

  /**
   * Set by the injector inside the constructor; the constructor reads articleInteractor right
   * after injection.
   */
  @Inject protected ArticleInteractor articleInteractor;
  @Inject protected OneTrustManager oneTrustManager;

  protected final ArticleScreen screen;
  protected final BlockBaseClickHandler blockBaseClickHandler;
  protected final BlockTypeManager manager;
  protected FragmentArticleBinding binding;
  /**
   * Created in onCreate; every block operation here assumes that already ran.
   */
  public BlockRenderAdapter adapter;

  /**
   * Null until the first setArticleAndSection, and that null is what selects the full first
   * render.
   */
  private FullArticle article;
  private Section section;
  /**
   * Latest sideload response, replaced on each setArticleAndSection; the get* lookups require it
   * to be non-null.
   */
  private SideloadResponse response;
  private ArticleBlockConverterFactory blockConverterFactory;
  private ArticleLayoutHelper layoutRenderHelper;

  private PreloadingLinearLayoutManager layoutManager;
  private boolean isVisibleToUser;
  private boolean downloading;
  private boolean resumed;
  private VmSpot vmSpot;
  private String[] userSegments;
  /**
   * Read only when banner ads are set up, so it must be set before an article with an ad zone
   * arrives.
   */
  @NonNull private TrackingBlockProvider trackingBlockProvider;
  @Nullable private OpenSmarticleCallback openSmarticleCallback;
  private Integer nativeRendererId;
  private Context context;
  private EnvironmentController environmentController;

  protected ArticleFragmentVM(Context context, BlockTypeManager blockTypeManager,
      BlockBaseClickHandler blockBaseClickHandler, ArticleScreen screen,
      ArticleBlockConverterFactory blockConverterFactory, ArticleLayoutHelper layoutRenderHelper,
      String[] userSegments, Integer nativeRendererId) {
    vmSpot = new VmSpot();
    this.context = context;
    manager = blockTypeManager;
    this.blockBaseClickHandler = blockBaseClickHandler;
    this.screen = screen;
    this.blockConverterFactory = blockConverterFactory;
    this.layoutRenderHelper = layoutRenderHelper;
    // Runs before any article is converted, so the defaults are in place for the first render.
    this.blockConverterFactory.registerDefaults();
    this.userSegments = userSegments;
    this.nativeRendererId = nativeRendererId;
    //Ensure you have injectors for a specific module before calling this
    ArticleInjectHelper.getInjector().inject(this);
    articleInteractor.setVM(this);
    articleInteractor.setArticleId(screen.getArticleId());
    articleInteractor.setForceCache(screen.forceCache());
    environmentController = new EnvironmentController(context);
  }

  public FragmentArticleBinding bind(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_article, container, false);
    // layoutManager and adapter come from onCreate, so bind must follow it.
    binding.recyclerView.setLayoutManager(layoutManager);
    Resources res = screen.getContext().getResources();
    // getDimension yields pixels as a float and the casts truncate, e.g. 16.8 becomes 16.
    HorizontalArticleBlockMarginItemDecoration marginItemDecoration
        = new HorizontalArticleBlockMarginItemDecoration(
        (int) res.getDimension(
            R.dimen.article_default_padding_left),
        (int) res.getDimension(R.dimen.article_default_padding_right)
    );
    binding.recyclerView.addItemDecoration(marginItemDecoration);
    binding.recyclerView.setAdapter(adapter);
    binding.recyclerView.setItemAnimator(null); //Avoid animation on insert
    // Snapshot compared in onResume to spot a size changed while this screen was away.
    fontSize = CoreConfiguration.getInstance().getFontSize();
    return binding;
  }

  public void unBind() {
    binding = null;
  }

  public void onCreate() {
    adapter = new SimpleBlockRenderAdapter(manager, blockBaseClickHandler);
    layoutManager = new PreloadingLinearLayoutManager(screen.getContext());
    // Preloads one screen height beyond the viewport, e.g. 1920 px on a 1920 px tall display.
    layoutManager.setPreloadPixelOffset(
        screen.getContext().getResources().getDisplayMetrics().heightPixels);
    articleInteractor.onCreate();
  }

  public void onResume() {
    resumed = true;
    // Checked before the interactor resumes, so rows are redrawn with a size changed elsewhere.
    handleFontSizeChange();
    articleInteractor.onResume();
  }

  public void onPause() {
    resumed = false;
    articleInteractor.onPause();
  }

  public void onDestroy() {
    articleInteractor.onDestroy();
  }

  private void handleFontSizeChange() {
    // Compared ignoring case; a value equal to the stored one apart from case leaves rows as they
    // are.
    if (fontSize != null && !fontSize.equalsIgnoreCase(
        CoreConfiguration.getInstance().getFontSize())) {
      fontSize = CoreConfiguration.getInstance().getFontSize();
      if (binding != null) {
        // Rebinds every row; when unbound it only records the new size, which the next bind
        // re-reads anyway.
        binding.recyclerView.getAdapter().notifyDataSetChanged();
      }
    }
  }

  public VideoModel getRelatedVideo(String videoId) {
    // First video with a matching id wins; null when none matches.
    for (VideoModel video : response.videos()) {
      if (video.id().equals(videoId)) {
        return video;
      }
    }
    return null;
  }

  public ContentExternalBlock getRelatedExternal(String externalId) {
    for (ContentBlock externalTmp : response.sideloadItems()) {
      // Only ContentExternalBlock entries are candidates; other sideload item types are skipped.
      if (externalTmp instanceof ContentExternalBlock) {
        ContentExternalBlock external = (ContentExternalBlock) externalTmp;
        if (external.itemId().equals(externalId)) {
          return external;
        }
      }
    }
    return null;
  }

  public AudioItem getAudioItem(String audioId) {
    // Same first-match scan over the response's audios, returning null when no id matches.
    for (AudioItem item : response.audios()) {
      if (item.getId().equals(audioId)) {
        return item;
      }
    }
    return null;
  }

  public void setArticleAndSection(FullArticle article, Section section) {
    // Passes a null sideload response, which becomes the stored one the get* lookups read.
    setArticleAndSection(article, section, null);
  }

  public void setArticleAndSection(FullArticle article, Section section, SideloadResponseBase response) {
    // Article still null means nothing has rendered yet, so the full layout is built; otherwise
    // only related items are added.
    if (this.article == null) {
      preparePageFirstTime(article, section, response);
    } else {
      addRelatedItems(section, response);
      // Ads are rebuilt only when both zones exist and differ, e.g. old zone X and new zone Y
      // calls setupBannerAd(Y); if either is null the current ads stay.
      if (article.adZone() != null && this.article.adZone() != null) {
        if (!(article.adZone().equals(this.article.adZone()))) {
          setupBannerAd(
              article.adZone(), section.isAdsEnabled());

        }
      }
    }
    // Assigned after the branch so the zone check above still compared against the previous
    // article; section, by contrast, is only stored on the first call.
    this.article = article;
    // Runs with the new article but the section from the first render.
    updateComments();
  }

  public void setPlistaRecommendedArticle(RelatedArticleListData plistaRequest) {
    if (plistaRequest != null) {
      PlistaLayoutHelper plistaLayoutHelper = new PlistaLayoutHelper();
      List<Block> blockList = plistaLayoutHelper.addPlistaItems(context,
          plistaRequest.getData().getElementList());
      // New blocks go right above the first ReadMoreBlock, e.g. index 12 with 3 items fills 12 to
      // 14 and shifts it to 15; without one, nothing is inserted.
      int insertIndexBeforeRelated = adapter.findFirstBlockByType(ReadMoreBlock.BLOCK_TYPE);
      if (insertIndexBeforeRelated >= 0) {
        adapter.addBlocks(insertIndexBeforeRelated, blockList); //Add more blocks
        adapter.notifyItemRangeInserted(insertIndexBeforeRelated, blockList.size());
      }
    }
  }

  public String getConsentString() {
    return oneTrustManager.getOneTrustDataProvider().getIabConsentString();
  }

  /**
   * Builds a new provider and controller on each call and replaces the adapter's controller;
   * trackingBlockProvider and openSmarticleCallback are captured now, so later setters do not
   * reach this provider.
   */
  private void setupBannerAd(nl.bririlio.android.core.block.api2.model.AdZone adZone,
      boolean isEnabled) {
    AdMetaData adMetaData = createAdMetaData(adZone);
    AppNexusAdProvider adProvider =
        new AppNexusAdProvider(context, adMetaData, AdController.Placement.ARTICLE, trackingBlockProvider, openSmarticleCallback,
            LegacyNunlDependencyProvider.INSTANCE.getDependencies().getConsentDataPrivacyGateProvider().get());
    ArticleAdController articleAdController = new ArticleAdController(adProvider);
    adapter.setAdController(articleAdController);
    adapter.setAdsEnabled(isEnabled);
  }

  private AdMetaData createAdMetaData(nl.bririlio.android.core.block.api2.model.AdZone adZone) {
    // Null configuration, sentiment and topic ids become an empty map, empty string and empty
    // list, so AdMetaData receives none of them as null; segments always starts empty.
    HashMap map = adZone.configuration() == null ? new HashMap() : adZone.configuration();
    String sentiment = adZone.sentiment() == null ? "" : adZone.sentiment();
    List topicIds = adZone.topicIds() == null ? new ArrayList() : adZone.topicIds();
    List segments = new ArrayList();
    return new AdMetaData(adZone.placement(), map, sentiment, topicIds, vmSpot, segments, nativeRendererId);
  }

  private void updateComments() {
    // The screen is told first, then the block at the first NUjijAndContributionBlock position is
    // replaced with a fresh one built from the current article and section; position is -1 if none
    // exists.
    screen.updateComments();
    int position = adapter.findFirstBlockByType(
        NUjijAndContributionBlock.BLOCK_TYPE); //Replace comment item
    Block nUjijAndContributionBlock = layoutRenderHelper.getNUjijAndContributionBlock(article, section);
    adapter.replace(nUjijAndContributionBlock, position);
  }

  private void addRelatedItems(Section section, SideloadResponseBase response) {
    // Replaces the stored response; the cast assumes every caller passes a SideloadResponse or
    // null.
    this.response = (SideloadResponse) response;
    Single<List<Block>> addRelatedItemBlocks = Single.create(
        emitter -> emitter.onSuccess(layoutRenderHelper.getRelatedItemsBlocks(response, section)));
    int insertIndexBeforeRelated = adapter.findFirstBlockByType(CopyrightBlock.BLOCK_TYPE);//Add before the copyright block
    if (insertIndexBeforeRelated < 0) {
      //No copyright block, add before the last item
      insertIndexBeforeRelated = adapter.getItemCount() - 1;
    }
    // subscribeOn moves the build to the io scheduler, but blockingGet still stalls the calling
    // thread until the list is ready.
    List<Block> blockList = addRelatedItemBlocks
        .subscribeOn(Schedulers.io())
        .blockingGet();

    saveItems(response);
    adapter.addBlocks(insertIndexBeforeRelated, blockList); //Add more blocks
    adapter.notifyItemRangeInserted(insertIndexBeforeRelated, blockList.size());
  }

  /**
   * Called from addRelatedItems, so only for responses after the first render.
   */
  protected void saveItems(SideloadResponse response) {
    //Does nothing by default, subclasses may override
  }

  private void preparePageFirstTime(FullArticle article, Section section,
      SideloadResponseBase response) {
    adapter.clearAll();
    this.article = article;
    this.section = section;
    // Section is handed to the converter factory under the key "section" before the blocks below
    // are built.
    blockConverterFactory.addParameter("section", section);
    this.response = (SideloadResponse) response;
    Single<List<Block>> articleBlocks = Single.create(
        emitter -> emitter.onSuccess(layoutRenderHelper.getBlocksForArticle(article, section, response)));

    // Same pattern as addRelatedItems: built on io, awaited on the calling thread.
    List<Block> blocks = articleBlocks.subscribeOn(Schedulers.io()).blockingGet();

    adapter.addBlocks(blocks);
    adapter.notifyDataSetChanged();
    AdZone adZone = article.adZone();
    // No ad zone means no ad controller is set for this article.
    if (adZone != null) {
      setupBannerAd(adZone, section.isAdsEnabled());
    }
    screen.updateArticleAndSection();
  }

  public FullArticle getArticle() {
    return article;
  }

  public Section getSection() {
    return section;
  }

  public void setUserVisibilityHint(boolean isVisibleToUser) {
    this.isVisibleToUser = isVisibleToUser;
  }

  public boolean isVisibleToUser() {
    return isVisibleToUser;
  }

  public void setDownloading(boolean downloading) {
    this.downloading = downloading;
  }

  public boolean isDownloading() {
    return downloading;
  }

  protected boolean isResumed() {
    return resumed;
  }

  public VmSpot getVmSpot() {
    return vmSpot;
  }

  public void setOpenSmarticleCallback(OpenSmarticleCallback openSmarticleCallback) {
    this.openSmarticleCallback = openSmarticleCallback;
  }

  public void setTrackingBlockProvider(@NonNull TrackingBlockProvider trackingBlockProvider) {
    this.trackingBlockProvider = trackingBlockProvider;
  }

  public EnvironmentController getEnvironmentController() {
    return environmentController;
  }
}
