/*
 * Abstract binding for the block_header layout, exposing the logo and section pin image views, the
 * subtitle text, a title frame and a label container. Three bindable variables feed it: the
 * HeaderBlock model, a nullable Boolean named showHeaderButtons and the HeaderBlockViewHolder
 * acting as handler. Their setters are abstract so an implementing class can flag the change and
 * schedule a rebind. Static inflate and bind overloads reach the layout through ViewDataBinding
 * with its resource id, substituting the default component when none is passed.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;
import nl.nu.android.bff.presentation.views.blocks.viewholders.HeaderBlockViewHolder;
import nl.nu.android.ui.view.ImageAnimationView;
import nl.nu.android.ui.view.label.LabelViewContainer;
import nl.nu.performance.api.client.objects.HeaderBlock;

public abstract class BlockHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageAnimationView headerLogo;

  @NonNull
  public final ImageAnimationView headerSectionPin;

  @NonNull
  public final TextView headerSubtitle;

  /**
   * This is a FrameLayout, not a TextView, so it has no text of its own to set.
   */
  @NonNull
  public final FrameLayout headerTitle;

  @NonNull
  public final LabelViewContainer labelContainer;

  @Bindable
  protected HeaderBlock mBlock;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and readers must handle all
   * three.
   */
  @Bindable
  protected Boolean mShowHeaderButtons;

  @Bindable
  protected HeaderBlockViewHolder mHandler;

  /**
   * The view parameters arrive in alphabetical order of field name; an implementing class supplies
   * each one from its mapped views.
   */
  protected BlockHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageAnimationView headerLogo, ImageAnimationView headerSectionPin,
      TextView headerSubtitle, FrameLayout headerTitle, LabelViewContainer labelContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLogo = headerLogo;
    this.headerSectionPin = headerSectionPin;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.labelContainer = labelContainer;
  }

  /**
   * Implementations must flag the change and request a rebind. Writing mBlock directly would not
   * update the views.
   */
  public abstract void setBlock(@Nullable HeaderBlock block);

  @Nullable
  public HeaderBlock getBlock() {
    return mBlock;
  }

  /**
   * Implementations must store the value and mark it changed, the same as for the other setters.
   */
  public abstract void setShowHeaderButtons(@Nullable Boolean showHeaderButtons);

  /**
   * Returns the raw field, so it stays null until a value has been set.
   */
  @Nullable
  public Boolean getShowHeaderButtons() {
    return mShowHeaderButtons;
  }

  public abstract void setHandler(@Nullable HeaderBlockViewHolder handler);

  @Nullable
  public HeaderBlockViewHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static BlockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the header is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BlockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockHeaderBinding>inflateInternal(inflater, R.layout.block_header, root, attachToRoot, component);
  }

  @NonNull
  public static BlockHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BlockHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<BlockHeaderBinding>inflateInternal(inflater, R.layout.block_header, null, false, component);
  }

  public static BlockHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BlockHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from block_header.
    return (BlockHeaderBinding)bind(component, view, R.layout.block_header);
  }
}
