package nl.nu.android.bff.domain.use_cases.deep_linking

import androidx.core.os.bundleOf
import javax.inject.Inject
import nl.nu.android.tracking.engine.sdks.firebase.FirebaseTracker

/**
 * Use case for tracking deep link activations.
 *
 * Tracks when a user opens the app via a deep link, capturing the URL
 * and referrer for analytics purposes.
 *
 * @property firebaseTracker Firebase Analytics tracker for the deep link event
 */
class DeepLinkUseCase @Inject constructor(
    private val firebaseTracker: FirebaseTracker
) {
    /**
     * Tracks a deep link activation event.
     *
     * @param url The deep link URL that was opened
     * @param referrerUrl The referrer URL (where the link came from)
     */
    operator fun invoke(url: String?, referrerUrl: String?) {
        val bundle = bundleOf()
        // A null URL or referrer is left out of the bundle instead of being stored as a null
        // value.
        url?.let { bundle.putString("deep_link_url", it) }
        referrerUrl?.let { bundle.putString("referrer_url", it) }

        // The event is always sent, even with an empty bundle when both arguments are null.
        firebaseTracker.trackEvent(
            "deep_link_received",
            bundle
        )
    }
}
