/*
 * Data binding base for the mandatory update screen, exposing its title, text and update button.
 * It also holds two bindable variables: the MandatoryUpdateActivity handler and the AppUpdateInfo
 * shown. ActivityMandatoryUpdateBindingImpl implements the abstract setters, while the getters
 * here return the last value set. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the activity_mandatory_update layout, and those given no component use DataBindingUtil's
 * default.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.config.data.AppUpdateInfo;
import nl.bririlio.android.nu.update.MandatoryUpdateActivity;

public abstract class ActivityMandatoryUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatButton updateButton;

  /**
   * Protected so the implementing subclass can store values in its setters; null until a setter
   * runs.
   */
  @Bindable
  protected MandatoryUpdateActivity mHandler;

  @Bindable
  protected AppUpdateInfo mUpdate;

  protected ActivityMandatoryUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text, TextView title, AppCompatButton updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
    this.title = title;
    this.updateButton = updateButton;
  }

  /**
   * The implementation stores the handler and schedules a rebind; the getter below only reads the
   * field.
   */
  public abstract void setHandler(@Nullable MandatoryUpdateActivity Handler);

  @Nullable
  public MandatoryUpdateActivity getHandler() {
    return mHandler;
  }

  public abstract void setUpdate(@Nullable AppUpdateInfo Update);

  @Nullable
  public AppUpdateInfo getUpdate() {
    return mUpdate;
  }

  @NonNull
  public static ActivityMandatoryUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMandatoryUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMandatoryUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and the returned binding is
    // the one data binding maps to this layout.
    return ViewDataBinding.<ActivityMandatoryUpdateBinding>inflateInternal(inflater, R.layout.activity_mandatory_update, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMandatoryUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMandatoryUpdateBinding>inflateInternal(inflater, R.layout.activity_mandatory_update, null, false, component);
  }

  public static ActivityMandatoryUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMandatoryUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast expects the view to come from
    // activity_mandatory_update.
    return (ActivityMandatoryUpdateBinding)bind(component, view, R.layout.activity_mandatory_update);
  }
}
