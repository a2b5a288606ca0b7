/*
 * Abstract binding for the block_link_style_cta layout. It exposes four views and three bindable
 * values: a ClickWrapper, a StyledText and an int chevron color. Setters are abstract, and the
 * subclass maps each one to a dirty bit and applies it in executeBindings. The static factories
 * inflate the layout or bind a view that already exists.
 */
package nl.nu.android.bff.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.nu.android.bff.presentation.R;
import nl.nu.android.ui.view.ClickWrapper;
import nl.nu.android.ui.view.label.LabelViewContainer;
import nl.nu.performance.api.client.objects.StyledText;

public abstract class BlockLinkStyleCtaBinding extends ViewDataBinding {


  protected BlockLinkStyleCtaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ctaBackgroundContainer, TextView ctaDescriptionLabelContainer,
      TextView ctaStyleActionText, LabelViewContainer ctaStyleHeaderLabelContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctaBackgroundContainer = ctaBackgroundContainer;
    this.ctaDescriptionLabelContainer = ctaDescriptionLabelContainer;
    this.ctaStyleActionText = ctaStyleActionText;
    this.ctaStyleHeaderLabelContainer = ctaStyleHeaderLabelContainer;
  }

  /**
   * The layout's root (bindings slot 0), which receives the click wrapper in the subclass.
   */
  public final LinearLayout ctaBackgroundContainer;

  /**
   * Held as a plain TextView despite its name. It is found through its id and has no binding
   * expression.
   */
  public final TextView ctaDescriptionLabelContainer;

  /**
   * The one child with expressions in the subclass: its compound drawable tint and the
   * ctaStyleText check.
   */
  public final TextView ctaStyleActionText;

  /**
   * Found through its id only, and never written by the subclass's executeBindings.
   */
  public final LabelViewContainer ctaStyleHeaderLabelContainer;

  @Bindable
  protected ClickWrapper mClickWrapper;
  public abstract void setClickWrapper(ClickWrapper ClickWrapper);
  public ClickWrapper getClickWrapper() {
    return mClickWrapper;
  }

  @Bindable
  protected StyledText mCtaStyleText;
  public abstract void setCtaStyleText(StyledText CtaStyleText);
  public StyledText getCtaStyleText() {
    return mCtaStyleText;
  }

  /**
   * A primitive int, so until setChevronColor runs it is 0 and not null.
   */
  @Bindable
  protected int mChevronColor;
  public abstract void setChevronColor(int ChevronColor);
  public int getChevronColor() {
    return mChevronColor;
  }

  public static BlockLinkStyleCtaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads forward with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockLinkStyleCtaBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BlockLinkStyleCtaBinding>inflateInternal(inflater, R.layout.block_link_style_cta, root, attachToRoot, component);
  }

  public static BlockLinkStyleCtaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockLinkStyleCtaBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the returned root is detached and gets no parent layout
    // params.
    return ViewDataBinding.<BlockLinkStyleCtaBinding>inflateInternal(inflater, R.layout.block_link_style_cta, null, false, component);
  }

  public static BlockLinkStyleCtaBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockLinkStyleCtaBinding bind(View view, Object component) {
    // Casts the result of binding an existing view tagged for this layout.
    return (BlockLinkStyleCtaBinding)bind(component, view, R.layout.block_link_style_cta);
  }
}
