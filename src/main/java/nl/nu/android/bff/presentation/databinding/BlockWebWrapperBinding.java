/*
 * Holds typed references to the inline web view, progress spinner and error card of the web block
 * layout, plus static factories that inflate that layout or bind to an existing view. Overloads
 * without a component argument fetch DataBindingUtil's default component and forward it. The
 * resulting calls reach ViewDataBinding's inflateInternal or bind with block_web_wrapper. All
 * three view fields are final and are filled by the subclass constructor.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.views.webview.InlineWebView;

public abstract class BlockWebWrapperBinding extends ViewDataBinding {
  @NonNull
  public final InlineWebView blockWeb;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final CardView webBlockErrorCardView;

  /**
   * The three views are stored in the order given, with no null checks; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected BlockWebWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InlineWebView blockWeb, ProgressBar progressCircular, CardView webBlockErrorCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockWeb = blockWeb;
    this.progressCircular = progressCircular;
    this.webBlockErrorCardView = webBlockErrorCardView;
  }

  @NonNull
  public static BlockWebWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockWebWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // block_web_wrapper is attached to root only when attachToRoot is true.
    return ViewDataBinding.<BlockWebWrapperBinding>inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.block_web_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static BlockWebWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockWebWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller receives an unattached view and must place it.
    return ViewDataBinding.<BlockWebWrapperBinding>inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.block_web_wrapper, null, false, component);
  }

  public static BlockWebWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockWebWrapperBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses this layout id to choose the binding; the cast relies on that choice.
    return (BlockWebWrapperBinding)bind(component, view, nl.nu.android.bff.presentation.R.layout.block_web_wrapper);
  }
}
