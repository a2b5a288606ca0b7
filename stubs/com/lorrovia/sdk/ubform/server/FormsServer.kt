// Stand-in for the feedback-forms SDK's server, which can't be had here: serves the campaigns' forms from stubs/forms and keeps the answers and events sent to it, on 127.0.0.1.
package com.lorrovia.sdk.ubform.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/**
 * Serves what `Lorrovia` asks: `GET forms/<campaign>` answers the form that the campaign holds
 * (the class path's forms/campaigns.json: campaign id to form), `POST forms/<campaign>/feedback`
 * keeps the answers when every required field of the form has one (else 400), and
 * `POST apps/<app>/events` keeps the event. What is not held is a 404.
 */
class FormsServer(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val json = Moshi.Builder().build().adapter(Any::class.java)

    /** The campaigns' forms, by campaign id. */
    val forms: MutableMap<String, Map<*, *>> = (json.fromJson(
        FormsServer::class.java.getResource("/forms/campaigns.json")!!.readText()
    ) as Map<*, *>).entries.associate { (id, form) -> id as String to form as Map<*, *> }.toMutableMap()

    /** The answers sent, by campaign id, in order. */
    val answers = mutableMapOf<String, MutableList<Map<*, *>>>()

    /** The events sent, in order. */
    val events = mutableListOf<Map<*, *>>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): FormsServer = apply {
        server.createContext("/") { exchange ->
            try {
                synchronized(this) { route(exchange) }
            } catch (e: Exception) {
                respond(exchange, 500, mapOf("error" to e.toString()))
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun route(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val method = exchange.requestMethod
        when {
            method == "GET" && path.size == 2 && path[0] == "forms" ->
                forms[path[1]]?.let { respond(exchange, 200, it) } ?: respond(exchange, 404, mapOf("error" to "No form ${path[1]}"))
            method == "POST" && path.size == 3 && path[0] == "forms" && path[2] == "feedback" -> feedback(exchange, path[1])
            method == "POST" && path.size == 3 && path[0] == "apps" && path[2] == "events" -> {
                events += body(exchange)
                respond(exchange, 201, mapOf("ok" to true))
            }
            else -> respond(exchange, 404, mapOf("error" to "No ${exchange.requestURI.path}"))
        }
    }

    private fun feedback(exchange: HttpExchange, campaign: String) {
        val form = forms[campaign] ?: return respond(exchange, 404, mapOf("error" to "No form $campaign"))
        val sent = body(exchange)
        val given = sent["answers"] as? Map<*, *> ?: emptyMap<Any, Any>()
        val missing = (form["pages"] as List<*>).flatMap { ((it as Map<*, *>)["fields"] as? List<*>).orEmpty() }
            .map { it as Map<*, *> }
            .filter { it["required"] == true && it["type"] != "screenshot" && given[it["id"]] == null }
            .map { it["id"] }
        if (missing.isNotEmpty()) return respond(exchange, 400, mapOf("error" to "Required fields missing", "fields" to missing))
        answers.getOrPut(campaign) { mutableListOf() } += sent
        respond(exchange, 201, mapOf("ok" to true))
    }

    private fun body(exchange: HttpExchange): Map<*, *> =
        json.fromJson(String(exchange.requestBody.readBytes())) as? Map<*, *> ?: emptyMap<Any, Any>()

    private fun respond(exchange: HttpExchange, status: Int, body: Map<*, *>) {
        val bytes = json.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

/** Starts the stand-in on the given port (or a free one) until the process ends. */
fun main(args: Array<String>) {
    val server = FormsServer(args.firstOrNull()?.toInt() ?: 0).start()
    println("Forms stand-in on ${server.baseUrl}")
}
