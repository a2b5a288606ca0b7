/*
 * Derives a rotating ID by MD5-hashing the DMOI with the year, a day bucket and a fixed suffix, so
 * the result stays the same within each bucket.
 */
package be.pellatix.advertising.inhousedata

import be.pellatix.advertising.userprofile.base.model.UserProfileConfig
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class InHouseRotatingIdManager(private val config: UserProfileConfig.InHouseData) {

    @Throws(NoSuchAlgorithmException::class)
    fun calculateRotatingUserId(dmoi: String, date: Date = Date()): String? {
        // A missing or non-positive frequency disables rotation and returns null.
        val rotatingFrequencyInDays = config.rotatingFrequencyInDays
            ?.takeIf { it > 0 }
            ?: return null

        val cal = GregorianCalendar.getInstance().apply {
            time = date
        }
        val year = cal.get(Calendar.YEAR)
        val dayOfYear = cal.get(Calendar.DAY_OF_YEAR)
        // With frequency 7, days of year 35 to 41 all fall in bucket 5, and each new year restarts
        // at bucket 0.
        return "$dmoi$year${dayOfYear / rotatingFrequencyInDays}ROTATING_ID_SALT_PLACEHOLDER".md5()
    }

    private fun String.md5(): String {
        val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
        // Leading zero bytes vanish in toString(16), so padding keeps all 32 hex digits.
        return BigInteger(1, bytes).toString(16).padStart(32, '0')
    }
}
