/*
 * Holds typed references to the onboarding layout's views, plus two bindable values: the
 * OnboardingScreen being shown and the OnboardingActivity that handles it. Instances come only
 * from the static inflate and bind methods, which go through ViewDataBinding to a concrete
 * subclass that implements the abstract setters. The view fields are fixed at construction. The
 * screen and handler can change later, but only through setScreen and setHandler, and the getters
 * return whatever those setters last stored. Callers inflate or bind first and then supply the
 * screen and handler, so the layout's expressions have data to read.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.on_boarding.screens.base.OnboardingScreen;
import nl.bririlio.android.nu.on_boarding.ui.OnboardingActivity;
import nl.bririlio.android.nu.view.ArcLayout;

public abstract class ActivityOnBoardingBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View arc;

  @NonNull
  public final ArcLayout bottomContent;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final View guideline1;

  @NonNull
  public final ImageView headerBackgroundImage;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView label;

  @NonNull
  public final MaterialButton mainButton;

  @NonNull
  public final LinearLayout onBoardingBulletpointsContainer;

  @NonNull
  public final ConstraintLayout onBoardingContainer;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Backing value for getScreen. The abstract setScreen is the only method here meant to write it.
   */
  @Bindable
  protected OnboardingScreen mScreen;

  /**
   * Backing value for getHandler, written through the abstract setHandler.
   */
  @Bindable
  protected OnboardingActivity mHandler;

  /**
   * Each view argument is stored as-is in a final field, with no null check here. The first three
   * arguments go to ViewDataBinding, where the local field count tells it how many observable
   * fields the subclass tracks.
   */
  protected ActivityOnBoardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, View arc, ArcLayout bottomContent,
      ConstraintLayout constraintContainer, View guideline1, ImageView headerBackgroundImage,
      ImageView headerImage, TextView label, MaterialButton mainButton,
      LinearLayout onBoardingBulletpointsContainer, ConstraintLayout onBoardingContainer,
      MaterialButton secondaryButton, TextView skipButton, TextView text, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.arc = arc;
    this.bottomContent = bottomContent;
    this.constraintContainer = constraintContainer;
    this.guideline1 = guideline1;
    this.headerBackgroundImage = headerBackgroundImage;
    this.headerImage = headerImage;
    this.label = label;
    this.mainButton = mainButton;
    this.onBoardingBulletpointsContainer = onBoardingBulletpointsContainer;
    this.onBoardingContainer = onBoardingContainer;
    this.secondaryButton = secondaryButton;
    this.skipButton = skipButton;
    this.text = text;
    this.title = title;
  }

  /**
   * The implementation lives in the concrete subclass, so a maintainer adding behaviour on a
   * screen change must look there, not here.
   */
  public abstract void setScreen(@Nullable OnboardingScreen screen);

  @Nullable
  public OnboardingScreen getScreen() {
    return mScreen;
  }

  public abstract void setHandler(@Nullable OnboardingActivity handler);

  @Nullable
  public OnboardingActivity getHandler() {
    return mHandler;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_on_boarding and returns the binding that
   * ViewDataBinding creates for it, typed by the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The root view is left unattached, and no parent layout params are
   * applied.
   */
  @NonNull
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnBoardingBinding>inflateInternal(inflater, R.layout.activity_on_boarding, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static ActivityOnBoardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnBoardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind choosing the binding from the layout id passed in.
    // The view must therefore come from activity_on_boarding.
    return (ActivityOnBoardingBinding)bind(component, view, R.layout.activity_on_boarding);
  }
}
