/*
 * Converts between a JSON object with "data", "voice" and "sms" keys and
 * ApiFullTariff.FuAllowancesVoiceSmsData. All three values go through one FuAllowance adapter
 * taken from the Moshi instance at construction. fromJson keeps each value in a local nullable
 * slot while it reads the keys, and builds the object only after the closing brace has been
 * consumed. Every field is required and non-null: a JSON null or an absent key raises an error
 * rather than yielding a partial object.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiFullTariff_FuAllowancesVoiceSmsDataJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFullTariff.FuAllowancesVoiceSmsData>() {
    /**
     * selectName returns the position in this list, so "data" is 0, "voice" 1 and "sms" 2, which
     * must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "voice", "sms")

    private val fuAllowanceAdapter: JsonAdapter<ApiFullTariff.FuAllowance> =
        moshi.adapter(ApiFullTariff.FuAllowance::class.java, emptySet(), "data")

    public override fun fromJson(reader: JsonReader): ApiFullTariff.FuAllowancesVoiceSmsData {
        reader.beginObject()
        var data_: ApiFullTariff.FuAllowance? = null
        var voice: ApiFullTariff.FuAllowance? = null
        var sms: ApiFullTariff.FuAllowance? = null
        while (reader.hasNext()) {
            // Keys may come in any order, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // A name outside the options (-1) is dropped together with its value, so extra
                    // fields in the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data_ = fuAllowanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                1 -> {
                    voice = fuAllowanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("voice", "voice", reader)
                }
                2 -> {
                    sms = fuAllowanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sms", "sms", reader)
                }
            }
        }
        reader.endObject()
        // Each missingProperty error names both the Kotlin property and its JSON key, for example
        // "data_" and "data".
        return ApiFullTariff.FuAllowancesVoiceSmsData(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            voice = voice ?: throw Util.missingProperty("voice", "voice", reader),
            sms = sms ?: throw Util.missingProperty("sms", "sms", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiFullTariff.FuAllowancesVoiceSmsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        fuAllowanceAdapter.toJson(writer, value_.data)
        writer.name("voice")
        fuAllowanceAdapter.toJson(writer, value_.voice)
        writer.name("sms")
        fuAllowanceAdapter.toJson(writer, value_.sms)
        writer.endObject()
    }

    /**
     * The capacity of 60 is the exact result length: 21 characters of prefix, 38 of the type name
     * and 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("ApiFullTariff.FuAllowancesVoiceSmsData").append(')')
    }
}
