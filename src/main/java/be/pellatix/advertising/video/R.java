package be.pellatix.advertising.video;

public final class R {
  private R() {
  }

  public static final class id {
    public static int ui_container_id = 2131428556;

    private id() {
    }
  }
}
