// Stand-in for Firebase Realtime Database, which the registry does not serve: each database URL's tree is held in memory; child and value listeners are called with its children when they register and after each write.
package com.google.firebase.database

import com.google.firebase.FirebaseApp
import java.net.URI

class FirebaseDatabase private constructor(val url: String) {
    internal val root = HashMap<String, Any?>()
    internal val childQueries = mutableListOf<Pair<Query, ChildEventListener>>()
    var isOnline = true
        private set

    fun getReference(): DatabaseReference = DatabaseReference(this, emptyList())

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, segments(path))

    /**
     * The host of the URL is ignored and only its path is used, whereas the real
     * getReferenceFromUrl rejects a URL for another database.
     */
    fun getReferenceFromUrl(url: String): DatabaseReference = DatabaseReference(this, segments(URI(url).path ?: ""))

    fun goOnline() {
        isOnline = true
    }

    fun goOffline() {
        isOnline = false
    }

    fun setLogLevel(logLevel: Logger.Level) {
        this.logLevel = logLevel
    }

    internal var logLevel = Logger.Level.INFO

    internal fun valueAt(path: List<String>): Any? = synchronized(root) {
        var node: Any? = root
        for (key in path) node = (node as? Map<*, *>)?.get(key) ?: return null
        copy(node)
    }

    /** Writes value (null removes) at path and tells the child listeners of every location above it what changed. */
    internal fun write(path: List<String>, value: Any?) {
        val listeners = synchronized(childQueries) { childQueries.toList() }
        val before = listeners.map { (query, _) -> query.children() }
        synchronized(root) {
            if (path.isEmpty()) {
                root.clear()
                (value as? Map<*, *>)?.forEach { (k, v) -> root[k.toString()] = copy(v) }
            } else {
                var node = root
                for (key in path.dropLast(1)) {
                    @Suppress("UNCHECKED_CAST")
                    node = node.getOrPut(key) { HashMap<String, Any?>() } as? HashMap<String, Any?>
                        ?: HashMap<String, Any?>().also { node[key] = it }
                }
                if (value == null) node.remove(path.last()) else node[path.last()] = copy(value)
            }
        }
        // Listeners run synchronously on the writing thread, before write returns, unlike the real
        // library, which calls them later on the main thread.
        listeners.forEachIndexed { i, (query, listener) -> dispatch(before[i], query.children(), listener) }
    }

    private fun dispatch(before: List<DataSnapshot>, after: List<DataSnapshot>, listener: ChildEventListener) {
        val old = before.associateBy { it.key }
        val new = after.associateBy { it.key }
        before.filter { it.key !in new }.forEach { listener.onChildRemoved(it) }
        after.forEachIndexed { i, child ->
            val previous = if (i == 0) null else after[i - 1].key
            when (val was = old[child.key]) {
                null -> listener.onChildAdded(child, previous)
                else -> if (was.value != child.value) listener.onChildChanged(child, previous)
            }
        }
    }

    companion object {
        private const val DEFAULT_URL = "https://default.firebaseio.com"
        private val instances = HashMap<String, FirebaseDatabase>()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = getInstance(DEFAULT_URL)

        @JvmStatic
        fun getInstance(url: String): FirebaseDatabase {
            val uri = URI(url)
            val base = "${uri.scheme}://${uri.authority}"
            return synchronized(instances) { instances.getOrPut(base) { FirebaseDatabase(base) } }
        }

        /**
         * The app is ignored, so every app shares the instance for that URL, unlike the real
         * library, which keeps one instance per app.
         */
        @JvmStatic
        fun getInstance(app: FirebaseApp, url: String): FirebaseDatabase = getInstance(url)

        internal fun segments(path: String): List<String> = path.split('/').filter { it.isNotEmpty() }

        internal fun copy(value: Any?): Any? = when (value) {
            is Map<*, *> -> HashMap<String, Any?>().also { map -> value.forEach { (k, v) -> map[k.toString()] = copy(v) } }
            is List<*> -> ArrayList(value.map { copy(it) })
            else -> value
        }
    }
}

open class Query internal constructor(
    internal val database: FirebaseDatabase,
    internal val path: List<String>,
    private val limitFirst: Int = Int.MAX_VALUE,
) {
    /**
     * Priorities are not stored, so this keeps key order, unlike the real orderByPriority.
     */
    fun orderByPriority(): Query = Query(database, path, limitFirst)

    fun orderByKey(): Query = Query(database, path, limitFirst)

    fun limitToFirst(limit: Int): Query = Query(database, path, limit)

    internal fun children(): List<DataSnapshot> {
        val value = database.valueAt(path) as? Map<*, *> ?: return emptyList()
        // Keys sort as plain strings, so "10" comes before "2", whereas the real orderByKey puts
        // integer-like keys first in numeric order.
        return value.keys.map { it.toString() }.sorted().take(limitFirst)
            .map { DataSnapshot(it, value[it]) }
    }

    fun addChildEventListener(listener: ChildEventListener): ChildEventListener {
        synchronized(database.childQueries) { database.childQueries.add(this to listener) }
        var previous: String? = null
        for (child in children()) {
            listener.onChildAdded(child, previous)
            previous = child.key
        }
        return listener
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        // The listener is called at once on the calling thread, not later on the main thread as in
        // the real library.
        listener.onDataChange(DataSnapshot(path.lastOrNull(), database.valueAt(path)))
    }

    fun removeEventListener(listener: ChildEventListener) {
        synchronized(database.childQueries) { database.childQueries.removeAll { it.second === listener } }
    }

    fun removeEventListener(listener: ValueEventListener) {
        // single value listeners are not kept
    }
}

class DatabaseReference internal constructor(database: FirebaseDatabase, path: List<String>) : Query(database, path) {
    val key: String? get() = path.lastOrNull()

    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, path + FirebaseDatabase.segments(pathString))

    fun setValue(value: Any?) {
        database.write(path, value)
    }

    fun removeValue() {
        database.write(path, null)
    }
}

class DataSnapshot internal constructor(val key: String?, val value: Any?) {
    val children: Iterable<DataSnapshot>
        get() = (value as? Map<*, *>)?.keys?.map { it.toString() }?.sorted()?.map { DataSnapshot(it, (value as Map<*, *>)[it]) }
            ?: emptyList()

    fun exists(): Boolean = value != null

    override fun toString(): String = "DataSnapshot { key = $key, value = $value }"
}

class DatabaseError(val code: Int, val message: String, val details: String = "") {
    fun toException(): Exception = Exception(message)
}

interface ChildEventListener {
    fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?)
    fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?)
    fun onChildRemoved(snapshot: DataSnapshot)
    fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?)
    fun onCancelled(error: DatabaseError)
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

interface Logger {
    enum class Level { DEBUG, INFO, WARN, ERROR, NONE }
}
