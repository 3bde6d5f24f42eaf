/*
 * Converts between ApiNetflixUrl values and JSON objects keyed token, urlTemplate and urlFinal, in
 * both directions. fromJson walks the object once, matches each key against the precomputed
 * options, stores the value in a local, and builds the result only after the reader leaves the
 * object; toJson writes the three keys back in a fixed order. The String adapter held for token
 * also serves urlFinal, so both required strings share one conversion, while urlTemplate uses its
 * own nullable one.
 */
package sk.o2.mojeo2.subscription.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiNetflixUrlJsonAdapter(moshi: Moshi) : JsonAdapter<ApiNetflixUrl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "urlTemplate",
      "urlFinal")

  private val tokenAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "token")

  private val templateUrlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "templateUrl")

  /**
   * Capacity 35 is the exact length of the result: 21 characters of prefix, 13 of type name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ApiNetflixUrl").append(')') }

  override fun fromJson(reader: JsonReader): ApiNetflixUrl {
    var token: String? = null
    var templateUrl: String? = null
    var generatedUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> token = this.tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
            "token", reader)
        1 -> templateUrl = this.templateUrlAdapter.fromJson(reader)
        // urlFinal fills generatedUrl; an explicit null fails here at once, while an absent key
        // fails below, after the whole object has been read.
        2 -> generatedUrl = this.tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "generatedUrl", "urlFinal", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiNetflixUrl(
        token = token ?: throw Util.missingProperty("token", "token", reader),
        templateUrl = templateUrl,
        generatedUrl = generatedUrl ?: throw Util.missingProperty("generatedUrl", "urlFinal",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiNetflixUrl?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    this.tokenAdapter.toJson(writer, value.token)
    writer.name("urlTemplate")
    this.templateUrlAdapter.toJson(writer, value.templateUrl)
    writer.name("urlFinal")
    this.tokenAdapter.toJson(writer, value.generatedUrl)
    writer.endObject()
  }
}
