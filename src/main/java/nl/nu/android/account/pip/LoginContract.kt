/*
 * Launches LoginActivity with an optional entry point and login hint, then turns its result code
 * into one of three login outcomes.
 */
package nl.nu.android.account.pip

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import nl.nu.android.account.view.LoginActivity

class LoginContract : ActivityResultContract<LoginContract.Args, LoginContract.LoginResult>() {
    override fun createIntent(
        context: Context,
        input: Args,
    ): Intent {
        return LoginActivity.createIntent(context, input.entryPoint, input.loginHint)
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): LoginResult {
        // The returned Intent is ignored, so only the code matters. Anything other than RESULT_OK
        // or RESULT_ERROR, such as RESULT_CANCELED, falls through to CANCELLED.
        return when (resultCode) {
            Activity.RESULT_OK -> LoginResult.LOGGED_IN
            // Result code 2 signals a failed login
            LoginActivity.RESULT_ERROR -> LoginResult.ERROR
            else -> LoginResult.CANCELLED
        }
    }

    enum class LoginResult {
        LOGGED_IN,
        CANCELLED,
        ERROR,
    }

    /**
     * Both fields default to null, so Args() starts the login with no hint and no entry point.
     */
    data class Args(val loginHint: String? = null, val entryPoint: LoginEntryPoint? = null)
}
