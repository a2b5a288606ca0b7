/*
 * Obtains the App Set ID client for a context; DeviceInfo receives it as a constructor argument.
 */
package be.pellatix.advertising.userprofile.base.device

import android.content.Context
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdClient

class AppSetIdClientProvider {
    fun provide(context: Context): AppSetIdClient = AppSet.getClient(context)
}
