/*
 * Serialises SubordinateSubscriber, a pair of a subscriber id and a tariff id, to and from JSON.
 * Both fields are required: fromJson throws on a null value as soon as it is read, and on a
 * missing key once the object is closed. The wire form of each id is decided by the adapters Moshi
 * supplies for SubscriberId and TariffId, and this class only delegates to them.
 */
package sk.o2.mojeo2.subscriber

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sk.o2.subscriber.SubscriberId
import sk.o2.tariff.TariffId

class SubordinateSubscriberJsonAdapter(moshi: Moshi) : JsonAdapter<SubordinateSubscriber>() {
    val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "tariffId",
    )

    val idAdapter: JsonAdapter<SubscriberId> = moshi.adapter(
        SubscriberId::class.java,
        emptySet(),
        "id",
    )
    val tariffIdAdapter: JsonAdapter<TariffId> = moshi.adapter(
        TariffId::class.java,
        emptySet(),
        "tariffId",
    )

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SubordinateSubscriber").append(')')
    }

    /**
     * Both locals start null and must be filled by the end of the object. For example, an object
     * with id but no tariffId fails at the return with a missing-property error for tariffId, and
     * unknown keys are skipped without effect.
     */
    override fun fromJson(reader: JsonReader): SubordinateSubscriber {
        var id: SubscriberId? = null
        var tariffId: TariffId? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 ->
                    tariffId = tariffIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "tariffId",
                        "tariffId",
                        reader,
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubordinateSubscriber(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            tariffId = tariffId ?: throw Util.missingProperty("tariffId", "tariffId", reader),
        )
    }

    /**
     * Writes id then tariffId under the same keys fromJson reads, refusing a null value instead of
     * emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SubordinateSubscriber?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("tariffId")
        tariffIdAdapter.toJson(writer, value_.tariffId)
        writer.endObject()
    }
}
