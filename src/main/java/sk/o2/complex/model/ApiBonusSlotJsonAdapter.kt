/*
 * Converts one bonus-slot JSON object to and from ApiBonusSlot using Moshi. fromJson reads the
 * object once and matches each key against the options table by index. It keeps each value in a
 * local nullable variable and builds the ApiBonusSlot only after endObject, so keys may arrive in
 * any order. Seven fields are required and two, allowedModification and instanceId, are optional.
 * toJson writes all nine keys in a fixed order, under the same JSON names that fromJson reads.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiBonusSlotJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBonusSlot>() {

    /**
     * Each key's position in this list is the index selectName returns, so the when branches 0 to
     * 8 in fromJson must stay in step with it. The JSON key "iconURL" is spelled differently from
     * the Kotlin property iconUrl.
     */
    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "productId",
            "productName",
            "description",
            "type",
            "status",
            "allowedModification",
            "category",
            "iconURL",
            "instanceId"
        )

    /**
     * One String adapter serves all seven required string fields. Each caller turns a null result
     * into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val allowedModificationAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "allowedModification")

    /**
     * javaObjectType requests the boxed Long, so instanceId can hold null, which a primitive long
     * cannot.
     */
    private val instanceIdAdapter: JsonAdapter<Long?> =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "instanceId")

    override fun toString(): String = "GeneratedJsonAdapter(ApiBonusSlot)"

    override fun fromJson(reader: JsonReader): ApiBonusSlot {
        var productId: String? = null
        var productName: String? = null
        var description: String? = null
        var type: String? = null
        var status: String? = null
        var allowedModification: String? = null
        var category: String? = null
        var iconUrl: String? = null
        var instanceId: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails at once with unexpectedNull, which
                // names both the Kotlin property "id" and the JSON key "productId". A key that is
                // absent is caught later by missingProperty.
                0 -> productId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "productId", reader)
                1 -> productName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "productName", reader)
                2 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                3 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                4 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
                // Optional: a JSON null or an absent key leaves allowedModification null, with no
                // error.
                5 -> allowedModification = allowedModificationAdapter.fromJson(reader)
                6 -> category = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("category", "category", reader)
                7 -> iconUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("iconUrl", "iconURL", reader)
                8 -> instanceId = instanceIdAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required fields are checked here in argument order, after the whole object has been
        // read. For example, {"productId":"a"} alone passes id and then throws missingProperty for
        // productName.
        return ApiBonusSlot(
            id = productId ?: throw Util.missingProperty("id", "productId", reader),
            name = productName ?: throw Util.missingProperty(
                "name",
                "productName",
                reader
            ),
            description = description ?: throw Util.missingProperty(
                "description",
                "description",
                reader
            ),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            allowedModification = allowedModification,
            category = category ?: throw Util.missingProperty("category", "category", reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconURL", reader),
            instanceId = instanceId,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiBonusSlot?) {
        // This adapter cannot write null itself; a caller that must emit null has to wrap it with
        // nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("productName")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("allowedModification")
        // Null optionals are still handed to their adapters rather than skipped, so the writer's
        // null handling decides what is emitted.
        allowedModificationAdapter.toJson(writer, value_.allowedModification)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("iconURL")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("instanceId")
        instanceIdAdapter.toJson(writer, value_.instanceId)
        writer.endObject()
    }
}
