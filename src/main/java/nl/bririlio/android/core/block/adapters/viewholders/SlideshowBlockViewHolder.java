package nl.bririlio.android.core.block.adapters.viewholders;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import java.util.ArrayList;
import java.util.List;

import nl.bririlio.android.core.block.BR;
import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.BlockTypeManager;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.adapters.SlideshowBlockRenderAdapter;
import nl.bririlio.android.core.block.adapters.clicklistener.SlideShowClickListener;
import nl.bririlio.android.core.block.api.responses.Response;
import nl.bririlio.android.core.block.api2.model.Media;
import nl.bririlio.android.core.block.api2.model.slideshow.SlideShowContainer;
import nl.bririlio.android.core.block.api2.model.slideshow.SlideShowResponse;
import nl.bririlio.android.core.block.databinding.SlideshowBlockOnSectionBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.BlockType;
import nl.bririlio.android.core.block.models.SlideshowBlock;
import nl.bririlio.android.core.block.models.SlideshowImageBlock;
import nl.bririlio.android.core.block.models.SlideshowState;
import nl.bririlio.android.core.block.models.TitleBlock;
import nl.nu.android.utility.ui.BaseColorUtil;

/**
 * ViewHolder to render a slideshow block
 *
 * Infinite scrolling is implemented by scrolling half way in in the middle (Integer.MAX_VALUE/2).
 *
 * The index and position are saved in a SlideShowBlock (state) ({@link SlideshowState}). This way changes
 * in an item doesn't change the position/index in the adapter ({@link SlideshowBlockRenderAdapter}, making sure that
 * the infinite scrolling still works.
 */
public class SlideshowBlockViewHolder extends BlockViewHolder implements SlideShowClickListener {

    /**
     * Bound block; its SlideshowState keeps index and position across rebinds.
     */
    private SlideshowBlock slideshowBlock;

    /**
     * Only set by setResponse; convert() reads the slideshow id from it.
     */
    private SlideShowResponse slideshow;


    /**
     * True from an arrow click until the scroll settles, so the idle callback does not also report
     * that scroll as a swipe.
     */
    private boolean isUserAction = false;

    /**
     * The BlockBaseClickHandler is stored so the next/prev clicks and swipes can be tracked as well.
     */
    private BlockBaseClickHandler handler;

    private SlideshowBlockRenderAdapter adapter;

    private float oldX;
    private float oldY;
    
    public SlideshowBlockViewHolder(View view) {
        super(view);
    }

    @Override
    public void setData(Block block) {
        if (block instanceof SlideshowBlock) {
            slideshowBlock = (SlideshowBlock) block;

            ViewDataBinding binding = DataBindingUtil.getBinding(itemView);

            if (binding != null) {
                binding.setVariable(nl.bririlio.android.core.block.BR.block, slideshowBlock);
                SlideshowState state = slideshowBlock.state();
                if (state != null) binding.setVariable(nl.bririlio.android.core.block.BR.position, state.getPosition());
            }
        }
    }

    @Override
    public void setClickHandler(BlockBaseClickHandler handler) {

        ViewDataBinding binding = DataBindingUtil.getBinding(itemView);

        if (binding != null) {

            setupAdapter();

            binding.setVariable(nl.bririlio.android.core.block.BR.handler, this);

            this.handler = handler;

        }

    }

    /**
     * Setup the adapter once, with its own blocktype manager for the slideshow images
     */
    private void setupAdapter() {

        // setClickHandler and setResponse both call this, so whichever runs first creates the
        // adapter and the other reuses it.
        if (adapter == null) {

            BlockTypeManager manager = new BlockTypeManager();

            manager.registerBlockType(BlockType.builder()
                    .viewHolderClass(SlideshowImageBlockViewHolder.class)
                    .viewHolderLayout(R.layout.slideshow_image_block)
                    .blockClass(SlideshowImageBlock.class)
                    .blockType(SlideshowImageBlock.BLOCK_TYPE)
                    .blockTypeId(BlockType.nextBlockTypeId())
            .build());

            // Slide taps go through trackTap, which does nothing until setClickHandler has stored
            // a handler.
            adapter = new SlideshowBlockRenderAdapter(manager, new BlockBaseClickHandler() {
                @Override
                public void onSlideShowClicked(View view, SlideshowImageBlock block, String position) {
                    trackTap(view, block, position);
                }
            });

            setupRecyclerView();

        }

    }

