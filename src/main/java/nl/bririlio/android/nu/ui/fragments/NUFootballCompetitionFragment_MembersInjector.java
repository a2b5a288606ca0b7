/*
 * Fills the fragment's @Inject imageLoader field. injectMembers fetches a value from the provider
 * on each call and assigns it through injectImageLoader. That method writes the package-private
 * field directly, so the field cannot be made private.
 */
package nl.bririlio.android.nu.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.nu.android.utility.images.ImageLoader;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NUFootballCompetitionFragment_MembersInjector implements MembersInjector<NUFootballCompetitionFragment> {
  // Holds a provider, not an instance, so ImageLoader's own scope decides whether each get()
  // returns the same object.
  private final Provider<ImageLoader> imageLoaderProvider;

  public NUFootballCompetitionFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<NUFootballCompetitionFragment> create(
      Provider<ImageLoader> imageLoaderProvider) {
    return new NUFootballCompetitionFragment_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(NUFootballCompetitionFragment instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  // Names the injected field, so it must be kept in step if that field is renamed or moved.
  @InjectedFieldSignature("nl.bririlio.android.nu.ui.fragments.NUFootballCompetitionFragment.imageLoader")
  public static void injectImageLoader(NUFootballCompetitionFragment instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
