/*
 * Provides LinkBlockMoreViewHolder.Contract objects to Dagger without any dependencies, through
 * one shared, lazily built factory.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class LinkBlockMoreViewHolder_Contract_Factory implements Factory<LinkBlockMoreViewHolder.Contract> {
  @Override
  public LinkBlockMoreViewHolder.Contract get() {
    // A new contract is created on every call, so callers never share one through this method.
    return newInstance();
  }

  public static LinkBlockMoreViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinkBlockMoreViewHolder.Contract newInstance() {
    return new LinkBlockMoreViewHolder.Contract();
  }

  private static final class InstanceHolder {
    static final LinkBlockMoreViewHolder_Contract_Factory INSTANCE = new LinkBlockMoreViewHolder_Contract_Factory();
  }
}
