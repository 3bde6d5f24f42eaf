/*
 * Maps the invoice profile JSON object to InvoiceProfile and back. The id, default and address
 * fields must be present and non-null, or fromJson throws; only email may be absent or null. The
 * JSON key default becomes the model's isDefault. The id is decoded by whatever adapter Moshi has
 * registered for InvoiceProfileId, so its wire form depends on that adapter.
 */
package sk.o2.mojeo2.subscriber

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import sk.o2.subscriber.InvoiceProfileId

class InvoiceProfileJsonAdapter(moshi: Moshi) : JsonAdapter<InvoiceProfile>() {
    /**
     * selectName returns these positions, 0 for id through 3 for email, and fromJson's branches
     * rely on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "default",
        "address",
        "email",
    )

    val idAdapter: JsonAdapter<InvoiceProfileId> = moshi.adapter(
        InvoiceProfileId::class.java,
        emptySet(),
        "id",
    )
    val defaultAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "default",
    )
    val addressAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "address")
    /**
     * Typed as nullable because email is the one optional field; the other three results are
     * forced non-null by the throwing elvis expressions in fromJson.
     */
    val emailAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("InvoiceProfile").append(')')
    }

    /**
     * Example: an object with id, default true and address but no email gives isDefault true and
     * email null. Dropping address instead throws a missing-property error once the object is
     * closed, and address: null throws an unexpected-null error while reading.
     */
    override fun fromJson(reader: JsonReader): InvoiceProfile {
        var id: InvoiceProfileId? = null
        // The local is named after the JSON key default and feeds the model's isDefault.
        var default: Boolean? = null
        var address: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                1 ->
                    default = defaultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("default", "default", reader)

                2 ->
                    address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "address",
                        "address",
                        reader,
                    )

                3 -> email = emailAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InvoiceProfile(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            isDefault = default ?: throw Util.missingProperty("default", "default", reader),
            address = address ?: throw Util.missingProperty("address", "address", reader),
            email = email,
        )
    }

    /**
     * Writes all four keys, email included even when it is null, under the same names fromJson
     * reads.
     */
    override fun toJson(writer: JsonWriter, value_: InvoiceProfile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("default")
        defaultAdapter.toJson(writer, value_.isDefault)
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("email")
        emailAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
