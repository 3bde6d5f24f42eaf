/*
 * Maps a JSON object holding a "productPromotion" array onto ApiNbos.nbos. Each element is decoded
 * by whatever ApiNbo adapter Moshi supplies. The array is required: a null or missing value
 * throws.
 */
package sk.o2.complex.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class ApiNbosJsonAdapter(moshi: Moshi) : JsonAdapter<ApiNbos>() {
  private val options: JsonReader.Options = JsonReader.Options.of("productPromotion")

  /**
   * The parameterized List<ApiNbo> type makes Moshi build a list adapter that delegates each
   * element to the ApiNbo adapter.
   */
  private val listAdapter: JsonAdapter<List<ApiNbo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiNbo::class.java), emptySet(),
      "nbos")

  override fun toString(): String = "GeneratedJsonAdapter(ApiNbos)"

  override fun fromJson(reader: JsonReader): ApiNbos {
    reader.beginObject()

    var nbos: List<ApiNbo>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          nbos = listAdapter.fromJson(reader)
          // The error names the property nbos together with the JSON key productPromotion, because
          // the two names differ.
          if (nbos == null) {
            throw Util.unexpectedNull("nbos", "productPromotion", reader)
          }
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array passes this check and yields an empty list; only an absent key throws here.
    if (nbos == null) {
      throw Util.missingProperty("nbos", "productPromotion", reader)
    }
    return ApiNbos(
        nbos = nbos,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiNbos?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productPromotion")
    listAdapter.toJson(writer, value_.nbos)
    writer.endObject()
  }
}