    /**
     * Setup the recyclerview, especially the layoutmanager
     */
    protected void setupRecyclerView() {

        RecyclerView recyclerView = getRecyclerView();

        recyclerView.setAdapter(adapter);

        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(getRecyclerView());

        // Keeping a reference to the manager to make sure we can access the position

        final LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int index = layoutManager.findFirstVisibleItemPosition();

                    // When scrolling stops, the first visible adapter item becomes the new index,
                    // and its slide position is derived from it.
                    changeIndexAndPosition(index);

                    // track a swipe
                    trackSwipe(getSlideshow().title());

                    // Reset after trackSwipe has read it, so the next scroll counts as a swipe
                    // again.
                    isUserAction = false;

                }
            }
        });

        /**
         * We want to prevent scrolling down the page when scrolling a slideshow horizontally.
         *
         * All recyclerview item touch events are intercepted to determine if a y move is bigger than a x move.
         * If so allow the outer layout to handle the event (otherwise the slideshow first tries to scroll views in the slideshow).
         */

        recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        oldX = event.getX();
                        oldY = event.getY();
                        // top layout get notified as less as possible on parent's touches
                        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float newX = event.getX();
                        float newY = event.getY();
                        float xDiff = oldX - newX;
                        float yDiff = oldY - newY;

                        // use absolute values to get values in both directions
                        if (Math.abs(xDiff) > Math.abs(yDiff)) {
                            // top layout will not notify for any touch event here,
                            // so current view should handle touch events
                            recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            // top layout will be able to be notified for touch events
                            // and may try to capture one to handle it
                            recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                        break;
                }

                // Never consume the event, so the RecyclerView still scrolls itself; this listener
                // only toggles parent interception.
                return false;

            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });

    }


    /**
     * Reports only scrolls not started by the arrows, and only once a handler is set.
     */
    private void trackSwipe(String title) {

        if (handler != null) {
            if (!isUserAction) {
                handler.onSlideshowSwiped(slideshowBlock, title);
            }
        }

    }

    private void trackTap(View view, SlideshowImageBlock block, String title) {

        if (handler != null) {
            handler.onSlideShowClicked(view, block, title);
        }

    }

    private void trackNext(String title) {

        if (handler != null) {
            handler.onSlideshowNextClicked(slideshowBlock, title, slideshowBlock.state().getPosition());
        }

    }

    private void trackPrev(String title) {

        if (handler != null) {
            handler.onSlideshowPrevClicked(slideshowBlock, title, slideshowBlock.state().getPosition());
        }

    }

    /**
     * Null until setResponse has received a SlideShowResponse.
     */
    protected SlideShowContainer getSlideshow() {
        return slideshow != null ? slideshow.response() : null;
    }

    /**
     * The recyclerview and adapter only support lists of blocks, so first convert SlideshowContainer into SlideshowImageBlocks
     * that match the blocktype in the blocktypemanager
     */
    private List<Block> convert(SlideShowContainer slideshow) {
        List<Block> images = new ArrayList<>();
        int position = 0;
        for (Media item : slideshow.slides()) {
            images.add(
                    SlideshowImageBlock.builder()
                        .slideshowId(this.slideshow.response().id())
                        .mediaId(item != null && item.getId() != null ? item.getId() : "")
                        .position(position)
                    .build()

            );
            position++;
        }
        return images;
    }

    @Override
    public void setResponse(Response response) {
        if (response instanceof SlideShowResponse) {

            SlideShowResponse slideShowResponse = (SlideShowResponse) response;

            // Must happen before convert(), which reads the id through this field.
            slideshow = slideShowResponse;

            ViewDataBinding binding = DataBindingUtil.getBinding(itemView);

            if (binding != null) {

                setupAdapter();

                adapter.setBlocks(convert(slideShowResponse.response()));

                int scrollPosition = getInitialScrollPositionAtMiddle(slideShowResponse.response().slides().size());

                // -1 means no slides, so there is nothing to scroll to.
                if (scrollPosition != -1) {
                    // Setting the index up front
                    setIndex(scrollPosition);
                    getRecyclerView().getLayoutManager().scrollToPosition(scrollPosition);
                }

                binding.setVariable(nl.bririlio.android.core.block.BR.response, response);

                String sponsorText = slideShowResponse.response().title();

                // The title block is only built when the slideshow has a non-empty title.
                if (!TextUtils.isEmpty(sponsorText)) {

                    int color = BaseColorUtil.getColorFromAttr(binding.getRoot().getContext(), R.attr.sectionColorDefault);

                    TitleBlock.Builder builder = TitleBlock.builder()
                            .title(sponsorText)
                            .color(color);

                    binding.setVariable(nl.bririlio.android.core.block.BR.title, builder.build());

                }

            }

        }

    }

    protected RecyclerView getRecyclerView() {
        SlideshowBlockOnSectionBinding binding = (SlideshowBlockOnSectionBinding)DataBindingUtil.getBinding(itemView);
        return binding != null ? binding.recyclerview : null;
    }

    /**
     * Get the middle initial position so allow infinite scrolling, that stay in sync with the index of a section
     */
    private int getInitialScrollPositionAtMiddle(int size) {
        SlideshowState slideshowState = slideshowBlock.state();
        // An index of 0 is treated as no saved index, so a fresh middle start is computed.
        if (slideshowState != null && slideshowState.getIndex() > 0) {
            // previous index
            return slideshowState.getIndex();
        } else {
            // new start position
            if (size == 0) {
                return -1;
            } else {
                // Rounded down to a multiple of size so the start shows slide 0. Size 5:
                // 2147483647 / 5 / 2 * 5 = 1073741820, and 1073741820 % 5 = 0.
                return Integer.MAX_VALUE / size / 2 * size;
            }
        }
    }

    private void setIndex(int index) {
        SlideshowState slideshowState = slideshowBlock.state();
        if (slideshowState != null) {
            slideshowState.setIndex(index);
        }
    }

    private void setPosition(int position) {
        SlideshowState slideshowState = slideshowBlock.state();
        if (slideshowState != null) {
            slideshowState.setPosition(position);
        }
        ViewDataBinding binding = DataBindingUtil.getBinding(itemView);
        if (binding != null) {
            binding.setVariable(BR.position, position);
        }
    }

    private void changeIndexAndPosition(int index) {
        setIndex(index);
        // The adapter index is far beyond the slide count; modulo maps it back. Size 5, index
        // 1073741822 gives position 2.
        setPosition(index % adapter.getBlocks().size());
    }

    /**
     * Arrow in regular mode, should smoothScroll to next item
     */
    @Override
    public void onSlideshowNextClicked(SlideshowBlock slideshowBlock, String slideshowId, int position) {

        // Set before scrolling so the idle callback skips swipe tracking for this scroll.
        isUserAction = true;

        int oldPosition = slideshowBlock.state().getIndex();

        int newPosition = oldPosition + 1;

        // State changes before the scroll starts so trackNext reports the new position.
        changeIndexAndPosition(newPosition);

        getRecyclerView().smoothScrollToPosition(newPosition);

        trackNext(slideshowId);

    }

    /**
     * Arrow in regular mode, should smoothscroll to previous item
     */
    @Override
    public void onSlideshowPrevClicked(SlideshowBlock slideshowBlock, String slideshowId, int position) {

        // Set before scrolling so the idle callback skips swipe tracking for this scroll.
        isUserAction = true;

        int oldPosition = slideshowBlock.state().getIndex();

        int newPosition = oldPosition - 1;

        // State changes before the scroll starts so trackPrev reports the new position.
        changeIndexAndPosition(newPosition);

        getRecyclerView().smoothScrollToPosition(newPosition);

        trackPrev(slideshowId);

    }

}
