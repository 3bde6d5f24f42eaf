/*
 * Maps a push message JSON object to ApiPushMessage and back. Only type is required; the other
 * fifteen fields end up null when absent or null in the JSON. fromJson reads members in any order
 * into locals, skipping unknown names, and calls the constructor once the object is closed; toJson
 * writes all sixteen names in the order of options. The Long, Boolean and List adapters, like the
 * shared string adapter, are looked up once in the constructor and reused on every call.
 */
package sk.o2.push.router

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiPushMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPushMessage>() {
    /**
     * There are 16 names, and indices 0 to 15 must line up with the when branches. For example,
     * "actions" is 12 and "secureOrderNumber" is 14.
     */
    private val options = JsonReader.Options.of("type", "requestedAction", "rootCauseDate", "subscriberId", "subscriberType", "correlationId", "status", "category", "title", "body", "createdAt", "image", "actions", "showNotification", "secureOrderNumber", "sessionId")

    /**
     * Used only for type; a JSON null there is reported through unexpectedNull with the reader's
     * path.
     */
    private val typeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * This one nullable adapter is shared by all twelve optional string fields. In each of them a
     * JSON null is kept as null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "requestedAction")

    /**
     * Boxed Long, so subscriberId may be absent or null.
     */
    private val subscriberIdAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "subscriberId")

    /**
     * Types.newParameterizedType lets Moshi see the element type, so each element is decoded by
     * the adapter Moshi gives for ApiPushMessage.Action.
     */
    private val actionsAdapter = moshi.adapter<List<ApiPushMessage.Action>?>(Types.newParameterizedType(List::class.java, ApiPushMessage.Action::class.java), emptySet(), "actions")

    /**
     * Boxed Boolean, so showNotification has three states: true, false, or null when absent.
     */
    private val showNotificationAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "showNotification")

    /**
     * Every local starts as null, so for optional fields a missing member and an explicit JSON
     * null give the same result.
     */
    override fun fromJson(reader: JsonReader): ApiPushMessage {
        var type: String? = null
        var requestedAction: String? = null
        var rootCauseDate: String? = null
        var subscriberId: Long? = null
        var subscriberType: String? = null
        var correlationId: String? = null
        var status: String? = null
        var category: String? = null
        var title: String? = null
        var body: String? = null
        var createdAt: String? = null
        var image: String? = null
        var actions: List<ApiPushMessage.Action>? = null
        var showNotification: Boolean? = null
        var secureOrderNumber: String? = null
        var sessionId: String? = null

        reader.beginObject()
        // For {"type": "t", "title": "Hi", "showNotification": true} the loop runs three times,
        // taking branches 0, 8 and 13; all other fields stay null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // type is the only branch that rejects a JSON null.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> requestedAction = stringAdapter.fromJson(reader)
                2 -> rootCauseDate = stringAdapter.fromJson(reader)
                3 -> subscriberId = subscriberIdAdapter.fromJson(reader)
                4 -> subscriberType = stringAdapter.fromJson(reader)
                5 -> correlationId = stringAdapter.fromJson(reader)
                6 -> status = stringAdapter.fromJson(reader)
                7 -> category = stringAdapter.fromJson(reader)
                8 -> title = stringAdapter.fromJson(reader)
                9 -> body = stringAdapter.fromJson(reader)
                10 -> createdAt = stringAdapter.fromJson(reader)
                11 -> image = stringAdapter.fromJson(reader)
                12 -> actions = actionsAdapter.fromJson(reader)
                13 -> showNotification = showNotificationAdapter.fromJson(reader)
                14 -> secureOrderNumber = stringAdapter.fromJson(reader)
                15 -> sessionId = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // type is checked only after endObject, so a message without type fails once the whole
        // object has been read.
        return ApiPushMessage(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            requestedAction = requestedAction,
            rootCauseDate = rootCauseDate,
            subscriberId = subscriberId,
            subscriberType = subscriberType,
            correlationId = correlationId,
            status = status,
            category = category,
            title = title,
            body = body,
            createdAt = createdAt,
            image = image,
            actions = actions,
            showNotification = showNotification,
            secureOrderNumber = secureOrderNumber,
            sessionId = sessionId
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiPushMessage?) {
        // A null message is refused here instead of being written as JSON null; the message text
        // points to nullSafe() for that.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // All sixteen names are written in options order; null fields are emitted or dropped
        // according to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("requestedAction")
        stringAdapter.toJson(writer, value_.requestedAction)
        writer.name("rootCauseDate")
        stringAdapter.toJson(writer, value_.rootCauseDate)
        writer.name("subscriberId")
        subscriberIdAdapter.toJson(writer, value_.subscriberId)
        writer.name("subscriberType")
        stringAdapter.toJson(writer, value_.subscriberType)
        writer.name("correlationId")
        stringAdapter.toJson(writer, value_.correlationId)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("actions")
        actionsAdapter.toJson(writer, value_.actions)
        writer.name("showNotification")
        showNotificationAdapter.toJson(writer, value_.showNotification)
        writer.name("secureOrderNumber")
        stringAdapter.toJson(writer, value_.secureOrderNumber)
        writer.name("sessionId")
        stringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiPushMessage)"
    }
}
