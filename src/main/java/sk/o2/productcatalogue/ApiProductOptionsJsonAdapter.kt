/*
 * Converts between ApiProductOptions and a JSON object that holds a "description" string and an
 * "option" array of ApiProductOptions.Option entries. The class is internal, so only its own
 * module can construct it. fromJson reads both keys in any order, skips unknown ones, and requires
 * both to be present and non-null. toJson writes the same two keys back.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiProductOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiProductOptions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description", "option")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * A parameterized List type is built so that Moshi returns an adapter for a list of Option
     * objects, not a raw list.
     */
    private val optionListAdapter: JsonAdapter<List<ApiProductOptions.Option>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, ApiProductOptions.Option::class.java),
            emptySet(), "options")

    public override fun fromJson(reader: JsonReader): ApiProductOptions {
        reader.beginObject()
        var description: String? = null
        // The trailing underscore keeps this local apart from the options field that holds the key
        // names.
        var options_: List<ApiProductOptions.Option>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                }
                1 -> {
                    // The JSON key is the singular "option", while the property is options; an
                    // empty array gives an empty list, but a null throws.
                    options_ = optionListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_", "option",
                            reader)
                }
            }
        }
        reader.endObject()
        return ApiProductOptions(
            description = description ?: throw Util.missingProperty("description", "description", reader),
            options = options_ ?: throw Util.missingProperty("options_", "option", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiProductOptions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        // The singular key is written back so that the output matches what fromJson expects.
        writer.name("option")
        optionListAdapter.toJson(writer, value_.options)
        writer.endObject()
    }

    /**
     * 39 characters exactly: a 21-character prefix, 17 for "ApiProductOptions" and ')'.
     */
    public override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ApiProductOptions").append(')')
    }
}
