/*
 * Base holder for every block view. A static factory inflates a data-binding layout and builds the
 * concrete holder by reflection. The adapter then drives the holder through setData, setResponse,
 * setClickHandler and executePendingBindings, and the optional hooks do nothing unless overridden.
 */
package nl.bririlio.android.core.block.adapters.viewholders;

import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.api.responses.Response;
import nl.bririlio.android.core.block.models.Block;

import timber.log.Timber;

/**
 * Abstract class for each viewholder. Should be extended!
 *
 */
public abstract class BlockViewHolder extends RecyclerView.ViewHolder implements WindowAwareViewHolder {

  public BlockViewHolder(View v) {
    super(v);
  }

  public static BlockViewHolder newInstance(ViewGroup parent,
      Class<? extends BlockViewHolder> viewHolderClass, int layoutId) {
    try {
      ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
      try {
        // Reflection needs a public constructor that takes just the root View; any failure here is
        // logged, and the method returns null.
        Constructor<? extends BlockViewHolder>
            constructor = viewHolderClass.getConstructor(View.class);
        return constructor.newInstance(viewDataBinding.getRoot());
      } catch (Exception e) {
        Timber.e(e);
      }
    } catch (InflateException inflateException) {
      // An inflate failure is logged with the layout id and the holder class name, then rethrown.
      Timber.e(
          new Exception("Error inflating layout Id " + layoutId + " for " + viewHolderClass.getSimpleName()));
      throw inflateException;
    }

    return null;
  }

  public void executePendingBindings() {
    // Finds the binding attached to itemView at inflation; a view without one is skipped.
    ViewDataBinding binding = DataBindingUtil.getBinding(itemView);
    if (binding != null) {
      binding.executePendingBindings();
    }
  }

  public void setClickHandler(BlockBaseClickHandler blockClickHandler) {
  }

  public void setResponse(Response response) {
  }

  public void setTrackingCanBeFired(boolean trackingHasAlreadyBeenFired) {
  }

  @Override public void onViewDetachedFromWindow() {
  }

  @Override public void onViewAttachedToWindow() {
  }

  /**
   * The one required override, where each holder binds its block.
   */
  public abstract void setData(Block block);
}
