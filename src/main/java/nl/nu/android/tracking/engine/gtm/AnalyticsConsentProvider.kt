/*
 * Gives Tag Manager the analytics consent value, always "true" whatever the parameters.
 */
package nl.nu.android.tracking.engine.gtm

import com.google.android.gms.tagmanager.CustomVariableProvider

class AnalyticsConsentProvider : CustomVariableProvider {

    override fun getValue(map: Map<String, Any>): String {
        return true.toString()
    }
}
