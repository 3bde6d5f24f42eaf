/*
 * Reads and writes NetflixUrlResponse as a JSON object holding one required key,
 * netflixRegistation, whose value is handed to the ApiNetflixUrl adapter obtained from the Moshi
 * instance. This adapter handles only the outer object and leaves the inner fields to that
 * adapter.
 */
package sk.o2.mojeo2.subscription.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetflixUrlResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NetflixUrlResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("netflixRegistation")

  private val netflixUrlAdapter: JsonAdapter<ApiNetflixUrl> = moshi.adapter<ApiNetflixUrl>(
      ApiNetflixUrl::class.java, emptySet(), "netflixUrl")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NetflixUrlResponse").append(')') }

  override fun fromJson(reader: JsonReader): NetflixUrlResponse {
    var netflixUrl: ApiNetflixUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A later duplicate of the key overwrites the earlier value; a null value throws at once,
        // naming the property netflixUrl and its JSON key.
        0 -> netflixUrl = this.netflixUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "netflixUrl", "netflixRegistation", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point without the key throws rather than building a response with no URL.
    return NetflixUrlResponse(
        netflixUrl = netflixUrl ?: throw Util.missingProperty("netflixUrl", "netflixRegistation",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NetflixUrlResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("netflixRegistation")
    this.netflixUrlAdapter.toJson(writer, value.netflixUrl)
    writer.endObject()
  }
}
