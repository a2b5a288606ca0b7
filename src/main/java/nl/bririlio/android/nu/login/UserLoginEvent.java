/*
 * A field-less marker object; the private constructor leaves INSTANCE as the only instance.
 */
package nl.bririlio.android.nu.login;

public class UserLoginEvent {

  public static final UserLoginEvent INSTANCE = new UserLoginEvent();

  private UserLoginEvent() {
  }
}
