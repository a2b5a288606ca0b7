/*
 * Holds a typed reference to the player view of the vertical video layout, and offers static
 * factories to inflate that layout or attach to a view inflated from it. Overloads without a
 * component argument fetch DataBindingUtil's default component and forward to the overloads that
 * take one. Those call ViewDataBinding's inflateInternal or bind with
 * block_video_jwplayer_vertical. The player field is final and is set by the subclass constructor.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jwplayer.pub.view.JWPlayerView;

public abstract class BlockVideoJwplayerVerticalBinding extends ViewDataBinding {
  @NonNull
  public final JWPlayerView player;

  /**
   * The player is stored as given; _localFieldCount passes straight to ViewDataBinding.
   */
  protected BlockVideoJwplayerVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, JWPlayerView player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }

  @NonNull
  public static BlockVideoJwplayerVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockVideoJwplayerVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<BlockVideoJwplayerVerticalBinding>inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.block_video_jwplayer_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static BlockVideoJwplayerVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockVideoJwplayerVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view is returned without a parent, because a null parent and false are passed
    // here.
    return ViewDataBinding.<BlockVideoJwplayerVerticalBinding>inflateInternal(inflater, nl.nu.android.bff.presentation.R.layout.block_video_jwplayer_vertical, null, false, component);
  }

  public static BlockVideoJwplayerVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockVideoJwplayerVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind select this binding type; the cast relies on the view
    // coming from that layout.
    return (BlockVideoJwplayerVerticalBinding)bind(component, view, nl.nu.android.bff.presentation.R.layout.block_video_jwplayer_vertical);
  }
}
