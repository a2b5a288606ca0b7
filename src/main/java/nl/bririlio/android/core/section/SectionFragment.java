/*
 * Shows a Section as a list of blocks in a RecyclerView grid. onCreate runs dependency injection,
 * builds the block type manager, registers the block types, gets the click handler from the
 * subclass and reads the Section from the fragment arguments. onCreateView inflates the layout
 * through an inflater themed with getStyleRes. onViewCreated then sets up the grid: a two-span
 * layout in which medium video and content blocks take one span, a margin decoration that uses the
 * same span lookup, and an item animator with change animations turned off.
 */
package nl.bririlio.android.core.section;

import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.CustomGridLayoutManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.BlockTypeFactory;
import nl.bririlio.android.core.block.BlockTypeManager;
import nl.bririlio.android.core.block.adapters.BlockRenderAdapter;
import nl.bririlio.android.core.block.adapters.NoChangeItemAnimatior;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.ContentItemViewModel;
import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.core.block.models.VideoModel;
import nl.bririlio.android.core.fragment.InAnimationAwareListFragment;
import nl.bririlio.android.core.section.dagger.SectionInjectHelper;
import nl.bririlio.android.core.section.databinding.FragmentCoreSectionBinding;
import nl.bririlio.android.core.section.ui.decorators.HorizontalBlockMarginItemDecoration;
import nl.bririlio.android.core.strategy.PaddingStrategy;

/**
 * Subclasses must supply createBlockClickHandler, and can override the theme, layout manager,
 * padding strategy, block type manager and registered block types through the hook methods below.
 */
public abstract class SectionFragment extends InAnimationAwareListFragment {

    /**
     * Argument key for the Section read in onCreate; if it is absent, section stays null and
     * getSlug returns an empty string.
     */
    public static final String ARG_SECTION_MODEL = "arg_section_model";
    private static final int SINGLE_COLUMN = 1;
    /**
     * Total span count of the grid, so a block that returns COLUMNS from the span lookup fills a
     * whole row.
     */
    private static final int COLUMNS = 2;

    protected BlockBaseClickHandler blockClickHandler;
    protected BlockTypeManager blockTypeManager;

    private CustomGridLayoutManager layoutManager;

    protected Section section;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs before any of the overridable hooks below are called.
        SectionInjectHelper.getInjector().inject(this);

