/*
 * Reads and writes DeviceBudgetResponse, whose single required property deviceBudget is carried
 * under the JSON key "hwBudget". Parsing walks the object and hands the "hwBudget" value to
 * Moshi's adapter for ApiDeviceBudget. Every other key is skipped. Writing emits that one key and
 * delegates the nested object the same way.
 */
package sk.o2.mojeo2.devicebudget.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceBudgetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceBudgetResponse>() {
    /**
     * Options hold JSON names, not property names, so index 0 means "hwBudget".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hwBudget")
    private val deviceBudgetAdapter: JsonAdapter<ApiDeviceBudget> = moshi.adapter<ApiDeviceBudget>(
        ApiDeviceBudget::class.java,
        emptySet(),
        "deviceBudget"
    )

    @Suppress("NestedBlockDepth", "ComplexMethod")
    override fun fromJson(reader: JsonReader): DeviceBudgetResponse {
        var deviceBudget: ApiDeviceBudget? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Errors name both the property and the JSON key. A null "hwBudget" is
                    // reported as deviceBudget at hwBudget.
                    deviceBudget = deviceBudgetAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceBudget",
                        "hwBudget",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // An object without "hwBudget", such as {}, reaches this point with a null local and
        // throws missingProperty.
        return DeviceBudgetResponse(
            deviceBudget = deviceBudget ?: throw Util.missingProperty("deviceBudget", "hwBudget", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceBudgetResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("hwBudget")
        deviceBudgetAdapter.toJson(writer, value.deviceBudget)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeviceBudgetResponse)"
}
