/*
 * Abstract data binding for the view_audio_player layout: it holds seven views taken from the
 * layout and the bindable AudioItem, while ViewAudioPlayerBindingImpl implements setItem and the
 * binding logic. Every inflate and bind overload passes R.layout.view_audio_player to
 * ViewDataBinding.inflateInternal or bind. DataBinderMapperImpl.getDataBinder is where that layout
 * id and a matching root tag become a ViewAudioPlayerBindingImpl.
 */
package nl.bririlio.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.ui.RoundedCornersImageView;
import nl.bririlio.android.player.R;
import nl.bririlio.android.player.ui.MarqueeTextView;

public abstract class ViewAudioPlayerBinding extends ViewDataBinding {
  @NonNull
  public final RoundedCornersImageView closeButton;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatTextView elapsedTime;

  @NonNull
  public final RoundedCornersImageView playPauseButton;

  @NonNull
  public final AppCompatSeekBar progressBar;

  @NonNull
  public final RoundedCornersImageView thumbnail;

  @NonNull
  public final MarqueeTextView title;

  /**
   * The last item given to setItem; executeBindings reads it and getItem returns it. It is null
   * until set.
   */
  @Bindable
  protected AudioItem mItem;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding; the view
   * arguments are stored as given.
   */
  protected ViewAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedCornersImageView closeButton, AppCompatTextView duration,
      AppCompatTextView elapsedTime, RoundedCornersImageView playPauseButton,
      AppCompatSeekBar progressBar, RoundedCornersImageView thumbnail,
      MarqueeTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.duration = duration;
    this.elapsedTime = elapsedTime;
    this.playPauseButton = playPauseButton;
    this.progressBar = progressBar;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  /**
   * ViewAudioPlayerBindingImpl stores the item, marks it dirty and asks for a rebind; null is
   * accepted.
   */
  public abstract void setItem(@Nullable AudioItem item);

  @Nullable
  public AudioItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; the constructed ViewAudioPlayerBindingImpl
    // checks for that component with ensureBindingComponentIsNotNull.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewAudioPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_audio_player, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the new root is returned unattached.
    return (ViewAudioPlayerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_audio_player, null, false, component);
  }

  @NonNull
  public static ViewAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from view_audio_player with its tag intact, or the mapper
    // throws.
    return (ViewAudioPlayerBinding)bind(component, view, R.layout.view_audio_player);
  }
}
