/*
 * Asks the user a yes/no question about breaking news and passes the answer to the host activity
 * through PushSelectionListener. Each answer is also logged with the analytics event tracker.
 * onAttach rejects any host that lacks the listener, which is what the casts in the button
 * handlers rely on. onStart, onStop and the trace field feed the New Relic agent's app-state and
 * tracing hooks.
 */
package nl.bririlio.android.nu.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;

@Instrumented
public class NUPushDialog extends DialogFragment implements TraceFieldInterface {

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Verify that the host activity implements the callback interface
        if (!(activity instanceof PushSelectionListener)) {
            // The check runs at attach time, so a wrong host fails when the dialog is attached
            // rather than at the first button press.
            throw new ClassCastException(activity.toString()
                    + " must implement PushSelectionListener");
        }
    }

    @Override
    public
    @NonNull
    Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(R.string.set_breaking_query).setPositiveButton(R.string.set_breaking_query_positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // If the fragment has already lost its activity when the button is pressed,
                // nothing is reported and no event is logged.
                if (getActivity() != null) {
                    ((PushSelectionListener) getActivity()).toggledOn();
                    // The flag is true for the positive button here and false for the negative one
                    // below.
                    NUAnalyticsManager.getInstance().getEventTracker().breakingToggleStartupDialog(getActivity(), true);
                }
            }
        }).setNegativeButton(R.string.set_breaking_query_negative, new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int id) {
                if (getActivity() != null) {
                    ((PushSelectionListener) getActivity()).toggledOff();
                    NUAnalyticsManager.getInstance().getEventTracker().breakingToggleStartupDialog(getActivity(), false);
                }
            }
        });

        // show() builds and displays the AlertDialog and returns it as this fragment's dialog.
        return builder.show();
    }

    /**
     * The host gets exactly one of these two calls per button press: toggledOn for the positive
     * button, toggledOff for the negative one.
     */
    public interface PushSelectionListener {
        void toggledOn();

        void toggledOff();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This call is paired with activityStopped in onStop, so the agent counts the dialog as a
        // visible screen.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    /**
     * Set through _nr_setTrace; this class doesn't read it.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }
}
