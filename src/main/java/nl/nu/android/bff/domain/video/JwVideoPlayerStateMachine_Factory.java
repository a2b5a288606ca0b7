/*
 * Builds JwVideoPlayerStateMachine with the no-argument constructor, one new object per get, from
 * a single factory held in a lazily loaded holder class.
 */
package nl.nu.android.bff.domain.video;

import dagger.internal.Factory;

public final class JwVideoPlayerStateMachine_Factory implements Factory<JwVideoPlayerStateMachine> {
  @Override
  public JwVideoPlayerStateMachine get() {
    // No instance is kept, so a caller that needs one shared state machine must hold on to it.
    return newInstance();
  }

  public static JwVideoPlayerStateMachine_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JwVideoPlayerStateMachine newInstance() {
    return new JwVideoPlayerStateMachine();
  }

  private static final class InstanceHolder {
    static final JwVideoPlayerStateMachine_Factory INSTANCE = new JwVideoPlayerStateMachine_Factory();
  }
}
