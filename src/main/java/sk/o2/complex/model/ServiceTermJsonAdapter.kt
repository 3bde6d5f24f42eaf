/*
 * Converts ServiceTerm to and from a JSON object with a single required string key, termId, and
 * skips any other keys on input.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ServiceTermJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServiceTerm>() {
    private val options: JsonReader.Options = JsonReader.Options.of("termId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "termId")

    public override fun fromJson(reader: JsonReader): ServiceTerm {
        var termId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for termId is rejected here, while an absent key is caught
                // after the loop, so the two cases fail with different errors.
                0 -> termId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termId", "termId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ServiceTerm(
            termId = termId ?: throw Util.missingProperty("termId", "termId", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: ServiceTerm?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("termId")
        stringAdapter.toJson(writer, value.termId)
        writer.endObject()
    }

    public override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ServiceTerm").append(')')
    }
}
