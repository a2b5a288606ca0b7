/*
 * Manages push topic subscriptions by adding, removing and checking cached tags on a
 * PushNotificationService, on top of ObservablePushManager. togglePushSubscription goes through
 * setPushSubscriptionEnabled, which reports completion to an OnToggleFinishedListener. A null
 * error there leads to the success handler, and a non-null error to the failure handler. An
 * IllegalArgumentException from the service is logged and turned into a failure report or a false
 * result instead of being thrown on.
 */
package nl.bririlio.android.nu.manager;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import nl.nu.android.push.PushNotificationService;

import timber.log.Timber;

public class DPNSPushManager extends ObservablePushManager {

    private final PushNotificationService pushNotificationService;

    @Inject
    public DPNSPushManager(PushSubscriptionChangeObserver changeObserver, PushNotificationService pushNotificationService) {
        super(changeObserver);
        this.pushNotificationService = pushNotificationService;
    }

    @Override
    public boolean isSubscribedTo(String topic) {
        return checkIfEnabled(topic);
    }

    @Override
    protected void togglePushSubscription(boolean enabled, String pushTag, Function0<Unit> successHandler,
            Function1<? super Throwable, Unit> failureHandler) {
        // The failure handler is optional and skipped when null. The success handler is invoked
        // directly, so it must be non-null.
        setPushSubscriptionEnabled(enabled, pushTag, (finishedTag, throwable) -> {
            if (throwable != null) {
                if (failureHandler != null) {
                    failureHandler.invoke(throwable);
                }
            } else {
                successHandler.invoke();
            }
        });
    }

    private void setPushSubscriptionEnabled(boolean enabled, String pushTag,
            OnToggleFinishedListener onToggleFinishedListener) {
        try {
            if (enabled) {
                pushNotificationService.addCachedTag(pushTag);
            } else {
                pushNotificationService.removeCachedTag(pushTag);
            }

            // Reached only when the service call did not throw; the null error tells the listener
            // the toggle succeeded.
            onToggleFinishedListener.onToggleFinished(pushTag, null);
        } catch (IllegalArgumentException e) {
            Timber.e(e);

            // Only IllegalArgumentException is caught, so any other exception from the service
            // propagates to the caller.
            if (onToggleFinishedListener != null) {
                onToggleFinishedListener.onToggleFinished(pushTag, e);
            }
        }
    }

    private boolean checkIfEnabled(String pushTag) {
        try {
            // An IllegalArgumentException during the lookup counts as not subscribed.
            return pushNotificationService.containsCachedTag(pushTag);
        } catch (IllegalArgumentException e) {
            Timber.e(e);
            return false;
        }
    }

    /**
     * Completion callback for a toggle. The error is null on success and carries the caught
     * exception on failure.
     */
    public interface OnToggleFinishedListener {

        void onToggleFinished(String pushTag, Throwable error);
    }
}
