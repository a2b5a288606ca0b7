package nl.nu.android.banners;

public final class R {
  private R() {} // not instantiatable
}
