/*
 * Decodes and encodes PriceSummary, which has a list of deposits and three decimal totals, and all
 * four are optional. The deposit list is read through a Moshi collection adapter built for
 * List<Deposit>, which decodes each element with Deposit's adapter. One boxed-Double adapter
 * serves all three totals. Members that are absent or null stay null, unknown members are skipped,
 * and the output always contains all four keys in declaration order.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ConfirmCustomerInfoResponse_PriceSummaryJsonAdapter(moshi: Moshi) :
    JsonAdapter<ConfirmCustomerInfoResponse.PriceSummary>() {
    /**
     * The order gives the indexes: 0 is deposits, 1 is monthlyPriceTotal, 2 is
     * oneTimePriceDepositSum and 3 is oneTimePriceTotal.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deposits",
            "monthlyPriceTotal", "oneTimePriceDepositSum", "oneTimePriceTotal")

    /**
     * newParameterizedType builds the List<Deposit> type, so Moshi returns a list adapter rather
     * than a single-object adapter.
     */
    private val depositsAdapter: JsonAdapter<List<ConfirmCustomerInfoResponse.PriceSummary.Deposit>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            ConfirmCustomerInfoResponse.PriceSummary.Deposit::class.java), emptySet(), "deposits")

    /**
     * javaObjectType requests java.lang.Double instead of the primitive, so a decoded value can be
     * null. The instance is shared by all three totals.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "monthlyPriceTotal")

    public override
            fun fromJson(reader: JsonReader): ConfirmCustomerInfoResponse.PriceSummary {
        var deposits: List<ConfirmCustomerInfoResponse.PriceSummary.Deposit>? = null
        var monthlyPriceTotal: Double? = null
        var oneTimePriceDepositSum: Double? = null
        var oneTimePriceTotal: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An array such as [{"amount":10.0,"description":"x"}] becomes a one-element
                    // list. A JSON null leaves deposits null.
                    deposits = depositsAdapter.fromJson(reader)
                }
                1 -> {
                    // For example, "monthlyPriceTotal": 12.5 stores 12.5. A JSON null or an absent
                    // key leaves it null.
                    monthlyPriceTotal = doubleAdapter.fromJson(reader)
                }
                2 -> {
                    oneTimePriceDepositSum = doubleAdapter.fromJson(reader)
                }
                3 -> {
                    oneTimePriceTotal = doubleAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property is required, so {} produces a summary with every field null.
        return ConfirmCustomerInfoResponse.PriceSummary(
                deposits = deposits,
                monthlyPriceTotal = monthlyPriceTotal,
                oneTimePriceDepositSum = oneTimePriceDepositSum,
                oneTimePriceTotal = oneTimePriceTotal
                )
    }

    public override
            fun toJson(writer: JsonWriter, value_: ConfirmCustomerInfoResponse.PriceSummary?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are emitted on every call, whatever the properties hold.
        writer.beginObject()
        writer.name("deposits")
        depositsAdapter.toJson(writer, value_.deposits)
        writer.name("monthlyPriceTotal")
        doubleAdapter.toJson(writer, value_.monthlyPriceTotal)
        writer.name("oneTimePriceDepositSum")
        doubleAdapter.toJson(writer, value_.oneTimePriceDepositSum)
        writer.name("oneTimePriceTotal")
        doubleAdapter.toJson(writer, value_.oneTimePriceTotal)
        writer.endObject()
    }

    /**
     * 62 = 21 + 40 for "ConfirmCustomerInfoResponse.PriceSummary" + 1.
     */
    public override fun toString(): String = buildString(62) {
            append("GeneratedJsonAdapter(").append("ConfirmCustomerInfoResponse.PriceSummary").append(')')
            }
}
