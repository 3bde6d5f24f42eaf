/*
 * Converts a debt summary between JSON and ApiCurrentDebt, where two JSON keys differ from the
 * Kotlin names. "lastOverspendPayment" fills lastOverUsagePaymentDateTime, and "ballanceAt" fills
 * otherAmountComputedAt. Adapters are shared by type: rcAmountAdapter reads both amounts, and one
 * nullable String adapter reads both date strings. fromJson gathers values into locals by option
 * index and ignores unknown keys. It checks required values only after endObject. toJson writes
 * the same seven keys back in options order.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiCurrentDebtJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCurrentDebt>() {

    /**
     * Indices 0 to 6 follow this order, and the when branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rcAmount",
        "otherAmount",
        "isNtwSuspended",
        "otherAmountLevel",
        "lastOverspendPayment",
        "ballanceAt",
        "annualAmount"
    )

    private val rcAmountAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "rcAmount")

    /**
     * Primitive boolean adapter: a missing isNtwSuspended is an error, never a default of false.
     */
    private val isNtwSuspendedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isNtwSuspended")

    private val otherAmountLevelAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "otherAmountLevel")

    /**
     * Shared by both optional date fields. They are kept as raw strings, with no date parsing
     * here.
     */
    private val lastOverUsagePaymentDateTimeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "lastOverUsagePaymentDateTime")

    /**
     * Boxed Double, so annualAmount may be absent or null, unlike the primitive double read by
     * rcAmountAdapter.
     */
    private val annualAmountAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "annualAmount")

    override fun toString(): String = "GeneratedJsonAdapter(ApiCurrentDebt)"

    /**
     * rcAmount, otherAmount, isNtwSuspended and otherAmountLevel are required. The two date
     * strings and annualAmount are optional.
     */
    override fun fromJson(reader: JsonReader): ApiCurrentDebt {
        var rcAmount: Double? = null
        var otherAmount: Double? = null
        var isNtwSuspended: Boolean? = null
        var otherAmountLevel: String? = null
        var lastOverUsagePaymentDateTime: String? = null
        var ballanceAt: String? = null
        var annualAmount: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rcAmount = rcAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rcAmount", "rcAmount", reader)
                // Reuses the rcAmount adapter because both values are required doubles. The error
                // message still names otherAmount.
                1 -> otherAmount = rcAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otherAmount", "otherAmount", reader)
                2 -> isNtwSuspended = isNtwSuspendedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNtwSuspended", "isNtwSuspended", reader)
                3 -> otherAmountLevel = otherAmountLevelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otherAmountLevel", "otherAmountLevel", reader)
                4 -> lastOverUsagePaymentDateTime = lastOverUsagePaymentDateTimeAdapter.fromJson(reader)
                // The value under the JSON key "ballanceAt" goes into a local of that name, which
                // is passed to otherAmountComputedAt below.
                5 -> ballanceAt = lastOverUsagePaymentDateTimeAdapter.fromJson(reader)
                6 -> annualAmount = annualAmountAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked in argument order. An object that lacks both rcAmount and
        // otherAmount reports rcAmount first.
        return ApiCurrentDebt(
            rcAmount = rcAmount ?: throw Util.missingProperty("rcAmount", "rcAmount", reader),
            otherAmount = otherAmount ?: throw Util.missingProperty("otherAmount","otherAmount", reader),
            isNtwSuspended = isNtwSuspended ?: throw Util.missingProperty("isNtwSuspended", "isNtwSuspended", reader),
            otherAmountLevel = otherAmountLevel ?: throw Util.missingProperty("otherAmountLevel", "otherAmountLevel", reader),
            lastOverUsagePaymentDateTime = lastOverUsagePaymentDateTime,
            otherAmountComputedAt = ballanceAt, annualAmount = annualAmount,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCurrentDebt?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rcAmount")
        rcAmountAdapter.toJson(writer, value_.rcAmount)
        writer.name("otherAmount")
        rcAmountAdapter.toJson(writer, value_.otherAmount)
        writer.name("isNtwSuspended")
        isNtwSuspendedAdapter.toJson(writer, value_.isNtwSuspended)
        writer.name("otherAmountLevel")
        otherAmountLevelAdapter.toJson(writer, value_.otherAmountLevel)
        // Uses the JSON key, not the property name, so the output reads back through index 4 of
        // fromJson.
        writer.name("lastOverspendPayment")
        lastOverUsagePaymentDateTimeAdapter.toJson(writer, value_.lastOverUsagePaymentDateTime)
        writer.name("ballanceAt")
        lastOverUsagePaymentDateTimeAdapter.toJson(writer, value_.otherAmountComputedAt)
        writer.name("annualAmount")
        annualAmountAdapter.toJson(writer, value_.annualAmount)
        writer.endObject()
    }
}
