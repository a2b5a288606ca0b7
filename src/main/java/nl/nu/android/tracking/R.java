package nl.nu.android.tracking;

public final class R {
  private R() {
  }

  public static final class string {
    public static int data_schema = 2132017342;

    public static int emitter_uri = 2132017364;

    private string() {
    }
  }
}
