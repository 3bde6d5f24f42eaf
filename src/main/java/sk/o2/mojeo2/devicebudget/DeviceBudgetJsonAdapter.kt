/*
 * Maps DeviceBudget to and from a JSON object holding five numeric amounts plus lists of
 * contributions and agreements. All five amounts share one primitive Double adapter. The two lists
 * use list adapters that Moshi builds from parameterized List types, so each element goes to
 * whatever adapter Moshi resolves for Contribution or Agreement. fromJson accepts keys in any
 * order and skips unknown ones, but all seven keys are required and none may be null. toJson
 * writes the keys back in the order the constructor takes them.
 */
package sk.o2.mojeo2.devicebudget

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeviceBudgetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceBudget>() {
    /**
     * The position in this list equals the integer selectName returns: 0 to 4 are the amounts, 5
     * is contributions and 6 is agreements.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "activeContributionsAmount", "scheduledContributionsAmount",
        "activeInstallmentsAmount", "scheduledInstallmentsAmount",
        "availableAmount", "contributions", "agreements",
    )

    /**
     * Shared by all five amount fields.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "activeContributionsAmount")

    /**
     * Types.newParameterizedType builds the runtime type List<Contribution>, which Moshi needs to
     * pick a collection adapter whose elements go through the Contribution adapter.
     */
    private val contributionsAdapter: JsonAdapter<List<DeviceBudget.Contribution>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DeviceBudget.Contribution::class.java),
            emptySet(), "contributions",
        )

    private val agreementsAdapter: JsonAdapter<List<DeviceBudget.Agreement>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DeviceBudget.Agreement::class.java),
            emptySet(), "agreements",
        )

    override fun fromJson(reader: JsonReader): DeviceBudget {
        reader.beginObject()
        var activeContributionsAmount: Double? = null
        var scheduledContributionsAmount: Double? = null
        var activeInstallmentsAmount: Double? = null
        var scheduledInstallmentsAmount: Double? = null
        var availableAmount: Double? = null
        var contributions: List<DeviceBudget.Contribution>? = null
        var agreements: List<DeviceBudget.Agreement>? = null
        // Each pass consumes one name/value pair. The loop ends when the reader reaches the
        // closing brace of this object, so nested contribution and agreement objects are consumed
        // whole by their list adapters.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Unknown keys are dropped together with their value, whether that value is a
                    // scalar, an array or an object.
                    reader.skipValue()
                }
                0 -> {
                    // A later duplicate of the same key replaces the earlier value.
                    activeContributionsAmount = doubleAdapter.fromJson(reader)
                    if (activeContributionsAmount == null) {
                        throw Util.unexpectedNull("activeContributionsAmount", "activeContributionsAmount", reader)
                    }
                }
                1 -> {
                    scheduledContributionsAmount = doubleAdapter.fromJson(reader)
                    if (scheduledContributionsAmount == null) {
                        throw Util.unexpectedNull("scheduledContributionsAmount", "scheduledContributionsAmount", reader)
                    }
                }
                2 -> {
                    activeInstallmentsAmount = doubleAdapter.fromJson(reader)
                    if (activeInstallmentsAmount == null) {
                        throw Util.unexpectedNull("activeInstallmentsAmount", "activeInstallmentsAmount", reader)
                    }
                }
                3 -> {
                    scheduledInstallmentsAmount = doubleAdapter.fromJson(reader)
                    if (scheduledInstallmentsAmount == null) {
                        throw Util.unexpectedNull("scheduledInstallmentsAmount", "scheduledInstallmentsAmount", reader)
                    }
                }
                4 -> {
                    availableAmount = doubleAdapter.fromJson(reader)
                    if (availableAmount == null) {
                        throw Util.unexpectedNull("availableAmount", "availableAmount", reader)
                    }
                }
                5 -> {
                    // An empty array yields an empty list and is accepted; only an explicit null
                    // is rejected here.
                    contributions = contributionsAdapter.fromJson(reader)
                    if (contributions == null) {
                        throw Util.unexpectedNull("contributions", "contributions", reader)
                    }
                }
                6 -> {
                    agreements = agreementsAdapter.fromJson(reader)
                    if (agreements == null) {
                        throw Util.unexpectedNull("agreements", "agreements", reader)
                    }
                }
            }
        }
        // Validation comes after endObject, so the whole object is consumed first. For example,
        // {"availableAmount":10.5,"contributions":[],"agreements":[]} passes the loop but throws
        // here on activeContributionsAmount, the first absent amount checked.
        reader.endObject()
        if (activeContributionsAmount == null) {
            throw Util.missingProperty("activeContributionsAmount", "activeContributionsAmount", reader)
        }
        if (scheduledContributionsAmount == null) {
            throw Util.missingProperty("scheduledContributionsAmount", "scheduledContributionsAmount", reader)
        }
        if (activeInstallmentsAmount == null) {
            throw Util.missingProperty("activeInstallmentsAmount", "activeInstallmentsAmount", reader)
        }
        if (scheduledInstallmentsAmount == null) {
            throw Util.missingProperty("scheduledInstallmentsAmount", "scheduledInstallmentsAmount", reader)
        }
        if (availableAmount == null) {
            throw Util.missingProperty("availableAmount", "availableAmount", reader)
        }
        if (contributions == null) {
            throw Util.missingProperty("contributions", "contributions", reader)
        }
        if (agreements == null) {
            throw Util.missingProperty("agreements", "agreements", reader)
        }
        // The arguments follow the constructor's positional order, which matches option indices 0
        // through 6.
        return DeviceBudget(
            activeContributionsAmount,
            scheduledContributionsAmount,
            activeInstallmentsAmount,
            scheduledInstallmentsAmount,
            availableAmount,
            contributions,
            agreements,
        )
    }

    /**
     * A null DeviceBudget throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DeviceBudget?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activeContributionsAmount")
        doubleAdapter.toJson(writer, value_.activeContributionsAmount)
        writer.name("scheduledContributionsAmount")
        doubleAdapter.toJson(writer, value_.scheduledContributionsAmount)
        writer.name("activeInstallmentsAmount")
        doubleAdapter.toJson(writer, value_.activeInstallmentsAmount)
        writer.name("scheduledInstallmentsAmount")
        doubleAdapter.toJson(writer, value_.scheduledInstallmentsAmount)
        writer.name("availableAmount")
        doubleAdapter.toJson(writer, value_.availableAmount)
        writer.name("contributions")
        // Contribution elements are written by the Contribution adapter that Moshi resolved, in
        // that adapter's key order.
        contributionsAdapter.toJson(writer, value_.contributions)
        writer.name("agreements")
        agreementsAdapter.toJson(writer, value_.agreements)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the adapted type.
     */
    override fun toString(): String = "GeneratedJsonAdapter(DeviceBudget)"
}
