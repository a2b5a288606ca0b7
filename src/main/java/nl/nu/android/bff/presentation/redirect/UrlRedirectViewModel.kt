/*
 * Passes the opened URL and its referrer straight to DeepLinkUseCase, its only dependency.
 */
package nl.nu.android.bff.presentation.redirect

import androidx.lifecycle.ViewModel

import javax.inject.Inject

import nl.nu.android.bff.domain.use_cases.deep_linking.DeepLinkUseCase

class UrlRedirectViewModel @Inject constructor(private val deepLinkUseCase: DeepLinkUseCase) :
    ViewModel() {

    /**
     * Either argument may be null; both are passed on unchanged.
     */
    fun trackDeeplink(url: String?, referrerUrl: String?) {
        deepLinkUseCase.invoke(url, referrerUrl)
    }
}
