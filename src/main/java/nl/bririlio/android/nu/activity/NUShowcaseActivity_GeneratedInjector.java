/*
 * Declares one method that fills a showcase activity's injected fields.
 */
package nl.bririlio.android.nu.activity;

public interface NUShowcaseActivity_GeneratedInjector {
  void injectNUShowcaseActivity(NUShowcaseActivity anuShowcaseActivity);
}
