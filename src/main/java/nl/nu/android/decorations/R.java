package nl.nu.android.decorations;

public final class R {
  private R() {
  }
}
