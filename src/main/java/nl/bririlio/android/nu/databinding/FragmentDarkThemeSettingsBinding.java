/*
 * Declares the dark theme settings layout's views and two bindable inputs: the DarkThemeHandler
 * that receives selections and the DarkThemeOption currently chosen.
 * FragmentDarkThemeSettingsBindingImpl implements the abstract setters. Each setter stores the
 * value, marks it dirty and asks for a rebind, so the radio buttons follow the option. Callers
 * obtain an instance from inflate or bind and then set both values. Until the handler is set, taps
 * on the option rows do nothing. Until the option is set, no radio button is checked.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.darktheme.DarkThemeHandler;
import nl.bririlio.android.nu.darktheme.DarkThemeOption;

public abstract class FragmentDarkThemeSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RadioButton manualDarkMode;

  @NonNull
  public final RadioButton manualLightMode;

  @NonNull
  public final LinearLayout systemMode;

  /**
   * Read when an option row is tapped, not when bindings run. Replacing it takes effect on the
   * next tap without a rebind.
   */
  @Bindable
  protected DarkThemeHandler mHandler;

  /**
   * Decides which radio button is checked. A null value leaves all of them unchecked.
   */
  @Bindable
  protected DarkThemeOption mDarkThemeOption;

  /**
   * The fields keep the views given here. The Impl supplies them from its mapped view array by
   * index.
   */
  protected FragmentDarkThemeSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainContainer, RadioButton manualDarkMode,
      RadioButton manualLightMode, LinearLayout systemMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.manualDarkMode = manualDarkMode;
    this.manualLightMode = manualLightMode;
    this.systemMode = systemMode;
  }

  public abstract void setHandler(@Nullable DarkThemeHandler handler);

  @Nullable
  public DarkThemeHandler getHandler() {
    return mHandler;
  }

  /**
   * Setting the option is the only way the radio buttons change. Tapping a row reports a choice to
   * the handler but does not update this value itself.
   */
  public abstract void setDarkThemeOption(@Nullable DarkThemeOption darkThemeOption);

  @Nullable
  public DarkThemeOption getDarkThemeOption() {
    return mDarkThemeOption;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated view is added to
   * root.
   */
  @NonNull
  public static FragmentDarkThemeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDarkThemeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_dark_theme_settings and returns the binding that
    // ViewDataBinding creates for that layout.
    return ViewDataBinding.<FragmentDarkThemeSettingsBinding>inflateInternal(inflater, R.layout.fragment_dark_theme_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDarkThemeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDarkThemeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDarkThemeSettingsBinding>inflateInternal(inflater, R.layout.fragment_dark_theme_settings, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_dark_theme_settings, using the default component.
   */
  @NonNull
  public static FragmentDarkThemeSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDarkThemeSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind selecting the binding from the layout id passed in.
    return (FragmentDarkThemeSettingsBinding)bind(component, view, R.layout.fragment_dark_theme_settings);
  }
}
