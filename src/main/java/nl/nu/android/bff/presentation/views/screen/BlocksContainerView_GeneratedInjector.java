/*
 * Declares the single method a component exposes to inject a BlocksContainerView.
 */
package nl.nu.android.bff.presentation.views.screen;

public interface BlocksContainerView_GeneratedInjector {
  void injectBlocksContainerView(BlocksContainerView blocksContainerView);
}
