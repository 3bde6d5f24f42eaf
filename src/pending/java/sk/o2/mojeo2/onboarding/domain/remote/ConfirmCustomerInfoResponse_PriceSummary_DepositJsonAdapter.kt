/*
 * Reads and writes a single Deposit as a JSON object with an optional numeric "amount" and an
 * optional string "description". Each member that is present is decoded by its own adapter,
 * unknown members are skipped, and absence or an explicit null leaves the field null instead of
 * failing. The PriceSummary adapter reaches this one through Moshi for each element of its
 * deposits array. Output always contains both keys, in the order amount then description.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ConfirmCustomerInfoResponse_PriceSummary_DepositJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfirmCustomerInfoResponse.PriceSummary.Deposit>() {
    /**
     * selectName returns 0 for "amount", 1 for "description" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "description")

    /**
     * The boxed Double type lets amount be null when the key is missing or the value is JSON null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "description")

    public override
            fun fromJson(reader: JsonReader): ConfirmCustomerInfoResponse.PriceSummary.Deposit {
        var amount: Double? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // For example, {"amount": 20} stores 20.0, and a repeated "amount" key keeps
                    // the last number read.
                    amount = doubleAdapter.fromJson(reader)
                }
                1 -> {
                    // An explicit null is stored as is, because this response type has no null
                    // checks.
                    description = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields may still be null here, which the Deposit constructor accepts, so {} yields
        // an empty deposit.
        return ConfirmCustomerInfoResponse.PriceSummary.Deposit(
                amount = amount,
                description = description
                )
    }

    public override
            fun toJson(writer: JsonWriter, value_: ConfirmCustomerInfoResponse.PriceSummary.Deposit?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // amount is always written before description, even if the input listed them in the
        // reverse order.
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, value_.amount)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * 70 = 21 for the prefix + 48 for "ConfirmCustomerInfoResponse.PriceSummary.Deposit" + 1.
     */
    public override fun toString(): String = buildString(70) {
            append("GeneratedJsonAdapter(").append("ConfirmCustomerInfoResponse.PriceSummary.Deposit").append(')')
            }
}
