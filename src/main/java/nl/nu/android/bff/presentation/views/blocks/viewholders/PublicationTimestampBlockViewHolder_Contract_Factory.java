/*
 * Provides PublicationTimestampBlockViewHolder.Contract objects to Dagger; get builds a new
 * contract per call and takes no dependencies.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class PublicationTimestampBlockViewHolder_Contract_Factory implements Factory<PublicationTimestampBlockViewHolder.Contract> {
  @Override
  public PublicationTimestampBlockViewHolder.Contract get() {
    return newInstance();
  }

  public static PublicationTimestampBlockViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublicationTimestampBlockViewHolder.Contract newInstance() {
    return new PublicationTimestampBlockViewHolder.Contract();
  }

  /**
   * Initialized by the JVM once, on the first create call, so the single shared factory is built
   * lazily.
   */
  private static final class InstanceHolder {
    static final PublicationTimestampBlockViewHolder_Contract_Factory INSTANCE = new PublicationTimestampBlockViewHolder_Contract_Factory();
  }
}
