/*
 * Wraps the DPNS push client to add or remove subscription tags, check whether a tag is set and
 * switch background location reporting. Each method gets the DPNS instance for the given context.
 * Configuration and argument exceptions are caught and logged with Timber instead of being passed
 * on. toggleSubscription reports its final result through OnToggleFinishedListener. The
 * breaking-news checks all go through checkIfEnabled with a tag from NotificationType.
 */
package nl.bririlio.android.nu.manager;

import android.content.Context;

import com.welvelin.dpns.client.android.DPNS;
import com.welvelin.dpns.client.android.DPNSConfigurationException;
import com.welvelin.dpns.client.android.DPNSRegistrationEditor;
import com.welvelin.dpns.client.android.DPNSTagNameTooLongException;
import com.welvelin.dpns.client.android.DPNSTaskListener;

import nl.bririlio.android.nu.push.NotificationType;

import timber.log.Timber;

public class NUPushManager {

    public boolean toggleSubscription(Context context, boolean isTagSet, String tag, OnToggleFinishedListener toggleFinishedListener) {
        boolean success = false;
        try {
            DPNSRegistrationEditor editor = DPNS.getInstance(context).editRegistration();
            if (isTagSet) {
                editor.addTag(tag);
            } else {
                editor.removeTag(tag);
            }

            // commit is asynchronous. The listener receives a null throwable on success and the
            // failure's throwable otherwise, and a null listener is allowed.
            editor.commit(new DPNSTaskListener() {
                @Override
                public void onSuccess() {
                    if(toggleFinishedListener != null) {
                        toggleFinishedListener.onToggleFinished(tag, null);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    if(toggleFinishedListener != null) {
                        toggleFinishedListener.onToggleFinished(tag, throwable);
                    }
                }
            });

            // true only means the edit reached commit without throwing, not that the server
            // accepted it. When one of the caught exceptions is thrown, the listener is never
            // called.
            success = true;
        } catch (DPNSConfigurationException | DPNSTagNameTooLongException | IllegalArgumentException exception) {
            Timber.e(exception);
            success = false;
        }

        return success;
    }

    public boolean isBreakingSmartPushEnabled(Context context) {
        return checkIfEnabled(context, NotificationType.BREAKING_SMART.getTag());
    }

    public boolean isBreakingPushEnabled(Context context) {
        return checkIfEnabled(context, NotificationType.BREAKING.getTag());
    }

    public boolean isBreakingSportPushEnabled(Context context) {
        return checkIfEnabled(context, NotificationType.BREAKING_SPORT.getTag());
    }

    public boolean isBreakingRegionPushEnabled(Context context) {
        return checkIfEnabled(context, NotificationType.BREAKING_REGION.getTag());
    }

    /**
     * Reads the client's current tag set. Configuration or argument errors count as not enabled
     * and return false.
     */
    public boolean checkIfEnabled(Context context, String tagName) {
        try {
            return DPNS.getInstance(context).getTags().contains(tagName);
        } catch (DPNSConfigurationException | IllegalArgumentException exception) {
            Timber.e(exception);
            return false;
        }
    }

    /**
     * Failures are only logged, so the caller gets no signal that the setting stayed unchanged.
     */
    public void toggleLocationSettings(Context context, boolean enabled) {
        try {
            DPNS dpns = DPNS.getInstance(context);
            if (enabled) {
                dpns.enableAutomaticBackgroundLocationReporting();
            } else {
                dpns.disableAutomaticBackgroundLocationReporting();
            }
        } catch (DPNSConfigurationException | IllegalArgumentException exception) {
            Timber.e(exception);
        }
    }

    public interface OnToggleFinishedListener {
        void onToggleFinished(String tag, Throwable throwable);
    }
}
