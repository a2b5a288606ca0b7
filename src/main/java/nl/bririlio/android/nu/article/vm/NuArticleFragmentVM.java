/*
 * Extends the shared article view model with NU-specific behaviour. A constructor chain creates
 * one converter factory and hands it to both the superclass and a `NuArticleLayoutHelper`, then
 * registers link, weather and banner converters on it. When an article is set, the section is
 * recoloured, the superclass work is wrapped in trace calls, and tags are marked seen and the
 * article marked read. Those marks act only while the screen is resumed and visible, so visibility
 * changes repeat them and also refresh ad and tracking blocks. Public helpers patch the pin and
 * bookmark blocks in place, and `saveItems` persists only swipe-lane sideload items.
 */
package nl.bririlio.android.nu.article.vm;

import android.content.Context;

import com.fenravo.android.core.extensions.RxExtensionsKt;
import com.fenravo.android.core.performance.TraceManager;

import java.util.Arrays;
import java.util.List;

import nl.bririlio.android.core.article.api2.model.article.converter.ArticleBlockConverterFactory;
import nl.bririlio.android.core.article.models.NUjijAndContributionBlock;
import nl.bririlio.android.core.article.util.PushNotificationStatusInterface;
import nl.bririlio.android.core.article.vm.ArticleFragmentVM;
import nl.bririlio.android.core.article.vm.ArticleScreen;
import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.BlockTypeManager;
import nl.bririlio.android.core.block.api2.model.SideloadResponse;
import nl.bririlio.android.core.block.api2.model.SideloadResponseBase;
import nl.bririlio.android.core.block.api2.model.article.ArticleBodyBlock;
import nl.bririlio.android.core.block.api2.model.article.FullArticle;
import nl.bririlio.android.core.block.api2.model.block.content.ContentBlock;
import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.core.block.manager.TagsManager;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.nu.article.converters.BannerConverter;
import nl.bririlio.android.nu.article.converters.StyleableLinkConverter;
import nl.bririlio.android.nu.models.ArticlePinSectionBlock;
import nl.bririlio.android.nu.persistence.db.entities.ItemEntity;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.util.ContentItemUtil;
import nl.bririlio.android.nu.util.NUColorUtil;
import nl.bririlio.android.nu.util.NUUtil;
import nl.nu.android.utility.url.UrlHandler;
import nl.bririlio.android.nu.weather.converters.WeatherV2ActivitiesConverter;
import nl.bririlio.android.nu.weather.converters.WeatherV2DailyConverter;
import nl.bririlio.android.nu.weather.converters.WeatherV2ForecastConverter;
import nl.bririlio.android.nu.weather.converters.WeatherV2GraphConverter;
import nl.bririlio.android.nu.weather.converters.WeatherV2HeaderConverter;
import nl.bririlio.android.nu.weather.converters.WeatherV2MapForecastConverter;
import nl.bririlio.android.nu.weather.converters.WeatherV2MapRainConverter;
import nl.bririlio.android.nu.weather.converters.WeatherV2TodayConverter;

import timber.log.Timber;

/**
 * Viewmodel for displaying of NU's Article detail screen.
 */
public class NuArticleFragmentVM extends ArticleFragmentVM {

	private final TagsManager tagsManager;
	private final TraceManager traceManager;
	private final ArticleReadStateManager readStateManager;
	/**
	 * Receives sideloaded swipe-lane items in `saveItems`.
	 */
	private final ItemRepository itemRepo;

	@SuppressWarnings("ConstantConditions") 
	public NuArticleFragmentVM(Context context, BlockTypeManager blockTypeManager, BlockBaseClickHandler clickHandler, ArticleScreen screen, TagsManager tagsManager, ArticleReadStateManager articleReadStateManager, TraceManager traceManager, ItemRepository itemRepo, String[] pinnedBlocks, Integer sampleLimit, PushNotificationStatusInterface pushNotificationStatusInterface) {
		// A fresh `ArticleBlockConverterFactory` is created here so the same instance reaches both
		// the superclass and the layout helper through the private constructors.
		this(context, blockTypeManager, clickHandler, screen, new ArticleBlockConverterFactory(), tagsManager, articleReadStateManager, traceManager, itemRepo, pinnedBlocks, sampleLimit, pushNotificationStatusInterface);
	}

