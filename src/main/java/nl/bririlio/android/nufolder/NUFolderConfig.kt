/*
 * Mutable NUFolder API settings, with defaults of an empty URL, a 1000 ms timeout and a list limit
 * of 20.
 */
package nl.bririlio.android.nufolder

import com.fenravo.android.core.dagger.LegacySingleton
import javax.inject.Inject

@LegacySingleton
class NUFolderConfig @Inject constructor() {

    var nufolderApiUrl: String = ""
    var nufolderApiTimeoutMs: Long = 1000
    var nufolderListLimit: Int = 20
    var nufolderContentlistSubtitle: String = ""

}
