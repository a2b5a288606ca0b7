/*
 * Lets the user log in to NUjij and keeps the working credentials for later visits. Email and
 * password fields are prefilled from storage when the screen is created. The login button calls
 * authenticate, which shows a progress dialog and starts the request with this activity as both
 * result and error listener. On success, onNuJijAuthenticated stores the email, password, user id
 * and name, then shows a confirmation whose OK button closes the screen. On an error,
 * onContentServiceError only dismisses the dialog. The register button and its label open the
 * configured registration URL instead.
 */
package nl.bririlio.android.nu.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.NUApplication;
import nl.bririlio.android.nu.activity.abstracts.NUToolbarActivity;
import nl.bririlio.android.nu.api.v2.callback.NUContentServiceCallback;
import nl.bririlio.android.nu.api.v2.callback.NUNuJijAuthenticateCallback;
import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NUNuJijContentService;
import nl.bririlio.android.nu.manager.NUAnalyticsManager;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.manager.NUUrlOpenManager;
import nl.bririlio.android.nu.models.NUApplicationConfigurationModel;
import nl.bririlio.android.nu.models.nujij.NUNUJijUserModel;
import nl.bririlio.android.nu.util.NUTheme;

public class NUNuJijSettingsActivity extends NUToolbarActivity implements AdapterView.OnItemSelectedListener,
        View.OnClickListener, NUNuJijAuthenticateCallback.AuthenticateListener, NUContentServiceBase.ErrorListener {
    /**
     * Preferences key for the logged-in user's id in "nu-settings". authenticate sets it to -1 and
     * onNuJijAuthenticated writes the real id.
     */
    private static final String NUJIJ_ID = "nujij.userid";
    /**
     * Tag values stored on the clickable views; onClick switches on them to pick the action.
     */
    private static final int BUTTON_REGISTER = 10;
    private static final int BUTTON_LOGIN = 20;
    /**
     * Login progress dialog. It is non-null only between authenticate and the first success, error
     * or destroy that dismisses it.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Prefill from what onNuJijAuthenticated saved last time. The email is in the plain
        // "nu-settings" file, the password in the store from
        // NUSettingsManager.getSecurePreferences.
        SharedPreferences preferences = getSharedPreferences("nu-settings", Context.MODE_PRIVATE);
        String email = preferences.getString("nujij.email", null);
        String password = NUSettingsManager.getSecurePreferences().getString("nujij.password", null);
        if (email != null) {
            TextView tvEmail = (TextView) this.findViewById(R.id.settings_nujij_input_email);
            if (tvEmail != null) {
                tvEmail.setText(email);
            }
        }
        if (password != null) {
            TextView tvPassword = (TextView) this.findViewById(R.id.settings_nujij_input_password);
            if (tvPassword != null) {
                tvPassword.setText(password);
            }
        }

        Button buttonLogin = (Button) this.findViewById(R.id.settings_nujij_button_login);
        if (buttonLogin != null) {
            buttonLogin.setEnabled(true);
            buttonLogin.setTag(BUTTON_LOGIN);
            buttonLogin.setOnClickListener(this);
        }

        TextView buttonRegister = (TextView) this.findViewById(R.id.settings_nujij_button_register);
        if (buttonRegister != null) {
            // The resource string holds HTML markup, so it is rendered with Html.fromHtml instead
            // of being shown as raw text.
            buttonRegister.setText(Html.fromHtml(getString(R.string.settings_nujij_button_register)));
            buttonRegister.setTag(BUTTON_REGISTER);
            buttonRegister.setOnClickListener(this);
        }

        // The label carries the same BUTTON_REGISTER tag, so tapping either the label or the
        // button opens the registration page.
        View buttonRegisterLabel = this.findViewById(R.id.settings_nujij_label_register);
        if (buttonRegisterLabel != null) {
            buttonRegisterLabel.setTag(BUTTON_REGISTER);
            buttonRegisterLabel.setOnClickListener(this);
        }

        NUAnalyticsManager.getInstance().getPageNameTracker().displayNuJijLogin(this);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setTitle(R.string.actionbar_nujij);

            // The toolbar is themed only when a support action bar exists.
            themeToolbar(NUTheme.NU, false);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_settings_nujij;
    }


    @Override
    protected void onDestroy() {
        // An open dialog is dismissed here so it is not left attached to a destroyed window.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        super.onDestroy();
    }


    /**
     * Shows the progress dialog, sends the trimmed field values to the NUjij service, and resets
     * the stored user id to -1. The result arrives through onNuJijAuthenticated or
     * onContentServiceError.
     */
    private void authenticate() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(this.getString(R.string.settings_nujij_message_logging_in));
        progressDialog.setIndeterminate(true);
        // The dialog is not shown when the activity is already finishing, because a dialog cannot
        // be shown for a window that is going away.
        if (!isFinishing()) {
            progressDialog.show();
        }
        String email = ((TextView) this.findViewById(R.id.settings_nujij_input_email)).getText().toString();
        String password = ((TextView) this.findViewById(R.id.settings_nujij_input_password)).getText().toString();
		// Whitespace is trimmed only for the request. The saved email and password in
		// onNuJijAuthenticated are read again from the fields without trimming.
		NUNuJijContentService.getService().authenticate(email.trim(), password.trim(), new NUNuJijAuthenticateCallback(this, this));

        SharedPreferences preferences = getSharedPreferences("nu-settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong(NUJIJ_ID, -1);
        edit.apply();
    }


    @Override
    public void onNuJijAuthenticated(Uri uri, final NUNUJijUserModel nujij, boolean cached) {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        SharedPreferences preferences = getSharedPreferences("nu-settings", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        final TextView tvEmail = (TextView) this.findViewById(R.id.settings_nujij_input_email);
        if (tvEmail != null) {
            edit.putString("nujij.email", tvEmail.getText().toString());
        }
        final TextView tvPassword = (TextView) this.findViewById(R.id.settings_nujij_input_password);
        if (tvPassword != null) {
            // The password is written to the secure store, and any copy under the same key in the
            // plain settings file is removed.
            NUSettingsManager.getSecurePreferences().edit().putString("nujij.password", tvPassword.getText().toString()).apply();
            edit.remove("nujij.password");
        }
        edit.putLong(NUJIJ_ID, nujij.getId());
        edit.putString("nujij.name", nujij.getName());
        edit.apply();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // OK hides the keyboard for both input fields before closing the activity, so the keyboard
        // does not stay open over the previous screen.
        builder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (tvEmail != null) {
                    imm.hideSoftInputFromWindow(tvEmail.getWindowToken(), 0);
                }
                if (tvPassword != null) {
                    imm.hideSoftInputFromWindow(tvPassword.getWindowToken(), 0);
                }
                NUNuJijSettingsActivity.this.finish();
            }
        })
            .setMessage(this.getString(R.string.settings_nujij_login_ok))
            .create()
            .show();
    }


    @Override
    public void onContentServiceError(NUContentServiceCallback call, Exception ex, String connectionError) {
        // The interface's default handling runs first; after it, the progress dialog is dismissed
        // so the user can retry.
        NUContentServiceBase.ErrorListener.super.onContentServiceError(call, ex, connectionError);
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * The APIHelper-based error and ignore callbacks do nothing on this screen.
     */
    @Override
    public void onContentServiceError(APIHelper helper, Throwable throwable, String message) {
    }

    @Override
    public void onContentServiceIgnored(APIHelper helper, int reason) {
    }

    /**
     * The spinner selection callbacks are empty.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onClick(View v) {
        // The tag is unboxed to an int, so every view registered with this listener must carry an
        // Integer tag. Tags other than the two constants are ignored.
        switch ((Integer) v.getTag()) {
            case BUTTON_REGISTER:
                new NUUrlOpenManager().handleUrl(this, null, NUApplicationConfigurationModel.getInstance().getNujijRegisterUrl(), false);
                break;
            case BUTTON_LOGIN:
                authenticate();
                break;
        }
    }
}
