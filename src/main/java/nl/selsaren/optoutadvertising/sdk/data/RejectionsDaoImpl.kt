/*
 * Stores the user's ad rejection choices in SharedPreferences; only the gambling flag is kept, and
 * it reads false until set.
 */
package nl.selsaren.optoutadvertising.sdk.data

import android.content.SharedPreferences
import nl.selsaren.optoutadvertising.sdk.model.Rejections

class RejectionsDaoImpl(private val sharedPreferences: SharedPreferences) : RejectionsDao {

    companion object {
        private const val GAMBLING_SHAREDPREFERENCE_KEY = "rejectGambling"
    }

    var gambling: Boolean
        get() {
            return sharedPreferences.getBoolean(GAMBLING_SHAREDPREFERENCE_KEY, false)
        }
        set(value) {
            // apply() updates the in-memory value at once and writes to disk in the background, so
            // a later read sees the new value.
            sharedPreferences.edit().putBoolean(GAMBLING_SHAREDPREFERENCE_KEY, value).apply()
        }

    override fun getRejections(): Rejections {
        return Rejections(gambling)
    }

    override fun setRejections(value: Rejections) {
        gambling = value.gambling
    }

}
