/*
 * Converts CompleteTaskRequest.Attribute to and from a JSON object with "name", "value" and
 * "type". Reading fills the locals in one pass and records in a bit mask whether "type" appeared.
 * When it did, the primary constructor is called directly; otherwise a reflective
 * default-arguments constructor lets the class supply its own default for type. That constructor
 * is looked up on first need and cached in constructorRef for later calls. Writing always emits
 * all three keys.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CompleteTaskRequest_AttributeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompleteTaskRequest.Attribute>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "name")

    /**
     * The field is volatile so that a constructor cached by one thread is seen by others. Two
     * racing first calls may both look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CompleteTaskRequest.Attribute>? = null

    public override fun fromJson(reader: JsonReader): CompleteTaskRequest.Attribute {
        var name: String? = null
        var value_: String? = null
        var type: String? = null
        // The mask starts with all bits set (-1). Bit 2 stands for the type parameter and is
        // cleared once type is read, and a set bit tells the default-arguments constructor to use
        // the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                1 -> value_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)

                2 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                    // 0x00000004.inv() is 0xfffffffb, so a mask that began at -1 becomes -5 here.
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // When "type" was absent, the synthetic default-arguments constructor supplies it.
        @Suppress("DEPRECATION", "UNCHECKED_CAST", "USELESS_CAST")
        return if (mask0 == 0xfffffffb.toInt()) {
            // This branch runs only when type was read, and type!! cannot fail because bit 2 is
            // cleared only after a non-null read. For {"name":"a","value":"b"}, mask0 stays -1, so
            // the else branch runs instead.
            CompleteTaskRequest.Attribute(
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                    type = type!!,
            )
        } else {
            // The parameter list is the three Strings, followed by the Int mask and the marker
            // type that the Kotlin default-arguments constructor takes.
            val localConstructor = constructorRef ?:
                    CompleteTaskRequest.Attribute::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Here type is still null, and the constructor uses its default instead because bit 2
            // is set in mask0. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                    name ?: throw Util.missingProperty("name", "name", reader),
                    value_ ?: throw Util.missingProperty("value__", "value", reader),
                    type,
                    mask0,
                    null,
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: CompleteTaskRequest.Attribute?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("CompleteTaskRequest.Attribute").append(')')
        }
}
