/*
 * Maps Tariff to and from a JSON object with id, name and type. The id and name fields are
 * required, while type is optional and is decoded by the adapter Moshi provides for Tariff.Type,
 * imported here as TariffType. Unknown keys are skipped, so extra fields sent with a tariff do not
 * break parsing.
 */
package sk.o2.mojeo2.subscriber

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sk.o2.mojeo2.subscriber.Tariff.Type as TariffType
import sk.o2.tariff.TariffId

class TariffJsonAdapter(moshi: Moshi) : JsonAdapter<Tariff>() {
    val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "type",
    )

    val idAdapter: JsonAdapter<TariffId> = moshi.adapter(TariffId::class.java, emptySet(), "id")
    val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Typed as nullable so that a missing or null type leaves Tariff.type null. How an
     * unrecognised type value is handled depends on the adapter Moshi returns for TariffType.
     */
    val typeAdapter: JsonAdapter<TariffType?> = moshi.adapter(TariffType::class.java, emptySet(), "type")

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Tariff").append(')')
    }

    /**
     * Example: an object with id and name only yields a Tariff whose type is null. A null name
     * throws as soon as it is read, and a missing name throws after endObject.
     */
    override fun fromJson(reader: JsonReader): Tariff {
        var id: TariffId? = null
        var name: String? = null
        var type: TariffType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 ->
                    name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> type = typeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Tariff(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            type = type,
        )
    }

    /**
     * Writes id, name and type in that order, including type when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: Tariff?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
