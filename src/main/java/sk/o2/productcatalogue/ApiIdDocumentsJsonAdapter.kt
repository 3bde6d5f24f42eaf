/*
 * Converts between ApiIdDocuments and a JSON object of three groups, each a string-to-string
 * object. The JSON keys differ from the Kotlin properties: "skIDCards" fills skDefault,
 * "skAlternativeIDs" fills skAlternative and "otherIDs" fills other. One map adapter reads and
 * writes all three groups. All three groups are required and non-null, although an empty JSON
 * object is accepted as an empty map.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiIdDocumentsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiIdDocuments>() {
    private val options: JsonReader.Options = JsonReader.Options.of("skIDCards", "skAlternativeIDs", "otherIDs")

    /**
     * The "skDefault" argument is only the field name passed to the adapter lookup; the same
     * adapter also serves the other two keys.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java),
            emptySet(), "skDefault")

    public override fun fromJson(reader: JsonReader): ApiIdDocuments {
        reader.beginObject()
        var skDefault: Map<String, String>? = null
        var skAlternative: Map<String, String>? = null
        var other: Map<String, String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The error messages pair the property with its JSON key, for example
                    // skDefault with "skIDCards", so a fault can be traced to either side.
                    skDefault = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skDefault", "skIDCards", reader)
                }
                1 -> {
                    // Index 1 is "skAlternativeIDs", the second entry in options.
                    skAlternative = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skAlternative", "skAlternativeIDs", reader)
                }
                2 -> {
                    other = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("other", "otherIDs", reader)
                }
            }
        }
        reader.endObject()
        return ApiIdDocuments(
            skDefault = skDefault ?: throw Util.missingProperty("skDefault", "skIDCards", reader),
            skAlternative = skAlternative ?: throw Util.missingProperty("skAlternative", "skAlternativeIDs", reader),
            other = other ?: throw Util.missingProperty("other", "otherIDs", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiIdDocuments?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writing uses the JSON key names, not the property names, so the output can be read back
        // by fromJson.
        writer.beginObject()
        writer.name("skIDCards")
        mapAdapter.toJson(writer, value_.skDefault)
        writer.name("skAlternativeIDs")
        mapAdapter.toJson(writer, value_.skAlternative)
        writer.name("otherIDs")
        mapAdapter.toJson(writer, value_.other)
        writer.endObject()
    }

    /**
     * 36 is the exact length: 21 for the prefix, 14 for "ApiIdDocuments" and 1 for ')'.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiIdDocuments").append(')')
    }
}
