package nl.nu.android.bff.presentation.views.screen;

/**
 * Entry point that takes an already constructed ScreenContentContainerView to fill its injected
 * fields.
 */
public interface ScreenContentContainerView_GeneratedInjector {
  void injectScreenContentContainerView(ScreenContentContainerView screenContentContainerView);
}
