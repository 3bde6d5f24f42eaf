/*
 * Converts a JSON object with "text" and "background" strings to and from ApiTariff.Colors, using
 * one shared String adapter for both. A missing key leaves its field null, and other keys are
 * skipped.
 */
package sk.o2.mojeo2.tariffchange.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiTariff_ColorsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTariff.Colors>() {
    /**
     * The index order matters: selectName returns 0 for "text" and 1 for "background", and the
     * when branches below test those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "background")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): ApiTariff.Colors {
        reader.beginObject()
        var text: String? = null
        var background: String? = null

        while (reader.hasNext()) {
            // A name not in options gives -1. Skipping both the name and its value keeps the
            // reader on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> text = stringAdapter.fromJson(reader)

                1 -> background = stringAdapter.fromJson(reader)

                else -> {}
            }
        }
        reader.endObject()
        return ApiTariff.Colors(
            text = text,
            background = background
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiTariff.Colors?) {
        // A null value is rejected here, so callers that need to write null wrap this adapter in
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("background")
        stringAdapter.toJson(writer, value_.background)
        writer.endObject()
    }

    /**
     * Capacity 38 is the exact length: 21 for "GeneratedJsonAdapter(", 16 for "ApiTariff.Colors"
     * and 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("ApiTariff.Colors")
        append(')')
    }
}
