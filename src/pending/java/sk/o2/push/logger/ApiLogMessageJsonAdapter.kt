/*
 * Serializes ApiLogMessage, whose four fields type, pushMessageId, message and sentAt are all
 * required. fromJson reads them in any order, throws as soon as one is JSON null, and throws after
 * the object closes if one is absent; toJson writes them back in that same order.
 */
package sk.o2.push.logger

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiLogMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiLogMessage>() {
    private val options = JsonReader.Options.of("type", "pushMessageId", "message", "sentAt")

    /**
     * type is decoded by whatever adapter Moshi supplies for ApiLogMessage.MessageType, so the
     * accepted JSON values depend on that adapter.
     */
    private val typeAdapter: JsonAdapter<ApiLogMessage.MessageType> = moshi.adapter(ApiLogMessage.MessageType::class.java, emptySet(), "type")

    private val pushMessageIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "pushMessageId")

    /**
     * Requested with Long::class.java, the primitive type, so sentAt must be a number and is never
     * stored as null.
     */
    private val sentAtAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "sentAt")

    override fun fromJson(reader: JsonReader): ApiLogMessage {
        // uuid holds the member named message and is passed to the constructor as message.
        var messageType: ApiLogMessage.MessageType? = null
        var pushMessageId: String? = null
        var uuid: String? = null
        var sentAt: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> messageType = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> pushMessageId = pushMessageIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pushMessageId", "pushMessageId", reader)
                // The message member is decoded with pushMessageIdAdapter, the same non-null
                // String adapter used for pushMessageId.
                2 -> uuid = pushMessageIdAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                3 -> sentAt = sentAtAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sentAt", "sentAt", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an object with a valid type, "pushMessageId": "p", "message": "m" and "sentAt": 5,
        // all four are set; without sentAt the constructor is never reached and missingProperty
        // names sentAt.
        return ApiLogMessage(
            type = messageType ?: throw Util.missingProperty("type", "type", reader),
            pushMessageId = pushMessageId ?: throw Util.missingProperty("pushMessageId", "pushMessageId", reader),
            message = uuid ?: throw Util.missingProperty("message", "message", reader),
            sentAt = sentAt ?: throw Util.missingProperty("sentAt", "sentAt", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiLogMessage?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("pushMessageId")
        pushMessageIdAdapter.toJson(writer, value_.pushMessageId)
        writer.name("message")
        pushMessageIdAdapter.toJson(writer, value_.message)
        writer.name("sentAt")
        sentAtAdapter.toJson(writer, value_.sentAt)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiLogMessage)"
    }
}
