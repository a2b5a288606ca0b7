/*
 * Dagger factory for BlockDownloader. It holds one provider per constructor dependency and builds
 * a BlockDownloader from them whenever get is called; create is a static shortcut to the
 * constructor.
 */
package nl.bririlio.android.core.block.api2.model.block;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.bririlio.android.core.block.api2.services.BlockService;
import nl.bririlio.android.core.block.api2.services.LayoutService;
import nl.bririlio.android.core.block.api2.services.VideoService;
import nl.bririlio.android.core.block.nufolder.NUFolderInterceptHelper;
import nl.bririlio.android.nufolder.api.NUFolderService;

public final class BlockDownloader_Factory implements Factory<BlockDownloader> {
  /**
   * Providers are stored rather than their values, so each dependency is resolved only when get
   * runs.
   */
  private final Provider<BlockService> blockServiceProvider;

  private final Provider<LayoutService> layoutServiceProvider;

  private final Provider<VideoService> videoServiceProvider;

  private final Provider<NUFolderService> nufolderServiceProvider;

  private final Provider<NUFolderInterceptHelper> nuFolderInterceptHelperProvider;

  public BlockDownloader_Factory(
      Provider<BlockService> blockServiceProvider,
      Provider<LayoutService> layoutServiceProvider,
      Provider<VideoService> videoServiceProvider,
      Provider<NUFolderService> nufolderServiceProvider,
      Provider<NUFolderInterceptHelper> nuFolderInterceptHelperProvider) {
    this.blockServiceProvider = blockServiceProvider;
    this.layoutServiceProvider = layoutServiceProvider;
    this.videoServiceProvider = videoServiceProvider;
    this.nufolderServiceProvider = nufolderServiceProvider;
    this.nuFolderInterceptHelperProvider = nuFolderInterceptHelperProvider;
  }

  @Override
  public BlockDownloader get() {
    // Each call builds a new instance and asks every provider again; this factory keeps no
    // instance of its own.
    return new BlockDownloader(
        blockServiceProvider.get(),
        layoutServiceProvider.get(),
        videoServiceProvider.get(),
        nufolderServiceProvider.get(),
        nuFolderInterceptHelperProvider.get());
  }

  /**
   * Same as the constructor, with the providers in the BlockDownloader constructor's argument
   * order.
   */
  public static BlockDownloader_Factory create(
      Provider<BlockService> blockServiceProvider,
      Provider<LayoutService> layoutServiceProvider,
      Provider<VideoService> videoServiceProvider,
      Provider<NUFolderService> nufolderServiceProvider,
      Provider<NUFolderInterceptHelper> nuFolderInterceptHelperProvider) {
    return new BlockDownloader_Factory(
        blockServiceProvider,
        layoutServiceProvider,
        videoServiceProvider,
        nufolderServiceProvider,
        nuFolderInterceptHelperProvider);
  }
}
