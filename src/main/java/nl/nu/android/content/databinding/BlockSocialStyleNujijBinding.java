/*
 * Abstract binding for the block_social_style_nujij layout. It gives direct access to eight text
 * views: comment body and counter, comment and like icons, like counter, nick, timestamp and a
 * contribute label. It also holds two bindable variables, a social media block and a handler.
 * Instances come from the static inflate or bind factories, and the concrete subclass implements
 * setHandler and setBlock. The getters return whatever those setters last stored, or null before
 * any set.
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

import nl.nu.android.content.R;
import nl.nu.android.content.blocks.viewholders.SocialBlockNUjijViewHolder;
import nl.nu.performance.api.client.objects.SocialMediaBlock;

public abstract class BlockSocialStyleNujijBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null.
   */
  @NonNull
  public final TextView commentBody;

  @NonNull
  public final TextView commentCounter;

  @NonNull
  public final TextView commentIcon;

  @NonNull
  public final TextView contributeLabel;

  @NonNull
  public final TextView likeCounter;

  @NonNull
  public final TextView likeIcon;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView timestamp;

  /**
   * Stays null until the subclass's setHandler stores a value.
   */
  @Bindable
  protected SocialBlockNUjijViewHolder mHandler;

  /**
   * Stays null until the subclass's setBlock stores a value.
   */
  @Bindable
  protected SocialMediaBlock mBlock;

  protected BlockSocialStyleNujijBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentBody, TextView commentCounter, TextView commentIcon,
      TextView contributeLabel, TextView likeCounter, TextView likeIcon, TextView nick,
      TextView timestamp) {
    // The subclass passes the views in this parameter order, so a mismatch would put the wrong
    // view in a field.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBody = commentBody;
    this.commentCounter = commentCounter;
    this.commentIcon = commentIcon;
    this.contributeLabel = contributeLabel;
    this.likeCounter = likeCounter;
    this.likeIcon = likeIcon;
    this.nick = nick;
    this.timestamp = timestamp;
  }

  public abstract void setHandler(SocialBlockNUjijViewHolder handler);

  public SocialBlockNUjijViewHolder getHandler() {
    return mHandler;
  }

  public abstract void setBlock(SocialMediaBlock block);

  public SocialMediaBlock getBlock() {
    return mBlock;
  }

  @NonNull
  public static BlockSocialStyleNujijBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockSocialStyleNujijBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.block_social_style_nujij; with attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<BlockSocialStyleNujijBinding>inflateInternal(inflater, R.layout.block_social_style_nujij, root, attachToRoot, component);
  }

  @NonNull
  public static BlockSocialStyleNujijBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockSocialStyleNujijBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false give a detached view.
    return ViewDataBinding.<BlockSocialStyleNujijBinding>inflateInternal(inflater, R.layout.block_social_style_nujij, null, false, component);
  }

  public static BlockSocialStyleNujijBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockSocialStyleNujijBinding bind(@NonNull View view, Object component) {
    // The view is expected to be the root of a block_social_style_nujij layout; the result is cast
    // to this type.
    return (BlockSocialStyleNujijBinding)bind(component, view, R.layout.block_social_style_nujij);
  }
}
