/*
 * Header image row view holder that only adds one thing to the base class: it registers itself as
 * handler on the header image binding, so that layout's expressions can reach it.
 */
package nl.bririlio.android.nu.timeline.viewholder;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.adapters.viewholders.RowTimelineBlockBaseViewHolder;
import nl.bririlio.android.nu.databinding.TimelineRowBlockNuHeaderImageBinding;

public class NUTimelineBlockHeaderViewHolder extends RowTimelineBlockBaseViewHolder {
    public NUTimelineBlockHeaderViewHolder(final View itemView) {
        super(itemView);
    }

    @Override
    public void setDataBinding(ViewDataBinding binding) {
        super.setDataBinding(binding);

        // Bindings of any other type get no handler from this class.
        if (binding instanceof TimelineRowBlockNuHeaderImageBinding) {
            ((TimelineRowBlockNuHeaderImageBinding) binding).setHandler(this);
        }
    }
}
