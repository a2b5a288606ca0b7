/*
 * Base type for bindings of the infographic_block layout. It holds one block variable and four
 * view references: a constraint layout, a title, a WebView and a plain View. setBlock is left to a
 * subclass, and the static inflate and bind factories all resolve to the infographic_block layout
 * resource. Unlike the html and image bindings, it has no handler variable.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.InfographicBlock;

public abstract class InfographicBlockBinding extends ViewDataBinding {
  @Bindable
  protected InfographicBlock mBlock;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  @NonNull
  public final View webViewLayout;

  /**
   * The four views arrive in this order from the subclass and are stored as given.
   */
  protected InfographicBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView title, WebView webView, View webViewLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.title = title;
    this.webView = webView;
    this.webViewLayout = webViewLayout;
  }

  /**
   * Left to a subclass; getBlock returns whatever mBlock holds, which is null until a block is
   * set.
   */
  public abstract void setBlock(@Nullable InfographicBlock block);

  @Nullable
  public InfographicBlock getBlock() {
    return mBlock;
  }

  /**
   * Uses the default component; the view joins root only when attachToRoot is true.
   */
  @NonNull
  public static InfographicBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfographicBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InfographicBlockBinding>inflateInternal(inflater, R.layout.infographic_block, root, attachToRoot, component);
  }

  @NonNull
  public static InfographicBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InfographicBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InfographicBlockBinding>inflateInternal(inflater, R.layout.infographic_block, null, false, component);
  }

  @NonNull
  public static InfographicBlockBinding bind(@NonNull View view) {
    // For an existing view inflated from infographic_block; the cast depends on the view coming
    // from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfographicBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (InfographicBlockBinding)bind(component, view, R.layout.infographic_block);
  }
}
