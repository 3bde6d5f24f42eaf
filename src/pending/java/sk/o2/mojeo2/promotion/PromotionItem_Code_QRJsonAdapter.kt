/*
 * Converts PromotionItem.Code.QR to and from JSON with the keys "value", which is required, and
 * "isValueShownAsText", which may be omitted. While reading, a bit mask tracks whether the
 * optional key was seen. If it was, the constructor is called directly. If not, Kotlin's synthetic
 * defaults constructor is called by reflection so that QR supplies its own default for the missing
 * flag. Writing always emits both keys.
 */
package sk.o2.mojeo2.promotion

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

internal class PromotionItem_Code_QRJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromotionItem.Code.QR>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "isValueShownAsText")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
      String::class.java,
      emptySet(),
      "value",
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
      Boolean::class.javaPrimitiveType!!,
      emptySet(),
      "isValueShownAsText",
  )

  /**
   * The reflected defaults constructor is cached after the first lookup. Two concurrent first
   * reads may each look it up and store it, and both get the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PromotionItem.Code.QR>? = null

  override fun fromJson(reader: JsonReader): PromotionItem.Code.QR {
    var value_: String? = null
    // This false is only a placeholder that makes the reflective call well-typed. When the key is
    // absent, the mask bit makes the constructor ignore it.
    var isValueShownAsText: Boolean? = false
    // -1 has every bit set. Bit 1 (value 2) stands for the second constructor parameter,
    // isValueShownAsText, and a set bit means "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
         when (reader.selectName(options)) {
              0 -> value_ = stringAdapter.fromJson(reader) ?:
                  throw Util.unexpectedNull("value__", "value", reader)

              1 -> {
                isValueShownAsText = booleanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isValueShownAsText", "isValueShownAsText", reader)
                // Clearing bit 1 gives -1 and 0xfffffffd = 0xfffffffd, which records that the flag
                // was supplied.
                mask0 = mask0 and 0xfffffffd.toInt()
              }
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
              }
         }
    }
    reader.endObject()
    // The mask equals 0xfffffffd only when the flag was read. For {"value":"X"} the mask stays -1,
    // so the else branch runs.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PromotionItem.Code.QR(
          value = value_ ?: throw Util.missingProperty("value__", "value", reader),
          isValueShownAsText = isValueShownAsText as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PromotionItem.Code.QR> = this.constructorRef ?:
          PromotionItem.Code.QR::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // The arguments follow the synthetic signature (String, boolean, int mask, marker). The mask
      // -1 has bit 1 set, which tells QR to use its default for isValueShownAsText, and null fills
      // the marker slot.
      return localConstructor.newInstance(
          value_ ?: throw Util.missingProperty("value__", "value", reader),
          isValueShownAsText,
          mask0,
          null
      )
    }
  }

  /**
   * Both keys are written even when the flag holds its default value.
   */
  override fun toJson(writer: JsonWriter, value: PromotionItem.Code.QR?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    stringAdapter.toJson(writer, value.value)
    writer.name("isValueShownAsText")
    booleanAdapter.toJson(writer, value.isValueShownAsText)
    writer.endObject()
  }

  /**
   * 43 = 21 characters for "GeneratedJsonAdapter(" + 21 for "PromotionItem.Code.QR" + 1 for ')'.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PromotionItem.Code.QR").append(')') }
}
