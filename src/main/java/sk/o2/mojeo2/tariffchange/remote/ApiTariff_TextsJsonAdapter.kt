/*
 * Converts a JSON object with keys "text_0", "text_1" and "text_2" to and from ApiTariff.Texts,
 * mapping them to text0, text1 and text2. Each is an optional string read through one shared
 * adapter. A missing key leaves its field null, and unknown keys are skipped.
 */
package sk.o2.mojeo2.tariffchange.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiTariff_TextsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTariff.Texts>() {
    /**
     * Positions 0, 1 and 2 are the values selectName returns, and the when branches below test
     * those values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text_0", "text_1", "text_2")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text0")

    override fun fromJson(reader: JsonReader): ApiTariff.Texts {
        reader.beginObject()
        var text0: String? = null
        var text1: String? = null
        var text2: String? = null

        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> text0 = stringAdapter.fromJson(reader)

                1 -> text1 = stringAdapter.fromJson(reader)

                2 -> text2 = stringAdapter.fromJson(reader)

                else -> {}
            }
        }
        reader.endObject()
        return ApiTariff.Texts(
            text0 = text0,
            text1 = text1,
            text2 = text2
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiTariff.Texts?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in the fixed order text_0, text_1, text_2, and each value goes through
        // the same String adapter.
        writer.beginObject()
        writer.name("text_0")
        stringAdapter.toJson(writer, value_.text0)
        writer.name("text_1")
        stringAdapter.toJson(writer, value_.text1)
        writer.name("text_2")
        stringAdapter.toJson(writer, value_.text2)
        writer.endObject()
    }

    /**
     * 37 = 21 for "GeneratedJsonAdapter(" + 15 for "ApiTariff.Texts" + 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("ApiTariff.Texts")
        append(')')
    }
}
