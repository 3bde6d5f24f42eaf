/*
 * Reads and writes ApiSimpleTariff, translating between the JSON keys tariffId, tariffName,
 * listPriority and rc and the properties id, title, priority and recurringCharge. fromJson
 * requires the first three to be present and non-null but lets rc be null or missing. toJson
 * writes all four keys under their JSON names in a fixed order.
 */
package sk.o2.productcatalogue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiSimpleTariffJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSimpleTariff>() {

    private val options = JsonReader.Options.of("tariffId", "tariffName", "listPriority", "rc")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priority")

    /**
     * Declared nullable so that fromJson can store a JSON null for rc without the unexpectedNull
     * check that the other fields get.
     */
    private val recurringChargeAdapter: JsonAdapter<ApiTariff.RecurringCharge?> = moshi.adapter(ApiTariff.RecurringCharge::class.java, emptySet(), "recurringCharge")

    override fun fromJson(reader: JsonReader): ApiSimpleTariff {
        var id: String? = null
        var title: String? = null
        var priority: Int? = null
        var recurringCharge: ApiTariff.RecurringCharge? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both sides, property id and JSON key tariffId, so a message can be
                // matched to either the model or the payload.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "tariffId", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "tariffName", reader)
                2 -> priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "listPriority", reader)
                // For {"tariffId":"t1","tariffName":"Basic","listPriority":3}, the loop never sees
                // rc, and the tariff is built with recurringCharge null.
                3 -> recurringCharge = recurringChargeAdapter.fromJson(reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSimpleTariff(
            id = id ?: throw Util.missingProperty("id", "tariffId", reader),
            title = title ?: throw Util.missingProperty("title", "tariffName", reader),
            priority = priority ?: throw Util.missingProperty("priority", "listPriority", reader),
            recurringCharge = recurringCharge
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiSimpleTariff?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output keys use the JSON names rather than the property names, so written JSON parses
        // back through fromJson.
        writer.beginObject()
        writer.name("tariffId")
        stringAdapter.toJson(writer, value.id)
        writer.name("tariffName")
        stringAdapter.toJson(writer, value.title)
        writer.name("listPriority")
        intAdapter.toJson(writer, value.priority)
        writer.name("rc")
        recurringChargeAdapter.toJson(writer, value.recurringCharge)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ApiSimpleTariff)"
}
