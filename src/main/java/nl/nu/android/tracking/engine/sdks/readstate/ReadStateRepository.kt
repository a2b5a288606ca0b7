/*
 * Keeps the read item ids in memory, each with its read time, and mirrors them to a JSON file in
 * app-private storage. The file is loaded once, asynchronously, when the singleton is created.
 * Every upsert or cleanup changes the map and then rewrites the whole file on a background
 * coroutine, which first waits for that load. Writes are serialized on the repository's monitor,
 * and the map is guarded by its own lock.
 */
package nl.nu.android.tracking.engine.sdks.readstate

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source
import timber.log.Timber

@Singleton
class ReadStateRepository @Inject constructor(
    @ApplicationContext val context: Context) {

    /**
     * Maps read state id to timestamp. Callers and the load and write coroutines share it, so
     * accesses lock on the map.
     */
    private val readStateMap = mutableMapOf<String, Long>() // LinkedHashMap, keeps insertion order
    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val readStateAdapter: JsonAdapter<Map<String, Long>> = this.moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Long::class.javaObjectType))
    private var loadJob: Job? = null

    init {
        Timber.v("initializing")
        this.readFile()
    }

    private fun readFile() {
        Timber.v("loading read states from file")

        synchronized(this) {
            this@ReadStateRepository.readStateMap.clear()
            // Kept so writeFile can join it and not overwrite the file before its entries are
            // merged into memory.
            this.loadJob = GlobalScope.launch(Dispatchers.IO) {

                try {
                    val fileInputStream: FileInputStream =
                        this@ReadStateRepository.context.openFileInput(FILE_NAME)
                    val bufferedSource: BufferedSource = fileInputStream.source().buffer()
                    val jsonReader: JsonReader = JsonReader.of(bufferedSource)
                    val result: Map<String, Long>? = jsonReader.use { this@ReadStateRepository.readStateAdapter.fromJson(it) }
                    if (result != null) {
                        synchronized(this@ReadStateRepository.readStateMap) {
                            // Entries already in memory win over the file's value for the same id,
                            // so upserts made during loading keep their newer timestamps.
                            this@ReadStateRepository.readStateMap.putAll(result + this@ReadStateRepository.readStateMap)
                        }
                    }
                    jsonReader.close()
                    bufferedSource.close()
                    fileInputStream.close()
                    Timber.v("loaded " + this@ReadStateRepository.readStateMap.size + " read states")
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    private fun writeFile(readStateMap: Map<String, Long>) {
        Timber.v("writing read states to file")
        synchronized(this) {
            GlobalScope.launch(Dispatchers.IO) {
                // Waits for the initial load, so the file written here includes the entries that
                // were read from disk.
                this@ReadStateRepository.loadJob?.join()
                synchronized(this@ReadStateRepository) {
                try {
                    // Copied under the map lock, so callers can keep changing the map while the
                    // file is written.
                    val snapshot = synchronized(readStateMap) { readStateMap.toMap() }
                    val fileOutputStream: FileOutputStream =
                        this@ReadStateRepository.context.openFileOutput(
                            FILE_NAME, 0
                        )
                    val bufferedSink: BufferedSink = fileOutputStream.sink().buffer()
                    val jsonWriter: JsonWriter = JsonWriter.of(bufferedSink)
                    this@ReadStateRepository.readStateAdapter.toJson(jsonWriter, snapshot)
                    jsonWriter.close()
                    bufferedSink.close()
                    fileOutputStream.close()
                    Timber.v("wrote " + snapshot.size + " read states")
                } catch (e: Exception) {
                    Timber.e(e)
                }
                }
            }
        }
    }

    /**
     * Returns false for ids that exist only on disk while the initial load is still running.
     */
    fun isRead(readStateId: String) = synchronized(this.readStateMap) { this.readStateMap.contains(readStateId) }

    fun upsert(readState: ReadState) {
        synchronized(this.readStateMap) { this.readStateMap[readState.readStateId] = readState.timestamp }
        // Every upsert rewrites the complete file from the live map.
        writeFile(this.readStateMap)
    }

    @JvmOverloads
    fun cleanup(timestamp: Long = Calendar.getInstance().timeInMillis - READ_STATE_MAX_AGE) {
        Timber.v("cleanup file")
        synchronized(this.readStateMap) {
            val result = this.readStateMap.filter { it.value > timestamp }
            this.readStateMap.clear()
            this.readStateMap.putAll(result)
        }
        writeFile(this.readStateMap)
    }

    companion object {
        const val FILE_NAME = "read_state.json"
        /**
         * 1000 * 60 * 60 * 24 is 86,400,000 as an Int, and multiplying by 7L gives 604,800,000 ms
         * as a Long.
         */
        const val READ_STATE_MAX_AGE = 1000 * 60 * 60 * 24 * 7.toLong() // 1 week
    }
}
