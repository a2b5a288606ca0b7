/*
 * Creates JwVideoPlayerEventHandler around a VideoEvent listener supplied by the caller. Because
 * that listener is known only at call time, get takes it as an argument and the class does not
 * implement Factory.
 */
package nl.nu.android.bff.domain.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JwVideoPlayerEventHandler_Factory {
  public JwVideoPlayerEventHandler get(Function1<? super VideoEvent, Unit> eventListener) {
    return newInstance(eventListener);
  }

  public static JwVideoPlayerEventHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JwVideoPlayerEventHandler newInstance(
      Function1<? super VideoEvent, Unit> eventListener) {
    return new JwVideoPlayerEventHandler(eventListener);
  }

  /**
   * The lazy holder yields one shared factory, created on the first create.
   */
  private static final class InstanceHolder {
    static final JwVideoPlayerEventHandler_Factory INSTANCE = new JwVideoPlayerEventHandler_Factory();
  }
}
