/*
 * JSON payload for one error metric, in which errorType serializes as its enum name.
 */
package be.garnolin.privacy.privacygatesdk.client.metrics

data class PostMetricsBody(
    val errorMessage: String,
    val errorDetails: String,
    val errorType: ErrorType,
    val integratorId: String,
    val sdkVersion: String,
    val mobileOsVersion: String,
    val androidApiLevel: String,
    val device: String,
)
