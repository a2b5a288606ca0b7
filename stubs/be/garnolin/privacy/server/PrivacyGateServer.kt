// Stand-in for the privacy gate's servers (SDK config, consent, metrics and the consent page), which can't be had here.
package be.garnolin.privacy.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.file.Files
import java.nio.file.Paths
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Serves the privacy gate SDK on 127.0.0.1: its config (`/sdk-config/android.json`), the consent
 * kept for a consent id (`/api/consent`), its error metrics (`/api/metrics`, kept) and the consent
 * page that its WebView shows (`/mobile-web-page.html`, data: the class path's privacygate/). The
 * page's form posts the purposes that the user accepts to the page's own address; they are kept as
 * that consent id's consent, and the answer page tells the SDK through its JavaScript bridge (an
 * analytics event, then close). A consent is answered as the SDK stores it: the accepted purposes
 * as the consent string and the tracking consents, the custom permissions whose purposes are all
 * accepted (purposes.json), the IAB purpose consents, and whether the request carried an access
 * token. A consent id that gave no consent is answered without a valid consent.
 */
class PrivacyGateServer(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val json = Moshi.Builder().build().adapter(Any::class.java)
    private val data = Paths.get(PrivacyGateServer::class.java.getResource("/privacygate")!!.toURI())

    @Suppress("UNCHECKED_CAST")
    private val purposes = json.fromJson(Files.readString(data.resolve("purposes.json"))) as Map<String, Any?>

    /** The purposes that each consent id accepted on the consent page. */
    val consents = ConcurrentHashMap<String, List<String>>()

    /** The error metrics that the SDK posted, in order. */
    val metrics = CopyOnWriteArrayList<Any?>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): PrivacyGateServer = apply {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                respond(exchange, 500, "text/plain", e.toString())
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val query = parameters(exchange.requestURI.rawQuery)
        when ("${exchange.requestMethod} ${exchange.requestURI.path}") {
            "GET /sdk-config/android.json" -> respond(exchange, 200, JSON, Files.readString(data.resolve("sdk-config/android.json")))
            "GET /api/consent" -> {
                val token = exchange.requestHeaders.getFirst("Cookie").orEmpty().substringAfter("dpg-component-at=", "")
                respond(exchange, 200, JSON, json.toJson(consent(consents[query["authId"]], token.isNotEmpty())))
            }
            "POST /api/metrics" -> {
                metrics += json.fromJson(String(exchange.requestBody.readBytes()))
                respond(exchange, 200, JSON, "{}")
            }
            "GET $PAGE" -> respond(exchange, 200, HTML, Files.readString(data.resolve(PAGE.removePrefix("/"))))
            "POST $PAGE" -> {
                val consentId = query["consentId"] ?: return respond(exchange, 400, "text/plain", "No consentId")
                val accepted = parameters(String(exchange.requestBody.readBytes()))["purposes"].orEmpty().split(',').filter { it.isNotEmpty() }
                consents[consentId] = accepted
                val event = json.toJson(mapOf("event" to "privacy_gate_consent_given", "privacy" to mapOf("purposes" to accepted.joinToString("|"))))
                respond(exchange, 200, HTML, "<!DOCTYPE html><html><body><p>Je keuze is bewaard.</p><script>\n" +
                    "androidPgAnalyticsHandler.postMessage('$event');\nandroidPgCloseHandler.postMessage('');\n</script></body></html>")
            }
            else -> respond(exchange, 404, "text/plain", "Not found: ${exchange.requestURI.path}")
        }
    }

    /** The consent answer of the purposes [accepted] (null: no consent given), as the SDK stores it. */
    @Suppress("UNCHECKED_CAST")
    private fun consent(accepted: List<String>?, authenticated: Boolean): Map<String, Any?> {
        if (accepted == null) return mapOf("hasValidConsent" to false, "mobileSdkStorageData" to null)
        val all = purposes["purposes"] as List<String>
        val permissions = (purposes["permissions"] as Map<String, List<String>>).filterValues { accepted.containsAll(it) }.keys
        return mapOf(
            "hasValidConsent" to true,
            "mobileSdkStorageData" to mapOf(
                "dpg-pg-backend-dpg-consent-string" to all.filter { it in accepted }.joinToString("|"),
                "dpg-pg-backend-tracking-consents" to json.toJson(all.associateWith { it in accepted }),
                "dpg-pg-backend-custom-permissions" to permissions.joinToString(","),
                "dpg-pg-backend-is-authenticated-consent" to authenticated.toString(),
                "IABTCF_gdprApplies" to 1,
                "IABTCF_PurposeConsents" to (1..10).joinToString("") { if ("advertising$it" in accepted) "1" else "0" },
            ),
        )
    }

    private fun parameters(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

    private fun respond(exchange: HttpExchange, status: Int, type: String, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private companion object {
        const val PAGE = "/mobile-web-page.html"
        const val JSON = "application/json; charset=utf-8"
        const val HTML = "text/html; charset=utf-8"
    }
}

fun main(args: Array<String>) {
    val server = PrivacyGateServer(args.firstOrNull()?.toInt() ?: 0).start()
    println("Privacy gate stand-in on ${server.baseUrl}; point the app at it with -Dprivacygate.base.url=${server.baseUrl}")
}
