/*
 * Provides a Dagger binding, qualified as ActivityLauncher, that adapts the injected Activity to
 * the ActivityResultLauncher abstraction. Contract registration and context lookups go straight to
 * that activity, so callers can register result contracts without depending on the activity type.
 */
package nl.nu.android.utility.navigation.di

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import dagger.Module
import dagger.Provides
import nl.nu.android.utility.navigation.ActivityLauncher
import nl.nu.android.utility.navigation.ActivityResultLauncher

@Module
class ActivityResultLauncherModule {
    @Provides
    @ActivityLauncher
    fun providesLauncher(activity: Activity): ActivityResultLauncher {
        // The cast throws ClassCastException if the bound Activity is not a ComponentActivity,
        // since only ComponentActivity offers registerForActivityResult.
        val componentActivity = activity as ComponentActivity

        return object : ActivityResultLauncher() {
            override fun <I, O> registerForActivityResult(
                contract: ActivityResultContract<I, O>,
                callback: ActivityResultCallback<O>
            ): androidx.activity.result.ActivityResultLauncher<I> {
                return componentActivity.registerForActivityResult(contract = contract, callback = callback)
            }
            override fun getContext(): Context? {
                return componentActivity
            }
        }
    }
}
