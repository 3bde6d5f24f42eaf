/*
 * Maps a JSON document record to ApiDocument and back, translating between server key names and
 * property names. Four strings are required and must not be null: "id", "label",
 * "businessSubCategory" and "createdTime". The other five may be absent or null and then stay
 * null. Reading collects keys in any order into locals and builds the object after endObject.
 * Writing emits all nine keys in a fixed order.
 */
package sk.o2.mojeo2.documents.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDocument>() {
    /**
     * The when branches below depend on the index of each name in this list. Reordering or
     * inserting names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "label",
        "businessSubCategory",
        "createdTime",
        "orderNumber",
        "repairNumber",
        "msisdn",
        "mime",
        "urlContext"
    )
    /**
     * Used for the four required fields, each followed by a null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")
    /**
     * Used for the five optional fields, whose results are assigned without any null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "orderId")

    @Suppress("NestedBlockDepth", "ComplexMethod")
    override fun fromJson(reader: JsonReader): ApiDocument {
        var id: String? = null
        var category: String? = null
        var name: String? = null
        var createdAt: String? = null
        var orderId: String? = null
        var repairId: String? = null
        // The local is called msisdnHash, but its value is passed to the msisdn property.
        var msisdnHash: String? = null
        var mime: String? = null
        var urlContext: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    // The server key "label" becomes category. The error names both, as category
                    // at label.
                    category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "label", reader)
                }
                2 -> {
                    // The server key "businessSubCategory" becomes the property name.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "businessSubCategory", reader)
                }
                3 -> {
                    // The server key "createdTime" becomes createdAt and stays a raw string; no
                    // date parsing happens here.
                    createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdTime", reader)
                }
                4 -> {
                    // Optional branches keep whatever the adapter returns, including null.
                    orderId = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    repairId = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    msisdnHash = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    mime = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    // The server key "urlContext" is later passed to the attachmentKey property.
                    urlContext = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Only the four required fields are checked. A record without "createdTime" throws
        // missingProperty for createdAt at createdTime, while a record without "mime" gets
        // mimeType = null.
        return ApiDocument(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            category = category ?: throw Util.missingProperty("category", "label", reader),
            name = name ?: throw Util.missingProperty("name", "businessSubCategory", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdTime", reader),
            orderId = orderId,
            repairId = repairId,
            msisdn = msisdnHash,
            mimeType = mime,
            attachmentKey = urlContext,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiDocument?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("label")
        stringAdapter.toJson(writer, value.category)
        writer.name("businessSubCategory")
        stringAdapter.toJson(writer, value.name)
        writer.name("createdTime")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("orderNumber")
        nullableStringAdapter.toJson(writer, value.orderId)
        writer.name("repairNumber")
        nullableStringAdapter.toJson(writer, value.repairId)
        writer.name("msisdn")
        nullableStringAdapter.toJson(writer, value.msisdn)
        writer.name("mime")
        nullableStringAdapter.toJson(writer, value.mimeType)
        writer.name("urlContext")
        // attachmentKey is written back under "urlContext", mirroring the read mapping, so a read
        // followed by a write keeps the server names.
        nullableStringAdapter.toJson(writer, value.attachmentKey)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiDocument)"
}
