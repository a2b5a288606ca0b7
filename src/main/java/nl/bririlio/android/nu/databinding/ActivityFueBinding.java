/*
 * Binds the activity_fue layout. Its views are held as final fields, and two bindable variables, a
 * handler activity and a screen model, feed the layout's expressions. The variable setters are
 * abstract: the concrete subclass stores the value and schedules a rebind, while the getters here
 * only return the stored field. Every static factory ends in ViewDataBinding, which either
 * inflates R.layout.activity_fue or binds an existing view of it. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.fue.models.FUEScreenModel;
import nl.bririlio.android.nu.fue.ui.FUEActivity;

public abstract class ActivityFueBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final TextView label;

  @NonNull
  public final AppCompatButton mainButton;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * A view that has an id in the layout but no bound value; the subclass finds it through that id
   * and sets nothing on it.
   */
  @NonNull
  public final View guideline1;

  /**
   * Target of the layout's click callbacks; null until setHandler is called.
   */
  @Bindable
  protected FUEActivity mHandler;

  /**
   * Supplies the texts, image and style the subclass writes into the views; null until setScreen
   * is called.
   */
  @Bindable
  protected FUEScreenModel mScreen;

  /**
   * Receives every view already found in the inflated layout; _localFieldCount is the number of
   * observable fields the binding watches.
   */
  protected ActivityFueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, ConstraintLayout constraintContainer, View guideline1,
      TextView label, AppCompatButton mainButton, AppCompatButton negativeButton,
      ImageView phoneImage, TextView skipButton, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.constraintContainer = constraintContainer;
    this.guideline1 = guideline1;
    this.label = label;
    this.mainButton = mainButton;
    this.negativeButton = negativeButton;
    this.phoneImage = phoneImage;
    this.skipButton = skipButton;
    this.text = text;
    this.title = title;
  }

  public abstract void setHandler(@Nullable FUEActivity handler);

  @Nullable
  public FUEActivity getHandler() {
    return mHandler;
  }

  public abstract void setScreen(@Nullable FUEScreenModel screen);

  @Nullable
  public FUEScreenModel getScreen() {
    return mScreen;
  }

  /**
   * Uses the default binding component, so layouts that need a custom component must use the
   * overload that takes one.
   */
  @NonNull
  public static ActivityFueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root's layout parameters and attaches the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityFueBinding>inflateInternal(inflater, R.layout.activity_fue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityFueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated without parent layout
    // parameters and is left unattached.
    return ViewDataBinding.<ActivityFueBinding>inflateInternal(inflater, R.layout.activity_fue, null, false, component);
  }

  public static ActivityFueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFueBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_fue; the result is cast to this type.
    return (ActivityFueBinding)bind(component, view, R.layout.activity_fue);
  }
}
