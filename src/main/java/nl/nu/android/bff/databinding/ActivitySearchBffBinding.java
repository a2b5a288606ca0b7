/*
 * Abstract binding for the activity_search_bff layout. It exposes seven views as fields: an audio
 * PlayerView, an AppBarLayout, a ConstraintLayout, a default-message TextView, a FrameLayout, a
 * SearchView and a Toolbar. It declares no bindable variables. The static inflate and bind
 * overloads resolve the binding through the activity_search_bff layout id and use the default
 * component when none is passed.
 */
package nl.nu.android.bff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import nl.nu.android.bff.R;
import nl.bririlio.android.player.ui.PlayerView;

public abstract class ActivitySearchBffBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView contentAudioPlayer;

  @NonNull
  public final AppBarLayout searchBffAppBar;

  @NonNull
  public final ConstraintLayout searchBffContainer;

  @NonNull
  public final TextView searchBffDefaultMessage;

  @NonNull
  public final FrameLayout searchBffFragmentContainer;

  @NonNull
  public final SearchView searchBffSearchView;

  @NonNull
  public final Toolbar searchBffToolbar;

  protected ActivitySearchBffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView contentAudioPlayer, AppBarLayout searchBffAppBar,
      ConstraintLayout searchBffContainer, TextView searchBffDefaultMessage,
      FrameLayout searchBffFragmentContainer, SearchView searchBffSearchView,
      Toolbar searchBffToolbar) {
    // The argument order must match the constructor signature, because the views are passed by
    // position.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentAudioPlayer = contentAudioPlayer;
    this.searchBffAppBar = searchBffAppBar;
    this.searchBffContainer = searchBffContainer;
    this.searchBffDefaultMessage = searchBffDefaultMessage;
    this.searchBffFragmentContainer = searchBffFragmentContainer;
    this.searchBffSearchView = searchBffSearchView;
    this.searchBffToolbar = searchBffToolbar;
  }

  @NonNull
  public static ActivitySearchBffBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBffBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as parent, attaches only when attachToRoot is true, and returns the
    // binding for this layout.
    return ViewDataBinding.<ActivitySearchBffBinding>inflateInternal(inflater, R.layout.activity_search_bff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and its root layout_ attributes are ignored.
    return ViewDataBinding.<ActivitySearchBffBinding>inflateInternal(inflater, R.layout.activity_search_bff, null, false, component);
  }

  public static ActivitySearchBffBinding bind(@NonNull View view) {
    // The view must be the root of the activity_search_bff layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBffBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup by layout id yields this binding type.
    return (ActivitySearchBffBinding)bind(component, view, R.layout.activity_search_bff);
  }
}
