/*
 * Reads and writes one subscriber entry of the subscriberList array as a JSON object with
 * subscriberId, subscriberType and msisdn. Every field is required, so fromJson fails at once on a
 * null value and, after the object ends, on an absent key. Unknown keys are skipped.
 */
package sk.o2.user.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ApiUser.ApiSubscriber].
 */
public class ApiUser_ApiSubscriberJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiUser.ApiSubscriber>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subscriberId", "subscriberType", "msisdn")

  /**
   * A primitive Long adapter, used for both subscriberId and msisdn because both are plain
   * numbers.
   */
  private val subscriberIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

  private val subscriberTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  override fun fromJson(reader: JsonReader): ApiUser.ApiSubscriber {
    reader.beginObject()
    var id: Long? = null
    var type: String? = null
    var msisdn: Long? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = subscriberIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "subscriberId", reader)
        }
        1 -> {
          type = subscriberTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "subscriberType", reader)
        }
        2 -> {
          msisdn = subscriberIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn", "msisdn", reader)
        }
        -1 -> {
          // Keys not in the table are consumed, name and value, so extra fields don't break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiUser.ApiSubscriber(
        id = id ?: throw Util.missingProperty("id", "subscriberId", reader),
        type = type ?: throw Util.missingProperty("type", "subscriberType", reader),
        msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiUser.ApiSubscriber?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("subscriberId")
    subscriberIdAdapter.toJson(writer, value.id)
    writer.name("subscriberType")
    subscriberTypeAdapter.toJson(writer, value.type)
    writer.name("msisdn")
    subscriberIdAdapter.toJson(writer, value.msisdn)
    writer.endObject()
  }

  /**
   * 43 = 21 for the prefix + 21 for ApiUser.ApiSubscriber + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ApiUser.ApiSubscriber").append(')')
  }
}
