// Stand-in for the older Cxense SDK (com.cxense.cxensesdk), which the registry does not serve: the credentials the SDK asks for.
package com.cxense.cxensesdk

interface CredentialsProvider {
    fun getUsername(): String
    fun getApiKey(): String
}
