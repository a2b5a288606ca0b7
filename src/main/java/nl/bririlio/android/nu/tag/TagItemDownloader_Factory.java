/*
 * Builds a new TagItemDownloader on every get call, passing the TagService the held provider
 * supplies at that moment. create only wraps the constructor.
 */
package nl.bririlio.android.nu.tag;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.nu.api2.services.TagService;

public final class TagItemDownloader_Factory implements Factory<TagItemDownloader> {
  private final Provider<TagService> tagsServiceProvider;

  public TagItemDownloader_Factory(Provider<TagService> tagsServiceProvider) {
    this.tagsServiceProvider = tagsServiceProvider;
  }

  @Override
  public TagItemDownloader get() {
    return new TagItemDownloader(tagsServiceProvider.get());
  }

  public static TagItemDownloader_Factory create(Provider<TagService> tagsServiceProvider) {
    return new TagItemDownloader_Factory(tagsServiceProvider);
  }
}
