package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.View;

import nl.bririlio.android.core.block.models.Block;

/**
 * A ViewHolder to render a tag intro.
 * It doesn't render anything by default.
 * Override this ViewHolder if you want to render custom elements.
 */
public class TagIntroBlockViewHolder extends BlockViewHolder {

    public TagIntroBlockViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Intentionally empty; subclasses override it to render custom elements.
     */
    @Override
    public void setData(Block block) {
    }

}
