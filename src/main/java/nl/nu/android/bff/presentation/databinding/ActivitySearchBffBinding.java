/*
 * Typed data-binding handle for the activity_search_bff layout. It exposes seven views as final
 * fields: an audio player view, the app bar, the toolbar, the search view, a default message text,
 * a frame container and a constraint layout container. The constructor only stores the views a
 * subclass passes in, after base ViewDataBinding setup. The inflate overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to deprecated ones that call
 * ViewDataBinding.inflateInternal with R.layout.activity_search_bff. bind wraps a view already
 * inflated from that layout.
 */
package nl.nu.android.bff.presentation.databinding;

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

import nl.nu.android.bff.presentation.R;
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

  /**
   * Views are passed in the same order as the fields are declared, and each one is stored as given
   * with no null or type check.
   */
  protected ActivitySearchBffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView contentAudioPlayer, AppBarLayout searchBffAppBar,
      ConstraintLayout searchBffContainer, TextView searchBffDefaultMessage,
      FrameLayout searchBffFragmentContainer, SearchView searchBffSearchView,
      Toolbar searchBffToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentAudioPlayer = contentAudioPlayer;
    this.searchBffAppBar = searchBffAppBar;
    this.searchBffContainer = searchBffContainer;
    this.searchBffDefaultMessage = searchBffDefaultMessage;
    this.searchBffFragmentContainer = searchBffFragmentContainer;
    this.searchBffSearchView = searchBffSearchView;
    this.searchBffToolbar = searchBffToolbar;
  }

  /**
   * Inflates under root and attaches to it only when attachToRoot is true, with the default
   * component filled in.
   */
  @NonNull
  public static ActivitySearchBffBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBffBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBffBinding>inflateInternal(inflater, R.layout.activity_search_bff, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree with a null parent, so the caller adds getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivitySearchBffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBffBinding>inflateInternal(inflater, R.layout.activity_search_bff, null, false, component);
  }

  /**
   * The view should be the root of an activity_search_bff tree, since the lookup keys on that
   * layout id.
   */
  public static ActivitySearchBffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base class bind result to this type.
   */
  @Deprecated
  public static ActivitySearchBffBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBffBinding)bind(component, view, R.layout.activity_search_bff);
  }
}
