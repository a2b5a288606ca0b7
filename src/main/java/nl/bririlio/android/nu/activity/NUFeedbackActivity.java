/*
 * Collects a feedback subject, an email address and a message, checks them, and files them as a
 * Zendesk support request with app and device details appended. After the form passes, the email
 * is stored in preferences, a progress dialog is shown, and a chain of ZendeskHelper calls begins.
 * createUser runs first; if it fails, findUser runs; every branch except an ignored call ends in
 * createZendeskRequest. That method's result reaches successListener or errorListener, which close
 * the shared progressDialog and then finish the screen or show the error. The text fields and the
 * selected subject are read again at each step, and they are kept across activity recreation
 * through the saved instance state.
 */
package nl.bririlio.android.nu.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.welvelin.dpns.client.android.DPNS;
import com.welvelin.dpns.client.android.DPNSConfigurationException;

import java.util.ArrayList;
import java.util.regex.Pattern;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.helper.ZendeskHelper;
import nl.bririlio.android.nu.api.v2.model.NUZendeskRequest;
import nl.bririlio.android.nu.api.v2.model.NUZendeskUser;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.manager.NUFiltersManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.util.NUTheme;

public class NUFeedbackActivity extends NUToolbarActivity {
    /**
     * Bundle keys used by onSaveInstanceState and read back in onCreate when the activity is
     * recreated.
     */
    private final static String STATE_KEY_EMAILADDRESS = "state_key_emailaddress";
    private final static String STATE_KEY_FEEDBACK = "state_key_feedback";
    private final static String STATE_KEY_SUBJECTINDEX = "state_key_subject_index";

    /**
     * Key in the "nu-settings" preferences file. It is written on every valid send and read on a
     * fresh start to prefill the email field.
     */
    private final static String PREF_KEY_EMAILADDRESS = "feedback_emailaddress";

    /**
     * Result of validateForm: errors collects one user-facing message per failed check, and valid
     * becomes true only when that list stays empty.
     */
    private class FormValidation {
        public boolean valid = false;
        public final ArrayList<String> errors = new ArrayList<>();
    }

    Spinner spinnerSubject;

    EditText inputEmailAddress;
    EditText inputFeedback;

    /**
     * Created and shown in onSendClicked; the final Zendesk listeners dismiss it and set it back
     * to null.
     */
    ProgressDialog progressDialog;

    /**
     * Runs after createUser succeeds, so the support request can be filed for that user.
     */
    private final ZendeskHelper.ZendeskListener userSuccessListener = new ZendeskHelper.ZendeskListener() {
        @Override
        public void onCreate(Uri data) {
            createZendeskRequest();
        }
    };

    /**
     * If creating the user fails, the user is looked up by the email address instead. The field is
     * read again here rather than captured at click time.
     */
    private final NUContentServiceBase.ErrorListener userErrorListener = new NUContentServiceBase.ErrorListener() {
        @Override
        public void onContentServiceError(APIHelper apiHelper, Throwable throwable, String message) {
            String emailAddress = inputEmailAddress.getText().toString();

            ZendeskHelper.getInstance(searchSuccessListener, searchErrorListener)
                    .findUser(NUApplicationConfigurationModel.getInstance().getZendeskUsername(), emailAddress);
        }

        @Override
        public void onContentServiceIgnored(APIHelper apiHelper, int reason) {
            // do nothing
        }
    };

    /**
     * A successful lookup continues to the request just like a created user does.
     */
    private final ZendeskHelper.ZendeskListener searchSuccessListener = new ZendeskHelper.ZendeskListener() {
        @Override
        public void onCreate(Uri data) {
            createZendeskRequest();
        }
    };

    /**
     * A failed lookup also continues to the request, so a lookup failure does not stop the
     * feedback from being sent.
     */
    private final NUContentServiceBase.ErrorListener searchErrorListener = new NUContentServiceBase.ErrorListener() {
        @Override
        public void onContentServiceError(APIHelper apiHelper, Throwable throwable, String message) {
            createZendeskRequest();
        }

        @Override
        public void onContentServiceIgnored(APIHelper apiHelper, int reason) {
            // do nothing
        }
    };

    /**
     * Final success step: closes the progress dialog, confirms with a long toast and closes the
     * screen.
     */
    private final ZendeskHelper.ZendeskListener successListener = new ZendeskHelper.ZendeskListener() {
        @Override
        public void onCreate(Uri data) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }

