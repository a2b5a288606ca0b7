// Stand-in for the tracking backends, which can't be had here: the tracking SDK's init config host and the
// collectors that Snowplow, Google Analytics and comScore send to.
package be.pellatix.tracking.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One collector on 127.0.0.1 that keeps every hit that arrives: Snowplow events (tracker protocol 2,
 * POST /com.snowplowanalytics.snowplow/tp2), Google Analytics hits (Measurement Protocol, POST
 * /collect) and comScore view events (GET /p). It also answers the tracking SDK's init config
 * (GET .../trackingsdk/init), whose Snowplow collector is this server.
 */
class CollectorServer(port: Int = 0) {
    /** A hit as it arrived: the collector it was sent to ("snowplow", "google-analytics", "comscore") and its fields. */
    data class Hit(val collector: String, val fields: Map<String, String>)

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val json = Moshi.Builder().build().adapter(Any::class.java)

    /** The hits received, in order. */
    val hits = CopyOnWriteArrayList<Hit>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): CollectorServer = apply {
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                respond(exchange, 400, "text/plain", e.toString())
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        when {
            exchange.requestMethod == "GET" && path.endsWith("/trackingsdk/init") ->
                return respond(exchange, 200, "application/json", json.toJson(mapOf("initConfig" to mapOf("snowplow" to mapOf("collectorUrl" to baseUrl)))))
            exchange.requestMethod == "POST" && path == "/com.snowplowanalytics.snowplow/tp2" ->
                ((json.fromJson(String(exchange.requestBody.readBytes())) as Map<*, *>)["data"] as List<*>).forEach { event ->
                    hits += Hit("snowplow", (event as Map<*, *>).entries.associate { it.key.toString() to it.value.toString() })
                }
            exchange.requestMethod == "POST" && path == "/collect" -> hits += Hit("google-analytics", fields(String(exchange.requestBody.readBytes())))
            exchange.requestMethod == "GET" && path == "/p" -> hits += Hit("comscore", fields(exchange.requestURI.rawQuery))
            else -> return respond(exchange, 404, "text/plain", "Not found: $path")
        }
        respond(exchange, 200, "text/plain", "")
    }

    private fun fields(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

    private fun respond(exchange: HttpExchange, status: Int, type: String, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

fun main(args: Array<String>) {
    val server = CollectorServer(args.firstOrNull()?.toInt() ?: 0).start()
    println(
        "Collector stand-in on ${server.baseUrl}; point the app at it with -Dtrackingsdk.init.url=${server.baseUrl}/trackingsdk/init " +
            "-Dgoogleanalytics.collect.url=${server.baseUrl}/collect -Dcomscore.collector.url=${server.baseUrl}/p"
    )
}
