/*
 * Exposes the RecyclerView of the block_widget_bar layout as a final field and provides static
 * inflate and bind entry points for that layout. Overloads without a component argument fetch the
 * default binding component and delegate to the component-taking overloads. Those overloads pass
 * R.layout.block_widget_bar to the data binding base class, which creates
 * BlockWidgetBarBindingImpl. The layout declares no bindable variables here, so callers only use
 * the list field.
 */
package nl.nu.android.bff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.nu.android.bff.R;

public abstract class BlockWidgetBarBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView blockWidgetBarList;

  /**
   * The list view is set once and never reassigned. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected BlockWidgetBarBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView blockWidgetBarList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockWidgetBarList = blockWidgetBarList;
  }

  @NonNull
  public static BlockWidgetBarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // Uses the process-wide default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockWidgetBarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object component) {
    // With attachToRoot true the result is added to root; root may be null only when attachToRoot
    // is false.
    return ViewDataBinding.<BlockWidgetBarBinding>inflateInternal(inflater, R.layout.block_widget_bar, root, attachToRoot, component);
  }

  @NonNull
  public static BlockWidgetBarBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockWidgetBarBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates with no parent and does not attach the result, so parent layout params are not
    // applied.
    return ViewDataBinding.<BlockWidgetBarBinding>inflateInternal(inflater, R.layout.block_widget_bar, null, false, component);
  }

  @NonNull
  public static BlockWidgetBarBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockWidgetBarBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The cast assumes the view came from block_widget_bar; otherwise the lookup or cast fails.
    return (BlockWidgetBarBinding)bind(component, view, R.layout.block_widget_bar);
  }
}
