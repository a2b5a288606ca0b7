/*
 * A non-cancelable dialog fragment lets the user type a comment into a single EditText and sends
 * the text to the host activity. onAttach requires that activity to implement SubmitListener, and
 * the OK button passes the text to its submit method. onSaveInstanceState stores the typed text,
 * and onCreateDialog puts it back after the fragment is recreated. onStart and onStop report to
 * the New Relic ApplicationStateMonitor.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import android.text.Editable;
import android.text.Selection;
import android.view.LayoutInflater;
import android.widget.EditText;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nl.bririlio.android.nu.R;

/**
 * The NUCommentDialog class
 *
 * This class is responsible for the dialog to which the user can enter comments for his
 * NUJij reactions.
 */
@Instrumented
public class NUCommentDialog extends DialogFragment implements TraceFieldInterface{

	// ===== CONSTANTS =====

	private static final String ARG_COMMENT = "NUCommentDialog.Comment";


	/**
	 * The host activity must implement this interface; submit receives the typed text only when OK
	 * is pressed.
	 */
	public interface SubmitListener {

		void submit(String comment);

	}

	// ===== FIELDS =====

	private EditText commentInput;



	// ===== LIFECYCLE =====

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Checking here makes a wrong host fail as soon as the fragment attaches, not later at the
		// cast in the OK handler.
		if (!(activity instanceof SubmitListener)) {
			throw new ClassCastException(activity.toString() + " must implement SubmitListener");
		}
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Activity activity = getActivity();

		// The layout's root view must be an EditText, or this cast fails; it is inflated with no
		// parent because the dialog holds it.
		commentInput = (EditText) LayoutInflater.from(activity).inflate(R.layout.dialog_nujij_comment, null);
		// Restores the text stored under ARG_COMMENT by onSaveInstanceState and moves the cursor
		// to the end of that text.
		if (savedInstanceState != null) {
			String savedText = savedInstanceState.getString(ARG_COMMENT);

			if (savedText != null) {
				commentInput.setText(savedText);

				Editable editable = commentInput.getText();
				Selection.setSelection(editable, savedText.length());
			}
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(activity, android.R.style.Theme_Holo_Light_Dialog);
		// Back presses and outside taps do not close the dialog, so the user has to pick OK or
		// cancel.
		setCancelable(false);
		builder.setTitle(getString(R.string.comments_nujij_title_add_reaction))
				.setView(commentInput)
				.setPositiveButton(getString(R.string.comments_nujij_write_ok), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The activity or input can be gone by the time of the click, so submit is
						// skipped in that case rather than failing.
						if (getActivity() != null && commentInput != null && commentInput.getText() != null) {
							((SubmitListener) getActivity()).submit(commentInput.getText().toString());
						}
					}
				})
				.setNeutralButton(getString(R.string.comments_nujij_write_cancel), null)
				.setCancelable(false)
				.create();

		return builder.show();
	}

	@Override
	public void setupDialog(Dialog dialog, int style) {
		super.setupDialog(dialog, style);

		// Makes the window background transparent so that only the dialog theme's own frame shows.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		if (commentInput != null && commentInput.getText() != null) {
			outState.putString(ARG_COMMENT, commentInput.getText().toString());
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		ApplicationStateMonitor.getInstance().activityStarted();
	}

	@Override
	public void onStop() {
		super.onStop();
		ApplicationStateMonitor.getInstance().activityStopped();
	}

    /**
     * Holds the New Relic trace that _nr_setTrace stores.
     */
    public Trace _nr_trace;

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }
}
