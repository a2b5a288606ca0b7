// Stand-in for the BFF GraphQL server, which can't be had here: answers the API client's persisted queries from the data in stubs/bff.
package nl.nu.performance.server

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI
import java.net.URL
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.security.MessageDigest
import java.util.Base64

/**
 * Serves the GraphQL operations that PerformanceApiClient posts, on 127.0.0.1. Queries come as
 * persisted queries: a SHA-256 hash first, answered with PersistedQueryNotFound until the client
 * has sent the query text with that hash once. The root field and its arguments are read from the
 * query text, their values from the variables. Answers are whole objects from the data folder
 * (the class path's bff/: screens/, menus/, actions/, slideshows/, each file named by what the
 * request asks for), not cut to the query's selection; what is not found is a GraphQL error.
 * A screen's blocks are served in pages of [pageSize], with a cursor for the next page, a token
 * that refreshes the screen and the ids of the page's articles (the swipelane); a block with a
 * display rule is served only when the rule holds for the request (variable `isLoggedIn`: whether
 * it carries an Authorization header). A GET serves a file of media/ (images, audio, video
 * feeds); a value of the data that starts with `/media/` is answered as that file's address.
 * An action whose data names a `pushTag` switches that push topic for the requesting device
 * (header `x-push-device-token`), whose tags the DPNS server of the setting `dpns.customServer`
 * keeps: its new tags go back in the header `x-update-dpns-state`, and a link whose action names
 * a push tag shows as a switch that is on when the device has the tag.
 */
class BffServer(port: Int = 0, private val pageSize: Int = 10) {
    private class NotFound(message: String) : Exception(message)

    private class Operation(val field: String, val arguments: Map<String, String>)

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    private val data: Path = Paths.get(BffServer::class.java.getResource("/bff")!!.toURI())
    private val persistedQueries = mutableMapOf<String, String>()
    private var ruleVariables = mapOf<String, String>()
    private var deviceTags = lazyOf(emptySet<String>())
    private var dpnsState: String? = null

    /** The events (handleEvent) and form data (handleQuestionFormData) received, in order. */
    val received = mutableListOf<Map<String, Any?>>()

