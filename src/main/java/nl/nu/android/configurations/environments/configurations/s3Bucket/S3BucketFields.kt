/*
 * Holds a Cognito pool id together with an S3 bucket name.
 */
package nl.nu.android.configurations.environments.configurations.s3Bucket

data class S3BucketFields(
    val cognitoPoolId: String,
    val bucketName: String
)
