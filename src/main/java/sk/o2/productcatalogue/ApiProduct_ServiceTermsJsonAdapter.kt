/*
 * Reads and writes ApiProduct.ServiceTerms as a JSON object of two required strings, termId and
 * termText. fromJson accepts the keys in either order, ignores any others, and fails if either is
 * null or absent. toJson emits both keys through the same string adapter.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiProduct_ServiceTermsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProduct.ServiceTerms>() {

    private val options = JsonReader.Options.of("termId", "termText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "termId")

    override fun fromJson(reader: JsonReader): ApiProduct.ServiceTerms {
        var termId: String? = null
        var termText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For input {"termText":"t","termId":"1"}, selectName yields 1 and then 0, and
                // both locals are filled before construction.
                0 -> termId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termId", "termId", reader)
                1 -> termText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termText", "termText", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction waits until after endObject, so an object missing termText throws
        // missingProperty, naming both the property and the JSON key along with the reader's path.
        return ApiProduct.ServiceTerms(
            termId = termId ?: throw Util.missingProperty("termId", "termId", reader),
            termText = termText ?: throw Util.missingProperty("termText", "termText", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiProduct.ServiceTerms?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("termId")
        stringAdapter.toJson(writer, value.termId)
        writer.name("termText")
        stringAdapter.toJson(writer, value.termText)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ApiProduct.ServiceTerms)"
}
