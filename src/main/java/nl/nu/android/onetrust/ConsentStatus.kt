/*
 * Three-way consent state. value() collapses it to 1 for accepted, and to 0 for both rejected and
 * not collected.
 */
package nl.nu.android.onetrust

enum class ConsentStatus(private val statusInt: Int) {
    CONSENT_ACCEPTED(1),
    CONSENT_REJECTED(0),
    CONSENT_NOT_COLLECTED(-1);

    fun value(): Int {
        return when (statusInt) {
            CONSENT_ACCEPTED.statusInt -> 1
            else -> 0
        }
    }
}
