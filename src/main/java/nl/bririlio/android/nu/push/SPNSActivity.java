/*
 * Base activity that ties push-notification registration to the activity lifecycle. onResume
 * creates two DPNS listeners, exposed through getters, that forward success and failure to
 * onSPNSReceivedSuccess and onSPNSReceivedError; onPause drops them and releases banners. A caller
 * stores a tag type, a tag set and a finish listener through setToggleFinishedListener, and the
 * next result reports every tag to that listener once and clears it, while cancelling the dialog
 * clears all three. The breaking-news choice made in NUPushDialog is stored in NUSettingsManager
 * and applied by adding or removing one tag on the DPNS registration.
 */
package nl.bririlio.android.nu.push;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.welvelin.dpns.client.android.DPNS;
import com.welvelin.dpns.client.android.DPNSConfigurationException;
import com.welvelin.dpns.client.android.DPNSCloudServiceUnavailableException;
import com.welvelin.dpns.client.android.DPNSTagNameTooLongException;
import com.welvelin.dpns.client.android.DPNSTagsRetrieverListener;
import com.welvelin.dpns.client.android.DPNSTaskListener;

import java.util.Set;

import nl.bririlio.android.nu.manager.NUBannerManager;
import nl.bririlio.android.nu.manager.NUFilterPushManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.ui.NUPushDialog;

/**
 * Base class for SPNS.
 * <br>
 * NB: extend this class in order to register for Push correctly.
 */
@Instrumented
public abstract class SPNSActivity extends AppCompatActivity implements NUPushDialog.PushSelectionListener,
        SPNSInterface, DialogInterface.OnCancelListener, TraceFieldInterface {

    protected static final String EXTRA_ORIENTATION = "from_orientation";

    /**
     * The tag that will be stored to SPNS in order to receive breaking news.
     */
    protected static final String PUSH_BREAKING_TAG = "breaking_nu";

    /**
     * One pending toggle request: setToggleFinishedListener sets these three fields together and
     * onCancel clears them together, while handleToggle clears only the listener.
     */
    private String spnsTagType;
    private Set<String> spnsTags;
    private NUFilterPushManager.OnToggleFinishedListener finishedListener = null;
    /**
     * Package-private and null while the activity is paused, so the getters return null between
     * onPause and the next onResume.
     */
    DPNSTaskListener spnsTaskListener = null;
    DPNSTagsRetrieverListener spnsTagsRetrieverListener = null;

    @Override
    protected void onResume() {
        super.onResume();

        // Built at most once per resume, because onPause nulls them; both listeners ignore any
        // payload, including the retrieved tag set, and only report success or failure.
        if (spnsTaskListener == null) {
            spnsTaskListener = new DPNSTaskListener() {
                @Override
                public void onSuccess() {
                    onSPNSReceivedSuccess();
                }

                @Override
                public void onFailure(@NonNull Throwable throwable) {
                    onSPNSReceivedError(throwable);
                }
            };
        }

        if (spnsTagsRetrieverListener == null) {
            spnsTagsRetrieverListener = new DPNSTagsRetrieverListener() {
                @Override
                public void onSuccess(Set<String> strings) {
                    onSPNSReceivedSuccess();
                }

                @Override
                public void onFailure(@NonNull Throwable throwable) {
                    onSPNSReceivedError(throwable);
                }
            };
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        // release the banners
        NUBannerManager.getInstance().releaseBanners();
        // Cleared so the next onResume creates fresh listeners.
        spnsTaskListener = null;
        spnsTagsRetrieverListener = null;
    }

    @Override
    public void onSPNSReceivedError(Throwable exception) {
        // An unavailable cloud service reaches the finish listener as a null error, the same as
        // success; any other throwable is passed on unchanged.
        if (exception instanceof DPNSCloudServiceUnavailableException) {
            handleToggle(null);
        } else {
            handleToggle(exception);
        }
    }

    @Override
    public void onSPNSReceivedSuccess() {
        handleToggle(null);
    }

    /**
     * Does nothing when no request is pending; otherwise it calls the listener once per stored tag
     * with the same type and error, e.g. tags {a, b} give two calls, then clears the listener so a
     * later result is not delivered again. spnsTags must be non-null whenever the listener is set.
     */
    private void handleToggle(Throwable exception) {
        if (finishedListener != null) {
            for (String tag : spnsTags)
                finishedListener.onToggleFinished(spnsTagType, tag, exception);
            finishedListener = null;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Forgets the pending request, so a result arriving later reaches no listener.
        spnsTagType = null;
        spnsTags = null;
        finishedListener = null;
    }

    /**
     * Checks if the user must be asked whether he/she wants to be subscribed to push notifications.
     */
    protected void checkPushDialog() {
        // The dialog shows when no push setting was chosen yet, or when the settings manager says it
        // is time to show it again.
        boolean notificationsSet = !NUSettingsManager.isBreakingSet();
        boolean reappearMoment = NUSettingsManager.shouldDialogReappear();

        if (notificationsSet || reappearMoment) {
            new NUPushDialog().show(getSupportFragmentManager(), "tag");
        }
    }

    @Override
    public void toggledOn() {
        // Adds the breaking tag only when the stored value is 0, then stores 1; if it is already
        // 1, DPNS is not called.
        if (NUSettingsManager.getBreaking() == 0) {
            toggleBreaking(true);
        }
        NUSettingsManager.setBreaking(1);
    }

    @Override
    public void toggledOff() {
        // Removes the tag only when isBreakingSet reports a stored choice, then stores 0 in every
        // case.
        if (NUSettingsManager.isBreakingSet()) {
            toggleBreaking(false);
        }
        NUSettingsManager.setBreaking(0);
    }

    /**
     * Toggles breaking news push notifications.
     *
     * @param set boolean whether to start or stop receiving breaking news notifications.
     */
    private void toggleBreaking(boolean set) {
        // Each branch changes only the breaking tag and commits at once, without passing either
        // listener. A too-long tag name is ignored and a configuration error is only printed, so
        // neither reaches the caller or the finish listener.
        try {
            DPNS mSpns = DPNS.getInstance(getApplicationContext());
            if (set) {
                mSpns.editRegistration()
                        .addTag(PUSH_BREAKING_TAG)
                        .commit();
            } else {
                mSpns.editRegistration()
                        .removeTag(PUSH_BREAKING_TAG)
                        .commit();
            }
        } catch (DPNSTagNameTooLongException ignore) {
        } catch (DPNSConfigurationException spns) {
            spns.printStackTrace();
        }
    }

    /**
     * Null while paused; see onResume and onPause.
     */
    public DPNSTaskListener getSpnsTaskListener() {
        return spnsTaskListener;
    }

    public DPNSTagsRetrieverListener getSpnsTagsRetrieverListener() {
        return spnsTagsRetrieverListener;
    }

    @Override
    public void setToggleFinishedListener(String type, Set<String> tags, NUFilterPushManager.OnToggleFinishedListener listener) {
        this.finishedListener = listener;
        this.spnsTagType = type;
        this.spnsTags = tags;
    }

    /**
     * Checks whether the app has permission to access certain functionality.
     *
     * @param permission The permission we would like to check.
     * @return whether we have permission or not.
     */
    protected boolean checkPermission(String permission) {
        // Reports the current grant state only and never asks the user for the permission.
        return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reports the start to the ApplicationStateMonitor after the framework call; onStop
        // reports the matching stop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
