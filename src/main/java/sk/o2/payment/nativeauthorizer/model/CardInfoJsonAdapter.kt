/*
 * Reads and writes CardInfo as a JSON object with "cardDetails", "assuranceDetails" and
 * "cardNetwork". The two string fields share one adapter and are required and non-null. The nested
 * assuranceDetails object is decoded by the adapter Moshi resolves for
 * AssuranceDetailsSpecifications, and it may be missing or null. fromJson accepts the keys in any
 * order and builds CardInfo after the object ends. toJson always writes all three keys in table
 * order.
 */
package sk.o2.payment.nativeauthorizer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CardInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CardInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("cardDetails", "assuranceDetails", "cardNetwork")

    /**
     * Despite the "cardDetails" label, this adapter is used for both cardDetails and cardNetwork.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cardDetails")

    /**
     * Typed nullable, so an explicit null for assuranceDetails is stored instead of rejected.
     */
    private val assuranceDetailsAdapter: JsonAdapter<AssuranceDetailsSpecifications?> =
        moshi.adapter(AssuranceDetailsSpecifications::class.java, emptySet(), "assuranceDetails")

    public override fun fromJson(reader: JsonReader): CardInfo {
        var cardDetails: String? = null
        var assuranceDetails: AssuranceDetailsSpecifications? = null
        var cardNetwork: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardDetails = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cardDetails", "cardDetails", reader)
                // There is no null check here: a JSON null and an absent key both leave
                // assuranceDetails null.
                1 -> assuranceDetails = assuranceDetailsAdapter.fromJson(reader)
                // This reads through the same String adapter as cardDetails, but unlike
                // assuranceDetails, a null here is an error.
                2 -> cardNetwork = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("cardNetwork", "cardNetwork", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"cardDetails":"d","cardNetwork":"n"} yields CardInfo("d", null, "n"), while
        // leaving out cardNetwork throws missingProperty.
        return CardInfo(cardDetails = cardDetails ?: throw Util.missingProperty("cardDetails",
                "cardDetails", reader),
                assuranceDetails = assuranceDetails, cardNetwork = cardNetwork ?: throw
                        Util.missingProperty("cardNetwork", "cardNetwork", reader))
    }

    public override fun toJson(writer: JsonWriter, value: CardInfo?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardDetails")
        stringAdapter.toJson(writer, value.cardDetails)
        writer.name("assuranceDetails")
        // A null assuranceDetails is passed to the nullable adapter after its key name has already
        // been written.
        assuranceDetailsAdapter.toJson(writer, value.assuranceDetails)
        writer.name("cardNetwork")
        stringAdapter.toJson(writer, value.cardNetwork)
        writer.endObject()
    }

    /**
     * Capacity 30 is 21 for the prefix, 8 for CardInfo and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("CardInfo").append(')') }
}
