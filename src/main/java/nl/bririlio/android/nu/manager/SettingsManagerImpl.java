/*
 * Answers the core SettingsManager interface by asking the static NUSettingsManager whether images
 * are enabled.
 */
package nl.bririlio.android.nu.manager;

import nl.bririlio.android.core.manager.SettingsManager;

public class SettingsManagerImpl implements SettingsManager {

  @Override
  public boolean areImagesEnabled() {
    return NUSettingsManager.areImagesEnabled();
  }
}
