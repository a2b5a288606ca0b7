/*
 * Runs the NU Foto account form as a fragment. newInstance packs the upload data, the first form
 * and the showAccount choice into the arguments; onCreate reads the upload data back, and
 * onCreateView binds the views and picks the form. updateViewState writes the current form into
 * those same arguments and switches visibility accordingly. A click on login or register copies
 * the typed credentials into the pending fields and disables both buttons. The service callbacks
 * then re-enable them, store the pending credentials on success and notify the listener. Every
 * button goes through the single onClick switch.
 */
package nl.bririlio.android.nu.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import nl.bririlio.android.nu.R;
import nl.bririlio.android.nu.api.v2.callback.NUFotoLoginPostCallback;
import nl.bririlio.android.nu.api.v2.callback.NUFotoRegisterPostCallback;
import nl.bririlio.android.nu.api.v2.helper.APIHelper;
import nl.bririlio.android.nu.api.v2.model.nufoto.NUFotoResponse;
import nl.bririlio.android.nu.api.v2.service.NUContentServiceBase;
import nl.bririlio.android.nu.api.v2.service.NUFotoService;
import nl.bririlio.android.nu.manager.NUSettingsManager;
import nl.bririlio.android.nu.models.NUArticleModel;
import nl.bririlio.android.nu.models.NUFotoType;
import nl.bririlio.android.nu.ui.helper.NUFotoErrorDialogFactory;

/**
 * The NU Foto account: a login form (view state 0), a registration form (1) and, once logged in, a
 * logout form (2). A successful login or registration stores the credentials that the uploads send;
 * logout forgets them. The upload's description, medium and article are handed back to the
 * {@link OnAccountAction} listener.
 */
