/*
 * Maps a configuration string to one of two in-house data environments and gives each its base
 * URL, unless a shared companion-level override replaces the host for both.
 */
package be.pellatix.advertising.inhousedata.model

enum class InHouseDataEnvironment {
    PRODUCTION,
    ACCEPTANCE;

    companion object {
        /** Points every environment at another host (such as a local server): a setting. */
        var hostOverride: String? = null

        /**
         * Matching ignores case, and any unrecognised value, such as "prod", falls back to
         * ACCEPTANCE.
         */
        fun from(string: String): InHouseDataEnvironment {
            return when (string.lowercase()) {
                "production" -> PRODUCTION
                "acceptance" -> ACCEPTANCE
                else -> ACCEPTANCE
            }
        }
    }

    fun host(): String = hostOverride ?: when (this) {
        PRODUCTION -> "https://profile-public-api.data.example"
        ACCEPTANCE -> "https://profile-public-api-test.data.example"
    }
}
