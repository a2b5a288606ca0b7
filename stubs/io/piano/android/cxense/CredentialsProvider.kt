// Stand-in for Piano Cxense SDK 2.x (io.piano.android:cxense), which the registry does not serve: the members the advertising SDK calls.
package io.piano.android.cxense

interface CredentialsProvider {
    fun getUsername(): String
    fun getApiKey(): String
    fun getDmpPushPersistentId(): String
}
