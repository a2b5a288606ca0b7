/*
 * Holds typed references to the four views of the audio_block layout and the three bindable
 * variables it displays (response, block and handler), and leaves the setters to a subclass that
 * applies them to the views. The static inflate overloads build the view tree from
 * R.layout.audio_block, and the bind overloads attach to a view that already exists. Each overload
 * without a component argument forwards with DataBindingUtil.getDefaultComponent(), so every path
 * ends in inflateInternal or the base bind with the same layout id.
 */
package nl.bririlio.android.core.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.BlockClickInterface;
import nl.bririlio.android.core.block.R;
import nl.bririlio.android.core.block.api2.model.audio.AudioResponse;
import nl.bririlio.android.core.block.models.AudioBlock;
import nl.bririlio.android.core.ui.AspectRatioImageView;
import nl.bririlio.android.core.ui.TextChangeAwareTextView;

public abstract class AudioBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextChangeAwareTextView rowArticleItemLabel;

  @NonNull
  public final AspectRatioImageView rowArticleItemThumbnail;

  @NonNull
  public final TextChangeAwareTextView rowArticleItemTitle;

  @NonNull
  public final ImageView rowVideoIconOverlay;

  /**
   * Last response passed to setResponse; getResponse returns it, and the subclass reads it again
   * in its click callback.
   */
  @Bindable
  protected AudioResponse mResponse;

  @Bindable
  protected AudioBlock mBlock;

  @Bindable
  protected BlockClickInterface mHandler;

  /**
   * The four view arguments are stored unchanged as public final fields, and _localFieldCount is
   * passed on to ViewDataBinding.
   */
  protected AudioBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextChangeAwareTextView rowArticleItemLabel, AspectRatioImageView rowArticleItemThumbnail,
      TextChangeAwareTextView rowArticleItemTitle, ImageView rowVideoIconOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowArticleItemLabel = rowArticleItemLabel;
    this.rowArticleItemThumbnail = rowArticleItemThumbnail;
    this.rowArticleItemTitle = rowArticleItemTitle;
    this.rowVideoIconOverlay = rowVideoIconOverlay;
  }

  public abstract void setResponse(@Nullable AudioResponse response);

  @Nullable
  public AudioResponse getResponse() {
    return mResponse;
  }

  public abstract void setBlock(@Nullable AudioBlock block);

  @Nullable
  public AudioBlock getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable BlockClickInterface handler);

  @Nullable
  public BlockClickInterface getHandler() {
    return mHandler;
  }

  @NonNull
  public static AudioBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioBlockBinding>inflateInternal(inflater, R.layout.audio_block, root, attachToRoot, component);
  }

  @NonNull
  public static AudioBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a view that has no parent, so the caller must
    // add it to a layout.
    return ViewDataBinding.<AudioBlockBinding>inflateInternal(inflater, R.layout.audio_block, null, false, component);
  }

  public static AudioBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the audio_block layout id and casts it to this type.
    return (AudioBlockBinding)bind(component, view, R.layout.audio_block);
  }
}
