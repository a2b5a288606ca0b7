/*
 * Declares the binding for the block_publication_timestamp layout, holding one bindable
 * PublicationTimestampBlock whose setter is implemented in a subclass. It exposes no view fields,
 * so callers reach the root view only through the binding itself. Static inflate and bind methods
 * create or attach the layout through ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;
import nl.nu.performance.api.client.objects.PublicationTimestampBlock;

public abstract class BlockPublicationTimestampBinding extends ViewDataBinding {
  @Bindable
  protected PublicationTimestampBlock mBlock;

  protected BlockPublicationTimestampBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract; the subclass decides how a new block marks views for refresh.
   */
  public abstract void setBlock(@Nullable PublicationTimestampBlock block);

  @Nullable
  public PublicationTimestampBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static BlockPublicationTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockPublicationTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater's rules: when true the view is added to root, otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<BlockPublicationTimestampBinding>inflateInternal(inflater, R.layout.block_publication_timestamp, root, attachToRoot, component);
  }

  @NonNull
  public static BlockPublicationTimestampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockPublicationTimestampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent.
    return ViewDataBinding.<BlockPublicationTimestampBinding>inflateInternal(inflater, R.layout.block_publication_timestamp, null, false, component);
  }

  public static BlockPublicationTimestampBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockPublicationTimestampBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for a view inflated from
    // block_publication_timestamp.
    return (BlockPublicationTimestampBinding)bind(component, view, R.layout.block_publication_timestamp);
  }
}
