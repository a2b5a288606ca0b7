/*
 * Declares the binding for a timeline row header. It exposes an ImageView and a SpannableTextView
 * as final fields and holds one bindable BlockBaseInterface, whose setter a subclass implements.
 * Every inflate and bind method resolves to the timeline_row_header layout through ViewDataBinding
 * and uses DataBindingUtil's default component when none is given. The video row includes this
 * binding and feeds it that row's block.
 */
package nl.bririlio.android.livetimeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.livetimeline.R;
import nl.bririlio.android.livetimeline.models.blocks.interfaces.BlockBaseInterface;
import nl.bririlio.android.livetimeline.views.SpannableTextView;

public abstract class TimelineRowHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SpannableTextView spannableTextView;

  /**
   * Set only by the subclass's setBlock; getBlock returns it unchanged, and it stays null until a
   * block is set.
   */
  @Bindable
  protected BlockBaseInterface mBlock;

  /**
   * The views arrive already located by the subclass; the local field count is passed through to
   * the base class unchanged.
   */
  protected TimelineRowHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SpannableTextView spannableTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.spannableTextView = spannableTextView;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind along with storing
   * the block.
   */
  public abstract void setBlock(@Nullable BlockBaseInterface block);

  @Nullable
  public BlockBaseInterface getBlock() {
    return mBlock;
  }

  @NonNull
  public static TimelineRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not suggested for
   * general use.
   */

  @NonNull
  @Deprecated
  public static TimelineRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimelineRowHeaderBinding>inflateInternal(inflater, R.layout.timeline_row_header, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters are taken from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not suggested for
   * general use.
   */

  @NonNull
  @Deprecated
  public static TimelineRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TimelineRowHeaderBinding>inflateInternal(inflater, R.layout.timeline_row_header, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view is expected to be the root of
   * timeline_row_header.
   */
  public static TimelineRowHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This varient should be used by rare exceptions and is not suggested for
   * general use.
   */

  @Deprecated
  public static TimelineRowHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base lookup's ViewDataBinding result to the header type.
    return (TimelineRowHeaderBinding)bind(component, view, R.layout.timeline_row_header);
  }
}
