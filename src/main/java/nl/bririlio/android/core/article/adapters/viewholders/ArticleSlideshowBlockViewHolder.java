/*
 * Lets the inherited slideshow view holder find its RecyclerView in this module's
 * SlideshowBlockBinding layout, read from the binding attached to itemView.
 */
package nl.bririlio.android.core.article.adapters.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import nl.bririlio.android.core.article.databinding.SlideshowBlockBinding;
import nl.bririlio.android.core.block.adapters.viewholders.SlideshowBlockViewHolder;

public class ArticleSlideshowBlockViewHolder extends SlideshowBlockViewHolder {

    public ArticleSlideshowBlockViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    protected RecyclerView getRecyclerView() {
        final SlideshowBlockBinding binding = DataBindingUtil.getBinding(itemView);
        // Yields null instead of throwing when itemView has no binding attached.
        return binding != null ? binding.recyclerview : null;
    }
}