public class NUFotoAccountLoginFragment extends Fragment implements View.OnClickListener,
        NUFotoLoginPostCallback.NUFotoLoginListener, NUFotoRegisterPostCallback.NUFotoRegisterListener, NUContentServiceBase.ErrorListener {

    /**
     * Each callback gets the upload data exactly as it was passed to newInstance; the login and
     * registration callbacks also get the user name that was typed. The listener is a plain field,
     * not an argument, so a recreated fragment has none until setAccountActionListener is called
     * again.
     */
    public interface OnAccountAction {
        void onLoginSuccessful(String username, String description, String mediaPath, NUArticleModel articleModel, NUFotoType mediaType);

        void onRegistrationSuccessful(String username, String description, String mediaPath, NUArticleModel articleModel, NUFotoType mediaType);

        void onLogoutSuccessful(String description, String mediaPath, NUArticleModel articleModel, NUFotoType mediaType);
    }

    private static final String ARG_DESCRIPTION = "arg_description";
    private static final String ARG_ARTICLE = "arg_article";
    private static final String ARG_MEDIA_TYPE = "arg_media_type";
    private static final String ARG_MEDIA_PATH = "arg_media_path";
    /**
     * Holds the initial form and then the current form: updateViewState rewrites it, and the
     * switch button reads it to decide where to toggle.
     */
    private static final String ARG_VIEW_STATE = "arg_view_state";
    private static final String ARG_SHOW_ACCOUNT = "arg_show_account";

    private static final int VIEW_STATE_LOGIN = 0;
    private static final int VIEW_STATE_REGISTER = 1;
    private static final int VIEW_STATE_LOGGED_IN = 2;

    private String description;
    private NUArticleModel articleModel;
    /**
     * Stays INVALID until onCreate decodes the stored code.
     */
    private NUFotoType mediaType = NUFotoType.INVALID;
    private String mediaPath;
    private OnAccountAction accountActionListener;

    /**
     * The user name and password of the request under way.
     */
    private String pendingUsername;
    /**
     * Filled on a login or register click and read back in the success callbacks, so the
     * credentials stored are the ones sent. Both buttons are disabled while a request runs.
     */
    private String pendingPassword;

    private EditText inputUsername;
    private EditText inputPassword;
    private EditText inputEmail;
    private Button buttonLogin;
    private Button buttonRegister;
    private Button buttonSwitch;
    private TextView txtLoggedIn;
    private Button buttonLogout;

    /**
     * The account of the settings: the logout form when logged in, else the login form.
     */
    public static NUFotoAccountLoginFragment newInstance() {
        // Used when there is no upload, so the listener later gets null description, path and
        // article. Because showAccount is true, a user who is already logged in sees the logout
        // form.
        return newInstance(null, null, NUFotoType.INVALID, null, VIEW_STATE_LOGIN, true);
    }

    /**
     * @param viewState   the form shown first
     * @param showAccount whether a stored account is shown, with its logout form, in place of that form
     */
    public static NUFotoAccountLoginFragment newInstance(final String description, final NUArticleModel articleModel, final NUFotoType mediaType,
                                                         final String mediaPath, final int viewState, final boolean showAccount) {
        final NUFotoAccountLoginFragment fragment = new NUFotoAccountLoginFragment();
        final Bundle arguments = new Bundle();
        arguments.putString(ARG_DESCRIPTION, description);
        arguments.putParcelable(ARG_ARTICLE, articleModel);
        // mediaType must not be null, because its code is stored here; the no-upload overload
        // passes INVALID.
        arguments.putInt(ARG_MEDIA_TYPE, mediaType.getCode());
        arguments.putString(ARG_MEDIA_PATH, mediaPath);
        arguments.putInt(ARG_VIEW_STATE, viewState);
        arguments.putBoolean(ARG_SHOW_ACCOUNT, showAccount);
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setAccountActionListener(final OnAccountAction accountActionListener) {
        this.accountActionListener = accountActionListener;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle arguments = getArguments();
        // getArguments() is used without a null check, so the fragment has to be created through
        // newInstance.
        description = arguments.getString(ARG_DESCRIPTION);
        articleModel = arguments.getParcelable(ARG_ARTICLE);
        // A missing code falls back to INVALID's code before decoding.
        mediaType = NUFotoType.getByCode(arguments.getInt(ARG_MEDIA_TYPE, NUFotoType.INVALID.getCode()));
        mediaPath = arguments.getString(ARG_MEDIA_PATH);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_nufoto_account, container, false);

        inputUsername = (EditText) view.findViewById(R.id.nufoto_account_input_username);
        inputPassword = (EditText) view.findViewById(R.id.nufoto_account_input_password);
        inputEmail = (EditText) view.findViewById(R.id.nufoto_account_input_email);
        buttonLogin = (Button) view.findViewById(R.id.nufoto_account_button_login);
        buttonRegister = (Button) view.findViewById(R.id.nufoto_account_button_register);
        buttonSwitch = (Button) view.findViewById(R.id.nufoto_account_button_switch);
        txtLoggedIn = (TextView) view.findViewById(R.id.nufoto_account_label_logged_in);
        buttonLogout = (Button) view.findViewById(R.id.nufoto_account_button_logout);

        buttonLogin.setOnClickListener(this);
        buttonRegister.setOnClickListener(this);
        buttonSwitch.setOnClickListener(this);
        buttonLogout.setOnClickListener(this);

        final Bundle arguments = getArguments();
        // Example: newInstance() stores state 0 with showAccount true. If the settings report a NU
        // Foto login the form becomes 2; otherwise it stays 0. With showAccount false, the stored
        // state is shown even for a logged-in user.
        int viewState = arguments.getInt(ARG_VIEW_STATE, VIEW_STATE_LOGIN);
        if (arguments.getBoolean(ARG_SHOW_ACCOUNT) && NUSettingsManager.isLoggedInByNUFoto(getActivity())) {
            viewState = VIEW_STATE_LOGGED_IN;
        }
        updateViewState(viewState);

        return view;
    }

    /**
     * Shows the form of the given view state (0 login, 1 registration, 2 logged in).
     */
    public void updateViewState(final int viewState) {
        // Kept in the arguments, so a recreated fragment shows the same form
        getArguments().putInt(ARG_VIEW_STATE, viewState);
        // Can run before onCreateView, when there are no views yet. Then only the argument
        // changes, and onCreateView reads it later.
        if (inputUsername == null) {
            return;
        }

        // Example: state 1 shows username, password, email, the register button and a switch
        // labelled for login. State 0 shows the login button instead of email and register. State
        // 2 hides the inputs and the switch, and shows the label and the logout button.
        final boolean loggedIn = viewState == VIEW_STATE_LOGGED_IN;
        final int form = loggedIn ? View.GONE : View.VISIBLE;
        inputUsername.setVisibility(form);
        inputPassword.setVisibility(form);
        buttonSwitch.setVisibility(form);
        inputEmail.setVisibility(viewState == VIEW_STATE_REGISTER ? View.VISIBLE : View.GONE);
        buttonRegister.setVisibility(viewState == VIEW_STATE_REGISTER ? View.VISIBLE : View.GONE);
        buttonLogin.setVisibility(viewState == VIEW_STATE_LOGIN ? View.VISIBLE : View.GONE);
        buttonSwitch.setText(viewState == VIEW_STATE_REGISTER ? R.string.nufoto_account_switch_login : R.string.nufoto_account_switch_register);
        txtLoggedIn.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        buttonLogout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);

        // Index 0 holds the user name shown in the label. With no stored credentials, the label
        // keeps its text from the layout.
        final String[] credentials = NUSettingsManager.getNUFotoCredentials(getActivity());
        if (loggedIn && credentials != null) {
            txtLoggedIn.setText(getString(R.string.nufoto_message_logged_in, credentials[0]));
        }
        // Every form change clears the password and re-enables the buttons, including a change
        // made while a request is still running.
        inputPassword.setText(null);
        setButtonsEnabled(true);
    }

    private void setButtonsEnabled(final boolean enabled) {
        buttonLogin.setEnabled(enabled);
        buttonRegister.setEnabled(enabled);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.nufoto_account_button_login:
                // The inputs are read as they are, with no check here, so empty fields are sent as
                // empty strings.
                pendingUsername = inputUsername.getText().toString();
                pendingPassword = inputPassword.getText().toString();
                setButtonsEnabled(false);
                NUFotoService.getService().login(pendingUsername, pendingPassword, new NUFotoLoginPostCallback(this, this));
                break;
            case R.id.nufoto_account_button_register:
                pendingUsername = inputUsername.getText().toString();
                pendingPassword = inputPassword.getText().toString();
                setButtonsEnabled(false);
                NUFotoService.getService().register(pendingUsername, pendingPassword, inputEmail.getText().toString(),
                        new NUFotoRegisterPostCallback(this, this));
                break;
            case R.id.nufoto_account_button_switch:
                // Toggles only between 1 and 0. Any state other than 1, such as 0, leads to 1; in
                // state 2 the switch is hidden.
                updateViewState(getArguments().getInt(ARG_VIEW_STATE) == VIEW_STATE_REGISTER ? VIEW_STATE_LOGIN : VIEW_STATE_REGISTER);
                break;
            case R.id.nufoto_account_button_logout:
                // The uploads send the credentials themselves, so forgetting them logs out
                NUSettingsManager.setNUFotoCredentials(getActivity(), null, null);
                // The form is not changed here; the listener decides what happens after logout.
                if (accountActionListener != null) {
                    accountActionListener.onLogoutSuccessful(description, mediaPath, articleModel, mediaType);
                }
                break;
        }
    }

    /**
     * Shows the response's errors and returns true when it has any.
     */
    private boolean showErrors(final NUFotoResponse response) {
        // A detached fragment reports true, so the callers return early and store no credentials,
        // even when the request succeeded.
        if (!isAdded()) {
            return true;
        }
        // The buttons are re-enabled before the error check, so they come back after both a
        // failure and a success.
        setButtonsEnabled(true);
        if (response.hasError()) {
            // The error dialog is built from the response and the media type.
            NUFotoErrorDialogFactory.createErrorDialog(getActivity(), response, mediaType).show();
            return true;
        }
        return false;
    }

    @Override
    public void onLoggedInNUFoto(final NUFotoResponse nuFotoResponse) {
        if (showErrors(nuFotoResponse)) {
            return;
        }
        // The pending values are the ones sent with this request. The form is not switched to
        // logged-in here.
        NUSettingsManager.setNUFotoCredentials(getActivity(), pendingUsername, pendingPassword);
        if (accountActionListener != null) {
            accountActionListener.onLoginSuccessful(pendingUsername, description, mediaPath, articleModel, mediaType);
        }
    }

    @Override
    public void onRegisteredInNUFoto(final NUFotoResponse nuFotoResponse) {
        if (showErrors(nuFotoResponse)) {
            return;
        }
        // Same path as login: store the typed user name and password, then notify.
        NUSettingsManager.setNUFotoCredentials(getActivity(), pendingUsername, pendingPassword);
        if (accountActionListener != null) {
            accountActionListener.onRegistrationSuccessful(pendingUsername, description, mediaPath, articleModel, mediaType);
        }
    }

    @Override
    public void onContentServiceError(final APIHelper helper, final Throwable throwable, final String message) {
        // Skipped while detached. A null message re-enables the buttons without showing a toast.
        if (isAdded()) {
            setButtonsEnabled(true);
            if (message != null) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onContentServiceIgnored(final APIHelper helper, final int reason) {
        // An ignored request only restores the buttons and shows no message.
        if (isAdded()) {
            setButtonsEnabled(true);
        }
    }
}
