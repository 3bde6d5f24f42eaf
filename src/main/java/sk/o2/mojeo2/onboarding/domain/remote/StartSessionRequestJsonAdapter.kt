/*
 * Converts StartSessionRequest to and from JSON with a single sourceSystemId string. Because that
 * property has a default, fromJson tracks in a bit mask whether the key was read. When it was, the
 * plain constructor is used; otherwise a cached reflective constructor is called, so Kotlin fills
 * in the default. toJson always writes the current source value.
 */
package sk.o2.mojeo2.onboarding.domain.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EnumEntryName",
  "RedundantVisibilityModifier",
  "UnusedImport"
)
public class StartSessionRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StartSessionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sourceSystemId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "source")

  @Volatile
  private var constructorRef: Constructor<StartSessionRequest>? = null

  public override fun fromJson(reader: JsonReader): StartSessionRequest {
    var _reader: JsonReader = reader
    var source: String? = null
    // Bit 0 is cleared once "source" has been read; otherwise the default value is used.
    var mask0: Int = -1
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          source = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("source",
              "sourceSystemId", _reader)
          // 0xfffffffe.toInt() is -2, so clearing bit 0 turns -1 into -2 to record that source was
          // supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Example: with sourceSystemId present, mask0 is -2 and the normal constructor is used; with
    // it absent, mask0 stays -1.
    return if (mask0 == 0xfffffffe.toInt()) {
      StartSessionRequest(
        source = source as String
      )
    } else {
      // Looks up the Kotlin default-arguments constructor, which takes the parameters, an int mask
      // and a marker, and stores it in constructorRef for later calls.
      val localConstructor: Constructor<StartSessionRequest> = this.constructorRef ?:
          StartSessionRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing the mask with bit 0 set makes the constructor ignore the null source and apply the
      // default value.
      localConstructor.newInstance(
          source,
          mask0,
          null
      )
    }
  }

  /**
   * Writes the source under sourceSystemId, including when it equals the default; a null value
   * throws.
   */
  public override fun toJson(writer: JsonWriter, value_: StartSessionRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sourceSystemId")
    stringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }

  /**
   * 41 matches the exact length: 21 for the prefix, 19 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("StartSessionRequest").append(')') }
}
