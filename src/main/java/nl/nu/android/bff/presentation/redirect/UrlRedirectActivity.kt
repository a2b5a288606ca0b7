package nl.nu.android.bff.presentation.redirect

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.viewModels

import dagger.hilt.android.AndroidEntryPoint

import nl.nu.android.bff.domain.models.Redirect

/**
 * RedirectActivity that handles ONLY Navigation data retrieved from a
 * URL.
 */
@AndroidEntryPoint
class UrlRedirectActivity : Hilt_UrlRedirectActivity() {
    private val viewModel: UrlRedirectViewModel by viewModels()

    /**
     * Retrieves the [url] before handling it in the base class functions.
     */
    override val redirectArgument: Redirect.ByUrl get() {
        return Redirect.ByUrl(url = url())
    }

    /**
     * Handles an Activity's creation and tracks the deeplink.
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again when the Activity is recreated, so tracking repeats on each
        // creation.
        viewModel.trackDeeplink(url(), referrerUrl())
    }

    /**
     * Retrieves the passed [url] from this instance's intent extras,
     * falling back to the intent's data.
     *
     * @return - [String] url.
     */
    private fun url(): String? {
        // The EXTRA_URL extra set by newInstance wins over the intent data; with neither, the url
        // is null.
        return if (intent?.extras?.getString(EXTRA_URL) != null) {
            intent?.extras?.getString(EXTRA_URL)
        } else if (intent.data != null) {
            intent.data.toString()
        } else {
            null
        }
    }

    private fun referrerUrl(): String? {
        // Only a Uri-typed referrer extra is read; any other type or absence gives null.
        return intent.extras?.getParcelable<Uri>(Intent.EXTRA_REFERRER)?.toString()
    }

    companion object {

        /**
         * Shared key between newInstance and url(); both must use the same value.
         */
        private const val EXTRA_URL = "EXTRA_URL"

        /**
         * A function to construct an [Intent] to navigate to this Activity. Should always be
         * used!
         *
         * @param context - [Context] used to create the [Intent].
         * @param url - [String] url to be passed as an argument.
         */
        @JvmStatic
        fun newInstance(
            context: Context,
            url: String
        ) = Intent(context, UrlRedirectActivity::class.java)
            .putExtra(EXTRA_URL, url)
    }
}
