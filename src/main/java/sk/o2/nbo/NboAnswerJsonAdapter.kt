/*
 * Reads and writes NboAnswer as a JSON object with three required keys: "id", "priority" and
 * "value". fromJson scans names against the option table and collects each field into a nullable
 * local. It rejects explicit nulls immediately and skips unknown keys. It checks for absent keys
 * only after the object closes. toJson writes the three keys in a fixed order through the same
 * per-field adapters, and id goes through whatever adapter Moshi resolves for the aliased AnswerId
 * type.
 */
package sk.o2.nbo

import sk.o2.nbo.NboAnswerId as AnswerId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NboAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<NboAnswer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "priority", "value")

    private val idAdapter: JsonAdapter<AnswerId> =
        moshi.adapter(AnswerId::class.java, emptySet(), "id")

    private val priorityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "priority")

    private val valueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "value")

    public override fun fromJson(reader: JsonReader): NboAnswer {
        var id: AnswerId? = null
        var priority: Int? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A value is decoded only after selectName has matched its index. A repeated key
                // overwrites the earlier value, so the last occurrence wins.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> priority = priorityAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("priority", "priority", reader)
                // The first name passed to unexpectedNull, and to missingProperty below, is
                // "value__" rather than the JSON key "value". Error messages therefore show that
                // spelling next to the key.
                2 -> value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields are required. For example, an object with id and priority but no
        // "value" throws missingProperty here, after the whole object has already been consumed.
        return NboAnswer(id = id ?: throw Util.missingProperty("id", "id", reader),
                priority = priority ?: throw Util.missingProperty("priority", "priority", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader))
    }

    public override fun toJson(writer: JsonWriter, value: NboAnswer?): Unit {
        // Writing a null answer is refused rather than emitting JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("priority")
        priorityAdapter.toJson(writer, value.priority)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    /**
     * Capacity 31 matches the text length: 21 for the prefix, 9 for NboAnswer and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("NboAnswer").append(')') }
}