	private NuArticleFragmentVM(Context context, BlockTypeManager blockTypeManager, BlockBaseClickHandler clickHandler, ArticleScreen screen, ArticleBlockConverterFactory converterFactory, TagsManager tagsManager, ArticleReadStateManager articleReadStateManager, TraceManager traceManager, ItemRepository itemRepo, String[] pinnedBlocks, Integer sampleLimit, PushNotificationStatusInterface pushNotificationStatusInterface) {
		// `screen.getContext()` is dereferenced, so `screen` must be non-null. The layout helper
		// gets the screen's context, not the `context` argument.
		this(context, blockTypeManager, clickHandler, screen, converterFactory, tagsManager, articleReadStateManager, new NuArticleLayoutHelper(converterFactory, pushNotificationStatusInterface, screen.getContext()), traceManager, itemRepo, pinnedBlocks, sampleLimit);
	}

	private NuArticleFragmentVM(Context context, BlockTypeManager blockTypeManager, BlockBaseClickHandler clickHandler, ArticleScreen screen, ArticleBlockConverterFactory converterFactory, TagsManager tagsManager, ArticleReadStateManager articleReadStateManager, NuArticleLayoutHelper nuArticleLayoutHelper, TraceManager traceManager, ItemRepository itemRepo, String[] pinnedBlocks, Integer sampleLimit) {
		super(context, blockTypeManager, clickHandler, screen, converterFactory, nuArticleLayoutHelper, pinnedBlocks, sampleLimit);
		this.tagsManager = tagsManager;
		this.readStateManager = articleReadStateManager;
		this.traceManager = traceManager;
		this.itemRepo = itemRepo;

		// These registrations go on the factory instance also passed to `super`, so the link type
		// and all eight weather body-block types resolve to NU converters wherever that factory is
		// used.
		converterFactory.register(ArticleBodyBlock.Type.LINK, new StyleableLinkConverter());
		converterFactory.register(ArticleBodyBlock.Type.WEATHER_V2_FORECAST, new WeatherV2ForecastConverter());
		converterFactory.register(ArticleBodyBlock.Type.WEATHER_V2_MAP_FORECAST, new WeatherV2MapForecastConverter());
		converterFactory.register(ArticleBodyBlock.Type.WEATHER_V2_MAP_RAIN, new WeatherV2MapRainConverter());
		converterFactory.register(ArticleBodyBlock.Type.WEATHER_V2_HEADER, new WeatherV2HeaderConverter());
		converterFactory.register(ArticleBodyBlock.Type.WEATHER_V2_GRAPHS, new WeatherV2GraphConverter());
		converterFactory.register(ArticleBodyBlock.Type.WEATHER_V2_TODAY, new WeatherV2TodayConverter());
		converterFactory.register(ArticleBodyBlock.Type.WEATHER_V2_DAILY, new WeatherV2DailyConverter());
		converterFactory.register(ArticleBodyBlock.Type.WEATHER_V2_ACTIVITIES, new WeatherV2ActivitiesConverter());
		// Keeps the banner converter in the layout helper and registers it for the `BANNER` type
		// on the same shared factory.
		nuArticleLayoutHelper.registerBannerConverter(new BannerConverter());

		// The callback captures the constructor's `context`, opens the article by uid through
		// `UrlHandler`, and always returns true.
		setOpenSmarticleCallback(articleUid -> { UrlHandler.handleOpenArticle(context, articleUid); return true; });
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-applies adapter visibility and block refreshes each time the screen resumes.
		notifyAdapterFromVisibility();
	}

	/**
	 * When visible, tells the adapter so and rebinds the tracking-code, ad and related-article
	 * blocks. When hidden, marks the adapter invisible and invalidates the ad controller if one
	 * exists.
	 */
	private void notifyAdapterFromVisibility() {
		if (isVisibleToUser()) {
			adapter.setScreenVisible(true);
			notifyTrackingCodeBlock();
			notifyBlockChanges(Arrays.asList("appnexus-block", "related-article-item-block"));
		} else {
			adapter.setScreenVisible(false);
			if (adapter.getAdController() != null) {
				adapter.getAdController().invalidate();
			}
		}
	}

	/**
	 * The roundtrip trace starts before the superclass call and the parse trace stops after it, so
	 * the superclass work falls inside those spans.
	 */
	@Override
	public void setArticleAndSection(FullArticle article, Section section, SideloadResponseBase sideloadResponseBase) {
		traceManager.startArticleRoundtripTrace(article.modelId());
		Timber.d("Open article: %s - %s", article.modelId(), article.title());

		// Copies the section with a colour from `NUColorUtil` (null theme argument); a null
		// section is passed on as null.
		Section styledSection = (section != null ? section.toBuilder().color(NUColorUtil.getSectionColor(screen.getContext(), section, null)).build() : section);

		super.setArticleAndSection(article, styledSection, sideloadResponseBase);

		traceManager.stopArticleParseTrace(article.modelId());
		// The render trace starts only when a binding with a recycler view exists; otherwise no
		// render trace is started for this article.
		if (binding != null && binding.recyclerView != null) {
			traceManager.startArticleRenderTrace(article.modelId(), binding.recyclerView);
		}

		// Both marks read the article via `getArticle()` and do nothing unless the screen is
		// resumed and visible.
		markLastSeenTags();
		markArticleRead();
	}

