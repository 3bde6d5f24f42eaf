/*
 * Converts DigitalBonus values to and from JSON objects with the four keys type, boxState,
 * billingState and paymentState, using Moshi. The constructor asks Moshi for one adapter per
 * distinct value type and keeps them. fromJson matches each incoming key against a fixed Options
 * table and hands the value to the matching adapter, then checks once the object closes that every
 * key appeared. toJson writes the same four keys in a fixed order, so its output can be read back
 * by fromJson.
 */
package sk.o2.mojeo2.db.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DigitalBonusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DigitalBonus>() {
    /**
     * The order of this list fixes the indices that selectName returns, 0 for type up to 3 for
     * paymentState, so the when branches in fromJson must be renumbered if this list changes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "boxState", "billingState", "paymentState")

    private val typeAdapter: JsonAdapter<DigitalBonus.DigitalBonusType> =
        moshi.adapter(DigitalBonus.DigitalBonusType::class.java, emptySet(), "type")

    private val boxStateAdapter: JsonAdapter<DigitalBonus.BoxState> =
        moshi.adapter(DigitalBonus.BoxState::class.java, emptySet(), "boxState")

    /**
     * One primitive Boolean adapter serves both billingState and paymentState.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "billingState")

    override fun fromJson(reader: JsonReader): DigitalBonus {
        reader.beginObject()
        var type: DigitalBonus.DigitalBonusType? = null
        var boxState: DigitalBonus.BoxState? = null
        var billingState: Boolean? = null
        var paymentState: Boolean? = null
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value.
            // Example: {"paymentState":false,"x":1} skips x and stores false, then fails after the
            // loop because type is absent.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    // An explicit JSON null is rejected at once with a JsonDataException that
                    // names the key and the reader path, rather than being reported later as
                    // missing.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    boxState = boxStateAdapter.fromJson(reader)
                    if (boxState == null) {
                        throw Util.unexpectedNull("boxState", "boxState", reader)
                    }
                }
                2 -> {
                    billingState = booleanAdapter.fromJson(reader)
                    if (billingState == null) {
                        throw Util.unexpectedNull("billingState", "billingState", reader)
                    }
                }
                3 -> {
                    paymentState = booleanAdapter.fromJson(reader)
                    if (paymentState == null) {
                        throw Util.unexpectedNull("paymentState", "paymentState", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (boxState == null) {
            throw Util.missingProperty("boxState", "boxState", reader)
        }
        if (billingState == null) {
            throw Util.missingProperty("billingState", "billingState", reader)
        }
        if (paymentState == null) {
            throw Util.missingProperty("paymentState", "paymentState", reader)
        }
        return DigitalBonus(type, boxState, billingState, paymentState)
    }

    override fun toJson(writer: JsonWriter, value_: DigitalBonus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("boxState")
        boxStateAdapter.toJson(writer, value_.boxState)
        writer.name("billingState")
        booleanAdapter.toJson(writer, value_.billingState)
        writer.name("paymentState")
        booleanAdapter.toJson(writer, value_.paymentState)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DigitalBonus)"
}
