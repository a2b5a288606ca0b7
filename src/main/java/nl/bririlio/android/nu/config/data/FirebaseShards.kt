/*
 * Holds the database URL, API key and auth domain, read from JSON keys with these snake_case
 * names.
 */
package nl.bririlio.android.nu.config.data

import com.google.gson.annotations.SerializedName

data class FirebaseShards(@SerializedName("database_url")val databaseUrl: String,
                          @SerializedName("api_key") val apiKey: String,
                          @SerializedName("auth_domain") val authDomain: String)
