/*
 * Declares the abstract binding for the right-icon link block layout. It exposes the start and end
 * icon views, the title TextView and one bindable StyledText for the title. Static factories
 * inflate R.layout.block_link_style_right_icon or bind an existing view, and a concrete subclass
 * implements setTitleStyle to restyle the title.
 */
package nl.nu.android.bff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.R;
import nl.nu.android.ui.view.ImageAnimationView;
import nl.nu.performance.api.client.objects.StyledText;

public abstract class BlockLinkStyleRightIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageAnimationView endIcon;

  @NonNull
  public final ImageAnimationView startIcon;

  @NonNull
  public final TextView title;

  @Bindable
  protected StyledText mTitleStyle;

  /**
   * Parameter order is end icon, start icon, title; a subclass must pass the located views in that
   * order, since the two icons share a type and a swap would still compile.
   */
  protected BlockLinkStyleRightIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageAnimationView endIcon, ImageAnimationView startIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endIcon = endIcon;
    this.startIcon = startIcon;
    this.title = title;
  }

  /**
   * BlockLinkStyleRightIconBindingImpl stores the value in mTitleStyle and schedules a rebind;
   * getTitleStyle returns the stored value without touching the view.
   */
  public abstract void setTitleStyle(StyledText titleStyle);

  public StyledText getTitleStyle() {
    return mTitleStyle;
  }

  /**
   * Delegates to the four-argument overload with the default DataBindingComponent.
   */
  @NonNull
  public static BlockLinkStyleRightIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BlockLinkStyleRightIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<BlockLinkStyleRightIconBinding>inflateInternal(inflater, R.layout.block_link_style_right_icon, root, attachToRoot, component);
  }

  @NonNull
  public static BlockLinkStyleRightIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BlockLinkStyleRightIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is returned unattached and the caller adds it.
    return ViewDataBinding.<BlockLinkStyleRightIconBinding>inflateInternal(inflater, R.layout.block_link_style_right_icon, null, false, component);
  }

  public static BlockLinkStyleRightIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BlockLinkStyleRightIconBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a block_link_style_right_icon layout; the binding found for
    // it is cast to this type.
    return (BlockLinkStyleRightIconBinding)bind(component, view, R.layout.block_link_style_right_icon);
  }
}
