// Stand-in for Google Tag Manager (play-services-tagmanager), which the registry does not serve: the custom tag interface.
package com.google.android.gms.tagmanager

interface CustomTagProvider {
    fun execute(parameters: Map<String, Any?>)
}
