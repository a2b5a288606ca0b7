/*
 * Lets ScreenContentContainerView take its dependencies from Hilt as soon as it is built. Each of
 * the four constructors calls inject() unless the view is drawn in the layout editor. inject()
 * gets the view component from a component manager that is made lazily, casts the component to the
 * view's injector and injects this instance once.
 */
package nl.nu.android.bff.presentation.views.screen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScreenContentContainerView extends FrameLayout implements GeneratedComponentManagerHolder {
  /**
   * Made on the first call to componentManager() and then reused, so generatedComponent() always
   * goes through the same manager.
   */
  private ViewComponentManager componentManager;

  /**
   * Guards inject(): once it is true, later calls do nothing.
   */
  private boolean injected = false;

  Hilt_ScreenContentContainerView(Context context) {
    super(context);
    // The layout editor has no Hilt component to inject from, so injection is skipped there.
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ScreenContentContainerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ScreenContentContainerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      inject();
    }
  }

  Hilt_ScreenContentContainerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    // false means the view takes no fragment bindings, so its component comes from the surrounding
    // activity rather than a fragment.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so a second call to inject() cannot inject again.
      injected = true;
      ((ScreenContentContainerView_GeneratedInjector) this.generatedComponent()).injectScreenContentContainerView(UnsafeCasts.<ScreenContentContainerView>unsafeCast(this));
    }
  }
}