        // The manager must exist before registerBlockTypes runs, because the default
        // registerBlockTypes calls blockTypeManager directly and would throw on null.
        createBlockTypeManager();
        registerBlockTypes();
        blockClickHandler = createBlockClickHandler();

        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(ARG_SECTION_MODEL)) {
            section = bundle.getParcelable(ARG_SECTION_MODEL);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Removes views already in the container; the new root is inflated with attachToParent
        // false, so the fragment framework attaches it.
        if (container != null) {
            container.removeAllViews();
        }
        // Wrapping the context with getStyleRes lets a subclass restyle everything this layout
        // inflates by overriding that one method.
        final ContextThemeWrapper themeWrapper = new ContextThemeWrapper(inflater.getContext(), getStyleRes());
        LayoutInflater localInflater = inflater.cloneInContext(themeWrapper);
        FragmentCoreSectionBinding binding = DataBindingUtil
                .inflate(localInflater, R.layout.fragment_core_section, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getBinding finds the binding here only because view is the root that DataBindingUtil
        // inflated in onCreateView.
        final FragmentCoreSectionBinding binding = DataBindingUtil.getBinding(view);
        layoutManager = createGridLayoutManager(view);
        // Example with two spans: the blocks medium, medium, article give one row with the two
        // medium blocks side by side (1 + 1), then a row with the article alone (2).
        GridLayoutManager.SpanSizeLookup customSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                // While no BlockRenderAdapter is set, every position gets the full row width.
                if (!(adapter instanceof BlockRenderAdapter)) {
                    return COLUMNS;
                }

                BlockRenderAdapter renderAdapter = (BlockRenderAdapter) adapter;
                Block block = renderAdapter.getBlock(position);
                String viewType = block != null ? block.type() : null;

                if (VideoModel.BLOCK_TYPE_MEDIUM.equals(viewType) || ContentItemViewModel.ViewType.MEDIUM.getStringType().equals(viewType)) {
                    return SINGLE_COLUMN;
                }

                return COLUMNS;
            }
        };
        // The lookup must be set before the decoration is built, because the decoration is handed
        // layoutManager.getSpanSizeLookup().
        layoutManager.setSpanSizeLookup(customSizeLookup);

        binding.recyclerView.setLayoutManager(layoutManager);

        // Each dimension is cast to int, which drops any fraction of a pixel.
        HorizontalBlockMarginItemDecoration itemDecoration = new HorizontalBlockMarginItemDecoration(
                (int) getResources().getDimension(R.dimen.default_fragment_padding_horizontal),
                (int) getResources().getDimension(R.dimen.block_video_medium_container_margin_horizontal_inner),
                (int) getResources().getDimension(R.dimen.block_video_medium_container_margin_horizontal_outer),
                layoutManager.getSpanCount(), layoutManager.getSpanSizeLookup());
        itemDecoration.setPaddingStrategy(
                createHorizontalPaddingStrategy()
        );
        binding.recyclerView.addItemDecoration(itemDecoration);

        // The cast on the next line holds only if NoChangeItemAnimatior is a SimpleItemAnimator;
        // with change animations off, rebinding a changed item does not cross-fade it.
        binding.recyclerView.setItemAnimator(new NoChangeItemAnimatior());
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    public int getStyleRes() {
        // return a resource id for the theme.
        return R.style.Core_Section;
    }

    /**
     * Hook for a different layout manager; the span lookup in onViewCreated is installed on
     * whatever this returns.
     */
    protected CustomGridLayoutManager createGridLayoutManager(View view) {
        return new CustomGridLayoutManager(view.getContext(), COLUMNS);
    }

    protected PaddingStrategy createHorizontalPaddingStrategy() {
        return new HorizontalBlockMarginItemDecoration.SimplePaddingStrategy();
    }

    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void createBlockTypeManager() {
        blockTypeManager = BlockTypeManager.createDefaultBlockTypeManager();
    }

    public abstract BlockBaseClickHandler createBlockClickHandler();

    /**
     * Registers eight block types: seven from SectionBlockTypeFactory and the link type from
     * BlockTypeFactory. An override that does not call super drops all of them.
     */
    protected void registerBlockTypes() {
        blockTypeManager.registerBlockType(SectionBlockTypeFactory.getArticleItemBlockType());
        blockTypeManager.registerBlockType(SectionBlockTypeFactory.getArticleLargeItemBlockType());
        blockTypeManager.registerBlockType(SectionBlockTypeFactory.getContentMediumItemBlockType());
        blockTypeManager.registerBlockType(SectionBlockTypeFactory.getArticlePostedDateSinceItemBlockType());
        blockTypeManager.registerBlockType(SectionBlockTypeFactory.getArticleMostDiscussedBlockType());
        blockTypeManager.registerBlockType(SectionBlockTypeFactory.getArticleDottedItemBlockType());
        blockTypeManager.registerBlockType(BlockTypeFactory.getLinkBlockType());
        blockTypeManager.registerBlockType(SectionBlockTypeFactory.getSlideshowBlockType());
    }

    protected Section getSection() {
        return section;
    }


    public String getSlug() {
        return section != null ? section.id() : "";
    }

    /**
     * Jumps to position 0 without smooth scrolling, and does nothing when the view has no binding.
     */
    @Override
    public void scrollToTop() {
        FragmentCoreSectionBinding binding = DataBindingUtil.getBinding(getView());
        if (binding != null) {
            binding.recyclerView.scrollToPosition(0);
        }
    }
}
