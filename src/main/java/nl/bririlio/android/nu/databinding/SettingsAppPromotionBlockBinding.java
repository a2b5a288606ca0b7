/*
 * Declares the data-binding type for a settings app-promotion row: a title label plus two bindable
 * variables, the promotion block and a click handler. Subclasses implement the two setters. The
 * static inflate and bind methods go through ViewDataBinding with the settings_app_promotion_block
 * layout. The overloads without a component argument use DataBindingUtil's default component.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.settings.SettingsBlockClickHandler;
import nl.bririlio.android.nu.settings.models.SettingsAppPromotionBlock;

public abstract class SettingsAppPromotionBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView settingsLabel;

  /**
   * Written by the subclass setter; getBlock returns whatever was last set, possibly null.
   */
  @Bindable
  protected SettingsAppPromotionBlock mBlock;

  /**
   * The click path reads this field at click time, so a handler set after binding still applies to
   * later clicks.
   */
  @Bindable
  protected SettingsBlockClickHandler mHandler;

  protected SettingsAppPromotionBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView settingsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsLabel = settingsLabel;
  }

  public abstract void setBlock(@Nullable SettingsAppPromotionBlock block);

  @Nullable
  public SettingsAppPromotionBlock getBlock() {
    return mBlock;
  }

  public abstract void setHandler(@Nullable SettingsBlockClickHandler handler);

  @Nullable
  public SettingsBlockClickHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static SettingsAppPromotionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsAppPromotionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit component is passed through so its binding adapters are available when the row
    // is bound.
    return ViewDataBinding.<SettingsAppPromotionBlockBinding>inflateInternal(inflater, R.layout.settings_app_promotion_block, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsAppPromotionBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsAppPromotionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<SettingsAppPromotionBlockBinding>inflateInternal(inflater, R.layout.settings_app_promotion_block, null, false, component);
  }

  /**
   * Uses the default component, as the non-deprecated inflate overloads do.
   */
  public static SettingsAppPromotionBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsAppPromotionBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SettingsAppPromotionBlockBinding)bind(component, view, R.layout.settings_app_promotion_block);
  }
}
