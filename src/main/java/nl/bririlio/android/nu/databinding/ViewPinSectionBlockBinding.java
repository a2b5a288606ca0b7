/*
 * Declares the typed binding for the pin-section block layout. It holds the five child views the
 * layout exposes and two bindable variables: a Section that supplies the shown data, and a
 * PinSectionDialog that receives button clicks. The static inflate and bind methods create or
 * attach an instance for the view_pin_section_block layout, using DataBindingUtil's default
 * component when none is given. The concrete subclass implements the setters and pushes the values
 * into the views.
 */
package nl.bririlio.android.nu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.bririlio.android.core.block.models.Section;
import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.ui.PinSectionDialog;

public abstract class ViewPinSectionBlockBinding extends ViewDataBinding {
  @Bindable
  protected Section mSection;

  @Bindable
  protected PinSectionDialog mHandler;

  public final ImageView mediaPartnerLogo;

  public final AppCompatButton notInterestedButton;

  public final AppCompatButton pinSectionButton;

  public final TextView pinText;

  public final TextView pinTitle;

  /**
   * The view arguments come already located in the inflated layout and are stored once, so the
   * public view fields stay the same for the life of the binding.
   */
  protected ViewPinSectionBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mediaPartnerLogo, AppCompatButton notInterestedButton,
      AppCompatButton pinSectionButton, TextView pinText, TextView pinTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaPartnerLogo = mediaPartnerLogo;
    this.notInterestedButton = notInterestedButton;
    this.pinSectionButton = pinSectionButton;
    this.pinText = pinText;
    this.pinTitle = pinTitle;
  }

  public abstract void setSection(Section section);

  public Section getSection() {
    return mSection;
  }

  public abstract void setHandler(PinSectionDialog handler);

  public PinSectionDialog getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot true the inflated root is added to root, and either way the returned binding
   * holds the views.
   */
  public static ViewPinSectionBlockBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPinSectionBlockBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewPinSectionBlockBinding>inflateInternal(inflater, R.layout.view_pin_section_block, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a parent
   * or a dialog itself.
   */
  public static ViewPinSectionBlockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPinSectionBlockBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ViewPinSectionBlockBinding>inflateInternal(inflater, R.layout.view_pin_section_block, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_pin_section_block, and the cast depends on the view
   * having come from that layout.
   */
  public static ViewPinSectionBlockBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPinSectionBlockBinding bind(View view, Object component) {
    return (ViewPinSectionBlockBinding)bind(component, view, R.layout.view_pin_section_block);
  }
}
