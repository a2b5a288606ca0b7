// Stand-in for the login SDK's sign-in server, which the registry does not serve: a plain OIDC provider on 127.0.0.1.
package net.pellatix.pipoidcsdk.server

import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64
import java.util.Date
import java.util.UUID

/**
 * Serves the discovery document, the authorisation endpoint (which answers with a redirect to the
 * client's callback, carrying a code or an OAuth error), the code exchange and refresh, userinfo,
 * logout, the session check and the SDK's telemetry config. The login form is not rebuilt:
 * [user] counts as signed in at the login page; with [refusal] set, logins are refused with that
 * OAuth error. Tokens are HS256 JWTs; [accessTokenSeconds] sets their lifetime.
 */
class SignInServer(port: Int = 0) {
    data class User(val accountId: String, val email: String, val firstName: String, val lastName: String)

    private class Grant(val clientId: String, val redirectUri: String, val challenge: String, val sessionId: String)

    var user: User? = User("1001", "reader@example.org", "Ada", "Reader")
    var refusal: String? = null
    var accessTokenSeconds = 3600L

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val algorithm = Algorithm.HMAC256(UUID.randomUUID().toString())
    private val sessions = mutableMapOf<String, User>()
    private val codes = mutableMapOf<String, Grant>()
    private val refreshTokens = mutableMapOf<String, String>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    /** A session signed in elsewhere (by another app), as SSO finds it; returns its id. */
    @Synchronized
    fun startSession(user: User): String = UUID.randomUUID().toString().also { sessions[it] = user }

    /** Ends every session, as signing out everywhere does. */
    @Synchronized
    fun endSessions() = sessions.clear()

