package nl.nu.android.di;

public final class R {
  private R() {
  }
}
