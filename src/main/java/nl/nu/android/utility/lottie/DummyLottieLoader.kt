/*
 * Implements LottieLoader with no network access; every load call returns null.
 */
package nl.nu.android.utility.lottie

class DummyLottieLoader : LottieLoader {

    override suspend fun load(url: String): String? {
        return null
    }
}
