/*
 * Shows search results from a SearchListViewModel shared at activity scope, in a list where every
 * row spans both grid columns, and routes taps on results to the matching screen. onCreate injects
 * dependencies, builds the adapter, and observes the view model's list, error and refreshing
 * LiveData. A list update replaces the adapter's blocks, updates the empty message, scrolls to the
 * top and reports the search. The view binding exists only between onCreateView and onDestroyView,
 * so every UI helper checks it first. Taps go through the inner ClickHandler, which chooses an
 * action by content type and then logs the open.
 */
package nl.bririlio.android.nu.search;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fenravo.android.core.performance.TraceManager;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

import nl.bririlio.android.core.block.BlockTypeManager;
import nl.bririlio.android.core.block.adapters.SimpleBlockRenderAdapter;
import nl.bririlio.android.core.block.api2.model.ItemType;
import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.block.api2.model.block.content.ContentExternalBlock;
import nl.bririlio.android.core.block.models.ContentItemViewModel;
import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.core.section.R;
import nl.bririlio.android.core.section.SectionBlockTypeFactory;
import nl.bririlio.android.core.section.ui.decorators.HorizontalBlockMarginItemDecoration;
import nl.bririlio.android.nu.adapter.decoratoins.PaddingDecoration;
import nl.bririlio.android.nu.api2.model.vm.SearchListViewModel;
import nl.bririlio.android.nu.article.ArticleActivity;
import nl.bririlio.android.nu.article.ItemMap;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.databinding.FragmentSearchBinding;
import nl.bririlio.android.nu.models.ViewModelFactory;
import nl.bririlio.android.nu.persistence.db.repository.ArticleRepository;
import nl.bririlio.android.nu.persistence.db.repository.ItemRepository;
import nl.bririlio.android.nu.redesign.NUBlockClickHandler;
import nl.bririlio.android.nu.search.analytics.SearchTracker;
import nl.nu.android.utility.url.UrlHandler;
import nl.bririlio.android.nu.video.handler.VideoHandler;
import nl.bririlio.android.nu.webview.HTML5GigyaWebViewActivity;
import nl.bririlio.android.player.ui.AudioPlayerContainer;

public class SearchFragment extends Fragment {

    @Inject
    SearchTracker searchTracker;
    @Inject
    TraceManager traceManager;
    @Inject
    ItemRepository itemRepo;
    @Inject
    ViewModelFactory viewModelFactory;
    @Inject
    ArticleRepository articleRepository;

    private SimpleBlockRenderAdapter adapter;
    private SearchListViewModel vm;
    private FragmentSearchBinding binding;

    private boolean firstResume;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NuInjectHelper.getInjectComponent().inject(this);

        // The adapter is created once per fragment instance, so it outlives view recreation and is
        // reattached in onViewCreated.
        adapter = new SimpleBlockRenderAdapter(createBlockTypeManager(), new ClickHandler(this));

