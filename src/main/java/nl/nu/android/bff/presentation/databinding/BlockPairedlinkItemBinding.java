/*
 * Declares the binding for the block_pairedlink_item layout: it exposes that layout's container,
 * duration, icon, image and title views as final fields, and holds three bindable values
 * (estimated duration, flavor, link). The setters for those values are abstract and are
 * implemented in a subclass; the getters only return the stored fields. Static inflate and bind
 * methods either inflate the layout or attach to an existing view, always passing through
 * ViewDataBinding with the layout id block_pairedlink_item.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;
import nl.nu.android.ui.view.ImageAnimationView;
import nl.nu.performance.api.client.objects.Link;
import nl.nu.performance.api.client.unions.SmallArticleLinkFlavor;

public abstract class BlockPairedlinkItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageAnimationView icon;

  @NonNull
  public final ImageAnimationView image;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mEstimatedDuration;

  @Bindable
  protected SmallArticleLinkFlavor mFlavor;

  @Bindable
  protected Link mLink;

  /**
   * _localFieldCount tells ViewDataBinding how many observable local fields the subclass will
   * register.
   */
  protected BlockPairedlinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView duration, ImageAnimationView icon,
      ImageAnimationView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.duration = duration;
    this.icon = icon;
    this.image = image;
    this.title = title;
  }

  /**
   * Abstract, so whether a new value triggers a rebind is decided by the concrete subclass.
   */
  public abstract void setEstimatedDuration(@Nullable String estimatedDuration);

  @Nullable
  public String getEstimatedDuration() {
    return mEstimatedDuration;
  }

  public abstract void setLink(@Nullable Link link);

  @Nullable
  public Link getLink() {
    return mLink;
  }

  public abstract void setFlavor(@Nullable SmallArticleLinkFlavor flavor);

  @Nullable
  public SmallArticleLinkFlavor getFlavor() {
    return mFlavor;
  }

  @NonNull
  public static BlockPairedlinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the overloads without a component all delegate
    // this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockPairedlinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout parameters, following LayoutInflater's contract.
    return ViewDataBinding.<BlockPairedlinkItemBinding>inflateInternal(inflater, R.layout.block_pairedlink_item, root, attachToRoot, component);
  }

  @NonNull
  public static BlockPairedlinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockPairedlinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no layout parameters
    // from a container.
    return ViewDataBinding.<BlockPairedlinkItemBinding>inflateInternal(inflater, R.layout.block_pairedlink_item, null, false, component);
  }

  public static BlockPairedlinkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockPairedlinkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for a view that was inflated from
    // block_pairedlink_item.
    return (BlockPairedlinkItemBinding)bind(component, view, R.layout.block_pairedlink_item);
  }
}
