/*
 * Converts CustomerTypeRequest to and from a JSON object with one string member, "value". fromJson
 * walks the object's members, matches each name against a prebuilt options list, skips names it
 * does not know, and insists that "value" is present and not null. toJson writes that single
 * member back. The string adapter is resolved once from Moshi when the class is built and is
 * reused in both directions.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CustomerTypeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CustomerTypeRequest>() {
    /**
     * selectName returns 0 for "value" and -1 for any other name, which is what the when below
     * branches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "value")

    public override fun fromJson(reader: JsonReader): CustomerTypeRequest {
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the key appears twice, the later value overwrites the earlier one, so the
                    // last one wins.
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} gets here with value still null, so the call fails with a
        // missing-property JsonDataException instead of building the object.
        return CustomerTypeRequest(
                value = value ?: throw Util.missingProperty("value__", "value", reader)
                )
    }

    public override fun toJson(writer: JsonWriter, value_: CustomerTypeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * The capacity of 41 is the exact length of the text: 21 for the prefix, 19 for the class name
     * and 1 for ')'.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("CustomerTypeRequest").append(')')
            }
}
