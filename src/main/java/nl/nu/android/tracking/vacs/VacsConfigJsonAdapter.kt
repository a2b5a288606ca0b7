/*
 * Converts VacsConfig to and from a JSON object with five keys using Moshi. Each key is decoded by
 * a delegate adapter obtained from the Moshi instance at construction, and a bitmask records which
 * defaulted constructor parameter was supplied. After the object is read, required fields are
 * checked. Then either the primary constructor is called directly or, when "target" is absent, a
 * cached reflective constructor that takes the mask is used. Writing emits all five keys in a
 * fixed order.
 */
package nl.nu.android.tracking.vacs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VacsConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VacsConfig>() {
    /**
     * selectName returns the index of the matched name in this order, so the when branches 0 to 4
     * must follow it, and unmatched names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("target", "tcfString",
            "startingMethod", "playerOptions", "contextLog")
    /**
     * One String adapter serves both "target" and "tcfString".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "target")
    private val vacsStartingMethodAdapter: JsonAdapter<VacsStartingMethod> =
            moshi.adapter(VacsStartingMethod::class.java, emptySet(), "startingMethod")
    private val vacsConfigPlayerOptionsAdapter: JsonAdapter<VacsConfigPlayerOptions> =
            moshi.adapter(VacsConfigPlayerOptions::class.java, emptySet(), "playerOptions")
    private val listOfContextLogLineAdapter: JsonAdapter<List<ContextLogLine>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ContextLogLine::class.java),
                    emptySet(), "contextLog")

    /**
     * Looked up the first time the mask-taking constructor is needed and then reused; the volatile
     * write makes it visible to other threads, which at worst repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VacsConfig>? = null

    override fun toString(): String {
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("VacsConfig").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): VacsConfig {
        // All bits set means every defaulted parameter is still missing, and a set bit tells the
        // constructor to use that parameter's default.
        var mask0 = -1

        var target: String? = null

        var tcfString: String? = null

        var startingMethod: VacsStartingMethod? = null

        var playerOptions: VacsConfigPlayerOptions? = null

        var contextLog: List<ContextLogLine>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null for any known
            // key fails at once.
            when (reader.selectName(options)) {
                0 -> {
                    target = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target",
                            "target", reader)

                    // Clear bit 0: the defaulted "target" parameter was supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()

                }
                1 -> tcfString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tcfString",
                            "tcfString", reader)
                2 -> startingMethod = vacsStartingMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startingMethod",
                            "startingMethod", reader)
                3 -> playerOptions = vacsConfigPlayerOptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playerOptions",
                            "playerOptions", reader)
                4 -> contextLog = listOfContextLogLineAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contextLog",
                            "contextLog", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()

                }
            }
        }

        reader.endObject()
        // For example, with "target" read, -1 and 0xfffffffe gives -2 and the direct call runs;
        // without it the mask stays -1 and the default path runs.
        when (mask0) {
            // All parameters with defaults are set, invoke the constructor directly.
            -2 -> {
                // The cast cannot fail here, since bit 0 is cleared only after a non-null target
                // was assigned; the other four keys are required and throw missingProperty when
                // absent.
                return VacsConfig(target = target as String, tcfString = tcfString ?: throw Util.missingProperty("tcfString",
                            "tcfString", reader), startingMethod = startingMethod ?: throw Util.missingProperty("startingMethod",
                            "startingMethod", reader), playerOptions = playerOptions ?: throw Util.missingProperty("playerOptions",
                            "playerOptions", reader), contextLog = contextLog ?: throw Util.missingProperty("contextLog",
                            "contextLog", reader))
            }
            else -> {
                // Default case if constructor has optional parameters.
                val localConstructorRef = constructorRef ?: VacsConfig::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        VacsStartingMethod::class.java,
                        VacsConfigPlayerOptions::class.java,
                        List::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
                // Target is passed as null with its mask bit still set, and the trailing null
                // fills the marker parameter.
                return localConstructorRef.newInstance(
                        target,
                        tcfString ?: throw Util.missingProperty("tcfString", "tcfString",
                                reader),
                        startingMethod ?: throw Util.missingProperty("startingMethod",
                                "startingMethod", reader),
                        playerOptions ?: throw Util.missingProperty("playerOptions",
                                "playerOptions", reader),
                        contextLog ?: throw Util.missingProperty("contextLog", "contextLog",
                                reader),
                        mask0,
                        null
                )}
        }
    }

    override fun toJson(writer: JsonWriter, value_: VacsConfig?) {
        // Null values are rejected rather than written as JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.run {
            // Every field is written, including target, so the output always carries all five
            // keys.
            beginObject()
            name("target")
            stringAdapter.toJson(writer, value_.target)
            name("tcfString")
            stringAdapter.toJson(writer, value_.tcfString)
            name("startingMethod")
            vacsStartingMethodAdapter.toJson(writer, value_.startingMethod)
            name("playerOptions")
            vacsConfigPlayerOptionsAdapter.toJson(writer, value_.playerOptions)
            name("contextLog")
            listOfContextLogLineAdapter.toJson(writer, value_.contextLog)
            endObject()
        }
    }
}
