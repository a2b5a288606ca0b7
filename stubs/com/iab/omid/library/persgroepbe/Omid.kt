// Stand-in for the IAB Open Measurement SDK (OMID), which the registry does not serve: the members the advertising SDK calls; measurement is not rebuilt.
package com.iab.omid.library.persgroepbe

import android.content.Context

object Omid {
    var isActive = false; private set

    @JvmStatic
    fun activate(context: Context) { isActive = true }
}

object ScriptInjector {
    /** Puts the OM SDK script before the ad's markup. */
    @JvmStatic
    fun injectScriptContentIntoHtml(scriptContent: String, html: String): String =
        "<script type=\"text/javascript\">$scriptContent</script>$html"
}
