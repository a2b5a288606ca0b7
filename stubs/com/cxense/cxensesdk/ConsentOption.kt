// Stand-in for the older Cxense SDK (com.cxense.cxensesdk), which the registry does not serve: the consent options.
package com.cxense.cxensesdk

enum class ConsentOption {
    CONSENT_REQUIRED,
    PV_ALLOWED,
    RECS_ALLOWED,
    SEGMENT_ALLOWED,
    AD_ALLOWED
}
