/*
 * Provides TextFormElementBlockViewHolder.Contract objects to Dagger; no dependencies are injected
 * into the contract.
 */
package nl.nu.android.bff.presentation.views.blocks.viewholders;

import dagger.internal.Factory;

public final class TextFormElementBlockViewHolder_Contract_Factory implements Factory<TextFormElementBlockViewHolder.Contract> {
  @Override
  public TextFormElementBlockViewHolder.Contract get() {
    // Each call yields a separate contract instance; this factory retains none of them.
    return newInstance();
  }

  public static TextFormElementBlockViewHolder_Contract_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TextFormElementBlockViewHolder.Contract newInstance() {
    // Static entry point that builds a contract without needing the factory instance.
    return new TextFormElementBlockViewHolder.Contract();
  }

  private static final class InstanceHolder {
    static final TextFormElementBlockViewHolder_Contract_Factory INSTANCE = new TextFormElementBlockViewHolder_Contract_Factory();
  }
}
