/*
 * Abstract binding for the block_comment layout, which shows a comment block. It exposes the
 * username, timestamp, message, respects, replies and contribute text views, together with the
 * expert label container and the top flexbox. Two bindable variables feed it: the CommentBlock
 * model that supplies the texts and the CommentBlockViewHolder that receives taps. Their setters
 * are abstract so the concrete class can flag changes and rebind, and the static inflate and bind
 * overloads reach the layout through ViewDataBinding, using the default component unless one is
 * given.
 */
package nl.nu.android.bff.presentation.databinding;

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

import nl.nu.android.bff.presentation.R;
import nl.nu.android.bff.presentation.views.blocks.viewholders.CommentBlockViewHolder;
import nl.nu.android.ui.view.label.LabelViewContainer;
import nl.nu.performance.api.client.objects.CommentBlock;

public abstract class BlockCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView contribute;

  /**
   * No binding expression writes to this view or to top; callers can reach both directly through
   * these fields.
   */
  @NonNull
  public final LabelViewContainer expert;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView replies;

  /**
   * Displays the block's likesText and is one of the three tappable views in the concrete class.
   */
  @NonNull
  public final TextView respects;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final FlexboxLayout top;

  @NonNull
  public final TextView username;

  /**
   * When this is null, the concrete class passes null for all six texts.
   */
  @Bindable
  protected CommentBlock mBlock;

  @Bindable
  protected CommentBlockViewHolder mHandler;

  /**
   * The view parameters arrive in alphabetical order of field name, not layout order; the concrete
   * class picks each one out of its mapped bindings array by slot.
   */
  protected BlockCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contribute, LabelViewContainer expert, TextView message, TextView replies,
      TextView respects, TextView timestamp, FlexboxLayout top, TextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contribute = contribute;
    this.expert = expert;
    this.message = message;
    this.replies = replies;
    this.respects = respects;
    this.timestamp = timestamp;
    this.top = top;
    this.username = username;
  }

  /**
   * Implementations must flag the change and request a rebind. Writing mBlock directly would not
   * refresh the views.
   */
  public abstract void setBlock(@Nullable CommentBlock block);

  @Nullable
  public CommentBlock getBlock() {
    return mBlock;
  }

  /**
   * Implementations must store the handler and mark it as changed, the same as for the block.
   */
  public abstract void setHandler(@Nullable CommentBlockViewHolder handler);

  @Nullable
  public CommentBlockViewHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static BlockCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BlockCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<BlockCommentBinding>inflateInternal(inflater, R.layout.block_comment, root, attachToRoot, component);
  }

  @NonNull
  public static BlockCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static BlockCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<BlockCommentBinding>inflateInternal(inflater, R.layout.block_comment, null, false, component);
  }

  public static BlockCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static BlockCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from block_comment.
    return (BlockCommentBinding)bind(component, view, R.layout.block_comment);
  }
}
