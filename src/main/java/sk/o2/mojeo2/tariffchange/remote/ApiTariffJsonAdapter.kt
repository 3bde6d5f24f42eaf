/*
 * Converts ApiTariff to and from its JSON object, renaming keys on the way, such as type to
 * tariffType and migrationLink to eshopUrl. fromJson reads keys in any order into locals. It uses
 * plain adapters for the seven required fields and nullable string and double adapters for the
 * five optional ones, then checks the required fields once the object closes. toJson writes all
 * twelve keys in a fixed order, sending optional values through the nullable adapters.
 */
package sk.o2.mojeo2.tariffchange.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ApiTariffJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTariff>() {
    /**
     * A name's index in this list is its branch number in fromJson, so inserting or reordering
     * names means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tariffId",
            "productNamePart1", "productNamePart2", "groupId", "action", "type",
            "migrationLink", "colors", "texts", "price", "descriptionLink", "preferred")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Serves the four optional string fields: productNamePart2, groupId, migrationLink and
     * descriptionLink.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title2")

    private val colorsAdapter: JsonAdapter<ApiTariff.Colors> =
            moshi.adapter(ApiTariff.Colors::class.java, emptySet(), "colors")

    private val textsAdapter: JsonAdapter<ApiTariff.Texts> =
            moshi.adapter(ApiTariff.Texts::class.java, emptySet(), "texts")

    /**
     * Built on the boxed Double type so price can be null when its key is absent or holds JSON
     * null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "price")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "preferred")

    /**
     * For required fields, a JSON null throws at once with the property and key names, and an
     * absent key throws after endObject. Optional fields simply stay null. If a key repeats, the
     * later value replaces the earlier one.
     */
    public override fun fromJson(reader: JsonReader): ApiTariff {
        var id: String? = null
        var title1: String? = null
        var title2: String? = null
        var groupId: String? = null
        var action: String? = null
        var tariffType: String? = null
        var eshopUrl: String? = null
        var colors: ApiTariff.Colors? = null
        var texts: ApiTariff.Texts? = null
        var price: Double? = null
        var descriptionLink: String? = null
        var preferred: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id",
                        "tariffId", reader)
                1 -> title1 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title1",
                        "productNamePart1", reader)
                // productNamePart2 and groupId accept null, unlike productNamePart1 just above.
                2 -> title2 = nullableStringAdapter.fromJson(reader)
                3 -> groupId = nullableStringAdapter.fromJson(reader)
                4 -> action = stringAdapter.fromJson(reader) ?: throw unexpectedNull("action",
                        "action", reader)
                5 -> tariffType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("tariffType",
                        "type", reader)
                6 -> eshopUrl = nullableStringAdapter.fromJson(reader)
                7 -> colors = colorsAdapter.fromJson(reader) ?: throw unexpectedNull("colors",
                        "colors", reader)
                8 -> texts = textsAdapter.fromJson(reader) ?: throw unexpectedNull("texts",
                        "texts", reader)
                // A missing price and an explicit null both leave price null; a number such as
                // 12.99 is read as that Double.
                9 -> price = nullableDoubleAdapter.fromJson(reader)
                10 -> descriptionLink = nullableStringAdapter.fromJson(reader)
                11 -> preferred = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("preferred",
                        "preferred", reader)
                -1 -> { 
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with every key except "action" parses all other values, then fails
        // here with a missing-property error for action.
        return ApiTariff(
                id ?: throw missingProperty("id", "tariffId", reader),
                title1 ?: throw missingProperty("title1", "productNamePart1", reader),
                title2,
                groupId,
                action ?: throw missingProperty("action", "action", reader),
                tariffType ?: throw missingProperty("tariffType", "type", reader),
                eshopUrl,
                colors ?: throw missingProperty("colors", "colors", reader),
                texts ?: throw missingProperty("texts", "texts", reader),
                price,
                descriptionLink,
                preferred ?: throw missingProperty("preferred", "preferred", reader))
    }

    /**
     * A null ApiTariff is refused rather than written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, ApiTariff: ApiTariff?) {
        if (ApiTariff == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tariffId")
        stringAdapter.toJson(writer, ApiTariff.id)
        writer.name("productNamePart1")
        stringAdapter.toJson(writer, ApiTariff.title1)
        writer.name("productNamePart2")
        nullableStringAdapter.toJson(writer, ApiTariff.title2)
        writer.name("groupId")
        nullableStringAdapter.toJson(writer, ApiTariff.groupId)
        writer.name("action")
        stringAdapter.toJson(writer, ApiTariff.action)
        writer.name("type")
        stringAdapter.toJson(writer, ApiTariff.tariffType)
        writer.name("migrationLink")
        nullableStringAdapter.toJson(writer, ApiTariff.eshopUrl)
        writer.name("colors")
        colorsAdapter.toJson(writer, ApiTariff.colors)
        writer.name("texts")
        textsAdapter.toJson(writer, ApiTariff.texts)
        writer.name("price")
        nullableDoubleAdapter.toJson(writer, ApiTariff.price)
        writer.name("descriptionLink")
        nullableStringAdapter.toJson(writer, ApiTariff.descriptionLink)
        writer.name("preferred")
        booleanAdapter.toJson(writer, ApiTariff.preferred)
        writer.endObject()
    }

    /**
     * The capacity 31 is the exact length of "GeneratedJsonAdapter(ApiTariff)": 21 + 9 + 1
     * characters.
     */
    public override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("ApiTariff").append(')')
      }
}
