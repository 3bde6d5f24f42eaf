/*
 * Converts between a JSON object with "data" and "xms" keys and ApiFullTariff.FuAllowancesXmsData,
 * sharing one FuAllowance adapter for both values. fromJson collects the two values in any order,
 * skips unknown keys, and constructs the object only once both are present and non-null. toJson
 * writes the same two keys back in a fixed order.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiFullTariff_FuAllowancesXmsDataJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFullTariff.FuAllowancesXmsData>() {
    /**
     * The order here fixes the indexes: "data" is 0 and "xms" 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "xms")

    private val fuAllowanceAdapter: JsonAdapter<ApiFullTariff.FuAllowance> =
        moshi.adapter(ApiFullTariff.FuAllowance::class.java, emptySet(), "data")

    public override fun fromJson(reader: JsonReader): ApiFullTariff.FuAllowancesXmsData {
        reader.beginObject()
        var data_: ApiFullTariff.FuAllowance? = null
        var xms: ApiFullTariff.FuAllowance? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected at once instead of being stored, so only a missing
                    // key reaches the check after the loop.
                    data_ = fuAllowanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                1 -> {
                    xms = fuAllowanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("xms", "xms", reader)
                }
            }
        }
        reader.endObject()
        return ApiFullTariff.FuAllowancesXmsData(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
            xms = xms ?: throw Util.missingProperty("xms", "xms", reader)
        )
    }

    /**
     * A null value is refused with an exception; callers that need to write null must use the
     * adapter's nullSafe() wrapper.
     */
    public override fun toJson(writer: JsonWriter, value_: ApiFullTariff.FuAllowancesXmsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        fuAllowanceAdapter.toJson(writer, value_.data)
        writer.name("xms")
        fuAllowanceAdapter.toJson(writer, value_.xms)
        writer.endObject()
    }

    /**
     * 55 is the exact length: 21 for the prefix, 33 for the type name and 1 for the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ApiFullTariff.FuAllowancesXmsData").append(')')
    }
}
