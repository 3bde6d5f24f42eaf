/*
 * Converts ApiTariffGroup to and from a JSON object by walking the reader key by key. fromJson
 * stores each recognised key in a local nullable and builds the object only after the closing
 * brace, so key order in the input does not matter. Strings, the nested Texts object and the
 * boolean go to adapters fetched from Moshi once, at construction. toJson writes the four keys
 * back under their JSON names in a fixed order.
 */
package sk.o2.mojeo2.tariffchange.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ApiTariffGroupJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTariffGroup>() {
    /**
     * Each name's position here is its branch number in fromJson, so the list and the branches
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupId",
            "productName", "texts", "preferred")

    /**
     * Shared by both required string fields, id and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val textsAdapter: JsonAdapter<ApiTariffGroup.Texts> =
            moshi.adapter(ApiTariffGroup.Texts::class.java, emptySet(), "texts")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "preferred")

    /**
     * A JSON null on any key fails at once, while a key never seen fails only after the whole
     * object is read. Either error names both the property and the JSON key. If a key repeats, its
     * last value wins.
     */
    public override fun fromJson(reader: JsonReader): ApiTariffGroup {
        var id: String? = null
        var title: String? = null
        var texts: ApiTariffGroup.Texts? = null
        var preferred: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id",
                        "groupId", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                        "productName", reader)
                2 -> texts = textsAdapter.fromJson(reader) ?: throw unexpectedNull("texts",
                        "texts", reader)
                3 -> preferred = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("preferred",
                        "preferred", reader)
                -1 -> { 
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiTariffGroup(
                id ?: throw missingProperty("id", "groupId", reader),
                title ?: throw missingProperty("title", "productName", reader),
                texts ?: throw missingProperty("texts", "texts", reader),
                preferred ?: throw missingProperty("preferred", "preferred", reader))
    }

    public override fun toJson(writer: JsonWriter, ApiTariffGroup: ApiTariffGroup?) {
        if (ApiTariffGroup == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groupId")
        stringAdapter.toJson(writer, ApiTariffGroup.id)
        writer.name("productName")
        stringAdapter.toJson(writer, ApiTariffGroup.title)
        writer.name("texts")
        textsAdapter.toJson(writer, ApiTariffGroup.texts)
        writer.name("preferred")
        booleanAdapter.toJson(writer, ApiTariffGroup.preferred)
        writer.endObject()
    }

    public override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("ApiTariffGroup").append(')') }
}
