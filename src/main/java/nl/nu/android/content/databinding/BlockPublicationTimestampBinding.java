/*
 * Abstract binding for the block_publication_timestamp layout, which exposes no view fields and a
 * single bindable variable, a publication-timestamp block. Callers create it through the static
 * inflate or bind factories and supply data through setBlock, which a concrete subclass
 * implements. getBlock returns whatever was last stored in mBlock, or null before any set.
 */
package nl.nu.android.content.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.content.R;
import nl.nu.performance.api.client.objects.PublicationTimestampBlock;

public abstract class BlockPublicationTimestampBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass's setBlock stores a value.
   */
  @Bindable
  protected PublicationTimestampBlock mBlock;

  /**
   * No view references are passed, so callers reach views only through the root.
   */
  protected BlockPublicationTimestampBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBlock(PublicationTimestampBlock block);

  public PublicationTimestampBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static BlockPublicationTimestampBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockPublicationTimestampBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.block_publication_timestamp; with attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<BlockPublicationTimestampBinding>inflateInternal(inflater, R.layout.block_publication_timestamp, root, attachToRoot, component);
  }

  @NonNull
  public static BlockPublicationTimestampBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockPublicationTimestampBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false give a detached view.
    return ViewDataBinding.<BlockPublicationTimestampBinding>inflateInternal(inflater, R.layout.block_publication_timestamp, null, false, component);
  }

  public static BlockPublicationTimestampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockPublicationTimestampBinding bind(@NonNull View view, Object component) {
    // The view is expected to be the root of a block_publication_timestamp layout; the result is
    // cast to this type.
    return (BlockPublicationTimestampBinding)bind(component, view, R.layout.block_publication_timestamp);
  }
}
