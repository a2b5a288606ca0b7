/*
 * Declares one injection entry point that takes a DefaultContentFragment instance.
 */
package nl.nu.android.bff.presentation.content;

public interface DefaultContentFragment_GeneratedInjector {
  void injectDefaultContentFragment(
      DefaultContentFragment unusedInstance);
}
