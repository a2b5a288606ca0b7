/*
 * Declares the typed binding for the Twitter block layout: nine views held as final fields, the
 * TwitterBlock being shown and a BlockClickInterface for clicks. A subclass maps the views from
 * the layout and hands them to the constructor, which stores each one once; the subclass also
 * implements setBlock and setHandler. Static inflate and bind overloads create a binding for
 * R.layout.twitter_block or attach one to an existing view, the short ones supplying the default
 * DataBindingUtil component.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.models.TwitterBlock;
import nl.bririlio.android.core.block.views.RoundedFrameLayout;
import nl.bririlio.android.core.ui.AspectRatioImageView;

public abstract class TwitterBlockBinding extends ViewDataBinding {
  /**
   * The view fields are final and non-null, so other code can change their properties but can
   * never swap the views.
   */
  @NonNull
  public final ImageView iconPlay;

  @NonNull
  public final AspectRatioImageView imageView;

  @NonNull
  public final ConstraintLayout innerContainer;

  @NonNull
  public final ImageView tweetIcon;

  @NonNull
  public final TextView tweetText;

  @NonNull
  public final TextView tweetTimestamp;

  @NonNull
  public final ImageView tweetUserIcon;

  @NonNull
  public final TextView tweetUserName;

  @NonNull
  public final RoundedFrameLayout twitterContainer;

  /**
   * Both bound values are null until their setters run, and the getters return the stored
   * references.
   */
  @Bindable
  protected TwitterBlock mBlock;

  @Bindable
  protected BlockClickInterface mHandler;

  /**
   * The views arrive in this parameter order. Three TextViews and three ImageViews share types, so
   * swapped arguments would still compile but bind the wrong views.
   */
  protected TwitterBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconPlay, AspectRatioImageView imageView, ConstraintLayout innerContainer,
      ImageView tweetIcon, TextView tweetText, TextView tweetTimestamp, ImageView tweetUserIcon,
      TextView tweetUserName, RoundedFrameLayout twitterContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPlay = iconPlay;
    this.imageView = imageView;
    this.innerContainer = innerContainer;
    this.tweetIcon = tweetIcon;
    this.tweetText = tweetText;
    this.tweetTimestamp = tweetTimestamp;
    this.tweetUserIcon = tweetUserIcon;
    this.tweetUserName = tweetUserName;
    this.twitterContainer = twitterContainer;
  }

  /**
   * Abstract; the implementing subclass decides how a new block reaches the views.
   */
  public abstract void setBlock(@Nullable TwitterBlock block);

  @Nullable
  public TwitterBlock getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable BlockClickInterface handler);

  @Nullable
  public BlockClickInterface getHandler() {
    return mHandler;
  }

  @NonNull
  public static TwitterBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwitterBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is inflated into root; with a null root, the layout
    // params from the XML root are not applied.
    return ViewDataBinding.<TwitterBlockBinding>inflateInternal(inflater, R.layout.twitter_block, root, attachToRoot, component);
  }

  @NonNull
  public static TwitterBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwitterBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but without a parent, so the returned root view is detached.
    return ViewDataBinding.<TwitterBlockBinding>inflateInternal(inflater, R.layout.twitter_block, null, false, component);
  }

  @NonNull
  public static TwitterBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwitterBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated twitter_block layout.
    return (TwitterBlockBinding)bind(component, view, R.layout.twitter_block);
  }
}
