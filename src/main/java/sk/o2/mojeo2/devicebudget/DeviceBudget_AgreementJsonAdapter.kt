/*
 * Serializes one DeviceBudget.Agreement, an object with two Long timestamps, a list of hardware
 * strings, two Double amounts and a Boolean scheduled flag. Four adapters obtained from Moshi at
 * construction cover these value types, and each numeric adapter is reused for both fields of its
 * type. fromJson reads keys in any order into nullable locals. After the object ends it insists
 * that all six were present and non-null. toJson writes them back in the order of the options
 * list.
 */
package sk.o2.mojeo2.devicebudget

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeviceBudget_AgreementJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeviceBudget.Agreement>() {
    /**
     * selectName returns 0 for validFromTimestamp through 5 for scheduled, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "validFromTimestamp", "validToTimestamp", "purchasedHardware",
        "installmentAmount", "terminationFee", "scheduled",
    )

    /**
     * This primitive long adapter is shared by validFromTimestamp and validToTimestamp, so both
     * are required values, unlike the nullable activeToTimestamp in Contribution.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "validFromTimestamp")

    /**
     * The List<String> type is built via Types so that Moshi returns a collection adapter;
     * purchasedHardware may be an empty array but not null.
     */
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "purchasedHardware")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "installmentAmount")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "scheduled")

    override fun fromJson(reader: JsonReader): DeviceBudget.Agreement {
        reader.beginObject()
        // The locals are declared in a different order from the keys, which has no effect because
        // each is set only by its branch index.
        var validFromTimestamp: Long? = null
        var validToTimestamp: Long? = null
        var installmentAmount: Double? = null
        var terminationFee: Double? = null
        var scheduled: Boolean? = null
        var purchasedHardware: List<String>? = null
        while (reader.hasNext()) {
            // Example: {"scheduled":true,"validFromTimestamp":1,"note":"x"} sets index 5, then
            // index 0, and skips note; it then fails at the validToTimestamp check after
            // endObject.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    validFromTimestamp = longAdapter.fromJson(reader)
                    if (validFromTimestamp == null) {
                        throw Util.unexpectedNull("validFromTimestamp", "validFromTimestamp", reader)
                    }
                }
                1 -> {
                    validToTimestamp = longAdapter.fromJson(reader)
                    if (validToTimestamp == null) {
                        throw Util.unexpectedNull("validToTimestamp", "validToTimestamp", reader)
                    }
                }
                2 -> {
                    purchasedHardware = stringListAdapter.fromJson(reader)
                    if (purchasedHardware == null) {
                        throw Util.unexpectedNull("purchasedHardware", "purchasedHardware", reader)
                    }
                }
                3 -> {
                    // The shared doubleAdapter also serves terminationFee at index 4.
                    installmentAmount = doubleAdapter.fromJson(reader)
                    if (installmentAmount == null) {
                        throw Util.unexpectedNull("installmentAmount", "installmentAmount", reader)
                    }
                }
                4 -> {
                    terminationFee = doubleAdapter.fromJson(reader)
                    if (terminationFee == null) {
                        throw Util.unexpectedNull("terminationFee", "terminationFee", reader)
                    }
                }
                5 -> {
                    scheduled = booleanAdapter.fromJson(reader)
                    if (scheduled == null) {
                        throw Util.unexpectedNull("scheduled", "scheduled", reader)
                    }
                }
            }
        }
        // Checks run in the order of the options list, so when several keys are absent the
        // exception names the earliest one, starting with validFromTimestamp.
        reader.endObject()
        if (validFromTimestamp == null) {
            throw Util.missingProperty("validFromTimestamp", "validFromTimestamp", reader)
        }
        if (validToTimestamp == null) {
            throw Util.missingProperty("validToTimestamp", "validToTimestamp", reader)
        }
        if (purchasedHardware == null) {
            throw Util.missingProperty("purchasedHardware", "purchasedHardware", reader)
        }
        if (installmentAmount == null) {
            throw Util.missingProperty("installmentAmount", "installmentAmount", reader)
        }
        if (terminationFee == null) {
            throw Util.missingProperty("terminationFee", "terminationFee", reader)
        }
        if (scheduled == null) {
            throw Util.missingProperty("scheduled", "scheduled", reader)
        }
        // All six locals are smart-cast to non-null by the checks above, so the constructor
        // receives plain values.
        return DeviceBudget.Agreement(
            validFromTimestamp,
            validToTimestamp,
            purchasedHardware,
            installmentAmount,
            terminationFee,
            scheduled,
        )
    }

    /**
     * Rejects a null Agreement; the timestamps are written as JSON numbers by the long adapter.
     */
    override fun toJson(writer: JsonWriter, value_: DeviceBudget.Agreement?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validFromTimestamp")
        longAdapter.toJson(writer, value_.validFromTimestamp)
        writer.name("validToTimestamp")
        longAdapter.toJson(writer, value_.validToTimestamp)
        writer.name("purchasedHardware")
        stringListAdapter.toJson(writer, value_.purchasedHardware)
        writer.name("installmentAmount")
        doubleAdapter.toJson(writer, value_.installmentAmount)
        writer.name("terminationFee")
        doubleAdapter.toJson(writer, value_.terminationFee)
        writer.name("scheduled")
        booleanAdapter.toJson(writer, value_.scheduled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeviceBudget.Agreement)"
}
