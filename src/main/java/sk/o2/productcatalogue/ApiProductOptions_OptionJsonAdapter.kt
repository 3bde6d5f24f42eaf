/*
 * Converts between JSON objects and ApiProductOptions.Option with Moshi, reading and writing five
 * fields under the same key names. fromJson walks the object once and collects each recognised key
 * into a nullable local, skipping any other key. It builds the Option only after the object is
 * closed, so every field must be present and non-null. toJson writes the same five keys in a fixed
 * order, reusing one string adapter for the four text fields and one int adapter for the count.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiProductOptions_OptionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProductOptions.Option>() {

    /**
     * selectName returns a key's index in this list, so the when branches in fromJson depend on
     * this order, and adding a key means adding a branch with the matching index.
     */
    private val options = JsonReader.Options.of("optionId", "optionName", "optionLongName", "optionAutoResetCount", "serviceProvider")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "optionId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "optionAutoResetCount")

    override fun fromJson(reader: JsonReader): ApiProductOptions.Option {
        // Each local stays null until its key is read, and a key that appears twice keeps its last
        // value.
        var optionId: String? = null
        var optionName: String? = null
        var optionLongName: String? = null
        var optionAutoResetCount: Int? = null
        var serviceProvider: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null fails here with unexpectedNull, while a key that
                // never appears fails later with missingProperty, so the two errors tell an absent
                // key from a null one.
                0 -> optionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionId", "optionId", reader)
                1 -> optionName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionName", "optionName", reader)
                2 -> optionLongName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionLongName", "optionLongName", reader)
                // The int adapter rejects numbers that are not whole or do not fit an Int, such as
                // 2.5.
                3 -> optionAutoResetCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionAutoResetCount", "optionAutoResetCount", reader)
                4 -> serviceProvider = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serviceProvider", "serviceProvider", reader)
                -1 -> { // Unknown name, skip it.
                    // The name and its whole value, nested objects or arrays included, are both
                    // consumed, so {"optionId":"x","extra":{"a":1}} keeps only optionId and the
                    // loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiProductOptions.Option(
            optionId = optionId ?: throw Util.missingProperty("optionId", "optionId", reader),
            optionName = optionName ?: throw Util.missingProperty("optionName", "optionName", reader),
            optionLongName = optionLongName ?: throw Util.missingProperty("optionLongName", "optionLongName", reader),
            optionAutoResetCount = optionAutoResetCount ?: throw Util.missingProperty("optionAutoResetCount", "optionAutoResetCount", reader),
            serviceProvider = serviceProvider ?: throw Util.missingProperty("serviceProvider", "serviceProvider", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiProductOptions.Option?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("optionId")
        stringAdapter.toJson(writer, value.optionId)
        writer.name("optionName")
        stringAdapter.toJson(writer, value.optionName)
        writer.name("optionLongName")
        stringAdapter.toJson(writer, value.optionLongName)
        writer.name("optionAutoResetCount")
        intAdapter.toJson(writer, value.optionAutoResetCount)
        writer.name("serviceProvider")
        stringAdapter.toJson(writer, value.serviceProvider)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ApiProductOptions.Option)"
}
