package be.pellatix.advertising.banner.dfp;

public final class R {
  private R() {
  }
}
