/*
 * Maps a JSON charge object with "id", "name", "description" and "price" to and from OtherCharge.
 * id, name and price are required, while description is optional. Reading keeps each field in a
 * nullable local and checks for presence only after endObject, so the keys may arrive in any
 * order. Writing emits them in the fixed order id, name, description, price.
 */
package sk.o2.mojeo2.usage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * ```
 * Example of JSON to parse:
 *
 * {
 *   "id": "mareted",
 *   "name": "over limit",
 *   "description": "over the contract",
 *   "price": 12.38
 * }
 * ```
 */
public class OtherChargeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OtherCharge>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description", "price")

    /**
     * Also used to read and write "name", because both values are plain strings.
     */
    private val idAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val descriptionAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Looked up with Double::class.javaPrimitiveType but declared Double?, so its result can be
     * checked for null below.
     */
    private val priceAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "price")

    override fun fromJson(reader: JsonReader): OtherCharge {
        reader.beginObject()
        var name: String? = null
        var id: String? = null
        var description: String? = null
        var price: Double? = null

        // The example above fills all four locals. A payload without description still succeeds,
        // with description = null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A null result throws at once via Util.unexpectedNull, before the rest of the
                // object is read.
                0 -> id = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name = idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                // There is no null check, so whatever the adapter returns, null included, is kept.
                2 -> description = descriptionAdapter.fromJson(reader)

                3 -> price = priceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("price", "price", reader)

                else -> {}
            }
        }
        reader.endObject()
        // Any required field that was never seen throws via Util.missingProperty. For example,
        // {"id":"a","name":"b"} passes id and name and fails on price.
        return OtherCharge(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description,
            price = price ?: throw Util.missingProperty("price", "price", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: OtherCharge?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("name")
        idAdapter.toJson(writer, value_.name)
        writer.name("description")
        descriptionAdapter.toJson(writer, value_.description)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    /**
     * 33 = 21 + 11 for "OtherCharge" + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("OtherCharge")
        append(')')
    }
}
