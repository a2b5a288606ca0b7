/*
 * Binds the featured comment layout `R.layout.nujij_featured_comment_block` to nine child views
 * and to two bindable variables: the comment block model and a click handler. The four `inflate`
 * overloads all reach `ViewDataBinding.inflateInternal` with that layout, and the shorter ones
 * supply `DataBindingUtil.getDefaultComponent()`. `bind` wraps a view already inflated from the
 * layout. The setters are abstract, so the subclass owns how a change is scheduled for the views;
 * the getters return the protected fields directly.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.NUjijFeaturedCommentBlock;

public abstract class NujijFeaturedCommentBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  /**
   * Typed as a plain `View`, so any view type in the layout can serve as the click area.
   */
  @NonNull
  public final View clickableView;

  @NonNull
  public final TextView contribute;

  @NonNull
  public final TextView expert;

  @NonNull
  public final FlexboxLayout headerLayout;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView replies;

  @NonNull
  public final TextView respects;

  @NonNull
  public final TextView timestamp;

  /**
   * Held here so `getBlock` and `getHandler` see a new value as soon as it is set, before any
   * rebind.
   */
  @Bindable
  protected NUjijFeaturedCommentBlock mBlock;

  @Bindable
  protected BlockClickInterface mHandler;

  /**
   * The views arrive in a fixed order: body, clickableView, contribute, expert, headerLayout,
   * nick, replies, respects, timestamp. Most of them are `TextView`s, so two swapped arguments
   * would still compile but bind the wrong views.
   */
  protected NujijFeaturedCommentBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, View clickableView, TextView contribute,
      TextView expert, FlexboxLayout headerLayout, TextView nick, TextView replies,
      TextView respects, TextView timestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.clickableView = clickableView;
    this.contribute = contribute;
    this.expert = expert;
    this.headerLayout = headerLayout;
    this.nick = nick;
    this.replies = replies;
    this.respects = respects;
    this.timestamp = timestamp;
  }

  public abstract void setBlock(@Nullable NUjijFeaturedCommentBlock block);

  @Nullable
  public NUjijFeaturedCommentBlock getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable BlockClickInterface handler);

  @Nullable
  public BlockClickInterface getHandler() {
    return mHandler;
  }

  @NonNull
  public static NujijFeaturedCommentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the overload to call without a custom binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NujijFeaturedCommentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into `root`, attaching only when `attachToRoot` is true.
    return ViewDataBinding.<NujijFeaturedCommentBlockBinding>inflateInternal(inflater, R.layout.nujij_featured_comment_block, root, attachToRoot, component);
  }

  @NonNull
  public static NujijFeaturedCommentBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NujijFeaturedCommentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.<NujijFeaturedCommentBlockBinding>inflateInternal(inflater, R.layout.nujij_featured_comment_block, null, false, component);
  }

  public static NujijFeaturedCommentBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NujijFeaturedCommentBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for an inflated view of this layout and casts it to this
    // type.
    return (NujijFeaturedCommentBlockBinding)bind(component, view, R.layout.nujij_featured_comment_block);
  }
}
