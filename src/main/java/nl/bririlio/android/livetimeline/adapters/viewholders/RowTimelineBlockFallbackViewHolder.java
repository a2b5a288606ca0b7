/*
 * Row holder for fallback blocks. It registers itself as the binding's click handler. On a tap it
 * posts a PlayStoreCommand on the default EventBus that carries the app package name and the
 * tapped fallback block. The package name comes from the fallback manager that the dependency
 * provider supplies.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.commands.PlayStoreCommand;
import nl.bririlio.android.livetimeline.databinding.TimelineRowBlockFallbackBinding;
import nl.bririlio.android.livetimeline.di.LegacyTimelineDependencyProvider;
import nl.bririlio.android.livetimeline.managers.interfaces.FallbackManagerInterface;
import nl.bririlio.android.livetimeline.models.blocks.BlockFallback;

import org.greenrobot.eventbus.EventBus;

public class RowTimelineBlockFallbackViewHolder extends RowTimelineBlockBaseViewHolder {

    public RowTimelineBlockFallbackViewHolder(final View itemView) {
        super(itemView);
    }

    @Override
    public void setDataBinding(final ViewDataBinding aDataBinding) {
        super.setDataBinding(aDataBinding);

        // Only the fallback binding gets this holder as its handler.
        if (aDataBinding instanceof TimelineRowBlockFallbackBinding) {
            final TimelineRowBlockFallbackBinding binding = (TimelineRowBlockFallbackBinding) aDataBinding;
            binding.setHandler(this);
        }
    }

    public void onClickFallback(final View view, final BlockFallback fallback) {
        // The manager is looked up from the provider on every tap rather than held in a field.
        final FallbackManagerInterface fallbackManagerInterface =
                LegacyTimelineDependencyProvider.INSTANCE.getDependencies().getFallbackManagerInterface().get();
        // The package name is resolved from the tapped view's context, and the fallback block
        // travels with it.
        EventBus.getDefault().post(new PlayStoreCommand(
                fallbackManagerInterface.getAppPackageName(view.getContext()),
                fallback
        ));
    }
}
