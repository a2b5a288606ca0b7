package nl.nu.android.bff.data;

public final class R {
  private R() {} // not instantiatable
}