    /** The headers of each request posted (names in lower case), in order. */
    val requestHeaders = mutableListOf<Map<String, String>>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    fun start(): BffServer = apply {
        server.createContext("/") { exchange ->
            try {
                if (exchange.requestMethod == "GET") {
                    media(exchange)
                } else if (exchange.requestMethod != "POST") {
                    respond(exchange, 405, error("Only POST and GET are served"))
                } else {
                    val request = try {
                        json.fromJson(String(exchange.requestBody.readBytes())) as Map<*, *>
                    } catch (e: Exception) {
                        null
                    }
                    if (request == null) respond(exchange, 400, error("The body is no JSON object"))
                    else respond(exchange, 200, synchronized(this) {
                        requestHeaders += exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
                        ruleVariables = mapOf("isLoggedIn" to (!exchange.requestHeaders.getFirst("Authorization").isNullOrEmpty()).toString())
                        val device = exchange.requestHeaders.getFirst("x-push-device-token")
                        deviceTags = lazy { dpnsTags(device) }
                        dpnsState = null
                        answer(request).also { dpnsState?.let { exchange.responseHeaders.add("x-update-dpns-state", it) } }
                    })
                }
            } catch (e: Exception) {
                respond(exchange, 500, error(e.toString()))
            }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun answer(request: Map<*, *>): Map<String, Any?> {
        val hash = ((request["extensions"] as? Map<*, *>)?.get("persistedQuery") as? Map<*, *>)?.get("sha256Hash") as? String
        val text = request["query"] as? String
        val query = when {
            text == null -> persistedQueries[hash] ?: return error("PersistedQueryNotFound", "PERSISTED_QUERY_NOT_FOUND")
            hash != null && hash != sha256(text) -> return error("provided sha does not match query", "PERSISTED_QUERY_HASH_MISMATCH")
            else -> text.also { if (hash != null) persistedQueries[hash] = it }
        }
        val operation = operation(query, request["operationName"] as? String)
            ?: return error("No operation ${request["operationName"]} in the query", "GRAPHQL_VALIDATION_FAILED")
        val variables = request["variables"] as? Map<*, *> ?: emptyMap<String, Any?>()
        val arguments = operation.arguments.mapValues { variables[it.value] }
        return try {
            mapOf("data" to mapOf(operation.field to served(resolve(operation.field, arguments))))
        } catch (e: NotFound) {
            error(e.message!!, "NOT_FOUND", operation.field)
        }
    }

    /** The named (or first) operation's root field, and its arguments by the variables they take. */
    private fun operation(query: String, name: String?): Operation? = OPERATION.findAll(query)
        .firstOrNull { name == null || it.groupValues[2] == name }
        ?.let { match ->
            Operation(match.groupValues[3], ARGUMENT.findAll(match.groupValues[4]).associate { it.groupValues[1] to it.groupValues[2] })
        }

    private fun resolve(field: String, arguments: Map<String, Any?>): Any? {
        fun argument(name: String) = arguments[name] as? String ?: throw NotFound("$field needs $name")
        return when (field) {
            "screenByEntryPoint" -> screen(argument("entryPoint"))
            "screenById" -> screen(screenNames().firstOrNull { load("screens", it)?.get("id") == argument("id") }
                ?: throw NotFound("No screen with id ${argument("id")}"))
            "screenBySearchQuery" -> screen(SEARCH + argument("query"))
            "screenByRefreshToken" -> screen(decode(argument("refreshToken")))
            "blockPageByCursor" -> decode(argument("cursor")).let { cursor ->
                page(cursor.substringBeforeLast('\n'), cursor.substringAfterLast('\n').toIntOrNull() ?: throw NotFound("Unknown cursor"))
            }
            "slideshowById" -> found("slideshows", argument("id"))
            "actionMenuById" -> found("menus", argument("id"))
            "targetByItemId" -> targets().firstOrNull { it["targetId"] == argument("itemId") }
                ?: throw NotFound("No target for item ${argument("itemId")}")
            "targetByUrl" -> argument("url").let { url ->
                val segments = URI(url).path.orEmpty().split('/')
                targets().firstOrNull { it["url"] == url } ?: targets().firstOrNull { it["targetId"] in segments }
                    ?: throw NotFound("No target for $url")
            }
            "targetBySlug" -> mapOf("__typename" to "ScreenTarget", "screenId" to found("screens", argument("slug"))["id"])
            "handleAction" -> found("actions", argument("action")).let { answer ->
                // A live content change names the content: the answer's "{contentId}" stands for it.
                val contentId = ((arguments["actionData"] as? Map<*, *>)?.get("contentUpdate") as? Map<*, *>)?.get("contentId") as? String
                (answer["pushTag"] as? String)?.let { return pushTopic(answer, it) }
                if (contentId == null) answer else strings(answer) { it.replace("{contentId}", contentId) }
            }
            "handleEventFromWebview" -> found("actions", (json.fromJson(argument("eventJson")) as? Map<*, *>)?.get("action") as? String ?: "")
            "handleQuestionFormData" -> {
                received += arguments
                mapOf("__typename" to "MessageBubbleActionResponse", "message" to "Bedankt, je antwoord is verstuurd.", "status" to "SUCCESS")
            }
            "handleEvent" -> {
                received += mapOf("eventType" to argument("eventType"), "data" to argument("data"))
                mapOf("handled" to true)
            }
            else -> throw NotFound("Unknown field $field")
        }
    }

    /** A screen with the first page of its blocks; [key] is a screen file's name or a search. */
    @Suppress("UNCHECKED_CAST")
    private fun screen(key: String): Map<String, Any?> {
        val screen = content(key)
        return screen + ("firstBlockPage" to (screen["firstBlockPage"] as? Map<String, Any?>).orEmpty() + page(key, 0))
    }

    private fun page(key: String, offset: Int): Map<String, Any?> {
        val blocks = blocks(content(key))
        val end = minOf(offset + pageSize, blocks.size)
        val page = blocks.subList(minOf(offset, end), end).map { switch(it, deviceTags) }
        return mapOf(
            "blocks" to page,
            "nextCursor" to if (end < blocks.size) encode("$key\n$end") else null,
            "refreshToken" to encode(key),
            "swipelaneIds" to page.mapNotNull { block ->
                (((block as? Map<*, *>)?.get("link") as? Map<*, *>)?.get("target") as? Map<*, *>)
                    ?.takeIf { it["type"] == "ARTICLE" }?.get("screenId")
            },
        )
    }

    /** Switches the action's push topic: set, or cleared where the device has it; answers its switch as it now is. */
    private fun pushTopic(answer: Map<String, Any?>, tag: String): Map<String, Any?> {
        val tags = deviceTags.value.let { if (tag in it) it - tag else it + tag }
        dpnsState = tags.joinToString(";")
        val block = screenNames().flatMap { blocks(load("screens", it)) }.first { (it as Map<*, *>)["id"] == answer["blockId"] }
        return answer - "pushTag" + ("blocks" to listOf(switch(block, lazyOf(tags))))
    }

    /** A link whose action names a push tag, switched on when [tags] hold the tag. */
    @Suppress("UNCHECKED_CAST")
    private fun switch(block: Any?, tags: Lazy<Set<String>>): Any? {
        val link = (block as? Map<String, Any?>)?.get("link") as? Map<String, Any?> ?: return block
        val tag = ((link["target"] as? Map<*, *>)?.get("action") as? String)?.let { load("actions", it) }?.get("pushTag") ?: return block
        return block + ("link" to link + ("linkFlavor" to (link["linkFlavor"] as Map<String, Any?>) + ("enabled" to (tag in tags.value))))
    }

    /** The device's push tags as the DPNS server keeps them (none where there is no device or server). */
    private fun dpnsTags(device: String?): Set<String> = runCatching {
        val tags = (json.fromJson(URL("${System.getProperty("dpns.customServer")}sync/$device").readText()) as Map<*, *>)["tags"]
        (tags as List<*>).map { it as String }.toSet()
    }.getOrDefault(emptySet())

    private fun content(key: String): Map<String, Any?> =
        if (key.startsWith(SEARCH)) search(key.removePrefix(SEARCH)) else found("screens", key)

    /** A results screen: the link blocks of all screens whose title holds the query. */
    private fun search(query: String): Map<String, Any?> {
        val hits = screenNames().flatMap { blocks(load("screens", it)) }.filter { block ->
            val title = (((block as? Map<*, *>)?.get("link") as? Map<*, *>)?.get("title") as? Map<*, *>)?.get("text") as? String
            query.isNotBlank() && title != null && title.contains(query.trim(), ignoreCase = true)
        }.distinctBy { (it as Map<*, *>)["id"] }
        val header = mapOf("__typename" to "HeaderBlock", "id" to "zoekresultaten", "title" to mapOf("text" to "Zoekresultaten voor \"$query\""))
        val none = mapOf("__typename" to "TextBlock", "id" to "geen-resultaten", "styledTexts" to listOf(mapOf("text" to "Geen artikelen gevonden.")))
        return mapOf("id" to "zoeken", "title" to "Zoeken", "firstBlockPage" to mapOf("blocks" to listOf(header) + hits.ifEmpty { listOf(none) }))
    }

    /** Every object under a "target" key in the stored screens. */
    private fun targets(): List<Map<*, *>> {
        val found = mutableListOf<Map<*, *>>()
        fun walk(node: Any?) {
            when (node) {
                is Map<*, *> -> node.forEach { (key, value) -> if (key == "target" && value is Map<*, *>) found += value; walk(value) }
                is List<*> -> node.forEach(::walk)
            }
        }
        screenNames().forEach { walk(load("screens", it)) }
        return found
    }

    private fun blocks(screen: Map<String, Any?>?): List<Any?> =
        ((screen?.get("firstBlockPage") as? Map<*, *>)?.get("blocks") as? List<*>).orEmpty().filter { block ->
            val rule = (block as? Map<*, *>)?.get("displayRule") as? Map<*, *>
            rule == null || (ruleVariables[rule["variableName"]] == rule["variableValue"]) == (rule["__typename"] == "VariableEqualsRule")
        }

    /**
     * The data as it is answered: a text block also gets the deprecated `styledText` (its styled
     * texts in one) that clients of the older API validate, and a media path its file's address.
     */
    @Suppress("UNCHECKED_CAST")
    private fun served(node: Any?): Any? = when (node) {
        is String -> if (node.startsWith(MEDIA)) baseUrl + node else node
        is List<*> -> node.map(::served)
        is Map<*, *> -> (node as Map<String, Any?>).mapValues { served(it.value) }.let { data ->
            val texts = (data["styledTexts"] as? List<*>)?.filterIsInstance<Map<String, Any?>>()
            if (data["__typename"] != "TextBlock" || data["styledText"] != null || texts.isNullOrEmpty()) data
            else data + ("styledText" to texts.first() + ("text" to texts.joinToString("") { it["text"] as? String ?: "" }))
        }
        else -> node
    }

    /** [node] with each string value (not key) changed by [change]. */
    private fun strings(node: Any?, change: (String) -> String): Any? = when (node) {
        is String -> change(node)
        is Map<*, *> -> node.mapValues { strings(it.value, change) }
        is List<*> -> node.map { strings(it, change) }
        else -> node
    }

    /** A GET: the file of media/ that the path names, as it is; a JSON feed's media paths as addresses. */
    private fun media(exchange: HttpExchange) {
        val name = exchange.requestURI.path.removePrefix(MEDIA)
        val file = data.resolve("media").resolve(name)
        if (!exchange.requestURI.path.startsWith(MEDIA) || !FILE.matches(name) || !Files.isRegularFile(file)) {
            return respond(exchange, 404, error("No file ${exchange.requestURI.path}"))
        }
        val type = name.substringAfterLast('.')
        val bytes = if (type == "json") json.toJson(served(json.fromJson(Files.readString(file)))).toByteArray() else Files.readAllBytes(file)
        exchange.responseHeaders.add("Content-Type", MEDIA_TYPES[type] ?: "application/octet-stream")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun screenNames(): List<String> = Files.list(data.resolve("screens")).use { files ->
        files.map { it.fileName.toString().removeSuffix(".json") }.sorted().toList()
    }

    private fun found(folder: String, name: String) = load(folder, name) ?: throw NotFound("No ${folder.removeSuffix("s")} $name")

    @Suppress("UNCHECKED_CAST")
    private fun load(folder: String, name: String): Map<String, Any?>? {
        if (!NAME.matches(name)) return null
        val file = data.resolve(folder).resolve("$name.json")
        return if (Files.isRegularFile(file)) json.fromJson(Files.readString(file)) as Map<String, Any?> else null
    }

    private fun error(message: String, code: String? = null, field: String? = null): Map<String, Any?> = mapOf(
        "errors" to listOf(
            mapOf("message" to message) + (field?.let { mapOf("path" to listOf(it)) }.orEmpty()) + (code?.let { mapOf("extensions" to mapOf("code" to it)) }.orEmpty())
        ),
        "data" to null,
    )

    private fun respond(exchange: HttpExchange, status: Int, body: Map<String, Any?>) {
        val bytes = json.toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun sha256(text: String) =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    private fun encode(text: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(text.toByteArray())

    private fun decode(token: String) = try {
        String(Base64.getUrlDecoder().decode(token))
    } catch (e: IllegalArgumentException) {
        throw NotFound("Unknown token $token")
    }

    private companion object {
        const val SEARCH = "?"
        val NAME = Regex("""[\w-]+""")
        val FILE = Regex("""[\w-]+\.\w+""")
        const val MEDIA = "/media/"
        val MEDIA_TYPES = mapOf("png" to "image/png", "wav" to "audio/wav", "json" to "application/json")
        /** An operation's name and its first (root) field with the field's arguments. */
        val OPERATION = Regex("""(query|mutation)\s+(\w+)\s*(?:\([^)]*\))?\s*\{\s*(\w+)\s*(?:\(([^)]*)\))?""")
        val ARGUMENT = Regex("""(\w+)\s*:\s*\$(\w+)""")
    }
}

/** Starts the stand-in on the given port (or a free one) until the process ends. */
fun main(args: Array<String>) {
    val server = BffServer(args.firstOrNull()?.toInt() ?: 0).start()
    println("BFF stand-in on ${server.baseUrl}; point the app at it with -Dbff.url=${server.baseUrl}")
}
