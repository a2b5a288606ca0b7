/*
 * Hosts the login flow. onCreate asks the view model to show the login web view, passing the entry
 * point and login hint from the launching intent, and the result comes back through onLoginResult.
 * On success the result goes to the view model together with the privacy-gate flag, and the
 * activity finishes with RESULT_OK and the access token once userLoggedIn emits true. Cancel-type
 * failures finish with RESULT_CANCELED; every other failure sends a logout broadcast and finishes
 * with RESULT_ERROR. Callers should build the launching intent with createIntent so the extra keys
 * match the getters below.
 */
package nl.nu.android.account.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.pellatix.pipoidcsdk.model.LoginResult
import nl.nu.android.account.databinding.ActivityLoginBinding
import nl.nu.android.account.pip.LoginEntryPoint
import nl.nu.android.account.pip.LoginViewModel
import nl.nu.android.account.pip.UserLoginBroadcastReceiver
import timber.log.Timber

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var binding: ActivityLoginBinding

    @Inject
    lateinit var viewModel: LoginViewModel

    private fun getEntryPoint(): LoginEntryPoint? {
        return intent?.getParcelableExtra(EXTRA_LOGIN_ENTRY_POINT)
    }

    private fun getLoginHint(): String? {
        return intent?.getStringExtra(PIP_LOGIN_HINT)
    }

    /**
     * The Boolean is nullable only because intent may be null; the caller falls back to false.
     */
    private fun isPrivacyGate(): Boolean? {
        return intent?.getBooleanExtra(IS_PRIVACYGATE, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar()

        viewModel.showLoginWebView(this, this::onLoginResult, getEntryPoint(), getLoginHint())

        // Finishing waits for the view model to report logged in instead of happening in
        // onLoginSuccess. A false value is ignored and leaves the activity open.
        viewModel.userLoggedIn.observe(this) { loggedIn ->
            if (loggedIn) {
                val intent = Intent()
                // The result extra key is the literal "accessToken", and the caller must read it
                // under the same name.
                intent.putExtra("accessToken", viewModel.accessToken)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    internal fun onLoginResult(result: LoginResult) {
        when (result) {
            is LoginResult.Success -> onLoginSuccess(result)
            is LoginResult.Failure -> onLoginFailure(result)
        }
    }

    private fun onLoginSuccess(resultTokens: LoginResult.Success) {
        viewModel.onLoginSuccess(resultTokens, this, isPrivacyGate() ?: false)
    }

    private fun onLoginFailure(error: LoginResult.Failure) {
        // LoginRequired is handled like a user cancel, so it neither sends a logout broadcast nor
        // returns RESULT_ERROR.
        when (error) {
            is LoginResult.Failure.ExternalUrlException -> onError(error.exception)
            is LoginResult.Failure.LoginCanceled -> onCanceled(error.exception)
            is LoginResult.Failure.LoginRequired -> onCanceled(error.exception)
            is LoginResult.Failure.NetworkFailure -> onError(error.exception)
            is LoginResult.Failure.NoInternet -> onError(error.exception)
            is LoginResult.Failure.NoRegistrationAllowed -> onError(error.exception)
            is LoginResult.Failure.TokenExchangeFailedException -> onError(error.exception)
            is LoginResult.Failure.UnknownException -> onError(error.exception)
            is LoginResult.Failure.NoCustomTabOrWebViewException -> onError(error.exception)
        }
    }

    private fun onCanceled(exception: Exception) {
        Timber.w(exception)
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun onError(exception: Exception) {
        Timber.e(exception)
        // Any failure other than a cancel also broadcasts a logout, so registered receivers get
        // onUserLoggedOut.
        UserLoginBroadcastReceiver.sendUserLogoutBroadcast(this)
        setResult(RESULT_ERROR)
        finish()
    }

    override fun onBackPressed() {
        // Sets the cancel result before the default back handling finishes the activity; the
        // toolbar's navigation button also goes through here.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    companion object {
        /**
         * A custom result code, distinct from RESULT_OK (-1) and RESULT_CANCELED (0), so callers
         * can tell errors apart from cancels.
         */
        const val RESULT_ERROR = 2

        const val PIP_LOGIN_HINT = "login_hint"

        private const val EXTRA_LOGIN_ENTRY_POINT = "extra_login_entry_point"

        private const val IS_PRIVACYGATE = "is_privacygate"

        @JvmOverloads
        fun createIntent(
            context: Context,
            loginEntryPoint: LoginEntryPoint?,
            loginHint: String? = null,
            isPrivacyGate: Boolean = false,
        ): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                putExtra(EXTRA_LOGIN_ENTRY_POINT, loginEntryPoint)
                putExtra(PIP_LOGIN_HINT, loginHint)
                putExtra(IS_PRIVACYGATE, isPrivacyGate)
            }
        }

    }

}
