/*
 * Starts an App Set ID lookup on construction and copies the result's id and scope into the fields
 * when the task succeeds; both stay null until then, or if the task fails.
 */
package net.pellatix.pipoidcsdk.util

import android.content.Context
import android.util.Log
import com.google.android.gms.appset.AppSet
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Task

class AppSetIdProvider(context: Context) {

    val task: Task<AppSetIdInfo> = AppSet.getClient(context).appSetIdInfo
    var appSetId: String? = null
    var appSetScope: Int? = null

    init {
        // Callers needing the value should wait on task rather than read the fields right away.
        task.addOnSuccessListener { result ->
            Log.d(TAG, "Determined appSetId ${result.id}")
            appSetId = result.id
            appSetScope = result.scope
        }
    }

    companion object {
        private const val TAG = "AppSetIdProvider"
    }

}
