package be.garnolin.privacy.privacygatesdk

/**
 * The host's answer to doLogin; a null access token means the login was cancelled.
 */
public data class PrivacyGateSdkLoginResult(public val accessToken: String?)
