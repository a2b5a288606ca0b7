package be.pellatix.tracking.util

import android.content.Context
import com.google.android.gms.appset.AppSet

/**
 * Reads the app set id from Play services; null until it has been read, or when it can't be.
 */
class AppSetIdProvider(context: Context) {
    @Volatile
    var appSetId: String? = null
        private set

    init {
        try {
            AppSet.getClient(context).appSetIdInfo.addOnSuccessListener { appSetId = it.id }
        } catch (e: Exception) {
            // Play services is missing: no app set id
        }
    }
}
