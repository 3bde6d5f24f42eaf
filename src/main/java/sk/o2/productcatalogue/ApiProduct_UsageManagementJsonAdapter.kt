/*
 * Converts ApiProduct.UsageManagement to and from a JSON object holding resetProductId and action
 * as strings. Parsing is a single pass over the object's keys into nullable locals, followed by a
 * constructor call that demands both values. Serializing writes both keys in a fixed order. Any
 * string is accepted for action, with no check against a set of allowed values.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiProduct_UsageManagementJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProduct.UsageManagement>() {

    /**
     * Index 0 feeds resetProductId and index 1 feeds action in the when below.
     */
    private val options = JsonReader.Options.of("resetProductId", "action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "resetProductId")

    override fun fromJson(reader: JsonReader): ApiProduct.UsageManagement {
        var resetProductId: String? = null
        var action: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> resetProductId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resetProductId", "resetProductId", reader)
                1 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                -1 -> { // Unknown name, skip it.
                    // An unrecognised key is consumed together with its whole value, so extra
                    // fields in the input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiProduct.UsageManagement(
            resetProductId = resetProductId ?: throw Util.missingProperty("resetProductId", "resetProductId", reader),
            action = action ?: throw Util.missingProperty("action", "action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiProduct.UsageManagement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("resetProductId")
        stringAdapter.toJson(writer, value.resetProductId)
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ApiProduct.UsageManagement)"
}
