/*
 * Assembles a JwPlayerController from nine dependencies, each held as a provider until get is
 * called. get resolves eight of them to instances but passes the state machine provider itself.
 * The controller therefore receives a source it can ask for JwVideoPlayerStateMachine objects
 * later, rather than one fixed at construction. The event handler arrives as a factory rather than
 * an instance, since building one needs a listener. create stores the providers without resolving
 * any of them, and newInstance is the direct path for callers that already hold the values.
 */
package nl.nu.android.bff.domain.video;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import nl.nu.android.tracking.vacs.VacsVideoEventTracker;
import nl.nu.android.tracking.video.VideoTracker;

public final class JwPlayerController_Factory implements Factory<JwPlayerController> {
  private final Provider<Context> contextProvider;

  private final Provider<JwVideoPlayerEventHandler.Factory> eventHandlerFactoryProvider;

  private final Provider<JwVideoPlayerStateMachine> stateMachineProvider;

  private final Provider<JwVideoPlayerActionHandler> actionHandlerProvider;

  private final Provider<JwPlayerGlobalController> globalPlayerControllerProvider;

  private final Provider<VacsVideoEventTracker> vacsVideoEventTrackerProvider;

  private final Provider<VideoTracker.Factory> videoTrackerFactoryProvider;

  /**
   * The two dispatchers share one type, so they are told apart only by which constructor slot each
   * fills; swapping these two arguments would still compile but would hand background work the
   * main dispatcher and the reverse.
   */
  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private JwPlayerController_Factory(Provider<Context> contextProvider,
      Provider<JwVideoPlayerEventHandler.Factory> eventHandlerFactoryProvider,
      Provider<JwVideoPlayerStateMachine> stateMachineProvider,
      Provider<JwVideoPlayerActionHandler> actionHandlerProvider,
      Provider<JwPlayerGlobalController> globalPlayerControllerProvider,
      Provider<VacsVideoEventTracker> vacsVideoEventTrackerProvider,
      Provider<VideoTracker.Factory> videoTrackerFactoryProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.eventHandlerFactoryProvider = eventHandlerFactoryProvider;
    this.stateMachineProvider = stateMachineProvider;
    this.actionHandlerProvider = actionHandlerProvider;
    this.globalPlayerControllerProvider = globalPlayerControllerProvider;
    this.vacsVideoEventTrackerProvider = vacsVideoEventTrackerProvider;
    this.videoTrackerFactoryProvider = videoTrackerFactoryProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public JwPlayerController get() {
    // stateMachineProvider is passed without get(), matching the javax.inject.Provider parameter
    // of newInstance. The other eight providers are resolved once per get, so every new controller
    // gets fresh lookups for them.
    return newInstance(contextProvider.get(), eventHandlerFactoryProvider.get(), stateMachineProvider, actionHandlerProvider.get(), globalPlayerControllerProvider.get(), vacsVideoEventTrackerProvider.get(), videoTrackerFactoryProvider.get(), backgroundDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static JwPlayerController_Factory create(Provider<Context> contextProvider,
      Provider<JwVideoPlayerEventHandler.Factory> eventHandlerFactoryProvider,
      Provider<JwVideoPlayerStateMachine> stateMachineProvider,
      Provider<JwVideoPlayerActionHandler> actionHandlerProvider,
      Provider<JwPlayerGlobalController> globalPlayerControllerProvider,
      Provider<VacsVideoEventTracker> vacsVideoEventTrackerProvider,
      Provider<VideoTracker.Factory> videoTrackerFactoryProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    // No provider is called here; resolution waits for get, so building the factory does not
    // construct any dependency.
    return new JwPlayerController_Factory(contextProvider, eventHandlerFactoryProvider, stateMachineProvider, actionHandlerProvider, globalPlayerControllerProvider, vacsVideoEventTrackerProvider, videoTrackerFactoryProvider, backgroundDispatcherProvider, mainDispatcherProvider);
  }

  /**
   * Argument order must match the JwPlayerController constructor exactly, including the two
   * CoroutineDispatcher values whose order the compiler cannot check.
   */
  public static JwPlayerController newInstance(Context context,
      JwVideoPlayerEventHandler.Factory eventHandlerFactory,
      javax.inject.Provider<JwVideoPlayerStateMachine> stateMachineProvider,
      JwVideoPlayerActionHandler actionHandler, JwPlayerGlobalController globalPlayerController,
      VacsVideoEventTracker vacsVideoEventTracker, VideoTracker.Factory videoTrackerFactory,
      CoroutineDispatcher backgroundDispatcher, CoroutineDispatcher mainDispatcher) {
    return new JwPlayerController(context, eventHandlerFactory, stateMachineProvider, actionHandler, globalPlayerController, vacsVideoEventTracker, videoTrackerFactory, backgroundDispatcher, mainDispatcher);
  }
}
