/*
 * Shared holder for all timeline rows. newInstance inflates a data-binding layout, builds the
 * requested subclass by reflection through its public constructor taking a single View, and then
 * hands it the binding. setData then pushes each block into the layout's block variable.
 * Subclasses override setDataBinding to register themselves as click handlers, which works because
 * that call comes after construction.
 */
package nl.bririlio.android.livetimeline.adapters.viewholders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import nl.bririlio.android.livetimeline.BR;
import nl.bririlio.android.livetimeline.models.blocks.Block;

import timber.log.Timber;

public class RowTimelineBlockBaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null until setDataBinding is called; setData before that would throw a NullPointerException.
     */
    private ViewDataBinding dataBinding;

    public RowTimelineBlockBaseViewHolder(final View itemView) {
        super(itemView);
    }

    public static RowTimelineBlockBaseViewHolder newInstance(final ViewGroup parent, final Class<? extends RowTimelineBlockBaseViewHolder> clazz, final int layoutId) {
        // attachToParent is false because RecyclerView attaches row views itself.
        final ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        RowTimelineBlockBaseViewHolder instance = null;
        try {
            // getConstructor finds only a public constructor with exactly one View parameter, so
            // every subclass must declare one.
            final Constructor<? extends RowTimelineBlockBaseViewHolder> constructor = clazz.getConstructor(View.class);
            instance = constructor.newInstance(dataBinding.getRoot());
            instance.setDataBinding(dataBinding);
        } catch (final InstantiationException | IllegalAccessException | NoSuchMethodException | InvocationTargetException e) {
            Timber.d(e);
        }
        return instance;
    }

    public void setData(final Block aBlock) {
        // BR.block is the generated id of the layout variable named block.
        dataBinding.setVariable(BR.block, aBlock);
    }

    public ViewDataBinding getDataBinding() {
        return dataBinding;
    }

    public void setDataBinding(final ViewDataBinding aDataBinding) {
        this.dataBinding = aDataBinding;
    }
}
