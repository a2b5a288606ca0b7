package nl.nu.performance.api.client;

public final class R {

  private R() {
    // prevent instantiation
  }
}
