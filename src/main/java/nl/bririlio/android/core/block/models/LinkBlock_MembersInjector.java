/*
 * Dagger members injector that sets two fields on an existing LinkBlock: an ItemsService and a
 * Context. Each comes from its own provider, and each has a static setter that writes the field
 * directly.
 */
package nl.bririlio.android.core.block.models;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.services.ItemsService;

public final class LinkBlock_MembersInjector implements MembersInjector<LinkBlock> {
  private final Provider<ItemsService> itemsServiceProvider;

  private final Provider<Context> contextProvider;

  public LinkBlock_MembersInjector(Provider<ItemsService> itemsServiceProvider,
      Provider<Context> contextProvider) {
    this.itemsServiceProvider = itemsServiceProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LinkBlock> create(Provider<ItemsService> itemsServiceProvider,
      Provider<Context> contextProvider) {
    return new LinkBlock_MembersInjector(itemsServiceProvider, contextProvider);
  }

  @Override
  public void injectMembers(LinkBlock instance) {
    // The items service is assigned before the context. Each provider is queried exactly once per
    // injectMembers call.
    injectItemsService(instance, itemsServiceProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectItemsService(LinkBlock instance, ItemsService itemsService) {
    instance.itemsService = itemsService;
  }

  public static void injectContext(LinkBlock instance, Context context) {
    instance.context = context;
  }
}
