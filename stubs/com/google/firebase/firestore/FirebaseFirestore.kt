// Stand-in for Cloud Firestore, which the registry does not serve: documents are held in memory; snapshot listeners are called with the query's documents when they register and after each write.
package com.google.firebase.firestore

import java.util.Date

class FirebaseFirestore private constructor() {
    internal val documents = linkedMapOf<String, MutableMap<String, Any?>>()
    internal val queries = mutableListOf<Query>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath.trim('/'))

    internal fun changed(collectionPath: String) {
        synchronized(queries) { queries.toList() }.filter { it.path == collectionPath }.forEach { it.dispatch() }
    }

    companion object {
        private val instance by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

/** A listener's handle: removing it stops its callbacks. */
fun interface ListenerRegistration {
    fun remove()
}

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

class FirebaseFirestoreException(message: String) : Exception(message)

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val orderField: String? = null,
    private val descending: Boolean = false,
    private val limit: Long = Long.MAX_VALUE,
) {
    enum class Direction { ASCENDING, DESCENDING }

    private val listeners = mutableListOf<EventListener<QuerySnapshot>>()

    fun orderBy(field: String, direction: Direction = Direction.ASCENDING): Query =
        Query(firestore, path, field, direction == Direction.DESCENDING, limit)

    fun limit(limit: Long): Query = Query(firestore, path, orderField, descending, limit)

    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration {
        synchronized(listeners) { listeners.add(listener) }
        synchronized(firestore.queries) { firestore.queries.add(this) }
        listener.onEvent(snapshot(), null)
        return ListenerRegistration {
            synchronized(listeners) { listeners.remove(listener) }
            synchronized(firestore.queries) { firestore.queries.remove(this) }
        }
    }

    internal fun dispatch() {
        val snapshot = snapshot()
        synchronized(listeners) { listeners.toList() }.forEach { it.onEvent(snapshot, null) }
    }

    private fun snapshot(): QuerySnapshot {
        val prefix = "$path/"
        var found = synchronized(firestore.documents) {
            firestore.documents.filterKeys { it.startsWith(prefix) && '/' !in it.removePrefix(prefix) }
                .map { (key, data) -> DocumentSnapshot(key.removePrefix(prefix), HashMap(data)) }
        }
        orderField?.let { field ->
            found = found.sortedWith { a, b -> compareValues(a.get(field) as? Comparable<Any>, b.get(field) as? Comparable<Any>) }
            if (descending) found = found.reversed()
        }
        return QuerySnapshot(found.take(minOf(limit, Int.MAX_VALUE.toLong()).toInt()))
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, path, documentPath)
}

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val collectionPath: String,
    val id: String,
) {
    fun set(data: Map<String, Any?>) {
        synchronized(firestore.documents) { firestore.documents["$collectionPath/$id"] = HashMap(data) }
        firestore.changed(collectionPath)
    }

    fun delete() {
        synchronized(firestore.documents) { firestore.documents.remove("$collectionPath/$id") }
        firestore.changed(collectionPath)
    }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
    fun isEmpty(): Boolean = documents.isEmpty()
}

class DocumentSnapshot internal constructor(val id: String, private val fields: Map<String, Any?>?) {
    fun exists(): Boolean = fields != null

    fun getData(): Map<String, Any?>? = fields

    fun get(field: String): Any? = fields?.get(field)

    /** Fills a new T (no-argument constructor) through its setters, named by @PropertyName or by the property. */
    fun <T> toObject(valueType: Class<T>): T? = fields?.let { toObject(it, valueType) }

    private fun <T> toObject(values: Map<*, *>, valueType: Class<T>): T {
        val instance = valueType.getDeclaredConstructor().newInstance()
        for (setter in valueType.methods) {
            if (!setter.name.startsWith("set") || setter.parameterTypes.size != 1) continue
            val name = setter.getAnnotation(PropertyName::class.java)?.value
                ?: setter.name.removePrefix("set").replaceFirstChar { it.lowercase() }
            if (!values.containsKey(name)) continue
            setter.invoke(instance, convert(values[name], setter.parameterTypes[0]))
        }
        return instance
    }

    @Suppress("UNCHECKED_CAST")
    private fun convert(value: Any?, type: Class<*>): Any? = when {
        value == null -> null
        type.isInstance(value) -> value
        type == Date::class.java && value is Number -> Date(value.toLong())
        type.isEnum && value is String ->
            type.enumConstants.firstOrNull { (it as Enum<*>).name == value }
                ?: throw IllegalArgumentException("Could not find enum value of $type for value \"$value\"")
        (type == Boolean::class.javaPrimitiveType || type == Boolean::class.javaObjectType) -> value as Boolean
        (type == Long::class.javaPrimitiveType || type == Long::class.javaObjectType) && value is Number -> value.toLong()
        (type == Int::class.javaPrimitiveType || type == Int::class.javaObjectType) && value is Number -> value.toInt()
        (type == Double::class.javaPrimitiveType || type == Double::class.javaObjectType) && value is Number -> value.toDouble()
        type == String::class.java -> value.toString()
        value is Map<*, *> -> toObject(value, type)
        else -> throw IllegalArgumentException("Can't convert ${value.javaClass} to $type")
    }
}

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class PropertyName(val value: String)

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class IgnoreExtraProperties