    fun start(): SignInServer = apply {
        server.createContext("/") { exchange ->
            try {
                synchronized(this) { route(exchange) }
            } catch (e: Exception) {
                respond(exchange, 500, """{"error":"server_error","error_description":"${e.message}"}""")
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun route(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        when {
            // The discovery document holds only these fields. It has no jwks_uri,
            // response_types_supported, subject_types_supported or
            // id_token_signing_alg_values_supported, which OpenID Connect Discovery requires of a
            // provider.
            path == "/.well-known/openid-configuration" -> respond(
                exchange, 200, json(
                    "issuer" to baseUrl,
                    "authorization_endpoint" to "$baseUrl/authorize",
                    "token_endpoint" to "$baseUrl/token",
                    "userinfo_endpoint" to "$baseUrl/userinfo",
                    "device_authorization_endpoint" to "$baseUrl/device/authorize",
                )
            )
            path == "/authorize" -> authorize(exchange, query(exchange.requestURI.rawQuery))
            path == "/token" -> token(exchange, query(String(exchange.requestBody.readBytes())))
            path == "/userinfo" -> {
                val user = bearerSession(exchange)?.let { sessions[it] }
                if (user == null) respond(exchange, 401, json("error" to "invalid_token"))
                else respond(exchange, 200, json("sub" to user.accountId, "email" to user.email, "given_name" to user.firstName, "family_name" to user.lastName))
            }
            path == "/oauth/logout" -> {
                val sessionId = bearerSession(exchange)
                if (sessionId == null) {
                    respond(exchange, 401, json("error" to "invalid_token"))
                } else {
                    sessions.remove(sessionId)
                    refreshTokens.values.removeAll { it == sessionId }
                    respond(exchange, 200, "{}")
                }
            }
            path == "/public/sessions/existence" -> {
                val ids = Regex("\"([^\"]*)\"").findAll(String(exchange.requestBody.readBytes())).map { it.groupValues[1] }
                respond(exchange, 200, ids.filter { it in sessions }.joinToString(",", "[", "]") { "\"$it\"" })
            }
            path.startsWith("/pipoidc-sdk-api/configs/") ->
                respond(exchange, 200, """{"clientId":"${path.substringAfterLast('/')}","enabledMetrics":[]}""")
            path == "/pipoidc-sdk-api/telemetries" -> respond(exchange, 204, "")
            else -> respond(exchange, 404, json("error" to "not_found"))
        }
    }

    /**
     * The request's state and nonce are never read, so the redirect carries only the code or the
     * error. Under OAuth 2.0, an authorisation server must send back the state a client gave.
     */
    private fun authorize(exchange: HttpExchange, params: Map<String, String>) {
        val redirectUri = params["redirect_uri"] ?: return respond(exchange, 400, json("error" to "invalid_request"))
        val appToAppSession = params["app-to-app-sessionid"].orEmpty()
        val sessionId = when {
            refusal != null -> return redirect(exchange, redirectUri, "error" to refusal!!, "error_description" to "Login refused")
            appToAppSession.isNotEmpty() -> appToAppSession.takeIf { it in sessions }
            params["prompt"] == "none" -> sessions.entries.firstOrNull { it.value == user }?.key
            else -> user?.let { startSession(it) }
        } ?: return redirect(exchange, redirectUri, "error" to "login_required", "error_description" to "No session")
        val code = UUID.randomUUID().toString()
        codes[code] = Grant(params["client_id"].orEmpty(), redirectUri, params["code_challenge"].orEmpty(), sessionId)
        redirect(exchange, redirectUri, "code" to code)
    }

    private fun token(exchange: HttpExchange, params: Map<String, String>) {
        val sessionId = when (params["grant_type"]) {
            "authorization_code" -> codes.remove(params["code"])?.takeIf {
                it.clientId == params["client_id"] && it.redirectUri == params["redirect_uri"] &&
                    it.challenge == s256(params["code_verifier"].orEmpty())
            }?.sessionId
            "refresh_token" -> refreshTokens.remove(params["refresh_token"])
            else -> return respond(exchange, 400, json("error" to "unsupported_grant_type"))
        }
        val user = sessionId?.let { sessions[it] }
            ?: return respond(exchange, 400, json("error" to "invalid_grant", "error_description" to "Unknown or used grant"))
        val refreshToken = UUID.randomUUID().toString().also { refreshTokens[it] = sessionId }
        val expiry = Date(System.currentTimeMillis() + accessTokenSeconds * 1000)
        val accessToken = JWT.create().withIssuer(baseUrl).withSubject(user.accountId).withClaim("sid", sessionId)
            .withClaim("client_id", params["client_id"]).withExpiresAt(expiry).sign(algorithm)
        // The ID token has no aud or nonce claim. OpenID Connect requires aud to hold the client
        // id, and nonce to repeat any nonce the authorisation request carried.
        val idToken = JWT.create().withIssuer(baseUrl).withSubject(user.accountId).withClaim("sid", sessionId)
            .withClaim("email", user.email).withClaim("email_verified", true).withClaim("given_name", user.firstName)
            .withClaim("family_name", user.lastName).withClaim("amr", listOf("pwd")).withExpiresAt(expiry).sign(algorithm)
        val answer = mutableListOf("access_token" to accessToken, "refresh_token" to refreshToken, "token_type" to "Bearer")
        if (params["grant_type"] == "authorization_code") answer += "id_token" to idToken
        respond(exchange, 200, json(*answer.toTypedArray()))
    }

    private fun bearerSession(exchange: HttpExchange): String? = try {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        JWT.require(algorithm).build().verify(token).getClaim("sid").asString()?.takeIf { it in sessions }
    } catch (e: Exception) {
        null
    }

    private fun s256(verifier: String) = Base64.getUrlEncoder().withoutPadding()
        .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()))

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { '=' in it }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun json(vararg fields: Pair<String, String>) =
        fields.joinToString(",", "{", "}") { (key, value) -> "\"$key\":\"${value.replace("\"", "\\\"")}\"" }

    private fun redirect(exchange: HttpExchange, redirectUri: String, vararg params: Pair<String, String>) {
        val location = redirectUri + (if ('?' in redirectUri) "&" else "?") +
            params.joinToString("&") { (key, value) -> "$key=${URLEncoder.encode(value, "UTF-8")}" }
        exchange.responseHeaders.add("Location", location)
        respond(exchange, 302, "")
    }

    private fun respond(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        if (body.isNotEmpty()) exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
    }
}

/** Runs the stand-in on the port given as the first argument (default 8089). */
fun main(args: Array<String>) {
    val server = SignInServer(args.firstOrNull()?.toInt() ?: 8089).start()
    println("Sign-in stand-in at ${server.baseUrl}")
}
