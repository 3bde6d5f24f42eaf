/*
 * Converts ApiDeviceBudget.Summary to and from a JSON object that holds two required numbers,
 * "active" and "scheduled". Reading matches each key against a prebuilt option list and stores the
 * value in a nullable local. Only after the object closes does it check that both keys were
 * present. Writing emits both keys in a fixed order through one shared Double adapter.
 */
package sk.o2.mojeo2.devicebudget.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiDeviceBudget_SummaryJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDeviceBudget.Summary>() {
    private val options: JsonReader.Options = JsonReader.Options.of("active", "scheduled")
    /**
     * One adapter reads and writes both properties; the "active" argument only labels it.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(
        Double::class.javaPrimitiveType!!,
        emptySet(),
        "active"
    )

    @Suppress("NestedBlockDepth", "ComplexMethod")
    override fun fromJson(reader: JsonReader): ApiDeviceBudget.Summary {
        var active: Double? = null
        var scheduled: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching option, or -1 for any name not in the
            // list. Unknown keys are skipped together with their values, so extra fields in the
            // response do not break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is rejected here, which is a different error from an absent key.
                    // If a key is repeated, the last value wins.
                    active = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
                }
                1 -> {
                    scheduled = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduled", "scheduled", reader)
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject. For {"active": 1.5}, active is set, and then
        // missingProperty is thrown for scheduled.
        return ApiDeviceBudget.Summary(
            active = active ?: throw Util.missingProperty("active", "active", reader),
            scheduled = scheduled ?: throw Util.missingProperty("scheduled", "scheduled", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiDeviceBudget.Summary?) {
        // Only non-null values are accepted; a caller that needs null output must wrap the adapter
        // with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("active")
        doubleAdapter.toJson(writer, value.active)
        writer.name("scheduled")
        doubleAdapter.toJson(writer, value.scheduled)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiDeviceBudget.Summary)"
}
