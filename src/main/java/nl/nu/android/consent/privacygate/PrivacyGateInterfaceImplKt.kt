/*
 * Registers an activity-result launcher under a random UUID key without tying it to the activity's
 * lifecycle, so each caller must unregister it when done.
 */
package nl.nu.android.consent.privacygate

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import java.util.UUID

fun <I, O> ComponentActivity.registerActivityResultLauncher(
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<O>
): ActivityResultLauncher<I> {
    val registryKey = UUID.randomUUID().toString()
    return activityResultRegistry.register(registryKey, contract, callback)
}