        FragmentActivity activity = getActivity();
        // The view model is scoped to the activity, so its query and results are shared with other
        // owners in the same activity and survive this fragment's view being rebuilt.
        vm = new ViewModelProvider(activity, viewModelFactory).get(SearchListViewModel.class);
        // Observers use this fragment as lifecycle owner, so they are removed when it is destroyed.
        // Every view helper still checks binding for null.
        vm.getList().observe(this, list -> {
            adapter.setBlocks(list);
            updateViewsState();
            moveToTop();

            // The search is tracked only when both the query and the list are non-null. The
            // tracker receives a read-only view of the list.
            String query = vm.getQuery().getValue();
            if (query != null && list != null) {
                searchTracker.search(query, Collections.unmodifiableList(list));
            }
        });
        vm.getThrowable().observe(this, throwable -> {
            if (throwable != null) {
                // An error only refreshes the message and its visibility from the current state
                // text.
                onError();
            }
        });
        vm.getRefreshing().observe(this, refreshing -> updateDownloading());
    }

    @Override
    public void onResume() {
        super.onResume();

        updateToRefreshReadState();
    }

    private void updateToRefreshReadState() {
        // firstResume starts false, so while it stays false every resume rebinds all rows. The
        // flag is cleared afterwards.
        if (!firstResume) {
            adapter.notifyDataSetChanged();
        }
        firstResume = false;
    }

    private BlockTypeManager createBlockTypeManager() {
        // This uses the core default manager plus the posted-date item block type, not
        // NUBlockTypeManager.
        BlockTypeManager blockTypeManager = BlockTypeManager.createDefaultBlockTypeManager();
        blockTypeManager.registerBlockType(SectionBlockTypeFactory.getArticlePostedDateSinceItemBlockType());

        return blockTypeManager;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate with the section theme applied
        Context contextThemeWrapper = new ContextThemeWrapper(inflater.getContext(), R.style.Core_Section);
        LayoutInflater localInflater = inflater.cloneInContext(contextThemeWrapper);

        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container.
        binding = DataBindingUtil.inflate(localInflater, nl.bririlio.android.nu.R.layout.fragment_search, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every position returns span size 2 out of 2, so each row holds exactly one item. The
        // decorator below still receives the span count and lookup it needs.
        GridLayoutManager layoutManager = new GridLayoutManager(view.getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 2;
            }
        });
        binding.fragmentSearchResultsList.setLayoutManager(layoutManager);
        binding.fragmentSearchResultsList.setAdapter(adapter);

        float paddingLarge = view.getContext().getResources().getDimension(nl.bririlio.android.nu.R.dimen.padding_large);
        float paddingSmall = view.getContext().getResources().getDimension(nl.bririlio.android.nu.R.dimen.padding_small);

        // Horizontal margins come from the section module's dimensions and are computed from the
        // span data.
        HorizontalBlockMarginItemDecoration decorator = new HorizontalBlockMarginItemDecoration(
                (int) getResources().getDimension(R.dimen.default_fragment_padding_horizontal),
                (int) getResources().getDimension(R.dimen.block_video_medium_container_margin_horizontal_inner),
                (int) getResources().getDimension(R.dimen.block_video_medium_container_margin_horizontal_outer),
                layoutManager.getSpanCount(),
                layoutManager.getSpanSizeLookup());
        binding.fragmentSearchResultsList.addItemDecoration(decorator);
        binding.fragmentSearchResultsList.addItemDecoration(new PaddingDecoration(paddingLarge, paddingSmall));

        // Observers may have fired while binding was null, so the refresh indicator and the
        // message are synced here from the view model's current values.
        updateDownloading();
        updateViewsState();
    }

    @Override
    public void onDestroyView() {
        // Clearing binding is what lets the view helpers skip UI updates while there is no view.
        binding = null;
        super.onDestroyView();
    }

    private void moveToTop() {
        if (binding != null) {
            binding.fragmentSearchResultsList.scrollToPosition(0);
        }
    }

    private void updateViewsState() {
        if (binding != null) {
            // The message is visible only when the adapter has zero items. Its text always comes
            // from the view model's state text.
            boolean isEmpty = adapter.getItemCount() == 0;

            binding.fragmentSearchResultsMessage.setText(vm.getStateText().getValue());
            binding.fragmentSearchResultsMessage.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    private void onError() {
        updateViewsState();
    }

    private void updateDownloading() {
        if (binding != null) {
            Boolean refreshing = vm.getRefreshing().getValue();
            // A refreshing value that was never set (null) is treated as not refreshing.
            binding.fragmentSearchResultsRefresh.setRefreshing(refreshing != null ? refreshing : false);
        }
    }

    /**
     * This is a non-static inner class so that it can read the view model, repositories and
     * trackers of the enclosing fragment.
     */
    private class ClickHandler extends NUBlockClickHandler {
        public ClickHandler(Fragment fragment) {
            super(fragment);
        }

        @Override
        public void onContentItemClicked(View v, ContentItemViewModel blockModel) {
            ItemType modelType;
            FragmentActivity activity = SearchFragment.this.getActivity();
            LiveData<ItemMap> liveData = vm.getItemMap();
            // The item map snapshot is taken from the current LiveData value before the null
            // checks, and it is passed to ArticleActivity.
            ItemMap itemMap = new ItemMap(liveData.getValue());

            // With a null model or a detached fragment, nothing is opened and nothing is tracked.
            if (blockModel != null && activity != null) {
                modelType = blockModel.modelType();
                switch (modelType) {
                default:
                    // Unknown ModelType
                    break;
                case ARTICLE:
                case TIMELINE:
                    // preload item/article here
                    if (blockModel.modelType() == ItemType.ARTICLE) {
                        articleRepository.preloadArticleAndSection(blockModel.modelId());
                    } else {
                        itemRepo.preloadItemAndSection(blockModel.modelId());
                    }
                    ArticleActivity.startActivity(activity, itemMap, blockModel.index());
                    traceManager.setArticleSource(blockModel.modelId(), TraceManager.Source.SECTION);
                    break;
                case VIDEO:
                    Map<String, VideoModel> videoModels = vm.getVideoModels().getValue();
                    // The video is looked up by model id. A missing map or entry opens nothing,
                    // but tracking below still runs.
                    VideoModel videoModel = videoModels != null ? videoModels.get(blockModel.modelId()) : null;
                    if (videoModel != null) {
                        VideoHandler.handleClick(activity, videoModel, blockModel.activeSection());
                    }
                    break;
                case EXTERNAL:
                    Map<String, ContentExternalBlock> externalBlockMap = vm.getExternals().getValue();
                    ContentExternalBlock externalBlock = externalBlockMap != null ? externalBlockMap.get(blockModel.modelId()) : null;
                    // The external block needs a non-null URL before a web activity is started
                    // with its new-window flag.
                    if (externalBlock != null && externalBlock.url() != null) {
                        UrlHandler.startWebActivity(
                                activity,
                                externalBlock.url(),
                                externalBlock.openInNewWindow(),
                                new HTML5GigyaWebViewActivity.IntentWrapper()
                        );
                    }
                    break;
                case AUDIO:
                    Map<String, AudioItem> audioItemMap = vm.getAudioItems().getValue();
                    AudioItem audioItem = audioItemMap != null ? audioItemMap.get(blockModel.modelId()) : null;
                    // Audio plays only when the host activity implements AudioPlayerContainer.
                    // Otherwise the tap opens nothing.
                    if (audioItem != null && activity instanceof AudioPlayerContainer) {
                        ((AudioPlayerContainer) activity).playFromAudioItem(audioItem);
                    }
                    break;

                }
                // This runs for every non-null model, including unknown types and lookups that
                // found nothing.
                String query = vm.getQuery().getValue();
                searchTracker.openArticleFromSearch(blockModel.trackingInfo(), query);
            }
        }
    }
}
