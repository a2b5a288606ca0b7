/*
 * Renders a smarticle item and sizes the top padding of its sponsor container from how many lines
 * the title takes. The constructor injects a read state manager, wraps it with the title view in a
 * ReadStateHelper, and listens for title text changes. Each change measures the title, waiting for
 * a layout pass if it has no height yet, scales its line count by the font scale, and sets the
 * sponsor's top padding to the full or half dimension value. setData binds the model and updates
 * the helper's read state.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fenravo.android.core.util.BaseUtil;

import javax.inject.Inject;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.dagger.BlockInjectHelper;
import nl.bririlio.android.core.block.databinding.SmarticleItemBlockBinding;
import nl.bririlio.android.core.block.manager.ArticleReadStateManager;
import nl.bririlio.android.core.block.manager.ReadStateHelper;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.ContentItemViewModel;
import nl.bririlio.android.core.ui.TextChangeAwareTextView;

/**
 * ViewHolder to render a smarticle item block.
 */
public class SmarticleItemBlockViewHolder extends BlockViewHolder {

    @Inject
    ArticleReadStateManager readStateManager;

    /**
     * Built once per view holder from the injected manager and the title view; setData feeds it
     * each bound item's id, type and update time.
     */
    private final ReadStateHelper helper;

    /**
     * Top padding of the sponsor container, in pixels
     */
    private final float topSponsorPadding;

    public SmarticleItemBlockViewHolder(View itemView) {
        super(itemView);

        // Injection has to run before the helper is built, because the helper takes
        // readStateManager.
        BlockInjectHelper.getInjector().inject(this);

        SmarticleItemBlockBinding binding = getBinding();

        helper = new ReadStateHelper(readStateManager, binding.rowArticleItemTitle);

        topSponsorPadding = itemView.getContext().getResources().getDimension(R.dimen.sponsor_item_top_padding);

        // Padding is recomputed on every title text change, so a recycled holder that receives a
        // new item gets padding for the new title.
        binding.rowArticleItemTitle.setTextListener(new TextChangeAwareTextView.TextListener() {
            @Override
            public void onTextChanged() {
                handlePadding(getBinding().rowArticleItemTitle);
            }
        });

    }

    @Override
    public void setData(Block block) {

        if (block instanceof ContentItemViewModel) {

            SmarticleItemBlockBinding binding = getBinding();

            ContentItemViewModel data = (ContentItemViewModel) block;

            binding.setBlock(data);

            helper.setState(data.modelId(), data.modelType().toString(), data.updatedAt());

        }

    }

    @Override
    public void setClickHandler(BlockBaseClickHandler clickHandler) {
        getBinding().setHandler(clickHandler);
    }

    private SmarticleItemBlockBinding getBinding() {
        return (SmarticleItemBlockBinding) DataBindingUtil.getBinding(itemView);
    }

    /**
     * Example: with topSponsorPadding 20 px and an adjusted line count of 3 on a phone, the top
     * padding becomes 10 px; on a tablet, or with 2 lines, it stays 20 px. A count of 0 leaves the
     * padding unchanged, and only the top side is ever changed.
     */
    private void setTopSponsorPadding(float lineCount) {

        if (lineCount > 0) {

            boolean needSpace = needSpace(lineCount);

            // The cast truncates, so a 15 px dimension halves to 7 px.
            int paddingPixels = (int) (needSpace ? topSponsorPadding / 2 : topSponsorPadding);

            View sponsor = getBinding().sponsorContainer;

            sponsor.setPadding(sponsor.getPaddingLeft(), paddingPixels, sponsor.getPaddingRight(), sponsor.getPaddingBottom());

        }

    }

    /**
     * Only if we have at least 3 lines of text, and we are not on a tablet, we need more space to fit the sponsor image
     */
    private boolean needSpace(double lineCount) {

        boolean needSpace = false;

        // lineCount is already scaled by font size, so 2 lines at font scale 1.5 give 3.0 and
        // count as three.
        if (lineCount >= 3) {

            Context context = getBinding().getRoot().getContext();

            boolean isTabletMode = BaseUtil.isTabletDevice(context);

            if (!isTabletMode) {
                needSpace = true;
            }

        }

        return needSpace;

    }

    private void handlePadding(final TextView textView) {

        // A height of 0 means the title has not been laid out, so its line count cannot be relied
        // on yet.
        if (textView.getHeight() == 0) {
            textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on its first call, so padding is set once per
                    // text change and not on every later layout.
                    textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    setTopSponsorPadding(getAdjustedLineCount(textView));
                }
            });
        } else {
            setTopSponsorPadding(getAdjustedLineCount(textView));
        }

    }

    private float getAdjustedLineCount(TextView textView) {
        // Example: 2 lines at font scale 1.3 give 2.6, which stays below the three-line threshold.
        return textView != null ? textView.getLineCount() * textView.getResources().getConfiguration().fontScale : 0;
    }

}
