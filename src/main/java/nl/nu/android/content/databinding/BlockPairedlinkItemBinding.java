/*
 * Abstract binding for the block_pairedlink_item layout. It exposes the layout's two text views
 * and two image views and holds two bindable variables: a Link whose data fills those views, and a
 * handler that receives taps. Instances come from the static inflate and bind factories, or are
 * created by the paired-link binding for each of its two includes. The concrete subclass
 * implements both setters.
 */
package nl.nu.android.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import nl.nu.android.content.R;
import nl.nu.android.content.blocks.viewholders.PairedLinkBlockViewHolder;
import nl.nu.performance.api.client.objects.Link;

public abstract class BlockPairedlinkItemBinding extends ViewDataBinding {
  /**
   * Shows the link's estimated duration text.
   */
  @NonNull
  public final TextView duration;

  /**
   * Loaded from the url of the link's icon; the image view below uses the url of the link's image.
   */
  @NonNull
  public final SimpleDraweeView icon;

  @NonNull
  public final SimpleDraweeView image;

  /**
   * Receives the link's styled title.
   */
  @NonNull
  public final TextView title;

  /**
   * May be null; the subclass then clears the views and ignores taps.
   */
  @Bindable
  protected Link mLink;

  /**
   * Receives the link's target when the item's root view is tapped.
   */
  @Bindable
  protected PairedLinkBlockViewHolder mHandler;

  protected BlockPairedlinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView duration, SimpleDraweeView icon, SimpleDraweeView image, TextView title) {
    // _localFieldCount is the number of observed local fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.icon = icon;
    this.image = image;
    this.title = title;
  }

  public abstract void setLink(Link link);

  public Link getLink() {
    return mLink;
  }

  public abstract void setHandler(PairedLinkBlockViewHolder handler);

  public PairedLinkBlockViewHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static BlockPairedlinkItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockPairedlinkItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.block_pairedlink_item; with attachToRoot false, root only supplies layout
    // params.
    return ViewDataBinding.<BlockPairedlinkItemBinding>inflateInternal(inflater, R.layout.block_pairedlink_item, root, attachToRoot, component);
  }

  @NonNull
  public static BlockPairedlinkItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockPairedlinkItemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<BlockPairedlinkItemBinding>inflateInternal(inflater, R.layout.block_pairedlink_item, null, false, component);
  }

  public static BlockPairedlinkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockPairedlinkItemBinding bind(@NonNull View view, Object component) {
    // The view is expected to be the root of a block_pairedlink_item layout.
    return (BlockPairedlinkItemBinding)bind(component, view, R.layout.block_pairedlink_item);
  }
}
