package nl.nu.android.initializer;

public final class R {
  private R() {
  }
}
