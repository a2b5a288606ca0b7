// Stand-in for Google Tag Manager (play-services-tagmanager), which the registry does not serve: the custom variable interface.
package com.google.android.gms.tagmanager

interface CustomVariableProvider {
    fun getValue(data: Map<String, Any?>): String
}
