/*
 * Binds the activity_push_open_article layout, exposing its one progress bar and an ArticleOpenVM
 * view-model variable. Every static inflate and bind overload ends in ViewDataBinding for
 * R.layout.activity_push_open_article, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.push.vm.ArticleOpenVM;

/**
* The abstract data binding class for the push article opening layout.
* Variable setters are declared abstract and implemented in the subclass.
*/
public abstract class ActivityPushOpenArticleBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; the subclass constructor hands it in.
   */
  @NonNull
  public final ProgressBar progressIndicator;

  /**
   * Stored by the subclass's setter; getViewModel returns the last value set, or null before any
   * set.
   */
  @Bindable
  protected ArticleOpenVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches.
   */
  protected ActivityPushOpenArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressIndicator = progressIndicator;
  }

  public abstract void setViewModel(@Nullable ArticleOpenVM ViewModel);

  @Nullable
  public ArticleOpenVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPushOpenArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityPushOpenArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root's layout parameters and attaches the result only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityPushOpenArticleBinding>inflateInternal(inflater, R.layout.activity_push_open_article, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushOpenArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityPushOpenArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated without parent layout parameters and is left
    // unattached.
    return ViewDataBinding.<ActivityPushOpenArticleBinding>inflateInternal(inflater, R.layout.activity_push_open_article, null, false, component);
  }

  public static ActivityPushOpenArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityPushOpenArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the result is cast to this type.
    return (ActivityPushOpenArticleBinding)bind(component, view, R.layout.activity_push_open_article);
  }
}
