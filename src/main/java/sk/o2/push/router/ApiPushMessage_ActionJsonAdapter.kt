/*
 * Converts ApiPushMessage.Action, one entry of a push message's actions list, to and from a JSON
 * object with required action and title and an optional url. Reading fills nullable locals in any
 * order and validates them after the object closes.
 */
package sk.o2.push.router

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiPushMessage_ActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPushMessage.Action>() {
    private val options = JsonReader.Options.of("action", "title", "url")

    /**
     * Non-null String adapter shared by action and title in both fromJson and toJson.
     */
    private val actionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "action")

    /**
     * Separate nullable String adapter for url, so a JSON null url is kept as null.
     */
    private val urlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): ApiPushMessage.Action {
        var action: String? = null
        var title: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                // title is decoded with actionAdapter as well, and a JSON null title throws
                // unexpectedNull naming title.
                1 -> title = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> url = urlAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"action": "a", "title": "t"} this returns url null; leaving out title instead
        // throws missingProperty for title.
        return ApiPushMessage.Action(
            action = action ?: throw Util.missingProperty("action", "action", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiPushMessage.Action?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("action")
        actionAdapter.toJson(writer, value_.action)
        writer.name("title")
        actionAdapter.toJson(writer, value_.title)
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiPushMessage.Action)"
    }
}
