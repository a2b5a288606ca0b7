/*
 * Abstract binding for the activity_content layout. It exposes a ViewPager2, an audio PlayerView
 * and a NavigationView, plus one bindable Boolean that decides whether the navigation view shows.
 * Subclasses implement setIsActionBarVisible to store the flag and schedule a rebind, and the
 * getter returns the stored object. The static inflate and bind overloads resolve the binding
 * through the activity_content layout id and use the default component when none is given.
 */
package nl.nu.android.bff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import nl.nu.android.bff.R;
import nl.nu.android.ui.widget.toolbar.NavigationView;
import nl.bririlio.android.player.ui.PlayerView;

public abstract class ActivityContentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 activityContentViewPager;

  @NonNull
  public final PlayerView contentAudioPlayer;

  @NonNull
  public final NavigationView navigationView;

  @Bindable
  protected Boolean mIsActionBarVisible;

  protected ActivityContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 activityContentViewPager, PlayerView contentAudioPlayer,
      NavigationView navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityContentViewPager = activityContentViewPager;
    this.contentAudioPlayer = contentAudioPlayer;
    this.navigationView = navigationView;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind for the change to
   * show.
   */
  public abstract void setIsActionBarVisible(@Nullable Boolean isActionBarVisible);

  @Nullable
  public Boolean getIsActionBarVisible() {
    // Returns the stored value, which is null until set.
    return mIsActionBarVisible;
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as parent, attaches only when attachToRoot is true, and returns the
    // binding for this layout.
    return ViewDataBinding.<ActivityContentBinding>inflateInternal(inflater, R.layout.activity_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached.
    return ViewDataBinding.<ActivityContentBinding>inflateInternal(inflater, R.layout.activity_content, null, false, component);
  }

  public static ActivityContentBinding bind(@NonNull View view) {
    // The view must be the root of the activity_content layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup by layout id yields this binding type.
    return (ActivityContentBinding)bind(component, view, R.layout.activity_content);
  }
}
