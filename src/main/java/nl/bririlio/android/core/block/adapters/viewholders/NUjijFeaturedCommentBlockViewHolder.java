/*
 * Fills a featured-comment view from an NUjijFeaturedCommentBlock. The block goes to the binding,
 * and three text fields are set in code: a relative timestamp, a respect count and a reply count.
 * Each text comes from a private helper that takes the Context from the binding's root view.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.fenravo.android.core.date.DateFormatter;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.databinding.NujijFeaturedCommentBlockBinding;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.core.block.models.NUjijFeaturedCommentBlock;
import nl.bririlio.android.core.block.util.NuJijCommentUtil;

public class NUjijFeaturedCommentBlockViewHolder extends BlockViewHolder {
    public NUjijFeaturedCommentBlockViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void setData(@NonNull Block block) {
        if (block instanceof NUjijFeaturedCommentBlock) {
            final NujijFeaturedCommentBlockBinding binding = DataBindingUtil.getBinding(itemView);
            NUjijFeaturedCommentBlock featuredBlock = (NUjijFeaturedCommentBlock) block;

            binding.setBlock(featuredBlock);
            // The relative time is worked out once at bind time against the current clock, so the
            // shown text stays fixed until the view is bound again.
            binding.timestamp.setText(
                    getRelativeTimestamp(binding.getRoot().getContext(), featuredBlock.timestamp().getTime()));
            binding.respects.setText(getRespectString(binding.getRoot().getContext(), featuredBlock.likes()));
            binding.replies.setText(getReplyString(binding.getRoot().getContext(), featuredBlock.replies()));
        }
    }

    @NonNull
    private String getRelativeTimestamp(@NonNull Context context, long timestamp) {
        return DateFormatter.getRelativeTimeSpanString(
                context,
                timestamp,
                System.currentTimeMillis());
    }

    @NonNull
    private String getRespectString(@NonNull Context context, int respects) {
        return context.getString(
                R.string.article_section_nujij_featured_comment_respects,
                NuJijCommentUtil.formatCommentCount(respects));
    }

    @NonNull
    private String getReplyString(@NonNull Context context, int replies) {
        return context.getString(
                R.string.article_section_nujij_featured_comment_comments,
                NuJijCommentUtil.formatCommentCount(replies));
    }

    @Override
    public void setClickHandler(@Nullable BlockBaseClickHandler handler) {
        NujijFeaturedCommentBlockBinding binding = DataBindingUtil.getBinding(itemView);
        binding.setHandler(handler);
    }
}
