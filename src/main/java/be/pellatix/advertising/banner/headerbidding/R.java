package be.pellatix.advertising.banner.headerbidding;

public final class R {
  private R() {
  }
}
