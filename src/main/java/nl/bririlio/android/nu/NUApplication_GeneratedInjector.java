/*
 * One-method interface through which an NUApplication instance is handed over to be injected.
 */
package nl.bririlio.android.nu;

public interface NUApplication_GeneratedInjector {
  void injectNUApplication(NUApplication nuApplication);
}
