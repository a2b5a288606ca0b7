package nl.nu.android.utility.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import timber.log.Timber

/**
 * Registers its single launcher while the base constructor runs, so registerForActivityResult
 * overrides execute before subclass properties are initialized.
 */
abstract class ActivityResultLauncher {

    //region GLOBAL

    // GLOBAL -- currently being processed
    // Can only handle a single result/request, while waiting for results a new request is not accepted
    // so only one 'active' request can be handled at an instant.
    private var activeRequest: ResultRequest<*, *>? = null

    // GLOBAL -- registered only once.
    private val launcher: androidx.activity.result.ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleResult(result)
        }

    protected abstract fun getContext(): Context?

    /**
     * Overridable method to provide the `ActivityResultLauncher` instance used in this class
     */
    protected abstract fun <I, O> registerForActivityResult(
        // Single contract to register for.
        contract: ActivityResultContract<I, O>,
        // Single callback to register for.
        callback: ActivityResultCallback<O>
    ): androidx.activity.result.ActivityResultLauncher<I>

    //endregion GLOBAL

    //region OVERALL HANDLER
    // HANDLER ONLY ONE, will send results to the 'active' request callbacks.
    private fun handleResult(activityResult: ActivityResult?) {
        // A null result clears the request without calling its listener.
        val request = activeRequest
        // Cleared before the listener runs, so a listener may start another request.
        activeRequest = null
        request?.finishWith(activityResult)
    }
    //endregion OVERALL HANDLER

    //region ALL THE USE CASES
    //region permission Requests
    // USE-CASE -- Request for permission.
    fun requestPermission(
        // name/type of the permission to request.
        permission: String,
        // returns the result of permission requested. (Boolean)
        listener: (Boolean) -> Unit
    ) {
        requestResult(ActivityResultContracts.RequestPermission(), permission, listener)
    }

    // USE-CASE -- Request for permissions
    fun requestPermissions(
        // names/type of the permissions to request.
        permissions: Array<String>,
        // returns the result of permissions requested. (map with permission names as keys and
        // their result Booleans as value)
        listener: (Map<String, Boolean>) -> Unit
    ) {
        requestResult(ActivityResultContracts.RequestMultiplePermissions(), permissions, listener)
    }
    //endregion permission Requests

    //region GET SOME RESULT
    // USE-CASE -- Just a wrapper
    fun <I, O> requestResult(
        // The contract describing how to start the activity and parse its result.
        contract: ActivityResultContract<I, O>,
        // What input is required to start the activity.
        input: I,
        // Called when the activity has produced its result.
        listener: (O) -> Unit
    ): Boolean {
        if (hasActiveRequest()) {
            // Requests are not queued; a second one while a result is pending fails.
            throw IllegalStateException("Still processing a pending request")
        }
        // Set before launching so the callback can find it.
        activeRequest = ResultRequest(contract, listener)
        val activityStartedSuccessfully = didLaunchForResult(contract, input)
        if (!activityStartedSuccessfully) {
            Timber.i("Starting the activity for result failed, resetting request")
            // Cleared on a failed launch; otherwise every later request would throw.
            activeRequest = null
        }
        return activityStartedSuccessfully
    }
    //endregion GET SOME RESULT
    //endregion ALL THE USE CASES

    //region HELPERS
    private fun <I, O> didLaunchForResult(contract: ActivityResultContract<I, O>, input: I): Boolean {
        val context = getContext()
        // Without a context no intent can be built; logged and reported as not started.
        if (context == null) {
            Timber.e(
                NullPointerException(
                    "Context is null when trying to launch an Activity for result."
                )
            )
            return false
        }
        return try {
            // The typed contract only builds the intent; the shared StartActivityForResult
            // launcher runs it, and finishWith parses the raw result with the same contract.
            launcher.launch(contract.createIntent(context, input))
            true
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
            false
        }
    }

    private fun hasActiveRequest(): Boolean = activeRequest != null

    //endregion HELPERS

    private class ResultRequest<I, O>(
        private val contract: ActivityResultContract<I, O>,
        private val handler: (O) -> Unit
    ) {
        fun finishWith(activityResult: ActivityResult?) {
            activityResult?.apply {
                // E.g. RequestPermission turns the result code and data into a Boolean.
                val output = contract.parseResult(resultCode, data)
                handler.invoke(output)
            }
        }
    }
}
