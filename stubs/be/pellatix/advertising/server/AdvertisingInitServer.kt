// Stand-in for the advertising SDK's init config server, which can't be had here.
package be.pellatix.advertising.server

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Answers the advertising SDK's init config request (a POST of its SDK, app and OS versions and the
 * device) on 127.0.0.1 with the init config of the class path's advertising/init-config.json: the
 * technologies (DFP, Xandr and its member id) that the SDK initialises and loads banners with.
 * The requests are kept.
 */
class AdvertisingInitServer(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val config = AdvertisingInitServer::class.java.getResource("/advertising/init-config.json")!!.readBytes()

    /** The bodies of the init config requests received, in order. */
    val requests = CopyOnWriteArrayList<String>()

    /** The init config's address, which the setting advertising.init.url names. */
    val initUrl: String get() = "http://127.0.0.1:${server.address.port}/advertisingsdk/init"

    fun start(): AdvertisingInitServer = apply {
        server.createContext("/") { exchange ->
            val found = exchange.requestMethod == "POST" && exchange.requestURI.path.endsWith("/advertisingsdk/init")
            if (found) requests += String(exchange.requestBody.readBytes())
            val body = if (found) config else "Not found: ${exchange.requestURI.path}".toByteArray()
            exchange.responseHeaders.add("Content-Type", if (found) "application/json; charset=utf-8" else "text/plain")
            exchange.sendResponseHeaders(if (found) 200 else 404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    fun stop() = server.stop(0)
}

fun main(args: Array<String>) {
    val server = AdvertisingInitServer(args.firstOrNull()?.toInt() ?: 0).start()
    println("Advertising init config stand-in; point the app at it with -Dadvertising.init.url=${server.initUrl}")
}
