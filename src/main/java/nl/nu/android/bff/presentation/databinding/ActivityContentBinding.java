/*
 * Typed data-binding handle for the activity_content layout, exposing its view pager, audio player
 * view and constraint layout as final fields. The static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal with R.layout.activity_content. The bind overloads wrap
 * a view already inflated from that layout. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import nl.nu.android.bff.presentation.R;
import nl.bririlio.android.player.ui.PlayerView;

public abstract class ActivityContentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 activityContentViewPager;

  @NonNull
  public final PlayerView contentAudioPlayer;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Subclasses pass in the views they looked up; this constructor only stores them after the base
   * ViewDataBinding setup.
   */
  protected ActivityContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 activityContentViewPager, PlayerView contentAudioPlayer,
      ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityContentViewPager = activityContentViewPager;
    this.contentAudioPlayer = contentAudioPlayer;
    this.contentLayout = contentLayout;
  }

  /**
   * Inflates under root and attaches to it only when attachToRoot is true. Unlike the
   * single-argument overload below, root is required here.
   */
  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContentBinding>inflateInternal(inflater, R.layout.activity_content, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and no attach, so the caller must add getRoot() to a view hierarchy to
   * show it.
   */
  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContentBinding>inflateInternal(inflater, R.layout.activity_content, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from activity_content, since the lookup keys on
   * that layout id.
   */
  public static ActivityContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class bind result to ActivityContentBinding.
   */
  @Deprecated
  public static ActivityContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContentBinding)bind(component, view, R.layout.activity_content);
  }
}
