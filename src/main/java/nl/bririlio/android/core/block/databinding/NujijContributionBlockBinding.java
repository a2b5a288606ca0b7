/*
 * Binds the contribution block layout `R.layout.nujij_contribution_block` to its four child views
 * and to two bindable variables: a click handler and the block model. Every `inflate` overload
 * ends in `ViewDataBinding.inflateInternal` with that layout, and the shorter overloads fill in
 * `DataBindingUtil.getDefaultComponent()`. The `bind` methods attach to a view that is already
 * inflated from the same layout. The setters are abstract, so the subclass decides how a new
 * handler or block marks views for rebinding, while the getters simply return the protected
 * fields.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.NUjijContributionBlock;
import nl.bririlio.android.core.block.views.TintableTextView;

public abstract class NujijContributionBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TintableTextView link;

  @NonNull
  public final TextView title;

  /**
   * The handler and block are held here so the getters return the latest value at once, even
   * before the views have been rebound.
   */
  @Bindable
  protected BlockClickInterface mHandler;

  @Bindable
  protected NUjijContributionBlock mBlock;

  /**
   * The view references are final, so they point at the same views for the whole life of the
   * binding. `_localFieldCount` goes to the base class unchanged.
   */
  protected NujijContributionBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, ImageView icon, TintableTextView link, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.icon = icon;
    this.link = link;
    this.title = title;
  }

  public abstract void setHandler(@Nullable BlockClickInterface handler);

  @Nullable
  public BlockClickInterface getHandler() {
    return mHandler;
  }

  public abstract void setBlock(@Nullable NUjijContributionBlock block);

  @Nullable
  public NUjijContributionBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static NujijContributionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers that have no custom binding component should use this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NujijContributionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into `root`, attaching it only when `attachToRoot` is true, and returns
    // the binding created for it.
    return ViewDataBinding.<NujijContributionBlockBinding>inflateInternal(inflater, R.layout.nujij_contribution_block, root, attachToRoot, component);
  }

  @NonNull
  public static NujijContributionBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NujijContributionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and no parent layout params
    // are applied.
    return ViewDataBinding.<NujijContributionBlockBinding>inflateInternal(inflater, R.layout.nujij_contribution_block, null, false, component);
  }

  public static NujijContributionBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NujijContributionBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was inflated from this layout, then casts it
    // to this type.
    return (NujijContributionBlockBinding)bind(component, view, R.layout.nujij_contribution_block);
  }
}
