/*
 * Exposes three views of the block_web_wrapper layout as final fields: an inline web view, a
 * circular progress bar and an error card. It also offers static entry points that inflate or bind
 * that layout. Each overload without a component argument looks up the default binding component
 * and delegates to its component-taking twin, which hands the layout id to the data binding base
 * class. BlockWebWrapperBindingImpl supplies the views through the protected constructor.
 */
package nl.nu.android.bff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.R;
import nl.nu.android.bff.presentation.views.webview.InlineWebView;

public abstract class BlockWebWrapperBinding extends ViewDataBinding {

  @NonNull
  public final InlineWebView blockWeb;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final CardView webBlockErrorCardView;

  /**
   * The views are assigned once here and cannot change afterwards. _localFieldCount is forwarded
   * to the base class, which sizes its tracking of observed fields from it.
   */
  protected BlockWebWrapperBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final InlineWebView blockWeb, final ProgressBar progressCircular,
      final CardView webBlockErrorCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockWeb = blockWeb;
    this.progressCircular = progressCircular;
    this.webBlockErrorCardView = webBlockErrorCardView;
  }

  @NonNull
  public static BlockWebWrapperBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Falls back to the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockWebWrapperBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // When attachToRoot is true the inflated layout is added to root. root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<BlockWebWrapperBinding>inflateInternal(inflater, R.layout.block_web_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static BlockWebWrapperBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockWebWrapperBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent, so parent layout params are not applied and the result is returned
    // detached.
    return ViewDataBinding.<BlockWebWrapperBinding>inflateInternal(inflater, R.layout.block_web_wrapper, null, false, component);
  }

  @NonNull
  public static BlockWebWrapperBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockWebWrapperBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // Casts whatever binding the base class finds for the view, so the view must have been
    // inflated from block_web_wrapper.
    return (BlockWebWrapperBinding)bind(component, view, R.layout.block_web_wrapper);
  }
}
