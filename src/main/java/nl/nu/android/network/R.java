package nl.nu.android.network;

public final class R {
  private R() {
  }
}
