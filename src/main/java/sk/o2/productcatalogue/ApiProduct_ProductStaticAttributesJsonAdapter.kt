/*
 * Maps a JSON object with attributeName and attributeValue strings to
 * ApiProduct.ProductStaticAttributes and back, using one shared string adapter for both fields.
 * Reading gathers the two values in any key order and drops unknown keys. It constructs the object
 * only after endObject, so both keys must appear with non-null strings.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiProduct_ProductStaticAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProduct.ProductStaticAttributes>() {

    /**
     * selectName returns 0 for attributeName and 1 for attributeValue, and the when in fromJson
     * relies on these positions.
     */
    private val options = JsonReader.Options.of("attributeName", "attributeValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "attributeName")

    override fun fromJson(reader: JsonReader): ApiProduct.ProductStaticAttributes {
        var attributeName: String? = null
        var attributeValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, while a key left out entirely is caught instead
                // by missingProperty after the loop.
                0 -> attributeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributeName", "attributeName", reader)
                1 -> attributeValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributeValue", "attributeValue", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiProduct.ProductStaticAttributes(
            attributeName = attributeName ?: throw Util.missingProperty("attributeName", "attributeName", reader),
            attributeValue = attributeValue ?: throw Util.missingProperty("attributeValue", "attributeValue", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiProduct.ProductStaticAttributes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys are always written in this order, whatever order they were read in.
        writer.name("attributeName")
        stringAdapter.toJson(writer, value.attributeName)
        writer.name("attributeValue")
        stringAdapter.toJson(writer, value.attributeValue)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ApiProduct.ProductStaticAttributes)"
}
