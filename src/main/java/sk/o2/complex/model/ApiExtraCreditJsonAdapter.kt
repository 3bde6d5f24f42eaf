/*
 * Reads and writes ApiExtraCredit, an amount plus a validity string, and both are required. Here
 * validTo uses a non-null String adapter, and a null or missing validTo is an error, unlike
 * creditValidTo in ApiCurrentCredit. fromJson skips unknown keys and builds the object only after
 * the closing brace.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiExtraCreditJsonAdapter(moshi: Moshi) : JsonAdapter<ApiExtraCredit>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "validTo"
    )

    private val amountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "amount")

    /**
     * Non-null String type: the call site turns a JSON null for validTo into unexpectedNull.
     */
    private val validToAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "validTo")


    override fun toString(): String = "GeneratedJsonAdapter(ApiExtraCredit)"

    override fun fromJson(reader: JsonReader): ApiExtraCredit {
        var amount: Double? = null
        var validTo: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                // Example: {"amount":2.5,"validTo":null} throws here. {"amount":2.5} gets through
                // the loop and then throws missingProperty for validTo.
                1 -> validTo = validToAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validTo", "validTo", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Neither field has a fallback value, so the constructor only runs when both keys held
        // non-null values.
        return ApiExtraCredit(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            validTo = validTo ?: throw Util.missingProperty("validTo", "validTo", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiExtraCredit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("validTo")
        validToAdapter.toJson(writer, value_.validTo)
        writer.endObject()
    }
}
