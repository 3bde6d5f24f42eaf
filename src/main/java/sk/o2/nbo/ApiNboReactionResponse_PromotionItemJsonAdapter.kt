/*
 * Converts ApiNboReactionResponse.PromotionItem to and from a JSON object with the keys
 * "promoItemId" and "status". Reading walks the object's names and matches each one against a
 * prebuilt option table. Known values are decoded with adapters obtained from the Moshi instance,
 * and any other key is skipped. Writing emits both keys in a fixed order. promoItemId is required
 * and may not be null, while status may be absent or null.
 */
package sk.o2.nbo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiNboReactionResponse_PromotionItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiNboReactionResponse.PromotionItem>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is promoItemId and 1 is status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("promoItemId", "status")

    private val promoItemIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "promoItemId")

    /**
     * This is the same String adapter lookup as above, but typed nullable, so an explicit JSON
     * null for status is accepted and stored.
     */
    private val statusAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    public override fun fromJson(reader: JsonReader): ApiNboReactionResponse.PromotionItem {
        var promoItemId: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null is rejected at once with the reader's path. A missing key is
                // caught only later, by missingProperty.
                0 -> promoItemId = promoItemIdAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("promoItemId", "promoItemId", reader)
                1 -> status = statusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys need both calls: skipName drops the name and skipValue drops
                    // the whole value, nested objects included, so the loop stays aligned on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // status stays null when its key never appears, e.g. {"promoItemId":"a"} yields
        // PromotionItem("a", null).
        return ApiNboReactionResponse.PromotionItem(
            promoItemId = promoItemId ?: throw Util.missingProperty("promoItemId",
                    "promoItemId", reader),
            status = status
        )
    }

    public override fun toJson(writer: JsonWriter, value: ApiNboReactionResponse.PromotionItem?):
            Unit {
        // A null item is refused rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("promoItemId")
        promoItemIdAdapter.toJson(writer, value.promoItemId)
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * Capacity 58 is exactly the length of the produced text: 21 for the prefix, 36 for the type
     * name and 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ApiNboReactionResponse.PromotionItem").append(')')
    }
}
