package be.pellatix.advertising.banner;

public final class R {
  private R() {
  }
}
