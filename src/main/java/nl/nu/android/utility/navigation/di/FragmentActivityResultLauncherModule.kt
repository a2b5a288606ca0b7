/*
 * Supplies the FragmentLauncher-qualified ActivityResultLauncher for a fragment, forwarding
 * contract registration to the injected Fragment and reading the context from it.
 */
package nl.nu.android.utility.navigation.di

import android.content.Context
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import nl.nu.android.utility.navigation.ActivityResultLauncher
import nl.nu.android.utility.navigation.FragmentLauncher

@Module
class FragmentActivityResultLauncherModule {

    @Provides
    @FragmentLauncher
    fun providesLauncher(fragment: Fragment): ActivityResultLauncher {

        return object : ActivityResultLauncher() {
            override fun <I, O> registerForActivityResult(
                contract: ActivityResultContract<I, O>,
                callback: ActivityResultCallback<O>
            ): androidx.activity.result.ActivityResultLauncher<I> {
                return fragment.registerForActivityResult(contract, callback)
            }
            override fun getContext(): Context? {
                // Returns null while the fragment is not attached to a host, which is why
                // getContext is nullable here.
                return fragment.context
            }
        }
    }
}
