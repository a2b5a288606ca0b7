// Stand-in for the api2 token endpoint (auth/jwt/obtain), which can't be had here: issues the app's client, user and Firebase tokens on 127.0.0.1.
package nl.bririlio.android.nu.api2.server

import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Date
import java.util.UUID

/**
 * Answers `POST <base>/auth/jwt/obtain` (the app's `TokenAuthentication` in, `TokenAuthResponse` out): a
 * client token for the app's credentials, a user token for the sign-in access token that comes
 * along (its subject is the user), and a Firebase token when one is asked for (for the user, or
 * anonymous). Tokens are HS256 JWTs that expire after [tokenSeconds] and carry a renewal time
 * (`rat`) at half of that. Every other call is answered 404.
 */
class Api2Server(port: Int = 0) {
    var tokenSeconds = 3600L

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val algorithm = Algorithm.HMAC256(UUID.randomUUID().toString())
    private val json = Moshi.Builder().build().adapter(Any::class.java)

    /** The api2 base URL, as the app's setting takes it (with the trailing slash). */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/v2.0/"

    fun start(): Api2Server = apply {
        server.createContext("/") { exchange ->
            try {
                if (exchange.requestMethod == "POST" && exchange.requestURI.path.endsWith("/auth/jwt/obtain")) {
                    obtain(exchange)
                } else {
                    respond(exchange, 404, """{"detail":"Not found."}""")
                }
            } catch (e: Exception) {
                respond(exchange, 500, json.toJson(mapOf("detail" to e.message)))
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun obtain(exchange: HttpExchange) {
        val request = json.fromJson(String(exchange.requestBody.readBytes())) as? Map<*, *>
        val client = request?.get("client") as? Map<*, *>
            ?: return respond(exchange, 400, json.toJson(mapOf("client" to mapOf("non_field_errors" to listOf("No client given")))))
        val pipAccessToken = (request["user"] as? Map<*, *>)?.get("pip_access_token") as? String
        val userId = pipAccessToken?.let {
            runCatching { JWT.decode(it).subject }.getOrNull()
                ?: return respond(exchange, 400, json.toJson(mapOf("user" to mapOf("non_field_errors" to listOf("Invalid access token")))))
        }
        val answer = mutableMapOf<String, Any>("client" to mapOf("token" to token("client", client["username"].toString())))
        userId?.let { answer["user"] = mapOf("token" to token("user", it)) }
        if (request["firebase"] == true) answer["firebase"] = mapOf("token" to token("firebase", userId ?: "anonymous"))
        respond(exchange, 200, json.toJson(answer))
    }

    private fun token(type: String, subject: String): String {
        val now = System.currentTimeMillis()
        return JWT.create().withSubject(subject).withClaim("type", type).withIssuedAt(Date(now))
            .withClaim("rat", Date(now + tokenSeconds * 500)).withExpiresAt(Date(now + tokenSeconds * 1000)).sign(algorithm)
    }

    private fun respond(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

/** Runs the stand-in on the port given as the first argument (default 8091). */
fun main(args: Array<String>) {
    val server = Api2Server(args.firstOrNull()?.toInt() ?: 8091).start()
    println("api2 stand-in at ${server.baseUrl}")
}
