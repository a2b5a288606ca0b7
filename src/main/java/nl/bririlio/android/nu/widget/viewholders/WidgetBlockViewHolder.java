/*
 * Binds a widget block row through the data binding attached to its item view. The click handler
 * and a WidgetsResponse are passed into that binding, while the block itself is not used.
 * Responses of any other type are ignored.
 */
package nl.bririlio.android.nu.widget.viewholders;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import nl.bririlio.android.core.block.BlockBaseClickHandler;
import nl.bririlio.android.core.block.adapters.viewholders.BlockViewHolder;
import nl.bririlio.android.core.block.api.responses.Response;
import nl.bririlio.android.core.block.api.responses.WidgetsResponse;
import nl.bririlio.android.core.block.models.Block;
import nl.bririlio.android.nu.dagger.NuInjectHelper;
import nl.bririlio.android.nu.databinding.WidgetBlockBinding;
import nl.bririlio.android.nu.redesign.NUBlockClickHandler;

public class WidgetBlockViewHolder extends BlockViewHolder {

  public WidgetBlockViewHolder(View itemView) {
    super(itemView);
    NuInjectHelper.getInjectComponent().inject(this);
  }

  @Override public void setData(Block block) {
  }

  @Override public void setClickHandler(BlockBaseClickHandler clickHandler) {
    // The cast requires an NUBlockClickHandler; any other handler type throws ClassCastException.
    getDataBinding().setHandler((NUBlockClickHandler) clickHandler);
  }

  @Override public void setResponse(Response response) {
    if (response instanceof WidgetsResponse) {
      getDataBinding().setResponse((WidgetsResponse) response);
    }
  }

  private WidgetBlockBinding getDataBinding() {
    // Returns the binding attached to itemView, so the row must have been inflated with
    // WidgetBlockBinding for the setters to work.
    return (WidgetBlockBinding) DataBindingUtil.getBinding(itemView);
  }
}
