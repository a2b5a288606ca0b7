/*
 * Makes blocking HTTP calls and returns the answer's body as a string: requestData sends a GET and
 * postData a JSON POST, both through request, which throws IOException for any status outside 200
 * to 299.
 */
package nl.selsaren.optoutadvertising.sdk.network

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object NetworkDataRequester {

    @Throws(IOException::class)
    fun requestData(url: URL): String = request(url, null)

    @Throws(IOException::class)
    fun postData(url: URL, json: String): String = request(url, json)

    private fun request(url: URL, json: String?): String {
        val connection = url.openConnection() as HttpURLConnection
        try {
            if (json != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                // Writes the body before responseCode is read, since reading the status sends the
                // request; toByteArray encodes the JSON as UTF-8.
                connection.outputStream.use { it.write(json.toByteArray()) }
            }
            if (connection.responseCode !in 200..299) {
                throw IOException("HTTP ${connection.responseCode} for $url")
            }
            return connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            // Runs on success and on failure alike, so every connection is released.
            connection.disconnect()
        }
    }
}
