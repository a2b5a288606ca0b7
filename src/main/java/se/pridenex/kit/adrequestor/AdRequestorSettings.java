package se.pridenex.kit.adrequestor;

/**
 * Settings of an {@link AdRequestor}: the device container and the persistent id that its
 * requests send, when set.
 */
public class AdRequestorSettings {

  private String deviceContainer;
  private String persistentId;

  public AdRequestorSettings() {
  }

  /**
   * Copies the given settings.
   */
  public AdRequestorSettings(AdRequestorSettings adRequestorSettings) {
    this.deviceContainer = adRequestorSettings.deviceContainer;
    this.persistentId = adRequestorSettings.persistentId;
  }

  /**
   * @return the device container, or {@code null} if not set
   */
  public String getDeviceContainer() {
    return deviceContainer;
  }

  /**
   * @return the persistent id, or {@code null} if not set
   */
  public String getPersistentId() {
    return persistentId;
  }
}
