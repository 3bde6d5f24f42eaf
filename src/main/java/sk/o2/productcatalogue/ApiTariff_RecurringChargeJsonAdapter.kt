/*
 * Converts between a JSON object and ApiTariff.RecurringCharge through Moshi, using one field
 * adapter per member obtained from the Moshi instance at construction. fromJson gathers members in
 * any order into nullable locals and builds the object only after the closing brace; toJson writes
 * the three fields in a fixed order.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiTariff_RecurringChargeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiTariff.RecurringCharge>() {
    /**
     * Indices 0, 1 and 2 here are the when branches in fromJson, so reordering names without the
     * branches would store values in the wrong fields.
     */
    private val options = JsonReader.Options.of("amount", "amountOverride", "period")

    private val amountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "amount")

    /**
     * javaObjectType requests the boxed Double, so a JSON null here is kept as null, unlike
     * amount.
     */
    private val amountOverrideAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amountOverride")

    private val periodAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "period")

    override fun fromJson(reader: JsonReader): ApiTariff.RecurringCharge {
        var amount: Double? = null
        var amountOverride: Double? = null
        var period: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the name's index in options or -1 for an unlisted name; a repeated
            // name overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> amountOverride = amountOverrideAdapter.fromJson(reader)
                2 -> period = periodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"amount": 9.99, "period": "P", "x": 1} this gives amount 9.99, amountOverride null
        // and period "P", with x skipped; without period, missingProperty is thrown.
        return ApiTariff.RecurringCharge(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            amountOverride = amountOverride,
            period = period ?: throw Util.missingProperty("period", "period", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiTariff.RecurringCharge?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("amountOverride")
        amountOverrideAdapter.toJson(writer, value_.amountOverride)
        writer.name("period")
        periodAdapter.toJson(writer, value_.period)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiTariff.RecurringCharge)"
    }
}
