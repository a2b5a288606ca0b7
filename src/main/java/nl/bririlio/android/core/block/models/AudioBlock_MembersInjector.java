/*
 * Dagger members injector that fills the audioService field of an existing AudioBlock.
 * injectMembers asks the provider for an AudioService and passes it to the static
 * injectAudioService, which writes the field directly.
 */
package nl.bririlio.android.core.block.models;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.services.AudioService;

public final class AudioBlock_MembersInjector implements MembersInjector<AudioBlock> {
  private final Provider<AudioService> audioServiceProvider;

  public AudioBlock_MembersInjector(Provider<AudioService> audioServiceProvider) {
    this.audioServiceProvider = audioServiceProvider;
  }

  public static MembersInjector<AudioBlock> create(Provider<AudioService> audioServiceProvider) {
    return new AudioBlock_MembersInjector(audioServiceProvider);
  }

  @Override
  public void injectMembers(AudioBlock instance) {
    // Each injection calls get() once. Whether successive calls share an instance depends on how
    // the provider's binding is scoped.
    injectAudioService(instance, audioServiceProvider.get());
  }

  public static void injectAudioService(AudioBlock instance, AudioService audioService) {
    instance.audioService = audioService;
  }
}
