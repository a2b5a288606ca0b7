/*
 * Contract for loading text from a URL in a suspending call; the result may be null and
 * IOException is declared.
 */
package nl.nu.android.utility.lottie

import java.io.IOException

interface LottieLoader {
    @Throws(IOException::class)
    suspend fun load(url: String): String?
}
