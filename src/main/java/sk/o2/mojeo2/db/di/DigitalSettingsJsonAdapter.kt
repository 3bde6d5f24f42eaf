/*
 * Reads and writes DigitalSettings as a JSON object with the three required keys boxState,
 * billingState and paymentState through Moshi. Adapters for the box state and for Boolean are
 * fetched once in the constructor. fromJson collects values into nullable locals while scanning
 * keys, then rejects the object if any key never appeared. toJson emits the keys in one fixed
 * order.
 */
package sk.o2.mojeo2.db.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sk.o2.mojeo2.subscriber.DigitalSettings

class DigitalSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DigitalSettings>() {
    /**
     * Positions 0, 1 and 2 returned by selectName map to these names in this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("boxState", "billingState", "paymentState")

    private val boxStateAdapter: JsonAdapter<DigitalSettings.BoxState> =
        moshi.adapter(DigitalSettings.BoxState::class.java, emptySet(), "boxState")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "billingState")

    override fun fromJson(reader: JsonReader): DigitalSettings {
        reader.beginObject()
        var boxState: DigitalSettings.BoxState? = null
        var billingState: Boolean? = null
        var paymentState: Boolean? = null
        while (reader.hasNext()) {
            // A -1 result means the key is not in options; both the name and its value are
            // skipped, so extra fields do not break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    boxState = boxStateAdapter.fromJson(reader)
                    if (boxState == null) {
                        throw Util.unexpectedNull("boxState", "boxState", reader)
                    }
                }
                1 -> {
                    billingState = booleanAdapter.fromJson(reader)
                    if (billingState == null) {
                        throw Util.unexpectedNull("billingState", "billingState", reader)
                    }
                }
                2 -> {
                    paymentState = booleanAdapter.fromJson(reader)
                    if (paymentState == null) {
                        throw Util.unexpectedNull("paymentState", "paymentState", reader)
                    }
                }
            }
        }
        // Presence checks run only after endObject, so a JSON null fails inside the loop while an
        // absent key fails here. For an object holding only boxState and billingState, the error
        // names paymentState.
        reader.endObject()
        if (boxState == null) {
            throw Util.missingProperty("boxState", "boxState", reader)
        }
        if (billingState == null) {
            throw Util.missingProperty("billingState", "billingState", reader)
        }
        if (paymentState == null) {
            throw Util.missingProperty("paymentState", "paymentState", reader)
        }
        return DigitalSettings(boxState, billingState, paymentState)
    }

    /**
     * Writes boxState first, then the two booleans; a null value throws NullPointerException
     * instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DigitalSettings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("boxState")
        boxStateAdapter.toJson(writer, value_.boxState)
        writer.name("billingState")
        booleanAdapter.toJson(writer, value_.billingState)
        writer.name("paymentState")
        booleanAdapter.toJson(writer, value_.paymentState)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DigitalSettings)"
}
