package net.pellatix.pipoidcsdk.service

/** The device has no WebView package to show the login page in. */
class MissingWebViewPackageException(message: String?) : RuntimeException(message)

/** The authorisation or token endpoint answered with an OAuth error. */
class TokenResponseException(message: String?) : Exception(message)