	@Override
	public void setUserVisibilityHint(boolean isVisibleToUser) {
		super.setUserVisibilityHint(isVisibleToUser);
		// The marks are retried on every visibility change because their resumed-and-visible
		// checks may have blocked them when the article was set.
		markLastSeenTags();
		markArticleRead();
		notifyAdapterFromVisibility();
	}

	private void markLastSeenTags() {
		// Requires an article with non-null tags plus the resumed and visible state.
		if (getArticle() != null && getArticle().tags() != null && isResumed() && isVisibleToUser()) {
			tagsManager.markLastSeen(getArticle().tags());
		}
	}

	private void markArticleRead() {
		FullArticle article = getArticle();
		// `modelType()` must be non-null because its string form is used as the read-state key in
		// both calls.
		if (article != null && article.modelType() != null && isResumed() && isVisibleToUser()) {

			// If `isRead` emits false, the article counts as newly opened; if it fails, it is also
			// treated as newly opened. Example: emits true → `setArticleOpen(article, false)` →
			// the open is recorded but no widget update happens.
			RxExtensionsKt.dropBreadcrumb(
					readStateManager.isRead(article.modelId(), article.modelType().toString(), article.getLastImportantUpdate()),
					new Exception())
				.subscribe(isRead -> setArticleOpen(article, !isRead),
					error -> setArticleOpen(article, true)
				);
		}
	}

	private void setArticleOpen(FullArticle article, boolean newOpen) {
		// The open is recorded every time; `newOpen` only decides the widget refresh. Errors are
		// logged through Timber.
		RxExtensionsKt.dropBreadcrumb(
				readStateManager.itemOpened(article.modelId(), article.modelType().toString()),
				new Exception())
				.subscribe(() -> { // Only issue widget update if the article wasn't opened before.
					if (newOpen && screen != null) {
						Context context = screen.getContext();
						if (context != null) {
							// Uses the application context for the widget update rather than the
							// screen's context.
							NUUtil.issueWidgetUpdate(context.getApplicationContext());
						}
					}
				}, Timber::e);
	}

	/**
	 * Does nothing when there is no pin-section block or its state already matches. Otherwise it
	 * builds a copy with the new flag and swaps it in at the same position.
	 */
	public void setSectionPinned(boolean pinned) {
		int index = adapter.findFirstBlockByType("article-pin-section-block");
		if (index >= 0) {
			ArticlePinSectionBlock pinnedBlock = (ArticlePinSectionBlock) adapter.getBlock(index);
			if (pinnedBlock.pinned() != pinned) {
				adapter.replace(pinnedBlock.toBuilder().pinned(pinned).build(), index);
			}
		}
	}

	private void notifyBlockChanges(List<String> typesToNotify) {
		// Scans every adapter position and notifies each match, so several blocks of one type all
		// get rebound.
		for (int i = 0; i < adapter.getBlocks().size(); i++) {
			String blockType = adapter.getBlocks().get(i).type();
			if (typesToNotify.contains(blockType)) {
				adapter.notifyItemChanged(i);
			}
		}
	}

	private void notifyTrackingCodeBlock() {
		int index = adapter.findFirstBlockByType("trackingcode-block");
		// Only the first tracking-code block is rebound; `findFirstBlockByType` returns a negative
		// index when none exists.
		if (index > -1) {
			adapter.notifyItemChanged(index);
		}
	}

	public void refreshBookmarkState(boolean bookmarked) {
		int i = adapter.findFirstBlockByType("article-nujij-and-contribution-block");
		if (i >= 0) {
			Block block = adapter.getBlock(i);
			// The flag is changed on the existing block object, not a copy. The position is
			// notified even if the block is of another class.
			if (block instanceof NUjijAndContributionBlock) {
				((NUjijAndContributionBlock) block).setBookmarked(bookmarked);
			}
			adapter.notifyItemChanged(i);
		}
	}

	@Override
	protected void saveItems(SideloadResponse sideloadResponse) {
		// A null sideload list saves nothing. Only items whose model type is a swipe-lane item are
		// upserted, one `ItemEntity` each.
		if (sideloadResponse.sideloadItems() != null) {
			for (ContentBlock content : sideloadResponse.sideloadItems()) {
				if (ContentItemUtil.isSwipeLaneItem(content.modelType())) {
					itemRepo.upsert(new ItemEntity(content));
				}
			}
		}
	}

}
