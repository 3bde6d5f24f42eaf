/*
 * Reads and writes the nested Texts object of a tariff group. No key is required and none is
 * null-checked. Each of the five recognised keys is decoded with one shared string adapter, absent
 * or null keys stay null, and unknown keys are skipped. The object is built after the closing
 * brace, and toJson writes all five keys in a fixed order.
 */
package sk.o2.mojeo2.tariffchange.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ApiTariffGroup_TextsJsonAdapter(moshi: Moshi) :
        JsonAdapter<ApiTariffGroup.Texts>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description_0",
            "description_1", "text_0", "text_1", "text_2")

    /**
     * One adapter serves all five fields and reads a JSON null as null rather than throwing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "description0")

    public override fun fromJson(reader: JsonReader): ApiTariffGroup.Texts {
        var description0: String? = null
        var description1: String? = null
        var text0: String? = null
        var text1: String? = null
        var text2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"text_0":"A","x":1} gives Texts(null, null, "A", null, null), with "x"
                // dropped through the -1 branch.
                0 -> description0 = stringAdapter.fromJson(reader)
                1 -> description1 = stringAdapter.fromJson(reader)
                2 -> text0 = stringAdapter.fromJson(reader)
                3 -> text1 = stringAdapter.fromJson(reader)
                4 -> text2 = stringAdapter.fromJson(reader)
                -1 -> { 
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiTariffGroup.Texts(
                description0,
                description1,
                text0,
                text1,
                text2)
    }

    public override fun toJson(writer: JsonWriter, Texts: ApiTariffGroup.Texts?) {
        if (Texts == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are handed to the string adapter as well, so whether a null key appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("description_0")
        stringAdapter.toJson(writer, Texts.description0)
        writer.name("description_1")
        stringAdapter.toJson(writer, Texts.description1)
        writer.name("text_0")
        stringAdapter.toJson(writer, Texts.text0)
        writer.name("text_1")
        stringAdapter.toJson(writer, Texts.text1)
        writer.name("text_2")
        stringAdapter.toJson(writer, Texts.text2)
        writer.endObject()
    }

    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ApiTariffGroup.Texts").append(')') }
}
