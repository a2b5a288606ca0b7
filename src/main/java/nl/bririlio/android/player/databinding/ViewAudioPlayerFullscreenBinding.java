/*
 * Holds the views of the fullscreen audio player layout and the AudioItem bound to them, and
 * offers static factories that inflate that layout or bind an existing view. The overloads without
 * a component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads call into ViewDataBinding with the layout id, which returns the concrete binding cast
 * to this type. Subclasses supply setItem, which fills mItem for getItem.
 */
package nl.bririlio.android.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.api2.model.audio.AudioItem;
import nl.bririlio.android.core.ui.RoundedCornersImageView;
import nl.bririlio.android.player.R;

public abstract class ViewAudioPlayerFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatTextView elapsedTime;

  @NonNull
  public final TextView label;

  @NonNull
  public final Guideline percentGuideline;

  @NonNull
  public final RoundedCornersImageView playPauseButton;

  @NonNull
  public final AppCompatSeekBar progressBar;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView title;

  @Bindable
  protected AudioItem mItem;

  /**
   * Takes view instances that the subclass has already looked up from the inflated layout and
   * keeps them as final fields; the base class keeps the component, the root view and the number
   * of observed local fields.
   */
  protected ViewAudioPlayerFullscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView duration, AppCompatTextView elapsedTime, TextView label,
      Guideline percentGuideline, RoundedCornersImageView playPauseButton,
      AppCompatSeekBar progressBar, ScrollView scrollContainer, ImageView thumbnail, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.elapsedTime = elapsedTime;
    this.label = label;
    this.percentGuideline = percentGuideline;
    this.playPauseButton = playPauseButton;
    this.progressBar = progressBar;
    this.scrollContainer = scrollContainer;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  /**
   * Implementations store the item and schedule a rebind; null is accepted and clears the bound
   * values.
   */
  public abstract void setItem(@Nullable AudioItem item);

  @Nullable
  public AudioItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewAudioPlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component, so a component registered
    // with DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAudioPlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate: with attachToRoot
    // false the parent only supplies layout parameters.
    return ViewDataBinding.<ViewAudioPlayerFullscreenBinding>inflateInternal(inflater, R.layout.view_audio_player_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAudioPlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAudioPlayerFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ViewAudioPlayerFullscreenBinding>inflateInternal(inflater, R.layout.view_audio_player_fullscreen, null, false, component);
  }

  public static ViewAudioPlayerFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAudioPlayerFullscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id, so the cast relies on the
    // view having been inflated from view_audio_player_fullscreen.
    return (ViewAudioPlayerFullscreenBinding)bind(component, view, R.layout.view_audio_player_fullscreen);
  }
}
