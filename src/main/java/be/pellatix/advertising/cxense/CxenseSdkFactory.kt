/*
 * Returns whatever CxenseSdk.getInstance gives, on each create call.
 */
package be.pellatix.advertising.cxense

import io.piano.android.cxense.CxenseSdk

object CxenseSdkFactory {
    fun create(): CxenseSdk = CxenseSdk.getInstance()
}
