/*
 * Creates HeaderModifierInterceptor objects from a provided Set of HeaderModifier. get() pulls the
 * current set from its provider and passes it to the interceptor constructor via newInstance.
 */
package nl.nu.android.network.modifiers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class HeaderModifierInterceptor_Factory implements Factory<HeaderModifierInterceptor> {
  private final Provider<Set<HeaderModifier>> modifiersProvider;

  public HeaderModifierInterceptor_Factory(Provider<Set<HeaderModifier>> modifiersProvider) {
    this.modifiersProvider = modifiersProvider;
  }

  @Override
  public HeaderModifierInterceptor get() {
    // The whole set is fetched once per get(), so each interceptor is built around whatever set
    // the provider returns at that moment.
    return newInstance(modifiersProvider.get());
  }

  public static HeaderModifierInterceptor_Factory create(
      Provider<Set<HeaderModifier>> modifiersProvider) {
    return new HeaderModifierInterceptor_Factory(modifiersProvider);
  }

  public static HeaderModifierInterceptor newInstance(Set<HeaderModifier> modifiers) {
    return new HeaderModifierInterceptor(modifiers);
  }
}