            Toast.makeText(NUFeedbackActivity.this, R.string.feedback_sent, Toast.LENGTH_LONG).show();
            NUFeedbackActivity.this.finish();
        }
    };

    /**
     * Final failure step: closes the progress dialog and shows the service's message. The activity
     * stays open with the form filled, so the user can press send again.
     */
    private final NUContentServiceBase.ErrorListener errorListener = new NUContentServiceBase.ErrorListener() {
        @Override
        public void onContentServiceError(APIHelper helper, Throwable throwable, String message) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }

            new AlertDialog.Builder(NUFeedbackActivity.this)
                    .setMessage(message)
                    .setNeutralButton(getString(R.string.feedback_dialog_ok), null)
            .create().show();
        }

        @Override
        public void onContentServiceIgnored(APIHelper helper, int errorCode) {
            // do nothing
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // theme toolbar and set title
        themeToolbar(NUTheme.NU, false);

        // The support action bar can be null, so the title and the up button are set only when it
        // exists.
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle(getString(R.string.feedback_title));
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeButtonEnabled(true);
        }

        themeToolbar(Color.WHITE, NUTheme.NU.getIconId(), false);

        // find views
        inputEmailAddress = ButterKnife.findById(this, R.id.feedback_input_email);
        inputFeedback = ButterKnife.findById(this, R.id.feedback_input_feedback);
        View buttonSend = ButterKnife.findById(this, R.id.feedback_button_send);

        // setup subject spinner
        ArrayAdapter<CharSequence> spinnerSubjectAdapter = ArrayAdapter.createFromResource(this,
                R.array.feedback_subjects_array, android.R.layout.simple_spinner_item);
        // Subjects come from a string-array resource, and their order gives the index saved in the
        // instance state.
        spinnerSubjectAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSubject = ButterKnife.findById(this, R.id.feedback_spinner_subject);
        spinnerSubject.setAdapter(spinnerSubjectAdapter);


        // fetch data
        if (savedInstanceState == null) {
            // check if we know the user already
            SharedPreferences preferences = getSharedPreferences("nu-settings",
                    Context.MODE_PRIVATE);
            // The default is empty, so a missing key and a stored empty string both skip the
            // prefill.
            String knownEmailAddress = preferences.getString(PREF_KEY_EMAILADDRESS, "");

            if (knownEmailAddress.length() > 0) {
                inputEmailAddress.setText(knownEmailAddress);

                // With the email already filled in, focus moves to the feedback field so the user
                // can start typing the message.
                inputFeedback.requestFocus();
            }
        } else {
            // Restoring after recreation: getString returns null for an absent key, which is why
            // each value is checked before it is set.
            String emailaddress = savedInstanceState.getString(STATE_KEY_EMAILADDRESS);
            String feedback = savedInstanceState.getString(STATE_KEY_FEEDBACK);

            // Falls back to the first subject when no index was saved.
            int subjectIndex = savedInstanceState.getInt(STATE_KEY_SUBJECTINDEX, 0);
            spinnerSubject.setSelection(subjectIndex);

            if (emailaddress != null) {
                inputEmailAddress.setText(emailaddress);
            }
            if (feedback != null) {
                inputFeedback.setText(feedback);
            }
        }

        // setup listeners
        buttonSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSendClicked();
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the current form contents so that onCreate can restore them.
        outState.putInt(STATE_KEY_SUBJECTINDEX, spinnerSubject.getSelectedItemPosition());

        outState.putString(STATE_KEY_EMAILADDRESS, inputEmailAddress.getText().toString());
        outState.putString(STATE_KEY_FEEDBACK, inputFeedback.getText().toString());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res;

        // The toolbar's up/home item closes this screen. Every other item goes to the parent.
        if (item != null && item.getItemId() == android.R.id.home) {
            finish();

            res = true;
        } else {
            res = super.onOptionsItemSelected(item);
        }

        return res;
    }

    /**
     * Commit is only called on the older-API branch, and the lint warning about it is suppressed.
     */
    @SuppressLint("CommitPrefEdits")
    protected void onSendClicked() {
        // get data
        final String emailAddress = inputEmailAddress.getText().toString();

        // validate
        FormValidation validation = validateForm();
        // Each error is on its own line inside the message template. For example, an empty email
        // and empty feedback give two lines: the missing-email text and the missing-feedback text.
        if (!validation.valid) {
            // show error
            new AlertDialog.Builder(this)
                    .setMessage(
                            getString(R.string.feedback_error_message,
                                    TextUtils.join("\n", validation.errors).trim())
                    )
                    .setNeutralButton(getString(R.string.feedback_dialog_ok), null)
                    .create().show();
        } else {
            // remember emailaddress field
            SharedPreferences preferences = getSharedPreferences("nu-settings",
                    Context.MODE_PRIVATE);
            // The address is stored before the network call, so it is remembered even if sending
            // fails.
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(PREF_KEY_EMAILADDRESS, emailAddress);

            // apply writes in the background; commit, which writes synchronously, is used below
            // the Gingerbread API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                editor.apply();
            } else {
                editor.commit();
            }

            // show progress
            progressDialog = new ProgressDialog(this);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage(getString(R.string.feedback_progress));
            progressDialog.show();

            // fire call to Zendesk API
            NUZendeskUser user = new NUZendeskUser(emailAddress, emailAddress);
            // Starts the chain: the outcome goes to userSuccessListener or userErrorListener.
            ZendeskHelper.getInstance(userSuccessListener, userErrorListener)
                    .createUser(NUApplicationConfigurationModel.getInstance().getZendeskUsername(), user);
        }
    }

    /**
     * Builds the subject as "Feedback <app name> Android app: <selected subject>". The body is the
     * feedback followed by diagnostic lines. Example version line: versionName 5.2 and versionCode
     * 520 give "5.2 (520)". News alerts read "aan" only when NUSettingsManager.getBreaking()
     * returns 1, and "uit" otherwise. The push-enabled filters are joined with ", ".
     */
    private void createZendeskRequest() {
        // get data
        final String emailAddress = inputEmailAddress.getText().toString();
        final String feedback = inputFeedback.getText().toString();

        try {
            DPNS dpns = DPNS.getInstance(getApplicationContext());

            NUZendeskRequest request = new NUZendeskRequest(
                    String.format("Feedback %1$s Android app: %2$s",
                            getString(R.string.app_name),
                            spinnerSubject.getSelectedItem().toString()
                    ),
                    String.format("%s\n\nApp: %s\nApp versie: %s\nDevice: %s\nAndroid versie: %s\nPush token: %s\nNieuws alerts: %s\nTags met notificaties: %s",
                            feedback,
                            getString(R.string.app_name),
                            String.format("%s (%d)", getVersion(), getVersionCode()),
                            String.format("%s %s", Build.MANUFACTURER, Build.MODEL),
                            String.format("%s (%d)", Build.VERSION.RELEASE, Build.VERSION.SDK_INT),
                            dpns.getRegistrationId(),
                            (NUSettingsManager.getBreaking() == 1?"aan":"uit"),
                            TextUtils.join(", ", NUFiltersManager.getInstance().getFiltersWithPush())
                    )
            );

            // The requester is given as the email address followed by "/token". The reply goes to
            // successListener or errorListener.
            ZendeskHelper.getInstance(successListener, errorListener)
                    .createRequest(emailAddress + "/token", request);
        } catch (DPNSConfigurationException e) {
            // If DPNS cannot be obtained, no request is created and only the stack trace is
            // printed.
            e.printStackTrace();
        }
    }

    /**
     * Trims both fields and writes the trimmed text back into the views, so the values that are
     * saved, stored and sent have no surrounding whitespace.
     */
    private FormValidation validateForm() {
        FormValidation result = new FormValidation();

        // validate
        inputEmailAddress.setText(inputEmailAddress.getText().toString().trim());
        inputFeedback.setText(inputFeedback.getText().toString().trim());

        // An empty email gets only the missing message; the format check runs only on a non-empty
        // address.
        if (TextUtils.isEmpty(inputEmailAddress.getText().toString())) {
            result.errors.add(getString(R.string.feedback_error_missing_emailaddress));
        } else {
            // matches() requires the whole trimmed text to fit Android's standard email pattern.
            Pattern emailPattern = Patterns.EMAIL_ADDRESS;
            if (!emailPattern.matcher(inputEmailAddress.getText().toString()).matches()) {
                result.errors.add(getString(R.string.feedback_error_invalid_emailaddress));
            }
        }

        if (TextUtils.isEmpty(inputFeedback.getText().toString())) {
            result.errors.add(getString(R.string.feedback_error_missing_feedback));
        }

        // ready
        if (result.errors.size() == 0) {
            result.valid = true;
        }

        return result;
    }

    /**
     * Returns the installed versionName, or the localized "unknown" text if the package lookup
     * throws.
     */
    private String getVersion() {
        String result;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            result = pInfo.versionName;
        } catch (Exception e) {
            result = getString(R.string.settings_version_unknown);
        }

        return result;
    }

    /**
     * Returns the installed versionCode. It stays 0 when there is no package manager or the
     * package is not found.
     */
    private int getVersionCode() {
        int result = 0;

        try {
            if (null != getPackageManager()) {
                PackageInfo info = getPackageManager()
                        .getPackageInfo(getPackageName(), 0);
                result = info.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // do nothing
        }

        return result;
    }
}
